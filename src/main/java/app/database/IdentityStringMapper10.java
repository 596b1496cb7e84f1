/*
 * A shared singleton one-argument function: it casts the argument to String, rejects a null
 * through checkNotNullParameter, and returns the identical string unchanged.
 */
package app.database;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IdentityStringMapper10 extends Lambda implements Function1 {
    public static final IdentityStringMapper10 INSTANCE = new IdentityStringMapper10();

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        return str;
    }

    public IdentityStringMapper10() {
        super(1);
    }
}
