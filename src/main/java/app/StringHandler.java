package app;

public interface StringHandler {
    /**
     * Handles one string and reports completion through callback, whose result type is
     * EmptyResult.
     */
    Object handle(String value, SuspendCallback<? super EmptyResult> callback) throws Exception;
}
