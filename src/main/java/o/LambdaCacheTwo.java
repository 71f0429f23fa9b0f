/*
 * Holds one wrapped copy of LambdaTwo, built once at class initialization and returned by lambda()
 * on every call.
 */
package o;

public final class LambdaCacheTwo
{
    public static final LambdaCacheTwo INSTANCE;
    private static setOriginatingUid<restoreChildFragmentState, Integer, getGlEsVersion> lambda;
    
    static {
        INSTANCE = new LambdaCacheTwo();
        // The wrapper is built like LambdaCacheOne's, with only the integer key and the wrapped
        // function changed. The cast fixes its argument types.
        LambdaCacheTwo.lambda = (setOriginatingUid<restoreChildFragmentState, Integer, getGlEsVersion>)ensureLeftGlow.onActivityLayout(-1428953523, false, LambdaTwo.INSTANCE);
    }
    
    public static setOriginatingUid<restoreChildFragmentState, Integer, getGlEsVersion> lambda() {
        return LambdaCacheTwo.lambda;
    }
}
