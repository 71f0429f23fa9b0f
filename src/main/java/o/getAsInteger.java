/*
 * Holds four UI callbacks, each built once in the static initializer and passed through
 * ensureLeftGlow.onActivityLayout with its own integer constant and false. Each callback first
 * reads the int flags and the state object to choose between the skip path,
 * state.readTypedObject(), and emitting content, and its boxed overload unboxes the Integer and
 * returns getGlEsVersion.INSTANCE. lambda4 forwards to isPostponed, and lambda5 and lambda7 each
 * emit one labelled element. lambda6 and lambda8 run a fixed call sequence on state, write three
 * values and a modifier with Updater.set, then emit a header and body or ten items.
 */
package o;

public final class getAsInteger {
  public static final getAsInteger INSTANCE = new getAsInteger();

  /**
   * Built once at class initialisation, and extraCallbackWithResult() hands out this same object.
   * The cast is unchecked, so a type mismatch would only show up as a ClassCastException at a
   * later call site.
   */
  private static setPermissionState<isInBackStack, offsetPositionRecordsForMove, restoreChildFragmentState, Integer, getGlEsVersion> lambda4 = (setPermissionState) ensureLeftGlow.onActivityLayout(475955761, false, new setPermissionState<isInBackStack, offsetPositionRecordsForMove, restoreChildFragmentState, Integer, getGlEsVersion>() {
        public final void extraCallback(isInBackStack stack, offsetPositionRecordsForMove move, restoreChildFragmentState state, int flags) {
            getGroupOfPlatformPermission.extraCallback(stack, "");
            getGroupOfPlatformPermission.extraCallback(move, "");
            // Bits 1 and 2 (mask 6) describe stack, and when both are clear they are filled in
            // from state.extraCallback(stack): 4 if it returns true, otherwise 2. For example,
            // flags 0 with a true result become 4.
            if ((flags & 6) == 0) {
                flags |= state.extraCallback(stack) ? 4 : 2;
            }
            // Bits 16 and 32 (mask 48) do the same for move. Continuing the example, a false
            // result adds 16, giving 20, and 20 & 147 is 16, not 146, so content is emitted.
            if ((flags & 48) == 0) {
                flags |= state.extraCallback(move) ? 32 : 16;
            }
            // Nothing changed and the composer may skip this group
            if ((flags & 147) == 146 && state.ICustomTabsCallbackStubProxy()) {
                state.readTypedObject();
            } else {
                // Flags of 146 pass the mask test (146 & 147 == 146) but still reach this branch
                // unless state.ICustomTabsCallbackStubProxy() is true. The mask 126 clears bits 0
                // and 7 before forwarding, so 147 is passed on as 18, and the trailing 4 is passed
                // unchanged.
                isPostponed.ICustomTabsCallback(stack, move, null, state, flags & 126, 4);
            }
        }

        @Override
        public final getGlEsVersion extraCallbackWithResult(isInBackStack stack, offsetPositionRecordsForMove move, restoreChildFragmentState state, Integer num) {
            extraCallback(stack, move, state, num.intValue());
            return getGlEsVersion.INSTANCE;
        }
    });
    /**
     * Built the same way as lambda4 with a different constant. Its body takes one leading
     * argument, so only bits 0 and 4 of flags are examined.
     */
    private static setWhitelistedRestrictedPermissions<Object, restoreChildFragmentState, Integer, Object> lambda5 = (setWhitelistedRestrictedPermissions) ensureLeftGlow.onActivityLayout(694195135, false, new setWhitelistedRestrictedPermissions<BackgroundElement, restoreChildFragmentState, Integer, getGlEsVersion>() {
        public final void extraCallback(BackgroundElement element, restoreChildFragmentState state, int flags) {
            getGroupOfPlatformPermission.extraCallback(element, "");
            // Skipping needs bit 4 set and bit 0 clear. Flags 16 or 18 give 16 and may skip, while
            // 17 gives 17 and always emits.
            if ((flags & 17) == 16 && state.ICustomTabsCallbackStubProxy()) {
                state.readTypedObject();
            } else {
                // Emits the Button label with state and fixed literal arguments. Nothing from
                // element or flags is forwarded.
                noteStateNotSaved.extraCallback("Button", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, state, 6, 0, 131070);
            }
        }

        @Override
        public final getGlEsVersion invoke(BackgroundElement element, restoreChildFragmentState state, Integer num) {
            extraCallback(element, state, num.intValue());
            return getGlEsVersion.INSTANCE;
        }
    });
    /**
     * Unlike lambda4, this body never fills in argument bits itself. It uses the caller's flags as
     * given.
     */
    private static setPermissionState<Object, Object, restoreChildFragmentState, Integer, Object> lambda6 = (setPermissionState) ensureLeftGlow.onActivityLayout(-660729985, false, new setPermissionState<setLayoutInflater, offsetPositionRecordsForMove, restoreChildFragmentState, Integer, getGlEsVersion>() {
        public final void extraCallback(setLayoutInflater inflater, offsetPositionRecordsForMove move, restoreChildFragmentState state, int flags) {
            getGroupOfPlatformPermission.extraCallback(inflater, "");
            getGroupOfPlatformPermission.extraCallback(move, "");
            // Skipping needs bit 7 set and bit 0 clear, so 128 and 130 may skip while 129 emits.
            if ((flags & 129) == 128 && state.ICustomTabsCallbackStubProxy()) {
                state.readTypedObject();
            } else {
                // The modifier starts from the fixed extraCallback_4 value, so move plays no part
                // in what is emitted here.
                offsetPositionRecordsForMove modifier = (offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4;
                setTrimPathEnd.onActivityLayout onActivityLayout1 = setTrimPathEnd.onActivityLayout;
                offsetPositionRecordsForMove extraCallbackWithResult = CombinedClickableElement.ICustomTabsCallback(setAutoSizeTextTypeUniformWithPresetSizes.extraCallbackWithResult(modifier, ((setTrimPathEnd.onActivityLayout) null).onRelationshipValidationResult(), CustomVersionedParcelable.ICustomTabsCallback()));
                setNavigationContentDescription description = setNavigationContentDescription.INSTANCE;
                setNavigationContentDescription.ICustomTabsCallbackStub stub = setNavigationContentDescription.onNavigationEvent();
                isAnimating.onActivityResized onactivityresized = isAnimating.onActivityResized_4;
                Rdrawable rdrawable = setInflatedId.extraCallbackWithResult(stub, isAnimating.onActivityResized.ICustomTabsCallbackDefault(), state, 0);
                // This key is what the asInterface() block further down compares against
                // state.ICustomTabsService() and stores.
                int onUnminimized = state.onUnminimized();
                setNextTransition transition = state.ICustomTabsCallback_Parcel();
                // Paired with state.onPostMessage() two lines down, so the markKnownViewsInvalid
                // call runs between the two. Keep the pair balanced when editing.
                state.ICustomTabsCallback(439770924);
                offsetPositionRecordsForMove onActivityResized2 = markKnownViewsInvalid.extraCallbackWithResult(state, extraCallbackWithResult);
                state.onPostMessage();
                onBackStackChangeCommitted.onActivityResized onactivityresized2 = onBackStackChangeCommitted.onActivityLayout_3;
                getCreatedMillis<onBackStackChangeCommitted> millis = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult();
                // The check comes before access000 and every Updater.set, so a state whose
                // onWarmupCompleted() is not a requireContext throws IllegalStateException before
                // anything is written.
                if (!(state.onWarmupCompleted() instanceof requireContext)) {
                    throw new IllegalStateException("Invalid applier".toString());
                }
                state.access000();
                // When asInterface() is true, state receives the millis factory from
                // onBackStackChangeCommitted; otherwise newSessionWithExtras() is called instead.
                if (state.asInterface()) {
                    state.onActivityResized(millis);
                } else {
                    state.newSessionWithExtras();
                }
                onBackStackChangeCommitted.onActivityResized onactivityresized3 = onBackStackChangeCommitted.onActivityLayout_3;
                // The Updater.set calls write the drawable, the transition and, further down, the
                // modifier, each with a setter taken from
                // onBackStackChangeCommitted.onActivityResized. All of them run after the branch
                // above.
                Updater.set(state, rdrawable, onBackStackChangeCommitted.onActivityResized.onActivityLayout());
                onBackStackChangeCommitted.onActivityResized onactivityresized4 = onBackStackChangeCommitted.onActivityLayout_3;
                Updater.set(state, transition, onBackStackChangeCommitted.onActivityResized.onActivityResized());
                onBackStackChangeCommitted.onActivityResized onactivityresized5 = onBackStackChangeCommitted.onActivityLayout_3;
                setOriginatingUid uid = onBackStackChangeCommitted.onActivityResized.extraCallback();
                // Runs when asInterface() is true or
                // getGroupOfPlatformPermission.onActivityResized returns false for the stored
                // value and the key. It then stores the key and passes it with uid to
                // state.ICustomTabsCallback.
                if (state.asInterface() || !getGroupOfPlatformPermission.onActivityResized(state.ICustomTabsService(), Integer.valueOf(onUnminimized))) {
                    state.onActivityLayout(Integer.valueOf(onUnminimized));
                    state.ICustomTabsCallback(Integer.valueOf(onUnminimized), uid);
                }
                onBackStackChangeCommitted.onActivityResized onactivityresized6 = onBackStackChangeCommitted.onActivityLayout_3;
                Updater.set(state, onActivityResized2, onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback());
                setLayoutResource columnScopeInstance = setLayoutResource.INSTANCE;
                // Header and body each build their own modifier from the same arguments, 20f and
                // 0f.
                offsetPositionRecordsForMove headerModifier = sizeOf.extraCallback((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4, setRecordingId.extraCallback(20.0f), setRecordingId.extraCallback(0.0f));
                getHost host = getHost.INSTANCE;
                int hostFlag = getHost.ICustomTabsCallback;
                // The header takes its style from getHost.onActivityLayout(state).onMinimized()
                // with 54. The body uses onActivityResized() with 48.
                noteStateNotSaved.extraCallback("Header", headerModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, getHost.onActivityLayout(state).onMinimized(), state, 54, 0, 65532);
                // Places an element sized from extraCallback_4 and a value of 20f after the
                // header. The matching call after the body uses 50f.
                MagnifierElement.onActivityResized(CombinedClickableElement.extraCallbackWithResult((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4, setRecordingId.extraCallback(20.0f)), state);
                offsetPositionRecordsForMove bodyModifier = sizeOf.extraCallback((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4, setRecordingId.extraCallback(20.0f), setRecordingId.extraCallback(0.0f));
                String extraCallbackWithResult2 = getInterfaceCount.extraCallbackWithResult((CharSequence) "Body", 100);
                getHost host2 = getHost.INSTANCE;
                int bodyHostFlag = getHost.ICustomTabsCallback;
                noteStateNotSaved.extraCallback(extraCallbackWithResult2, bodyModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, getHost.onActivityLayout(state).onActivityResized(), state, 48, 0, 65532);
                MagnifierElement.onActivityResized(CombinedClickableElement.extraCallbackWithResult((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4, setRecordingId.extraCallback(50.0f)), state);
                // Final call on state in this branch, after every element. Keep it last.
                state.ICustomTabsCallback();
            }
        }

        @Override
        public final getGlEsVersion extraCallbackWithResult(setLayoutInflater inflater, offsetPositionRecordsForMove move, restoreChildFragmentState state, Integer num) {
            extraCallback(inflater, move, state, num.intValue());
            return getGlEsVersion.INSTANCE;
        }
    });
    /**
     * Same shape as lambda5 with its own constant, but it emits an Expand element through
     * setLayoutDirection.onActivityResized.
     */
    private static setWhitelistedRestrictedPermissions<Object, restoreChildFragmentState, Integer, Object> lambda7 = (setWhitelistedRestrictedPermissions) ensureLeftGlow.onActivityLayout(350236519, false, new setWhitelistedRestrictedPermissions<BackgroundElement, restoreChildFragmentState, Integer, getGlEsVersion>() {
        public final void extraCallback(BackgroundElement element, restoreChildFragmentState state, int flags) {
            getGroupOfPlatformPermission.extraCallback(element, "");
            if ((flags & 17) == 16 && state.ICustomTabsCallbackStubProxy()) {
                state.readTypedObject();
            } else {
                setLayoutDirection.onActivityResized("Expand", null, null, null, 0, false, 0, 0, null, state, 6, 510);
            }
        }

        @Override
        public final getGlEsVersion invoke(BackgroundElement element, restoreChildFragmentState state, Integer num) {
            extraCallback(element, state, num.intValue());
            return getGlEsVersion.INSTANCE;
        }
    });
    /**
     * Repeats lambda6's setup, but the modifier starts from move and the content is a list instead
     * of a header and body.
     */
    private static setPermissionState<Object, Object, restoreChildFragmentState, Integer, Object> lambda8 = (setPermissionState) ensureLeftGlow.onActivityLayout(2121078628, false, new setPermissionState<setLayoutInflater, offsetPositionRecordsForMove, restoreChildFragmentState, Integer, getGlEsVersion>() {
        public final void extraCallback(setLayoutInflater inflater, offsetPositionRecordsForMove move, restoreChildFragmentState state, int flags) {
            getGroupOfPlatformPermission.extraCallback(inflater, "");
            getGroupOfPlatformPermission.extraCallback(move, "");
            // Fills bits 16 and 32 for move inline when both are clear, then skips only if the
            // result masked with 145 equals 144. Flags 0 with a true result become 32, and 32 &
            // 145 is 0, so content is emitted. Flags 144 already have bit 16 set, so they keep
            // that value and may skip.
            if ((((flags & 48) == 0 ? flags | (state.extraCallback(move) ? 32 : 16) : flags) & 145) == 144 && state.ICustomTabsCallbackStubProxy()) {
                state.readTypedObject();
            } else {
                // Here move feeds the modifier through
                // CombinedClickableElement.ICustomTabsCallback, where lambda6 used the fixed
                // extraCallback_4.
                offsetPositionRecordsForMove ba = CombinedClickableElement.ICustomTabsCallback(move);
                setTrimPathEnd.onActivityLayout onActivityLayout1 = setTrimPathEnd.onActivityLayout;
                offsetPositionRecordsForMove extraCallbackWithResult = setAutoSizeTextTypeUniformWithPresetSizes.extraCallbackWithResult(ba, ((setTrimPathEnd.onActivityLayout) null).onRelationshipValidationResult(), CustomVersionedParcelable.ICustomTabsCallback());
                setNavigationContentDescription description = setNavigationContentDescription.INSTANCE;
                setNavigationContentDescription.ICustomTabsCallbackStub stub = setNavigationContentDescription.onNavigationEvent();
                isAnimating.onActivityResized onactivityresized = isAnimating.onActivityResized_4;
                Rdrawable rdrawable = setInflatedId.extraCallbackWithResult(stub, isAnimating.onActivityResized.ICustomTabsCallbackDefault(), state, 0);
                int onUnminimized = state.onUnminimized();
                setNextTransition transition = state.ICustomTabsCallback_Parcel();
                state.ICustomTabsCallback(439770924);
                offsetPositionRecordsForMove onActivityResized2 = markKnownViewsInvalid.extraCallbackWithResult(state, extraCallbackWithResult);
                state.onPostMessage();
                onBackStackChangeCommitted.onActivityResized onactivityresized2 = onBackStackChangeCommitted.onActivityLayout_3;
                getCreatedMillis<onBackStackChangeCommitted> millis = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult();
                if (!(state.onWarmupCompleted() instanceof requireContext)) {
                    throw new IllegalStateException("Invalid applier".toString());
                }
                state.access000();
                if (state.asInterface()) {
                    state.onActivityResized(millis);
                } else {
                    state.newSessionWithExtras();
                }
                onBackStackChangeCommitted.onActivityResized onactivityresized3 = onBackStackChangeCommitted.onActivityLayout_3;
                Updater.set(state, rdrawable, onBackStackChangeCommitted.onActivityResized.onActivityLayout());
                onBackStackChangeCommitted.onActivityResized onactivityresized4 = onBackStackChangeCommitted.onActivityLayout_3;
                Updater.set(state, transition, onBackStackChangeCommitted.onActivityResized.onActivityResized());
                onBackStackChangeCommitted.onActivityResized onactivityresized5 = onBackStackChangeCommitted.onActivityLayout_3;
                setOriginatingUid uid = onBackStackChangeCommitted.onActivityResized.extraCallback();
                if (state.asInterface() || !getGroupOfPlatformPermission.onActivityResized(state.ICustomTabsService(), Integer.valueOf(onUnminimized))) {
                    state.onActivityLayout(Integer.valueOf(onUnminimized));
                    state.ICustomTabsCallback(Integer.valueOf(onUnminimized), uid);
                }
                onBackStackChangeCommitted.onActivityResized onactivityresized6 = onBackStackChangeCommitted.onActivityLayout_3;
                Updater.set(state, onActivityResized2, onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback());
                setLayoutResource columnScopeInstance = setLayoutResource.INSTANCE;
                // Opens a second bracket around the loop. It is closed by state.onPostMessage()
                // after the loop and before the final state.ICustomTabsCallback().
                state.ICustomTabsCallback(-1578734329);
                // Emits ten elements labelled Item 0 through Item 9, each with a fresh modifier
                // from extraCallback_4 and 18f. The loop bound sets how many are emitted.
                for (int i = 0; i < 10; i++) {
                    setLayoutDirection.onActivityResized("Item ".concat(String.valueOf(i)), sizeOf.onActivityResized((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4, setRecordingId.extraCallback(18.0f)), null, null, 0, false, 0, 0, null, state, 48, 508);
                }
                state.onPostMessage();
                state.ICustomTabsCallback();
            }
        }

        @Override
        public final getGlEsVersion extraCallbackWithResult(setLayoutInflater inflater, offsetPositionRecordsForMove move, restoreChildFragmentState state, Integer num) {
            extraCallback(inflater, move, state, num.intValue());
            return getGlEsVersion.INSTANCE;
        }
    });

    /**
     * Returns the shared lambda4 instance, so repeated calls give the same object.
     */
    public static setPermissionState<isInBackStack, offsetPositionRecordsForMove, restoreChildFragmentState, Integer, getGlEsVersion> extraCallbackWithResult() {
        return lambda4;
    }
}
