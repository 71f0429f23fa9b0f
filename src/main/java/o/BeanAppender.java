/*
 * Serializes any bean as a JSON object. BeansAccess lists the class's accessors under
 * FieldFilters.DEFAULT_FILTER, and each field is written through JsonOutput.writeKeyValue. Null
 * fields are left out when the style's ignoreNull is set.
 */
package o;

import com.solretix.dependencies.internal.minidev.asm.Accessor;
import com.solretix.dependencies.internal.minidev.asm.BeansAccess;

public final class BeanAppender implements ValueWriter<Object> {
    @Override
    public final <E> void write(E value, Appendable appendable, WriterStyle compressor) {
        try {
            BeansAccess accessor = BeansAccess.get(value.getClass(), FieldFilters.DEFAULT_FILTER);
            appendable.append('{');
            Accessor[] accessors = accessor.getAccessors();
            // Set by the first field written, so a comma goes before every later one and skipped
            // nulls leave no stray separator.
            boolean needSep = false;
            for (Accessor field : accessors) {
                Object fieldValue = accessor.get(value, field.getIndex());
                if (fieldValue != null || !compressor.ignoreNull) {
                    if (needSep) {
                        appendable.append(',');
                    } else {
                        needSep = true;
                    }

                    JsonOutput.writeKeyValue(field.getName(), fieldValue, appendable, compressor);
                }
            }
            appendable.append('}');
        } catch (Throwable thrown) {
            // Rethrows anything, including the Appendable's checked IOException, unchanged and
            // without declaring it.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
