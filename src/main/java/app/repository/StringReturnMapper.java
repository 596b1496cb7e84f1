package app.repository;

import hg.Intrinsics;
import hg.Lambda;

import gg.Function1;

/**
 * Returns its argument unchanged; a null argument throws at the check.
 */
public final class StringReturnMapper extends Lambda implements Function1<String, String> {
    public static final StringReturnMapper INSTANCE = new StringReturnMapper();

    public StringReturnMapper() {
        super(1);
    }

    @Override // gg.Function1
    public final String invoke(String str) {
        String it = str;
        Intrinsics.checkNotNullParameter(it, "it");
        return it;
    }
}
