/*
 * Base for value mappers, with a shared reader that turns a raw value into a Date through
 * ConvertDate.convertToDate.
 */
package common;

import com.solretix.dependencies.internal.minidev.asm.ConvertDate;

import java.util.Date;

public abstract class BaseMapper<T> extends ValueReader<T> {
    public static ValueReader<Date> dateReader = new ConvertingReader(null) {
        @Override
        public final Object convert(Object obj) {
            return ConvertDate.convertToDate(obj);
        }
    };

    protected BaseMapper() {
        super(null);
    }
}
