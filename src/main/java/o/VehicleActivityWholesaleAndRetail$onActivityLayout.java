/*
 * Singleton callback that takes a composer and an Integer of flags and returns
 * getGlEsVersion.INSTANCE. It calls makeRestartActivityTask.extraCallback with the resized lambda
 * from VehicleActivityWholesaleAndRetail, except when the low two flag bits equal 2 and the
 * composer allows skipping.
 */
package o;

final class VehicleActivityWholesaleAndRetail$onActivityLayout implements setOriginatingUid {
    public static final VehicleActivityWholesaleAndRetail$onActivityLayout INSTANCE = new VehicleActivityWholesaleAndRetail$onActivityLayout();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        restoreChildFragmentState composer = (restoreChildFragmentState) obj;
        // For example, flags 2 can skip through readTypedObject, while 0, 1 or 3 always run the
        // body.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.ICustomTabsCallbackStubProxy()) {
            VehicleActivityWholesaleAndRetail holder = VehicleActivityWholesaleAndRetail.INSTANCE;
            makeRestartActivityTask.extraCallback(false, VehicleActivityWholesaleAndRetail.getResizedLambda(), composer, 48, 1);
        } else {
            composer.readTypedObject();
        }
        return getGlEsVersion.INSTANCE;
    }
}
