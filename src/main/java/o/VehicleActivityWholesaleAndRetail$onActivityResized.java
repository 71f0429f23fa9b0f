/*
 * Singleton callback that calls
 * VehicleActivityMaintenanceTechnicianCompanion.extraCallback(composer, 0) and returns
 * getGlEsVersion.INSTANCE. It uses the same skip test as its sibling: low flag bits equal to 2
 * plus a composer that allows skipping lead to readTypedObject instead.
 */
package o;

final class VehicleActivityWholesaleAndRetail$onActivityResized implements setOriginatingUid {
    public static final VehicleActivityWholesaleAndRetail$onActivityResized INSTANCE = new VehicleActivityWholesaleAndRetail$onActivityResized();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        restoreChildFragmentState composer = (restoreChildFragmentState) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.ICustomTabsCallbackStubProxy()) {
            // Passing 0 as the flags means the callee gets no changed bits from this call.
            VehicleActivityMaintenanceTechnicianCompanion.extraCallback(composer, 0);
        } else {
            composer.readTypedObject();
        }
        return getGlEsVersion.INSTANCE;
    }
}
