/*
 * Serializes any object as a JSON object by reflection, writing one key per eligible field for its
 * class and each superclass up to Object. Public fields are read directly; others need a no-arg
 * getter declared on the same class, with an is-prefixed fallback for boolean fields, or they are
 * left out. Output goes through the JsonFormat callbacks.
 */
package app;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class BeanJsonWriter implements JsonValueWriter<Object> {
    @Override
    public final <E> void writeJson(E value, Appendable appendable, JsonFormat format) {
        try {
            Class cls = value.getClass();
            format.startObject(appendable);
            boolean wroteField = false;
            // Subclass fields are written first, then each superclass's; Object's own fields are
            // never visited.
            while (cls != Object.class) {
                for (Field field : cls.getDeclaredFields()) {
                    Object fieldValue;
                    // The mask 152 tested below is static (8) + final (16) + transient (128) from
                    // java.lang.reflect.Modifier.
                    int modifiers = field.getModifiers();
                    // Skip static, final and transient fields
                    if ((modifiers & 152) <= 0) {
                        String getterName;
                        // Public fields are read directly, all others through their getter
                        if ((modifiers & 1) > 0) {
                            fieldValue = field.get(value);
                        } else {
                            Method method;
                            getterName = BeanNames.getterName(field.getName());
                            try {
                                // getDeclaredMethod searches only this class, so a getter
                                // inherited from a superclass is not found; NoSuchMethodException
                                // is turned into null.
                                method = cls.getDeclaredMethod(getterName, new Class[0]);
                            } catch (Exception ignored) {
                                method = null;
                            }
                            if (method == null) {
                                Class type = field.getType();
                                if (type == Boolean.TYPE || type == Boolean.class) {
                                    try {
                                        method = cls.getDeclaredMethod(BeanNames.isGetterName(field.getName()), new Class[0]);
                                    } catch (Exception ignored) {
                                        method = null;
                                    }
                                }
                            }
                            if (method == null) {
                                // A non-public field with no matching getter produces no key at
                                // all.
                                continue;
                            } else {
                                fieldValue = method.invoke(value, new Object[0]);
                            }
                        }
                        if (fieldValue != null || !format.skipNulls) {
                            // A separator goes before every entry but the first, e.g. fields a and
                            // b give start, a, next, b, end.
                            if (wroteField) {
                                format.nextEntry(appendable);
                            } else {
                                wroteField = true;
                            }
                            JsonOutput.writeKeyValue(field.getName(), fieldValue, appendable, format);
                        }
                    }
                }
                cls = cls.getSuperclass();
            }
            format.endObject(appendable);
        } catch (Exception e) {
            // Reflection errors, exceptions thrown by getters and a null value (failing at
            // getClass) all surface here wrapped.
            throw new RuntimeException(e);
        }
    }
}
