package o;

public interface SortedOpsOfInt {
    /**
     * Takes a callback and returns a result object. It may throw any Exception.
     */
    Object extraCallback(registerSessionCallback<? super getGlEsVersion> callback) throws Exception;
}
