/*
 * Gives a two-way lookup between three Priority constants and the ints 0, 1 and 2. The static
 * block fills valueByPriority first, then derives priorityByValue from it, so both maps start with
 * matching pairs. toValue and toPriority read these maps and throw rather than return null on
 * unmapped input.
 */
package app.priority;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import priority.Priority;

import java.util.HashMap;

/**
 * Maps {@link Priority} values to and from integers.
 */
public final class PriorityMapping {
    public static SparseArray<Priority> priorityByValue;
    public static HashMap<Priority,Integer> valueByPriority;

    static {
        priorityByValue = new SparseArray<>();
        valueByPriority = new HashMap<>();
        valueByPriority.put(Priority.DEFAULT,       0);
        valueByPriority.put(Priority.VERY_LOW,      1);
        valueByPriority.put(Priority.HIGHEST,       2);

        for (Priority priority : valueByPriority.keySet()) {
            // append still stores keys correctly when they arrive out of ascending order, which
            // matters because HashMap iteration order is unspecified.
            priorityByValue.append(valueByPriority.get(priority), priority);
        }
    }

    public static int toValue(@NonNull Priority priority) {
        Integer value = valueByPriority.get(priority);
        if (value == null) {
            throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
        }
        return value;
    }

    @NonNull
    public static Priority toPriority(int value) {
        // Example: 2 yields HIGHEST, while 3 has no entry and throws.
        Priority priority = priorityByValue.get(value);
        if (priority == null) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return priority;
    }
}
