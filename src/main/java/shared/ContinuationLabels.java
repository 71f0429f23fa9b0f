/*
 * Reads a coroutine continuation's internal label by reflection, shifted down by one.
 */
package shared;

import kotlin.coroutines.Continuation;
import java.lang.reflect.Field;

public final class ContinuationLabels {
    // Reads the private "label" field by reflection; -1 when it cannot be read
    static final int getLabel(Continuation continuation) {
        try {
            Field declaredField = continuation.getClass().getDeclaredField("label");
            declaredField.setAccessible(true);
            Object value = declaredField.get(continuation);
            Integer num = value instanceof Integer ? (Integer) value : null;
            // A null or non-Integer field counts as 0 and yields -1, the same as a failed read.
            // For example, a stored label of 3 gives 2.
            int labelValue = 0;
            if (num != null) {
                labelValue = num.intValue();
            }
            return labelValue - 1;
        } catch (Exception unused) {
            return -1;
        }
    }
}
