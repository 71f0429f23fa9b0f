/*
 * Lays out two action items on a BackgroundElement receiver, with a weighted element before,
 * between and after them. The first item's content is the Back wrapper and the second's is the
 * Proceed wrapper, both taken from notifyChange. Each item's action is a no-argument lambda
 * returning getGlEsVersion.INSTANCE. Each lambda is stored in childState under its own group key,
 * so it is created on the first run and read back on later runs.
 */
package o;

final class notifyChange$Row implements setWhitelistedRestrictedPermissions {
    public static final notifyChange$Row ROW = new notifyChange$Row();

    notifyChange$Row() {
    }

    @Override // o.setWhitelistedRestrictedPermissions
    public final Object invoke(Object receiverArg, Object stateArg, Object flagsArg) {
        BackgroundElement backgroundElement = (BackgroundElement) receiverArg;
        restoreChildFragmentState childState = (restoreChildFragmentState) stateArg;
        int intValue = ((Number) flagsArg).intValue();
        getGroupOfPlatformPermission.extraCallback(backgroundElement, "");
        // E.g. flags 16 with extraCallback(backgroundElement) false become 18, and 18 & 19 = 18,
        // so the readTypedObject() path is possible; with true they become 20, and the body runs.
        if ((intValue & 6) == 0) {
            intValue |= childState.extraCallback(backgroundElement) ? 4 : 2;
        }
        if ((intValue & 19) != 18 || !childState.ICustomTabsCallbackStubProxy()) {
            // backgroundElement.extraCallback(companion, 1.0f, true) is emitted three times,
            // framing both items.
            MagnifierElement.onActivityResized(backgroundElement.extraCallback((offsetPositionRecordsForMove) offsetPositionRecordsForMove.COMPANION, 1.0f, true), childState);
            offsetPositionRecordsForMove firstMove = CombinedClickableElement.onActivityResized((offsetPositionRecordsForMove) offsetPositionRecordsForMove.COMPANION, setRecordingId.extraCallback(120.0f));
            // Keys -1355368635 and -1355363963 keep the two stored lambdas apart; reusing one key
            // would make both items read the same slot.
            childState.ICustomTabsCallback(-1355368635);
            Object firstRemembered = childState.ICustomTabsService();
            // A new lambda is made and stored with onActivityLayout only when ICustomTabsService()
            // returns the sentinel from
            // restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback().
            if (firstRemembered == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
                firstRemembered = (getCreatedMillis<getGlEsVersion>) () -> getGlEsVersion.INSTANCE;
                childState.onActivityLayout(firstRemembered);
            }
            getCreatedMillis firstAction = (getCreatedMillis) firstRemembered;
            childState.onPostMessage();
            notifyChange singleton = notifyChange.INSTANCE;
            // The item's value is rebuilt from 120.0f on every call. Its content is the Back
            // wrapper, and the second call below uses the Proceed wrapper.
            restoreViewState.onActivityLayout(firstAction, firstMove, false, null, null, null, null, null, null, notifyChange.ICustomTabsCallback(), childState, 805306422, 508);
            MagnifierElement.onActivityResized(backgroundElement.extraCallback((offsetPositionRecordsForMove) offsetPositionRecordsForMove.COMPANION, 1.0f, true), childState);
            offsetPositionRecordsForMove secondMove = CombinedClickableElement.onActivityResized((offsetPositionRecordsForMove) offsetPositionRecordsForMove.COMPANION, setRecordingId.extraCallback(120.0f));
            childState.ICustomTabsCallback(-1355363963);
            Object secondRemembered = childState.ICustomTabsService();
            if (secondRemembered == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
                secondRemembered = (getCreatedMillis<getGlEsVersion>) () -> getGlEsVersion.INSTANCE;
                childState.onActivityLayout(secondRemembered);
            }
            getCreatedMillis secondAction = (getCreatedMillis) secondRemembered;
            childState.onPostMessage();
            notifyChange singleton2 = notifyChange.INSTANCE;
            restoreViewState.onActivityLayout(secondAction, secondMove, false, null, null, null, null, null, null, notifyChange.onActivityResized(), childState, 805306422, 508);
            MagnifierElement.onActivityResized(backgroundElement.extraCallback((offsetPositionRecordsForMove) offsetPositionRecordsForMove.COMPANION, 1.0f, true), childState);
        } else {
            childState.readTypedObject();
        }
        return getGlEsVersion.INSTANCE;
    }
}
