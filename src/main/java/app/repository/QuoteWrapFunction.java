/*
 * A shared, stateless function that wraps its String argument in double quotes.
 */
package app.repository;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class QuoteWrapFunction extends Lambda<String> implements Function1<String, String> {
    public static final QuoteWrapFunction INSTANCE = new QuoteWrapFunction();

    public QuoteWrapFunction() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final String invoke(String str) {
        String it = str;
        Intrinsics.checkNotNullParameter(it, "it");
        // Example: hello becomes "hello", and an empty string becomes just two quote marks.
        return "\"" + it + "\"";
    }
}
