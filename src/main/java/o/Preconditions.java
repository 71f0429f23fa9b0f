/*
 * Throws IllegalStateException naming the class when a required builder value is null.
 */
package o;

public final class Preconditions {
    public static <T> void checkBuilderRequirement(T data, Class<T> clazz) {
        if (data == null) {
            throw new IllegalStateException(clazz.getCanonicalName() + " must be set");
        }
    }
}
