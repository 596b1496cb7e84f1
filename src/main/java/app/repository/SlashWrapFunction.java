/*
 * A shared, stateless function that wraps its String argument in forward slashes.
 */
package app.repository;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class SlashWrapFunction extends Lambda<String> implements Function1<String, String> {
    public static final SlashWrapFunction INSTANCE = new SlashWrapFunction();

    public SlashWrapFunction() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final String invoke(String str) {
        String it = str;
        Intrinsics.checkNotNullParameter(it, "it");
        // Example: hello becomes /hello/, and an empty string becomes //.
        return "/" + it + "/";
    }
}
