/*
 * A shared, stateless function that returns its String argument as given; INSTANCE is the one
 * object callers share.
 */
package app.repository;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class StringReturnMapper extends Lambda<String> implements Function1<String, String> {
    public static final StringReturnMapper INSTANCE = new StringReturnMapper();

    public StringReturnMapper() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final String invoke(String str) {
        String it = str;
        // Fails on a null argument instead of returning it.
        Intrinsics.checkNotNullParameter(it, "it");
        return it;
    }
}
