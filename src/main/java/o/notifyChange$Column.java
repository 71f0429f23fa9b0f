/*
 * Builds a vertical run of twenty notifyChange$Column$Item rows on a size receiver. It prepares a
 * value around a new PaddingValuesElement, creates a node through childState with a factory from
 * onBackStackChangeCommitted, and writes three values with Updater.set. It then emits a keyed
 * group holding the repeated elements and items. The calls on childState run in a fixed order:
 * ICustomTabsCallback(int) is followed by onPostMessage(), and access000() by the closing
 * ICustomTabsCallback(). Moving any of these calls changes how they pair up.
 */
package o;

final class notifyChange$Column implements setWhitelistedRestrictedPermissions {
    public static final notifyChange$Column COLUMN = new notifyChange$Column();

    notifyChange$Column() {
    }

    @Override // o.setWhitelistedRestrictedPermissions
    public final Object invoke(Object receiverArg, Object stateArg, Object flagsArg) {
        size size = (size) receiverArg;
        restoreChildFragmentState childState = (restoreChildFragmentState) stateArg;
        int intValue = ((Number) flagsArg).intValue();
        getGroupOfPlatformPermission.extraCallback(size, "");
        // Flag normalisation matches notifyChange$Column$Item; e.g. flags 0 with
        // extraCallback(size) true become 4, and 4 & 19 = 4, so the full body runs.
        if ((intValue & 6) == 0) {
            intValue |= childState.extraCallback(size) ? 4 : 2;
        }
        if ((intValue & 19) != 18 || !childState.ICustomTabsCallbackStubProxy()) {
            // Combines the companion with a PaddingValuesElement built from the receiver and a
            // sizeOf$1 over the same receiver, then passes the result through
            // CombinedClickableElement.ICustomTabsCallback; markKnownViewsInvalid consumes it
            // below.
            offsetPositionRecordsForMove paddedMove = CombinedClickableElement.ICustomTabsCallback(((offsetPositionRecordsForMove) offsetPositionRecordsForMove.COMPANION).onActivityResized((offsetPositionRecordsForMove) new androidx.compose.foundation.layout.PaddingValuesElement(size, (getStagedSessionErrorCode) new sizeOf$1(size))));
            isAnimating.onActivityResized animatingCompanion = isAnimating.COMPANION;
            isAnimating.extraCallback animatingCallback = isAnimating.onActivityResized.onRelationshipValidationResult();
            setNavigationContentDescription description = setNavigationContentDescription.INSTANCE;
            // drawable, transition and layoutMove are the three values later written to the new
            // node with Updater.set; transition and stateKey are read before any node work starts.
            Rdrawable drawable = setInflatedId.extraCallbackWithResult(setNavigationContentDescription.onNavigationEvent(), animatingCallback, childState, 48);
            int stateKey = childState.onUnminimized();
            setNextTransition transition = childState.ICustomTabsCallback_Parcel();
            childState.ICustomTabsCallback(439770924);
            offsetPositionRecordsForMove layoutMove = markKnownViewsInvalid.extraCallbackWithResult(childState, paddedMove);
            childState.onPostMessage();
            onBackStackChangeCommitted.onActivityResized backStackCompanion = onBackStackChangeCommitted.COMPANION;
            getCreatedMillis<onBackStackChangeCommitted> factory = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult();
            // Node creation requires onWarmupCompleted() to be a requireContext; anything else
            // throws IllegalStateException("Invalid applier") before anything is created.
            if (!(childState.onWarmupCompleted() instanceof requireContext)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            childState.access000();
            // When asInterface() is true a node is created from factory; otherwise
            // newSessionWithExtras() is called.
            if (childState.asInterface()) {
                childState.onActivityResized(factory);
            } else {
                childState.newSessionWithExtras();
            }
            onBackStackChangeCommitted.onActivityResized backStackCompanion2 = onBackStackChangeCommitted.COMPANION;
            Updater.set(childState, drawable, onBackStackChangeCommitted.onActivityResized.onActivityLayout());
            onBackStackChangeCommitted.onActivityResized backStackCompanion3 = onBackStackChangeCommitted.COMPANION;
            Updater.set(childState, transition, onBackStackChangeCommitted.onActivityResized.onActivityResized());
            onBackStackChangeCommitted.onActivityResized backStackCompanion4 = onBackStackChangeCommitted.COMPANION;
            setOriginatingUid keySetter = onBackStackChangeCommitted.onActivityResized.extraCallback();
            // The key is stored and keySetter applied when asInterface() is true, or when
            // getGroupOfPlatformPermission.onActivityResized returns false for the stored value
            // and stateKey; if asInterface() is false and that call returns true, both calls are
            // skipped.
            if (childState.asInterface() || !getGroupOfPlatformPermission.onActivityResized(childState.ICustomTabsService(), Integer.valueOf(stateKey))) {
                childState.onActivityLayout(Integer.valueOf(stateKey));
                childState.ICustomTabsCallback(Integer.valueOf(stateKey), keySetter);
            }
            onBackStackChangeCommitted.onActivityResized backStackCompanion5 = onBackStackChangeCommitted.COMPANION;
            Updater.set(childState, layoutMove, onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback());
            setLayoutInflater layoutInflater = (setLayoutInflater) setLayoutResource.INSTANCE;
            // One 10.0f element comes before the keyed group and one after it. Each pass adds two
            // more, so 1 + 40 + 1 = 42 are emitted in all.
            MagnifierElement.onActivityResized(CombinedClickableElement.extraCallbackWithResult((offsetPositionRecordsForMove) offsetPositionRecordsForMove.COMPANION, setRecordingId.extraCallback(10.0f)), childState);
            childState.ICustomTabsCallback(-678982756);
            // Each of the 20 passes emits a 10.0f element, an item sized from 200.0f and 60.0f
            // whose content is a new notifyChange$Column$Item(i) wrapped under key -611508491,
            // then another 10.0f element.
            for (int i = 0; i < 20; i++) {
                MagnifierElement.onActivityResized(CombinedClickableElement.extraCallbackWithResult((offsetPositionRecordsForMove) offsetPositionRecordsForMove.COMPANION, setRecordingId.extraCallback(10.0f)), childState);
                initLifecycle.onActivityResized(CombinedClickableElement.extraCallbackWithResult(CombinedClickableElement.onActivityResized((offsetPositionRecordsForMove) offsetPositionRecordsForMove.COMPANION, setRecordingId.extraCallback(200.0f)), setRecordingId.extraCallback(60.0f)), null, null, null, null, (setWhitelistedRestrictedPermissions) ensureLeftGlow.ICustomTabsCallback(-611508491, new notifyChange$Column$Item(i), childState), childState, 196614, 30);
                MagnifierElement.onActivityResized(CombinedClickableElement.extraCallbackWithResult((offsetPositionRecordsForMove) offsetPositionRecordsForMove.COMPANION, setRecordingId.extraCallback(10.0f)), childState);
            }
            childState.onPostMessage();
            MagnifierElement.onActivityResized(CombinedClickableElement.extraCallbackWithResult((offsetPositionRecordsForMove) offsetPositionRecordsForMove.COMPANION, setRecordingId.extraCallback(10.0f)), childState);
            childState.ICustomTabsCallback();
        } else {
            // Reached only when the normalised flags mask to 18 and ICustomTabsCallbackStubProxy()
            // is true; readTypedObject() then replaces the whole body.
            childState.readTypedObject();
        }
        return getGlEsVersion.INSTANCE;
    }
}
