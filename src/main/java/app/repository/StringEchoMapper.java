/*
 * A shared, stateless function that echoes its String argument unchanged; INSTANCE lets callers
 * share one object.
 */
package app.repository;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class StringEchoMapper extends Lambda<String> implements Function1<String, String> {
    public static final StringEchoMapper INSTANCE = new StringEchoMapper();

    public StringEchoMapper() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final String invoke(String str) {
        String it = str;
        // Fails on a null argument instead of echoing it.
        Intrinsics.checkNotNullParameter(it, "it");
        return it;
    }
}
