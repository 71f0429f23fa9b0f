/*
 * Builds a screen from three functions that share one pattern. Each starts a group on the composer
 * passed in, folds per-argument change checks into a dirty bit set, and then either emits content
 * or calls readTypedObject() when nothing changed. At the end each hands a companion object to the
 * closeable from onMinimized(), so the same call can be repeated with the same arguments. The
 * public overload emits a layout whose toolbar slot uses onClose and whose content slot feeds
 * padding into the five-argument overload, which shows onActivityLayout's content above a button
 * that fires onProceed.
 */
package o;

public final class InterruptionRequiredDocument {

    /**
     * The changed value carries the caller's knowledge of both callbacks, three bits per argument
     * starting at bit 1. Bit 0 must be clear for the call to skip.
     */
    public static final void ICustomTabsCallback(final getCreatedMillis<getGlEsVersion> onClose, final getCreatedMillis<getGlEsVersion> onProceed, restoreChildFragmentState state, final int changed) {
        int dirty;
        restoreChildFragmentState composer = state.onActivityLayout(-1963206107);
        // A zero slot means the caller could not tell, so the composer is asked: 4 marks a changed
        // onClose and 2 an unchanged one.
        if ((changed & 6) == 0) {
            if (!composer.extraCallbackWithResult(onClose)) {
                dirty = 2;
            } else {
                dirty = 4;
            }
            dirty |= changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // The same rule applies to onProceed in the next slot, with 32 for changed and 16 for
            // unchanged.
            dirty |= composer.extraCallbackWithResult(onProceed) ? 32 : 16;
        }
        // Content is emitted unless bits 19 (bits 0, 1 and 4) read 18 and
        // ICustomTabsCallbackStubProxy() is true. For example, changed 0 with a changed onClose
        // gives dirty 4|16 = 20, and 20 & 19 = 16, so the content is emitted.
        if ((dirty & 19) != 18 || !composer.ICustomTabsCallbackStubProxy()) {
            makeRestartActivityTask.extraCallback(false, (setOriginatingUid) ensureLeftGlow.ICustomTabsCallback(1276517379, new setOriginatingUid() {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    restoreChildFragmentState innerComposer = (restoreChildFragmentState) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && innerComposer.ICustomTabsCallbackStubProxy()) {
                        innerComposer.readTypedObject();
                    } else {
                        // The $4 lambda (toolbar with onClose) goes in the second argument and the
                        // $1 lambda (content with onProceed) in the tenth. Each is wrapped by
                        // ensureLeftGlow.ICustomTabsCallback with its own key and the inner
                        // composer.
                        getSharedElementSourceNames.extraCallbackWithResult(null, (setOriginatingUid) ensureLeftGlow.ICustomTabsCallback(-778125881, new InterruptionRequiredDocument$extraCallbackWithResult$4(onClose), innerComposer), null, null, null, 0, 0L, 0L, null, (setWhitelistedRestrictedPermissions) ensureLeftGlow.ICustomTabsCallback(1490496594, new InterruptionRequiredDocument$extraCallbackWithResult$1(onProceed), innerComposer), innerComposer, 805306416, 509);
                    }
                    return getGlEsVersion.INSTANCE;
                }
            }, composer), composer, 48, 1);
        } else {
            composer.readTypedObject();
        }
        // The InterruptionRequestCompanion is given both callbacks and the caller's original
        // changed value rather than dirty.
        getCloseable closeable = composer.onMinimized();
        if (closeable != null) {
            closeable.extraCallback(new InterruptionRequestCompanion(onClose, onProceed, changed));
        }
    }

    /**
     * Bit 1 of defaults means modifier was omitted, and bit 2 means onProceed was omitted. A
     * defaulted argument gets the fixed pattern 6 or 48 instead of a composer check.
     */
    static final void ICustomTabsCallback(final offsetPositionRecordsForMove modifier, final getCreatedMillis<getGlEsVersion> onProceed, restoreChildFragmentState state, final int changed, final int defaults) {
        int dirty;
        offsetPositionRecordsForMove currentModifier;
        restoreChildFragmentState composer = state.onActivityLayout(760025753);
        if ((defaults & 1) != 0) {
            currentModifier = modifier;
            dirty = changed | 6;
        } else {
            dirty = changed;
            currentModifier = modifier;
            if ((changed & 6) == 0) {
                dirty |= composer.extraCallback(modifier) ? 4 : 2;
            }
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer.extraCallbackWithResult(onProceed) ? 32 : 16;
        }
        if ((dirty & 19) != 18 || !composer.ICustomTabsCallbackStubProxy()) {
            if ((defaults & 1) != 0) {
                // The default modifier is only substituted on the emit path, so currentModifier
                // keeps the caller's value when the call is skipped.
                currentModifier = (offsetPositionRecordsForMove) offsetPositionRecordsForMove.Companion;
            }
            offsetPositionRecordsForMove outerModifier = CombinedClickableElement.onActivityResized(currentModifier);
            setNavigationContentDescription description = setNavigationContentDescription.INSTANCE;
            setNavigationContentDescription.ICustomTabsCallbackStub arrangement = setNavigationContentDescription.onNavigationEvent();
            isAnimating.onActivityResized alignments = isAnimating.Companion;
            Rdrawable policy = setInflatedId.extraCallbackWithResult(arrangement, isAnimating.onActivityResized.ICustomTabsCallbackDefault(), composer, 0);
            // These two values are captured here and written into the new node below.
            int onUnminimized = composer.onUnminimized();
            setNextTransition transition = composer.ICustomTabsCallback_Parcel();
            composer.ICustomTabsCallback(439770924);
            offsetPositionRecordsForMove innerModifier = markKnownViewsInvalid.extraCallbackWithResult(composer, outerModifier);
            composer.onPostMessage();
            onBackStackChangeCommitted.onActivityResized nodes = onBackStackChangeCommitted.Companion;
            getCreatedMillis<onBackStackChangeCommitted> nodeFactory = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult();
            // A node can only be created when onWarmupCompleted() returns a requireContext. Any
            // other object ends in the IllegalStateException below.
            if (composer.onWarmupCompleted() instanceof requireContext) {
                composer.access000();
                // When asInterface() is true the node comes from nodeFactory; otherwise
                // newSessionWithExtras() is called instead.
                if (composer.asInterface()) {
                    composer.onActivityResized(nodeFactory);
                } else {
                    composer.newSessionWithExtras();
                }
                onBackStackChangeCommitted.onActivityResized nodes2 = onBackStackChangeCommitted.Companion;
                Updater.set(composer, policy, onBackStackChangeCommitted.onActivityResized.onActivityLayout());
                onBackStackChangeCommitted.onActivityResized nodes3 = onBackStackChangeCommitted.Companion;
                Updater.set(composer, transition, onBackStackChangeCommitted.onActivityResized.onActivityResized());
                onBackStackChangeCommitted.onActivityResized nodes4 = onBackStackChangeCommitted.Companion;
                setOriginatingUid keySetter = onBackStackChangeCommitted.onActivityResized.extraCallback();
                // onUnminimized is stored and passed to keySetter when asInterface() is true or
                // when getGroupOfPlatformPermission.onActivityResized on ICustomTabsService() and
                // onUnminimized returns false.
                if (composer.asInterface() || !getGroupOfPlatformPermission.onActivityResized(composer.ICustomTabsService(), Integer.valueOf(onUnminimized))) {
                    composer.onActivityLayout(Integer.valueOf(onUnminimized));
                    composer.ICustomTabsCallback(Integer.valueOf(onUnminimized), keySetter);
                }
                onBackStackChangeCommitted.onActivityResized nodes5 = onBackStackChangeCommitted.Companion;
                Updater.set(composer, innerModifier, onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback());
                setLayoutInflater inflater = (setLayoutInflater) setLayoutResource.INSTANCE;
                // The first child is the onActivityLayout content, given a modifier built from
                // 1.0f and true, with changed 0 and defaults 0.
                onActivityLayout(inflater.extraCallback((offsetPositionRecordsForMove) offsetPositionRecordsForMove.Companion, 1.0f, true), composer, 0, 0);
                offsetPositionRecordsForMove baseModifier = (offsetPositionRecordsForMove) offsetPositionRecordsForMove.Companion;
                isAnimating.onActivityResized alignments2 = isAnimating.Companion;
                // The button modifier is aligned through onRelationshipValidationResult() and then
                // given four floats, with 60 only in the fourth position, and mask 7.
                offsetPositionRecordsForMove buttonModifier = sizeOf.extraCallbackWithResult(inflater.extraCallbackWithResult(baseModifier, isAnimating.onActivityResized.onRelationshipValidationResult()), 0.0f, 0.0f, 0.0f, setRecordingId.extraCallback(60.0f), 7);
                setOrderedHint hint = setOrderedHint.Primary;
                String message = unregisterExternalBridgelambda1.resolveResources(composer).getString(it.prima.R.string.account_deletion_action_proceed);
                // Shifting dirty left by 24 and masking with 0x70000000 moves onProceed's bits 4–6
                // to bits 28–30, the slot of the tenth argument, which is where onProceed is
                // passed. For example, dirty 0x30 gives 0x30000000, and 0x6180 is then ORed in.
                getPsm.ICustomTabsCallback(message, buttonModifier, hint, null, getSentFromPackage.L, false, null, null, false, onProceed, composer, (dirty << 24) & 0x70000000 | 0x6180, 488);
                composer.ICustomTabsCallback();
            } else {
                throw new IllegalStateException("Invalid applier".toString());
            }
        } else {
            composer.readTypedObject();
        }
        // The companion gets currentModifier, which may already be the default on the emit path,
        // together with the original changed and defaults. Its invoke calls this overload again.
        getCloseable closeable = composer.onMinimized();
        if (closeable != null) {
            closeable.extraCallback(new InterruptionRequiredDocumentCompanion(currentModifier, onProceed, changed, defaults));
        }
    }

    /**
     * With a single argument the skip test uses mask 3, so only bit 0 and modifier's unchanged bit
     * 1 matter. For example, dirty 2 may skip, while dirty 4 or 3 emits.
     */
    static final void onActivityLayout(final offsetPositionRecordsForMove modifier, restoreChildFragmentState state, final int changed, final int defaults) {
        int dirty;
        offsetPositionRecordsForMove currentModifier;
        restoreChildFragmentState composer = state.onActivityLayout(-854338914);
        if ((defaults & 1) != 0) {
            currentModifier = modifier;
            dirty = changed | 6;
        } else {
            dirty = changed;
            currentModifier = modifier;
            if ((changed & 6) == 0) {
                dirty = changed | (composer.extraCallback(modifier) ? 4 : 2);
            }
        }
        if ((dirty & 3) != 2 || !composer.ICustomTabsCallbackStubProxy()) {
            if ((defaults & 1) != 0) {
                currentModifier = (offsetPositionRecordsForMove) offsetPositionRecordsForMove.Companion;
            }
            float topPadding = setRecordingId.extraCallback(20.0f);
            // The modifier gets 20 in the first three float positions and 0 in the fourth, with
            // mask 8.
            offsetPositionRecordsForMove paddedModifier = sizeOf.extraCallbackWithResult(currentModifier, setRecordingId.extraCallback(20.0f), topPadding, setRecordingId.extraCallback(20.0f), 0.0f, 8);
            isAnimating.onActivityResized alignments = isAnimating.Companion;
            isAnimating.extraCallback alignment = isAnimating.onActivityResized.ICustomTabsCallbackDefault();
            getReactivationDateFieldError fieldError = getReactivationDateFieldError.onActivityResized;
            getSystemServiceName.ICustomTabsCallback(paddedModifier, null, alignment, getReactivationDateFieldError.extraCallbackWithResult(), composer, 3456, 2);
        } else {
            composer.readTypedObject();
        }
        getCloseable closeable = composer.onMinimized();
        if (closeable != null) {
            // As in the other two functions, the original changed and defaults are kept for the
            // repeat call.
            closeable.extraCallback(new NextCoveragePeriodStart(currentModifier, changed, defaults));
        }
    }
}
