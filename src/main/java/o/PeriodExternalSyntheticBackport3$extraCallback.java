/*
 * Stateless three-argument function used through one shared instance. It casts its arguments and
 * takes one of two actions on the second argument, chosen by the third argument's bits and a flag.
 */
package o;

final class PeriodExternalSyntheticBackport3$extraCallback implements setWhitelistedRestrictedPermissions {
    /**
     * Shared singleton; the class holds no fields, so one instance serves every caller.
     */
    public static final PeriodExternalSyntheticBackport3$extraCallback onActivityResized = new PeriodExternalSyntheticBackport3$extraCallback();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutWeightElement layoutWeightElement = (LayoutWeightElement) obj;
        restoreChildFragmentState restorechildfragmentstate = (restoreChildFragmentState) obj2;
        int intValue = ((Number) obj3).intValue();
        getGroupOfPlatformPermission.extraCallback(layoutWeightElement, "");
        // The first branch runs when bit 1 is set, bit 16 is clear, or
        // ICustomTabsCallbackStubProxy() is false. For example, 16 masks to 16, so with the flag
        // true it reaches readTypedObject, while 17 masks to 17 and takes the first branch.
        if ((intValue & 17) != 16 || !restorechildfragmentstate.ICustomTabsCallbackStubProxy()) {
            MagnifierElement.onActivityResized(CombinedClickableElement.extraCallbackWithResult((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4, setRecordingId.extraCallback(10.0f)), restorechildfragmentstate);
        } else {
            restorechildfragmentstate.readTypedObject();
        }
        // Both branches return the same getGlEsVersion.INSTANCE.
        return getGlEsVersion.INSTANCE;
    }
}
