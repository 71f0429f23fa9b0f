package o;

import android.util.SparseArray;

import java.util.HashMap;

public final class hasScreenView {

    /**
     * The two tables are inverses. valueToPriority is built from priorityToValue in the static
     * block, so values must stay unique.
     */
    private static SparseArray<ReactNativeThreadReportKtFrameKt> valueToPriority = new SparseArray<>();
    private static HashMap<ReactNativeThreadReportKtFrameKt, Integer> priorityToValue = new HashMap<>();


    static {
        priorityToValue.put(ReactNativeThreadReportKtFrameKt.DEFAULT, 0);
        priorityToValue.put(ReactNativeThreadReportKtFrameKt.VERY_LOW, 1);
        priorityToValue.put(ReactNativeThreadReportKtFrameKt.HIGHEST, 2);

        for (ReactNativeThreadReportKtFrameKt priority : priorityToValue.keySet()) {
            // HashMap order is unspecified. SparseArray.append still accepts out-of-order keys by
            // falling back to an ordinary insert.
            valueToPriority.append((int) priorityToValue.get(priority), priority);
        }
    }

    /**
     * Convert a single int into a Priority. If the int is not in the mapping, an
     * IllegalArgumentException is thrown.
     */
    public static ReactNativeThreadReportKtFrameKt onActivityLayout(int val) {
        // Only 0, 1 and 2 are mapped.
        ReactNativeThreadReportKtFrameKt result = valueToPriority.get(val);
        if (result == null) {
            throw new IllegalArgumentException("Unknown Priority for value " + val);
        }
        return result;
    }

    /**
     * Convert a single Priority into an int. If the priority is not in the mapping, an
     * IllegalStateException is thrown.
     */
    public static int extraCallbackWithResult(ReactNativeThreadReportKtFrameKt priority) {
        // A null priority also throws, because no null key is stored.
        Integer value = priorityToValue.get(priority);
        if (value == null) {
            throw new IllegalStateException(
                    "PriorityMapping is missing known Priority value " + priority);
        }
        return value;
    }
}
