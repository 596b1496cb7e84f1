package app.repository;

import hg.Intrinsics;
import hg.Lambda;

import gg.Function1;

/**
 * Wraps a string in slashes; "abc" becomes "/abc/", and an empty string becomes "//".
 */
public final class SlashWrapFunction extends Lambda implements Function1<String, String> {
    public static final SlashWrapFunction INSTANCE = new SlashWrapFunction();

    public SlashWrapFunction() {
        super(1);
    }

    @Override // gg.Function1
    public final String invoke(String str) {
        String it = str;
        // A null input fails fast here.
        Intrinsics.checkNotNullParameter(it, "it");
        return "/" + it + "/";
    }
}
