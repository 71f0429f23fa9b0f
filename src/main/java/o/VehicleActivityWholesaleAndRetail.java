/*
 * Holds two lambdas, each created once during class initialization by wrapping a singleton
 * callback with ensureLeftGlow.onActivityLayout under its own fixed key and false. The callback
 * behind getLayoutLambda calls getResizedLambda when it runs, so the resized lambda is the inner
 * content of the layout lambda.
 */
package o;

public final class VehicleActivityWholesaleAndRetail {
    public static final VehicleActivityWholesaleAndRetail INSTANCE = new VehicleActivityWholesaleAndRetail();
    private static setOriginatingUid<restoreChildFragmentState, Integer, getGlEsVersion> resizedLambda = (setOriginatingUid) ensureLeftGlow.onActivityLayout(410990074, false, VehicleActivityWholesaleAndRetail$onActivityResized.INSTANCE);
    /**
     * layoutLambda is built after resizedLambda, and its callback reads resizedLambda only when
     * invoked.
     */
    private static setOriginatingUid<restoreChildFragmentState, Integer, getGlEsVersion> layoutLambda = (setOriginatingUid) ensureLeftGlow.onActivityLayout(67655192, false, VehicleActivityWholesaleAndRetail$onActivityLayout.INSTANCE);

    public static setOriginatingUid<restoreChildFragmentState, Integer, getGlEsVersion> getResizedLambda() {
        return resizedLambda;
    }

    public static setOriginatingUid<restoreChildFragmentState, Integer, getGlEsVersion> getLayoutLambda() {
        return layoutLambda;
    }
}
