/*
 * Emits a NestedScrollView.ICustomTabsCallback call on a value built from the companion. Its
 * content argument is the Row wrapper from notifyChange.onActivityLayout(), so the output holds
 * what notifyChange$Row produces. The flag test matches notifyChange$Content: bits & 3 equal to 2
 * with ICustomTabsCallbackStubProxy() true call readTypedObject() instead.
 */
package o;

final class notifyChange$Footer implements setOriginatingUid {
    public static final notifyChange$Footer FOOTER = new notifyChange$Footer();

    notifyChange$Footer() {
    }

    @Override // o.setOriginatingUid
    public final Object invoke(Object stateArg, Object flagsArg) {
        restoreChildFragmentState childState = (restoreChildFragmentState) stateArg;
        if ((((Number) flagsArg).intValue() & 3) != 2 || !childState.ICustomTabsCallbackStubProxy()) {
            offsetPositionRecordsForMove move = CombinedClickableElement.ICustomTabsCallback((offsetPositionRecordsForMove) offsetPositionRecordsForMove.COMPANION);
            notifyChange singleton = notifyChange.INSTANCE;
            NestedScrollView.ICustomTabsCallback(move, 0L, 0L, 0.0f, null, null, notifyChange.onActivityLayout(), childState, 1572870, 62);
        } else {
            childState.readTypedObject();
        }
        return getGlEsVersion.INSTANCE;
    }
}
