package app.repository;

import hg.Intrinsics;
import hg.Lambda;

import gg.Function1;

/**
 * Returns its input unchanged; a null input throws instead of passing through.
 */
public final class NoOpStringMapper extends Lambda implements Function1<String, String> {
    public static final NoOpStringMapper INSTANCE = new NoOpStringMapper();

    public NoOpStringMapper() {
        super(1);
    }

    @Override // gg.Function1
    public final String invoke(String str) {
        String it = str;
        Intrinsics.checkNotNullParameter(it, "it");
        return it;
    }
}
