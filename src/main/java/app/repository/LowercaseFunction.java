/*
 * A shared, stateless function that lowercases its String argument.
 */
package app.repository;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import java.util.Locale;

public final class LowercaseFunction extends Lambda<String> implements Function1<String, String> {
    public static final LowercaseFunction INSTANCE = new LowercaseFunction();

    public LowercaseFunction() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final String invoke(String str) {
        String it = str;
        Intrinsics.checkNotNullParameter(it, "it");
        // Locale.ROOT keeps the result the same whatever the default locale: under a Turkish
        // default "TITLE" would lower to a dotless ı, while ROOT gives "title".
        String lowerCase = it.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        return lowerCase;
    }
}
