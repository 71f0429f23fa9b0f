/*
 * Two functions emit content driven by a state object and an action callback, working through a
 * composer object that records, for each argument, whether it changed since the previous run.
 * FitWindowsContent encodes change bits for its six arguments, can wrap the modifier with a lambda
 * bound to the state, and emits a node whose layout policy, local map and modifier are written
 * through Updater. It then invokes extraContent and delegates to FitWindowsContentImpl.
 * FitWindowsContentImpl reads the state's current value and, for one value type only, remembers a
 * derived object and hands it to setOrientation.onActivityResized. Each function skips its body
 * when no argument changed and skipping is allowed, and registers a restart callback when the
 * composer returns a scope.
 */
package o;

public final class FitWindowsContent {
    public static final void FitWindowsContent(final setWeightSum state, final getCreatedMillis<getGlEsVersion> onAction, final getStagedSessionErrorCode<? super setGravity, getGlEsVersion> content, offsetPositionRecordsForMove modifier, boolean wrapModifier, final setOriginatingUid<? super restoreChildFragmentState, ? super Integer, getGlEsVersion> extraContent, restoreChildFragmentState composer, final int changed, final int flags) {
        int compositeKeyHash;
        offsetPositionRecordsForMove currentModifier = modifier;
        // Every later call goes to the object returned here, not to the composer that was passed
        // in; the fixed number keys this call.
        restoreChildFragmentState startedComposer = composer.onActivityLayout(-84584070);
        // Each argument owns a three-bit slot in compositeKeyHash: state uses mask 6, then 48,
        // 384, 3072, 24576 and 196608. A slot value of 6 marks a defaulted argument, 4 a changed
        // one and 2 an unchanged one. A slot the caller already filled in changed is kept as it
        // is.
        if ((flags & 1) != 0) {
            compositeKeyHash = changed | 6;
        } else if ((changed & 6) == 0) {
            compositeKeyHash = startedComposer.extraCallback(state) ? 4 : 2;
            compositeKeyHash = changed | compositeKeyHash;
        } else {
            compositeKeyHash = changed;
        }
        if ((flags & 2) != 0) {
            compositeKeyHash |= 48;
        } else if ((changed & 48) == 0) {
            compositeKeyHash |= startedComposer.extraCallbackWithResult(onAction) ? 32 : 16;
        }
        if ((flags & 4) != 0) {
            compositeKeyHash |= 384;
        } else if ((changed & 384) == 0) {
            compositeKeyHash |= startedComposer.extraCallbackWithResult(content) ? 256 : 128;
        }
        if ((flags & 8) != 0) {
            compositeKeyHash |= 3072;
        } else if ((changed & 3072) == 0) {
            compositeKeyHash |= startedComposer.extraCallback(modifier) ? 2048 : 1024;
        }
        if ((flags & 16) != 0) {
            compositeKeyHash |= 24576;
        } else if ((changed & 24576) == 0) {
            compositeKeyHash |= startedComposer.onActivityLayout(wrapModifier) ? 16384 : 8192;
        }
        if ((flags & 32) != 0) {
            compositeKeyHash |= 196608;
        } else if ((changed & 196608) == 0) {
            compositeKeyHash |= startedComposer.extraCallbackWithResult(extraContent) ? 131072 : 65536;
        }
        // Skip the body when no argument changed and skipping is allowed
        if ((compositeKeyHash & 74899) != 74898 || !startedComposer.ICustomTabsCallbackStubProxy()) {
            if ((flags & 8) != 0) {
                // Flag 8 means the modifier was defaulted, so the value passed in is replaced by
                // offsetPositionRecordsForMove.extraCallback_4.
                currentModifier = (offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4;
            }
            if ((flags & 16) != 0) {
                wrapModifier = true;
            }
            // When wrapping is on, the modifier is combined through mask.extraCallback with a
            // lambda that captures state; otherwise it is used unchanged.
            offsetPositionRecordsForMove wrappedModifier = wrapModifier
                    ? mask.extraCallback(currentModifier, setHorizontalGravity.INSTANCE, (setOriginatingUid) new FitWindowsLinearLayout$onActivityResized(state, null))
                    : currentModifier;
            isAnimating.onActivityResized companion = isAnimating.onActivityResized_4;
            Rdrawable layoutPolicy = setTitleMarginTop.extraCallbackWithResult(isAnimating.onActivityResized.onUnminimized(), true);
            int keyHash = startedComposer.onUnminimized();
            setNextTransition localMap = startedComposer.ICustomTabsCallback_Parcel();
            startedComposer.ICustomTabsCallback(439770924);
            offsetPositionRecordsForMove materializedModifier = markKnownViewsInvalid.extraCallbackWithResult(startedComposer, wrappedModifier);
            startedComposer.onPostMessage();
            onBackStackChangeCommitted.onActivityResized nodeCompanion = onBackStackChangeCommitted.onActivityLayout_3;
            getCreatedMillis<onBackStackChangeCommitted> nodeFactory = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult();
            // The node is emitted only if the composer's onWarmupCompleted() result is a
            // requireContext; any other result throws IllegalStateException.
            if (!(startedComposer.onWarmupCompleted() instanceof requireContext)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            startedComposer.access000();
            // The node factory is used only when asInterface() reports true; otherwise
            // newSessionWithExtras runs instead.
            if (startedComposer.asInterface()) {
                startedComposer.onActivityResized(nodeFactory);
            } else {
                startedComposer.newSessionWithExtras();
            }
            nodeCompanion = onBackStackChangeCommitted.onActivityLayout_3;
            // The layout policy, local map and materialized modifier are each written with their
            // own setter from onBackStackChangeCommitted.onActivityResized.
            Updater.set(startedComposer, layoutPolicy, onBackStackChangeCommitted.onActivityResized.onActivityLayout());
            nodeCompanion = onBackStackChangeCommitted.onActivityLayout_3;
            Updater.set(startedComposer, localMap, onBackStackChangeCommitted.onActivityResized.onActivityResized());
            nodeCompanion = onBackStackChangeCommitted.onActivityLayout_3;
            setOriginatingUid setKeyHash = onBackStackChangeCommitted.onActivityResized.extraCallback();
            // keyHash is stored and setKeyHash applied only when asInterface() is true or the
            // stored value differs from keyHash, so an equal stored value leaves it untouched.
            if (startedComposer.asInterface() || !getGroupOfPlatformPermission.onActivityResized(startedComposer.ICustomTabsService(), Integer.valueOf(keyHash))) {
                startedComposer.onActivityLayout(Integer.valueOf(keyHash));
                startedComposer.ICustomTabsCallback(Integer.valueOf(keyHash), setKeyHash);
            }
            nodeCompanion = onBackStackChangeCommitted.onActivityLayout_3;
            Updater.set(startedComposer, materializedModifier, onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback());
            setTitleMarginEnd contentScope = (setTitleMarginEnd) setTitleMarginBottom.INSTANCE;
            // Shifting right by 15 and masking with 14 moves extraContent's slot (bits 16 to 18)
            // down to bits 1 to 3, the position of the first slot for its own call. extraContent
            // runs before FitWindowsContentImpl.
            extraContent.invoke(startedComposer, Integer.valueOf(compositeKeyHash >> 15 & 14));
            // Mask 126 keeps the slots for state and onAction in place. Shifting left by 3 and
            // masking with 7168 moves content's bits 7 to 9 to bits 10 to 12, its slot in
            // FitWindowsContentImpl. Flag 4 marks the null modifier as defaulted.
            FitWindowsContentImpl(state, onAction, null, content, startedComposer, (compositeKeyHash & 126) | (compositeKeyHash << 3 & 7168), 4);
            startedComposer.ICustomTabsCallback();
        } else {
            // This is the skip path, where the body is not run.
            startedComposer.readTypedObject();
        }
        // A null scope means no restart callback is registered.
        getCloseable scopeUpdate = startedComposer.onMinimized();
        if (scopeUpdate != null) {
            final offsetPositionRecordsForMove modifierFinal = currentModifier;
            final boolean wrapModifierFinal = wrapModifier;
            // Recompose with the same arguments
            scopeUpdate.extraCallback(new setOriginatingUid<restoreChildFragmentState, Integer, getGlEsVersion>() {

                public final void restart(restoreChildFragmentState nextComposer, int ignoredFlags) {
                    // Setting bit 0 forces the next run. The masks rewrite every slot: 4 (changed)
                    // becomes 2 (unchanged), while 2 and 6 stay as they are. For example, a state
                    // slot of 4 passes as 2, so only newly detected changes count on the restart.
                    int updated = changed | 1;
                    int lowBits = 0x12492492 & updated;
                    int highBits = 0x24924924 & updated;
                    FitWindowsContent.FitWindowsContent(state, onAction, content, modifierFinal, wrapModifierFinal, extraContent, nextComposer, updated & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, flags);
                }

                @Override
                public final getGlEsVersion invoke(restoreChildFragmentState nextComposer, Integer changedArg) {
                    restart(nextComposer, changedArg.intValue());
                    return getGlEsVersion.INSTANCE;
                }
            });
        }
    }

    /**
     * The modifier takes slot 2 here (mask 384), and content moves to slot 3.
     */
    public static final void FitWindowsContentImpl(final setWeightSum state, final getCreatedMillis<getGlEsVersion> onAction, offsetPositionRecordsForMove modifier, final getStagedSessionErrorCode<? super setGravity, getGlEsVersion> content, restoreChildFragmentState composer, final int changed, final int flags) {
        int compositeKeyHash;
        offsetPositionRecordsForMove restarted;
        restoreChildFragmentState startedComposer = composer.onActivityLayout(645832757);
        if ((flags & 1) != 0) {
            compositeKeyHash = changed | 6;
        } else if ((changed & 6) == 0) {
            compositeKeyHash = startedComposer.extraCallback(state) ? 4 : 2;
            compositeKeyHash = changed | compositeKeyHash;
        } else {
            compositeKeyHash = changed;
        }
        if ((flags & 2) != 0) {
            compositeKeyHash |= 48;
        } else if ((changed & 48) == 0) {
            compositeKeyHash |= startedComposer.extraCallbackWithResult(onAction) ? 32 : 16;
        }
        if ((flags & 4) != 0) {
            compositeKeyHash |= 384;
            restarted = modifier;
        } else if ((changed & 384) == 0) {
            restarted = modifier;
            compositeKeyHash |= startedComposer.extraCallback(modifier) ? 256 : 128;
        } else {
            restarted = modifier;
        }
        if ((flags & 8) != 0) {
            compositeKeyHash |= 3072;
        } else if ((changed & 3072) == 0) {
            compositeKeyHash |= startedComposer.extraCallbackWithResult(content) ? 2048 : 1024;
        }
        // Skip the body when no argument changed and skipping is allowed
        if ((compositeKeyHash & 1171) != 1170 || !startedComposer.ICustomTabsCallbackStubProxy()) {
            if ((flags & 4) != 0) {
                restarted = (offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4;
            }
            // Only a value of the nested extraCallback type yields output. Any other value
            // registers a restart and returns early, so that scope is never registered twice.
            setWeightSum.ICustomTabsCallback stateValue = state.extraCallback();
            if (stateValue instanceof setWeightSum.ICustomTabsCallback.extraCallback) {
                boolean stateChanged = startedComposer.extraCallback(stateValue);
                Object remembered = startedComposer.ICustomTabsService();
                // A new setDividerPadding is built and stored when the state value changed or when
                // the stored slot holds the ICustomTabsCallback() sentinel; otherwise the stored
                // object is reused.
                if (stateChanged || remembered == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
                    remembered = new setDividerPadding(setViewAlpha.ICustomTabsCallback(((setWeightSum.ICustomTabsCallback.extraCallback) stateValue).extraCallbackWithResult()), null);
                    startedComposer.onActivityLayout(remembered);
                }
                // Mask 8176 passes bits 4 to 12, the slots for onAction, modifier and content. The
                // first slot and bit 0 are left as 0.
                setOrientation.onActivityResized((HttpConnectionHttpResponse) (setDividerPadding) remembered, onAction, restarted, content, startedComposer, compositeKeyHash & 8176, 0);
            } else {
                getCloseable scopeUpdate = startedComposer.onMinimized();
                if (scopeUpdate != null) {
                    final offsetPositionRecordsForMove modifierFinal = restarted;
                    // Recompose with the same arguments
                    scopeUpdate.extraCallback(new setOriginatingUid<restoreChildFragmentState, Integer, getGlEsVersion>() {

                        public final void restart(restoreChildFragmentState nextComposer, int ignoredFlags) {
                            // The bit rewrite here matches FitWindowsContent's restart, so changed
                            // slots come back as unchanged and bit 0 forces the rerun.
                            int updated = changed | 1;
                            int lowBits = 0x12492492 & updated;
                            int highBits = 0x24924924 & updated;
                            FitWindowsContent.FitWindowsContentImpl(state, onAction, modifierFinal, content, nextComposer, updated & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, flags);
                        }

                        @Override
                        public final getGlEsVersion invoke(restoreChildFragmentState nextComposer, Integer changedArg) {
                            restart(nextComposer, changedArg.intValue());
                            return getGlEsVersion.INSTANCE;
                        }
                    });
                }
                return;
            }
        } else {
            // When the body is skipped, control still reaches the restart registration below.
            startedComposer.readTypedObject();
        }
        getCloseable scopeUpdate2 = startedComposer.onMinimized();
        if (scopeUpdate2 != null) {
            final offsetPositionRecordsForMove modifierFinal = restarted;
            // Recompose with the same arguments
            scopeUpdate2.extraCallback(new setOriginatingUid<restoreChildFragmentState, Integer, getGlEsVersion>() {

                public final void restart(restoreChildFragmentState nextComposer, int ignoredFlags) {
                    // The restart passes the same state, onAction, modifier and content, with the
                    // same rewritten change bits as the early-return branch.
                    int updated = changed | 1;
                    int lowBits = 0x12492492 & updated;
                    int highBits = 0x24924924 & updated;
                    FitWindowsContent.FitWindowsContentImpl(state, onAction, modifierFinal, content, nextComposer, updated & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, flags);
                }

                @Override
                public final getGlEsVersion invoke(restoreChildFragmentState nextComposer, Integer changedArg) {
                    restart(nextComposer, changedArg.intValue());
                    return getGlEsVersion.INSTANCE;
                }
            });
        }
    }
}
