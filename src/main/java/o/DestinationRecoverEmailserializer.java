/*
 * Builds a section in two steps: renderEmail resolves flag bits for move and millis, then either
 * only calls readTypedObject on its scope or passes a content callback to
 * makeRestartActivityTask.extraCallback. That callback lays out a child through renderDefault, a
 * getPsm.ICustomTabsCallback element using the account_deletion_thank_you_action_navigate_to_login
 * string with millis as its action, and an element built with 60.0f. Both methods end by handing
 * the closeable from scope.onMinimized(), when not null, an object built from their own arguments.
 * The scope returned by state.onActivityLayout is the only state object used outside the callback.
 */
package o;

public final class DestinationRecoverEmailserializer {
    /**
     * Bit 0 of extra makes move default to offsetPositionRecordsForMove.extraCallback_4; bit 1 of
     * extra forces the millis bits 16 and 32 into resolved.
     */
    public static final void renderEmail(offsetPositionRecordsForMove move, getCreatedMillis<getGlEsVersion> millis, restoreChildFragmentState state, int flags, int extra) {
        restoreChildFragmentState scope = state.onActivityLayout(602413613);
        int useDefault = extra & 1;
        int resolved;
        // With bit 0 of extra set, bits 2 and 4 are both forced on; otherwise, if flags has
        // neither, scope.extraCallback(move) picks 4 when true or 2 when false, so flags 0 and
        // extra 0 with a false result give 2.
        if (useDefault != 0) {
            resolved = flags | 6;
        } else if ((flags & 6) == 0) {
            resolved = flags | (scope.extraCallback(move) ? 4 : 2);
        } else {
            resolved = flags;
        }
        // Same choice for millis in bits 16 and 32: continuing the example, a false
        // extraCallbackWithResult adds 16, making resolved 18.
        if ((extra & 2) != 0) {
            resolved = resolved | 48;
        } else if ((flags & 48) == 0) {
            resolved = resolved | (scope.extraCallbackWithResult(millis) ? 32 : 16);
        }
        // resolved & 19 equals 18 only with bits 2 and 16 set and bit 1 clear, as in the 18
        // example; then, if ICustomTabsCallbackStubProxy() is true, no content callback is built.
        // Flags passed in by DestinationRecoverEmailCompanion have bit 1 set, so they never take
        // this branch.
        if ((resolved & 19) == 18 && scope.ICustomTabsCallbackStubProxy()) {
            scope.readTypedObject();
        } else {
            // The default move is substituted only in this branch, and the object later given to
            // the closeable also carries it.
            if (useDefault != 0) {
                move = (offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4;
            }
            offsetPositionRecordsForMove content = move;
            // The lambda is wrapped with the fixed key 1740979083 and the scope, then passed with
            // false, 48 and 1; it captures content and millis but none of the flag values.
            makeRestartActivityTask.extraCallback(false, (setOriginatingUid) ensureLeftGlow.ICustomTabsCallback(1740979083, new setOriginatingUid() {
                @Override
                public final Object invoke(Object first, Object second) {
                    restoreChildFragmentState innerState = (restoreChildFragmentState) first;
                    // The lambda's own skip test: when the int in second has bit 2 set and bit 1
                    // clear, and ICustomTabsCallbackStubProxy() is true, only readTypedObject
                    // runs.
                    if ((((Number) second).intValue() & 3) == 2 && innerState.ICustomTabsCallbackStubProxy()) {
                        innerState.readTypedObject();
                    } else {
                        offsetPositionRecordsForMove move2 = CombinedClickableElement.onActivityResized(content);
                        getCreatedMillis<getGlEsVersion> action = millis;
                        setNavigationContentDescription.ICustomTabsCallbackStub stub = setNavigationContentDescription.onNavigationEvent();
                        Rdrawable rdrawable = setInflatedId.extraCallbackWithResult(stub, isAnimating.onActivityResized.ICustomTabsCallbackDefault(), innerState, 0);
                        int key = innerState.onUnminimized();
                        setNextTransition transition = innerState.ICustomTabsCallback_Parcel();
                        innerState.ICustomTabsCallback(439770924);
                        offsetPositionRecordsForMove childMove = markKnownViewsInvalid.extraCallbackWithResult(innerState, move2);
                        innerState.onPostMessage();
                        getCreatedMillis<onBackStackChangeCommitted> creator = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult();
                        // Building continues only when onWarmupCompleted() returns a
                        // requireContext; anything else ends the call with IllegalStateException
                        // before access000 or any Updater.set.
                        if (!(innerState.onWarmupCompleted() instanceof requireContext)) {
                            throw new IllegalStateException(("Invalid applier").toString());
                        }
                        innerState.access000();
                        // asInterface() chooses between onActivityResized(creator) and
                        // newSessionWithExtras(), and the same test also forces the key
                        // registration below.
                        if (innerState.asInterface()) {
                            innerState.onActivityResized(creator);
                        } else {
                            innerState.newSessionWithExtras();
                        }
                        Updater.set(innerState, rdrawable, onBackStackChangeCommitted.onActivityResized.onActivityLayout());
                        Updater.set(innerState, transition, onBackStackChangeCommitted.onActivityResized.onActivityResized());
                        setOriginatingUid setter = onBackStackChangeCommitted.onActivityResized.extraCallback();
                        // The key from onUnminimized() goes to onActivityLayout and is registered
                        // with setter when asInterface() is true or
                        // getGroupOfPlatformPermission.onActivityResized returns false for
                        // ICustomTabsService() and the key.
                        if (innerState.asInterface() || !getGroupOfPlatformPermission.onActivityResized(innerState.ICustomTabsService(), Integer.valueOf(key))) {
                            innerState.onActivityLayout(Integer.valueOf(key));
                            innerState.ICustomTabsCallback(Integer.valueOf(key), setter);
                        }
                        Updater.set(innerState, childMove, onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback());
                        setLayoutInflater inflater = (setLayoutInflater) setLayoutResource.INSTANCE;
                        // renderDefault gets 0 flags and 0 extra, so its skip decision depends on
                        // scope.extraCallback for the move built from inflater with 1.0f and true.
                        DestinationRecoverEmailserializer.renderDefault(inflater.extraCallback(((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4), 1.0f, true), innerState, 0, 0);
                        offsetPositionRecordsForMove move3 = inflater.extraCallbackWithResult(((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4), isAnimating.onActivityResized.onRelationshipValidationResult());
                        setOrderedHint hint = setOrderedHint.Secondary;
                        getSentFromPackage style = getSentFromPackage.L;
                        // The label text is read from resources through innerState, and millis is
                        // passed as the action.
                        getPsm.ICustomTabsCallback(unregisterExternalBridgelambda1.resolveResources(innerState).getString(it.prima.R.string.account_deletion_thank_you_action_navigate_to_login), move3, hint, null, style, false, null, null, false, action, innerState, 24960, 488);
                        MagnifierElement.onActivityResized(CombinedClickableElement.extraCallbackWithResult(BoxChildDataElement.extraCallback(((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4)), setRecordingId.extraCallback(60.0f)), innerState);
                        innerState.ICustomTabsCallback();
                    }

                    return getGlEsVersion.INSTANCE;
                }
            }, scope), scope, 48, 1);
        }

        // Runs after either branch; a null closeable means nothing is registered for a later call.
        getCloseable closeable = scope.onMinimized();
        if (closeable != null) {
            closeable.extraCallback(new DestinationRecoverEmailCompanion(move, millis, flags, extra));
        }
    }

    /**
     * Uses renderEmail's rule for move, without the millis bits: flags 0 and extra 0 with a false
     * extraCallback give resolved 2, and if ICustomTabsCallbackStubProxy() is true only
     * readTypedObject runs.
     */
    static final void renderDefault(offsetPositionRecordsForMove move, restoreChildFragmentState state, int flags, int extra) {
        restoreChildFragmentState scope = state.onActivityLayout(-1802401134);
        int useDefault = extra & 1;
        int resolved;
        if (useDefault != 0) {
            resolved = flags | 6;
        } else if ((flags & 6) == 0) {
            resolved = flags | (scope.extraCallback(move) ? 4 : 2);
        } else {
            resolved = flags;
        }
        if ((resolved & 3) == 2 && scope.ICustomTabsCallbackStubProxy()) {
            scope.readTypedObject();
        } else {
            if (useDefault != 0) {
                move = (offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4;
            }
            // Only bits 2, 4 and 8 of resolved are kept, then 3072 is added; resolved 4 passes
            // 3076.
            getSystemServiceName.ICustomTabsCallback(move, null, null, LoginViewModel_HiltModulesKeyModule.extraCallback(), scope, resolved & 14 | 3072, 6);
        }

        getCloseable closeable = scope.onMinimized();
        if (closeable != null) {
            // The stored flags and extra are the caller's originals, not resolved.
            closeable.extraCallback(new DestinationRecoverEmail(move, flags, extra));
        }

    }
}
