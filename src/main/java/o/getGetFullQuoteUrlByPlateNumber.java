package o;

public final class getGetFullQuoteUrlByPlateNumber {
    /**
     * Throws IllegalStateException naming the class when data is null; otherwise returns without
     * effect.
     */
    public static <T> void extraCallback(T data, Class<T> clazz) {
        if (data == null) {
            throw new IllegalStateException(clazz.getCanonicalName() + " must be set");
        }
    }
}
