package app.repository;

import hg.Intrinsics;
import hg.Lambda;

import gg.Function1;

/**
 * Returns the input unchanged; a null input fails the check instead.
 */
public final class IdentityFunction extends Lambda implements Function1<String, String> {
    public static final IdentityFunction INSTANCE = new IdentityFunction();

    public IdentityFunction() {
        super(1);
    }

    @Override // gg.Function1
    public final String invoke(String str) {
        String it = str;
        Intrinsics.checkNotNullParameter(it, "it");
        return it;
    }
}
