/*
 * A shared, stateless function that passes its String argument through untouched; callers reuse
 * the single INSTANCE.
 */
package app.repository;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class StringPassthroughMapper extends Lambda<String> implements Function1<String, String> {
    public static final StringPassthroughMapper INSTANCE = new StringPassthroughMapper();

    public StringPassthroughMapper() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final String invoke(String str) {
        String it = str;
        // A null argument is rejected here instead of being passed through.
        Intrinsics.checkNotNullParameter(it, "it");
        return it;
    }
}
