package o;

public interface evaluateToNode {
    /**
     * Takes one flag and reports completion through the continuation argument.
     */
    Object extraCallbackWithResult(boolean value, registerSessionCallback<? super getGlEsVersion> continuation);
}
