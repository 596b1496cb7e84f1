package app.consent;

import b0.o_2;

import hg.k_2;
import hg.l_2;

import java.util.Map;

/**
 * Formats one adapter entry for the log, e.g. "X (description: ready, latency: 12,
 * initializationState: ...)".
 */
public final class AdapterStatusFormatter extends l_2 implements gg.l_2 {
    public static final AdapterStatusFormatter instance = new AdapterStatusFormatter();

    public AdapterStatusFormatter() {
        super(1);
    }

    @Override
    public final Object h(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        k_2.f(entry, "entity");
        String key = (String) entry.getKey();
        o8.a_2 status = (o8.a_2) entry.getValue();
        String description = status.a();
        k_2.e(description, "adapterStatus.description");
        return key + " (description: " + description + ", latency: " + status.b() + ", initializationState: " + o_2.k(status.c()) + ")";
    }
}
