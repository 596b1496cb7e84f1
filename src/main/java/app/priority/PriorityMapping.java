package app.priority;

import android.util.SparseArray;

import java.util.HashMap;

import v7.d_2;

/**
 * Two-way mapping between priority constants and their stored integers; both tables must stay in
 * sync.
 */
public final class PriorityMapping {

    public static final SparseArray<d_2> valueByPriority = new SparseArray<>();
    public static final HashMap<d_2, Integer> valueToPriority = new HashMap<>();

    static {
        valueToPriority.put(d_2.DEFAULT, 0);
        valueToPriority.put(d_2.VERY_LOW, 1);
        valueToPriority.put(d_2.HIGHEST, 2);

        // The reverse table is filled from the forward map, so adding a constant above updates
        // both directions.
        for (d_2 priority : valueToPriority.keySet()) {
            valueByPriority.append(valueToPriority.get(priority), priority);
        }
    }

    /**
     * Throws for any integer with no mapped priority instead of returning null.
     */
    public static d_2 fromValue(int value) {
        d_2 priority = valueByPriority.get(value);

        if (priority == null) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return priority;
    }

    public static int toValue(d_2 priority) {
        Integer value = valueToPriority.get(priority);

        // Reached only if a priority constant was never registered in the static block.
        if (value == null) {
            throw new IllegalStateException(
                    "PriorityMapping is missing known Priority value " + priority);
        }
        return value;
    }

}
