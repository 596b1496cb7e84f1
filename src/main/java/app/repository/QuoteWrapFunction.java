package app.repository;

import hg.Intrinsics;
import hg.Lambda;

import gg.Function1;

/**
 * Wraps a string in double quotes; abc becomes "abc", and an empty string becomes "".
 */
public final class QuoteWrapFunction extends Lambda implements Function1<String, String> {
    public static final QuoteWrapFunction INSTANCE = new QuoteWrapFunction();

    public QuoteWrapFunction() {
        super(1);
    }

    @Override // gg.Function1
    public final String invoke(String str) {
        String it = str;
        // A null input fails here.
        Intrinsics.checkNotNullParameter(it, "it");
        return "\"" + it + "\"";
    }
}
