/*
 * Builds an e8.b_2 from a clock and a map from v7.d_2 priority to an entry made with e8.c_2.a_2
 * builders. DEFAULT gets a=30000 and b=86400000, and HIGHEST gets a=1000 with the same b. VERY_LOW
 * gets 86400000 for both and the DEVICE_IDLE flag. A new config object is built on every get call.
 */
package d8;

import e8.e_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

// Builds the scheduling config: delay and maximum delay per priority.
public final class c_2 implements a8.b_2 {
    public final uf.a_2<h8.a_2> a;

    @Override
    public final Object get() {
        // The clock is read from the provider once per get call.
        h8.a_2 clock = a.get();
        HashMap<v7.d_2, e_2.a_2> values = new HashMap<>();
        v7.d_2 defaultPriority = v7.d_2.DEFAULT;
        e8.c_2.a_2 defaultBuilder = new e8.c_2.a_2();
        Set<e_2.b_2> defaultFlags = Collections.emptySet();
        if (defaultFlags == null) {
            throw new NullPointerException("Null flags");
        }
        defaultBuilder.c = defaultFlags;
        defaultBuilder.a = 30000L;
        defaultBuilder.b = 86400000L;
        // Each priority uses its own builder because the builder's fields are assigned directly
        // before a() builds the entry.
        values.put(defaultPriority, defaultBuilder.a());
        v7.d_2 highestPriority = v7.d_2.HIGHEST;
        e8.c_2.a_2 highestBuilder = new e8.c_2.a_2();
        Set<e_2.b_2> highestFlags = Collections.emptySet();
        if (highestFlags == null) {
            throw new NullPointerException("Null flags");
        }
        highestBuilder.c = highestFlags;
        highestBuilder.a = 1000L;
        highestBuilder.b = 86400000L;
        values.put(highestPriority, highestBuilder.a());
        v7.d_2 veryLowPriority = v7.d_2.VERY_LOW;
        e8.c_2.a_2 veryLowBuilder = new e8.c_2.a_2();
        Set<e_2.b_2> veryLowEmptyFlags = Collections.emptySet();
        if (veryLowEmptyFlags == null) {
            throw new NullPointerException("Null flags");
        }
        veryLowBuilder.c = veryLowEmptyFlags;
        veryLowBuilder.a = 86400000L;
        veryLowBuilder.b = 86400000L;
        // VERY_LOW is the only priority given a flag: a one-element unmodifiable set holding
        // DEVICE_IDLE replaces the empty set assigned above.
        e_2.b_2[] idleFlags = {e_2.b_2.DEVICE_IDLE};
        Set veryLowFlags = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(idleFlags)));
        if (veryLowFlags == null) {
            throw new NullPointerException("Null flags");
        }
        veryLowBuilder.c = veryLowFlags;
        values.put(veryLowPriority, veryLowBuilder.a());
        if (clock == null) {
            throw new NullPointerException("missing required property: clock");
        }
        // Only the number of keys is compared. With three puts, this throws whenever v7.d_2
        // declares more than three constants, so an extra priority must get its own entry above.
        if (values.keySet().size() < v7.d_2.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        new HashMap<>();
        return new e8.b_2(clock, values);
    }

    /**
     * The clock provider is fixed to the h8.b_2.a_2.a instance rather than passed in.
     */
    public c_2() {
        h8.b_2 clockProvider = h8.b_2.a_2.a;
        a = clockProvider;
    }
}
