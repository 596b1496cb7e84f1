package app.repository;

import hg.Intrinsics;
import hg.Lambda;

import gg.Function1;

/**
 * Returns its input unchanged; a null input throws instead of being passed on.
 */
public final class StringPassthroughMapper extends Lambda implements Function1<String, String> {
    public static final StringPassthroughMapper INSTANCE = new StringPassthroughMapper();

    public StringPassthroughMapper() {
        super(1);
    }

    @Override // gg.Function1
    public final String invoke(String str) {
        String it = str;
        Intrinsics.checkNotNullParameter(it, "it");
        return it;
    }
}
