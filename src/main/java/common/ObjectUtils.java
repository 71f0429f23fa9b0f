/*
 * Static helpers over java.util.Objects for null checks, hashing and equality, plus an identity
 * function.
 */
package common;

public class ObjectUtils {
    public static <T> T requireNonNull(T t, String str) {
        if (t != null) {
            return t;
        }
        // The given message becomes the exception message.
        throw new NullPointerException(str);
    }

    public static int hash(Object... objArr) {
        return java.util.Objects.hash(objArr);
    }

    public static boolean areEqual(Object obj, Object obj2) {
        return java.util.Objects.equals(obj, obj2);
    }

    public static <T> T identity(T t) {
        return t;
    }
}
