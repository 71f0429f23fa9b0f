/*
 * Two-argument callback that returns getGlEsVersion.INSTANCE. It chooses between readTypedObject
 * on the state and getPsm.onRelationshipValidationResult(state, 0).
 */
package o;

final class LeScanActionCallback implements setOriginatingUid {
    public static final LeScanActionCallback INSTANCE = new LeScanActionCallback();

    @Override // o.setOriginatingUid
    public final Object invoke(Object obj, Object obj2) {
        restoreChildFragmentState state = (restoreChildFragmentState) obj;
        // Only the low two bits of the Integer are tested. For example, 6 (binary 110) gives 2 and
        // qualifies, while 1 and 3 do not. Because of the short circuit,
        // ICustomTabsCallbackStubProxy is only called when the bits match.
        if ((((Number) obj2).intValue() & 3) == 2 && state.ICustomTabsCallbackStubProxy()) {
            state.readTypedObject();
        } else {
            getPsm.onRelationshipValidationResult(state, 0);
        }
        return getGlEsVersion.INSTANCE;
    }
}
