/*
 * Holds one wrapped copy of LambdaOne, built once at class initialization and returned by lambda()
 * on every call.
 */
package o;

public final class LambdaCacheOne
{
    public static final LambdaCacheOne INSTANCE;
    private static setOriginatingUid<restoreChildFragmentState, Integer, getGlEsVersion> lambda;
    
    static {
        INSTANCE = new LambdaCacheOne();
        // The wrapper comes from ensureLeftGlow.onActivityLayout with a fixed integer key and
        // false. The cast fixes its argument types to restoreChildFragmentState and Integer.
        LambdaCacheOne.lambda = (setOriginatingUid<restoreChildFragmentState, Integer, getGlEsVersion>)ensureLeftGlow.onActivityLayout(1767180249, false, LambdaOne.INSTANCE);
    }
    
    public static setOriginatingUid<restoreChildFragmentState, Integer, getGlEsVersion> lambda() {
        return LambdaCacheOne.lambda;
    }
}
