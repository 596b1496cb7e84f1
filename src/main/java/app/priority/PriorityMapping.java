/*
 * Two-way mapping between three Priority constants and the ints 0, 1 and 2, built once in the
 * static block; fromValue and toValue reject anything outside it.
 */
package app.priority;

import android.util.SparseArray;

import java.util.HashMap;

import com.google.android.datatransport.Priority;

public final class PriorityMapping {

    public static final SparseArray<Priority> valueByPriority = new SparseArray<>();
    public static final HashMap<Priority, Integer> valueToPriority = new HashMap<>();

    static {
        valueToPriority.put(Priority.DEFAULT, 0);
        valueToPriority.put(Priority.VERY_LOW, 1);
        valueToPriority.put(Priority.HIGHEST, 2);

        // HashMap key order is unspecified, so append may see keys out of order;
        // SparseArray.append falls back to a sorted insert then, keeping lookups correct.
        for (Priority priority : valueToPriority.keySet()) {
            valueByPriority.append(valueToPriority.get(priority), priority);
        }
    }

    public static Priority fromValue(int value) {
        Priority priority = valueByPriority.get(value);

        // Only 0, 1 and 2 are mapped: fromValue(2) returns HIGHEST, while fromValue(3) throws
        // IllegalArgumentException.
        if (priority == null) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return priority;
    }

    public static int toValue(Priority priority) {
        Integer value = valueToPriority.get(priority);

        // Any Priority missing from the static block, such as one added to the enum later, throws
        // IllegalStateException here.
        if (value == null) {
            throw new IllegalStateException(
                    "PriorityMapping is missing known Priority value " + priority);
        }
        return value;
    }

}
