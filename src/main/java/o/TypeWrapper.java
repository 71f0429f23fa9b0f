/*
 * Base for wrappers around java.lang.reflect.Type. The factory picks a subclass by the kind of
 * type, and equality, hashing and text all go through the wrapped type. findAnnotation searches
 * the wrapper's annotations by qualified name.
 */
package o;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

public abstract class TypeWrapper implements TypeInfo {
    public static final Factory FACTORY = new Factory((byte) 0);

    protected abstract Type getReflectType();

    public static final class Factory {
        private Factory() {
        }

        public Factory(byte b) {
            this();
        }

        public static TypeWrapper create(Type type) {
            RuntimeChecks.requireParam(type, "");
            // Checks run in order: primitive classes, then generic or class arrays, then
            // wildcards; anything else becomes a ClassifierTypeWrapper. Example: int[].class is an
            // array class, so it gets an ArrayTypeWrapper.
            if ((type instanceof Class) && ((Class) type).isPrimitive()) {
                return new PrimitiveTypeWrapper((Class) type);
            }
            return (type instanceof GenericArrayType) || ((type instanceof Class) && ((Class) type).isArray()) ? new ArrayTypeWrapper(type) : type instanceof WildcardType ? new WildcardTypeWrapper((WildcardType) type) : new ClassifierTypeWrapper(type);
        }
    }

    public boolean equals(Object other) {
        // Wrappers of different subclasses still compare equal when their reflected types are
        // equal.
        return (other instanceof TypeWrapper) && RuntimeChecks.areEqual(getReflectType(), ((TypeWrapper) other).getReflectType());
    }

    public int hashCode() {
        return getReflectType().hashCode();
    }

    public String toString() {
        return getClass().getName() + ": " + getReflectType();
    }

    @Override
    public AnnotationInfo findAnnotation(QualifiedName name) {
        RuntimeChecks.requireParam(name, "");
        Iterable iterable = (Iterable) getAnnotations();
        Object obj = null;
        for (Object next : iterable) {
            ClassIdentifier classId = ((AnnotationInfo) next).getClassId();
            Object qualifiedName = classId == null ? null : classId.asQualifiedName();
            if (RuntimeChecks.areEqual(qualifiedName, name)) {
                obj = next;
                break;
            }
        }
        // Null when no annotation matches, and annotations whose class id is null never match.
        return (AnnotationInfo) obj;
    }
}
