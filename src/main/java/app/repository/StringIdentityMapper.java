/*
 * A shared, stateless function whose result is the very String it was given; INSTANCE spares
 * callers an allocation.
 */
package app.repository;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class StringIdentityMapper extends Lambda<String> implements Function1<String, String> {
    public static final StringIdentityMapper INSTANCE = new StringIdentityMapper();

    public StringIdentityMapper() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final String invoke(String str) {
        String it = str;
        // A null argument fails here instead of being returned.
        Intrinsics.checkNotNullParameter(it, "it");
        return it;
    }
}
