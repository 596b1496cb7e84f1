/*
 * Formats one map entry of adapter statuses as a single text line; InitCompleteListener passes the
 * shared instance to joinToString when it logs all adapters.
 */
package app.consent;

import b0.o_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Map;

public final class AdapterStatusFormatter extends Lambda implements Function1 {
    /**
     * Holds no state, so one instance serves every call.
     */
    public static final AdapterStatusFormatter instance = new AdapterStatusFormatter();

    public AdapterStatusFormatter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        Intrinsics.checkNotNullParameter(entry, "entity");
        String key = (String) entry.getKey();
        o8.a_2 status = (o8.a_2) entry.getValue();
        String description = status.a();
        Intrinsics.checkNotNullExpressionValue(description, "adapterStatus.description");
        // Example: key "adapterX" whose status gives a() = "ready" and b() = 5 yields "adapterX
        // (description: ready, latency: 5, initializationState: …)", where the last part is
        // whatever o_2.k returns for c().
        return key + " (description: " + description + ", latency: " + status.b() + ", initializationState: " + o_2.k(status.c()) + ")";
    }
}
