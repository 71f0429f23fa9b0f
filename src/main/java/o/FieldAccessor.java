/*
 * Looks up a declared field by name and makes it accessible through reflection, turning a missing
 * field into an AssertionError.
 */
package o;

import java.lang.reflect.Field;

final class FieldAccessor {

    static final class Accessor<T> {

        final Field field;

        private Accessor(Field field) {
            this.field = field;
            field.setAccessible(true);
        }
    }

    static <T> Accessor<T> ofField(Class<T> cls, String str) {
        try {
            return new Accessor<>(cls.getDeclaredField(str));
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }
}
