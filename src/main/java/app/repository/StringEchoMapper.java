package app.repository;

import hg.Intrinsics;
import hg.Lambda;

import gg.Function1;

/**
 * Returns the input unchanged; a null input fails the check.
 */
public final class StringEchoMapper extends Lambda implements Function1<String, String> {
    public static final StringEchoMapper INSTANCE = new StringEchoMapper();

    public StringEchoMapper() {
        super(1);
    }

    @Override // gg.Function1
    public final String invoke(String str) {
        String it = str;
        Intrinsics.checkNotNullParameter(it, "it");
        return it;
    }
}
