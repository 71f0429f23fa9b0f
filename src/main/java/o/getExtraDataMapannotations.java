/*
 * Emits a layout node whose modifier is built from a size, the interaction source, the enabled
 * flag and the click handler, then runs the content with a value derived from an alpha that
 * depends on enabled. The caller's change bits and per-parameter comparisons with stored values
 * build a dirty mask, and when every parameter matches and the composer allows it, the body is
 * skipped. In either case, if a scope exists, a callback is registered that calls this function
 * again.
 */
package o;

public final class getExtraDataMapannotations {
    /**
     * Computed once when the class loads and passed as the size argument to
     * getMetrics.extraCallback when the click modifier is built.
     */
    private static final float DEFAULT_SIZE = setRecordingId.extraCallback(24.0F);

    public static final void extraCallbackWithResult(getCreatedMillis<getGlEsVersion> onClick, offsetPositionRecordsForMove modifier, boolean enabled, setContentInsetsAbsolute interactionSource, setOriginatingUid<? super restoreChildFragmentState, ? super Integer, getGlEsVersion> content, restoreChildFragmentState composer, int changed, int defaults) {
        // Each parameter owns a bit pair, three bits apart, starting at bit 1. When the caller has
        // not already set a pair, 2 means equal to the stored value and 4 means different; both
        // bits together mark a default.
        int dirty = changed;
        restoreChildFragmentState current = composer.onActivityLayout(-111063634);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (current.extraCallbackWithResult(onClick) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        offsetPositionRecordsForMove currentModifier = modifier;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= current.extraCallback(modifier) ? 32 : 16;
        }
        int enabledDefault = defaults & 4;
        boolean currentEnabled = enabled;
        if (enabledDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= current.onActivityLayout(enabled) ? 256 : 128;
        }
        int sourceDefault = defaults & 8;
        setContentInsetsAbsolute currentSource = interactionSource;
        if (sourceDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= current.extraCallback(interactionSource) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= current.extraCallbackWithResult(content) ? 16384 : 8192;
        }
        // nothing changed and skipping is allowed
        if ((dirty & 9363) == 9362 && current.ICustomTabsCallbackStubProxy()) {
            // Reached when bit 0 is clear and bits 1, 4, 7, 10 and 13 are all set, meaning each
            // parameter matched or was defaulted. Five matches give 2+16+128+1024+8192 = 9362,
            // while a single 4 in place of a 2 fails the test. On this path the parameters keep
            // their passed values.
            current.readTypedObject();
        } else {
            // Defaults are substituted only on this path, after the dirty mask has been built from
            // the raw arguments.
            if (modifierDefault != 0) {
                currentModifier = (offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4;
            }
            if (enabledDefault != 0) {
                currentEnabled = true;
            }
            if (sourceDefault != 0) {
                currentSource = null;
            }
            offsetPositionRecordsForMove sizedModifier = verifyDrawable.extraCallback(currentModifier);
            int role = ((validateName.extraCallbackWithResult) null).onActivityLayout();
            offsetPositionRecordsForMove clickableModifier = setButtonDrawable.ICustomTabsCallback(sizedModifier, currentSource, getMetrics.extraCallback(false, DEFAULT_SIZE, 0L, current, 54, 4), currentEnabled, validateName.extraCallbackWithResult(role), onClick, 8);
            Rdrawable measurePolicy = setTitleMarginTop.extraCallbackWithResult(isAnimating.onActivityResized.extraCallback(), false);
            int group = current.onUnminimized();
            setNextTransition localMap = current.ICustomTabsCallback_Parcel();
            current.ICustomTabsCallback(439770924);
            offsetPositionRecordsForMove materializedModifier = markKnownViewsInvalid.extraCallbackWithResult(current, clickableModifier);
            current.onPostMessage();
            getCreatedMillis<onBackStackChangeCommitted> factory = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult();
            // The node is emitted only into a requireContext applier; any other applier throws
            // IllegalStateException.
            if (!(current.onWarmupCompleted() instanceof requireContext)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            current.access000();
            if (current.asInterface()) {
                current.onActivityResized(factory);
            } else {
                current.newSessionWithExtras();
            }
            Updater.set(current, measurePolicy, onBackStackChangeCommitted.onActivityResized.onActivityLayout());
            Updater.set(current, localMap, onBackStackChangeCommitted.onActivityResized.onActivityResized());
            setOriginatingUid setGroup = onBackStackChangeCommitted.onActivityResized.extraCallback();
            // The group key is written when asInterface() is true or when the stored value differs
            // from it, so an unchanged key costs no write.
            if (current.asInterface() || !getGroupOfPlatformPermission.onActivityResized(current.ICustomTabsService(), Integer.valueOf(group))) {
                current.onActivityLayout(Integer.valueOf(group));
                current.ICustomTabsCallback(Integer.valueOf(group), setGroup);
            }
            Updater.set(current, materializedModifier, onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback());
            setTitleMarginEnd boxScope = (setTitleMarginEnd) setTitleMarginBottom.INSTANCE;
            float alpha;
            // Disabled content uses the value getStatusBarBackground derives from 0.38 instead of
            // the value read from the composer.
            if (currentEnabled) {
                current.ICustomTabsCallback(1885392311);
                alpha = ((Number) current.onActivityLayout((setExitSharedElementCallback) getResolvedLayoutParams.extraCallback())).floatValue();
            } else {
                current.ICustomTabsCallback(1885393144);
                getStatusBarBackground getstatusbarbackground = getStatusBarBackground.INSTANCE;
                alpha = getStatusBarBackground.extraCallback(0.38f, 0.38f, current);
            }
            current.onPostMessage();
            // The content's pair sits at bits 13-14, and shifting by 9 moves it to bits 4-5 before
            // 8 is added. For example, an unchanged content (8192) arrives as 16 | 8 = 24.
            setReenterTransition.onActivityLayout(getResolvedLayoutParams.extraCallback().onActivityResized(alpha), content, current, ((dirty >> 9) & 112) | 8);
            current.ICustomTabsCallback();
        }
        getCloseable scope = current.onMinimized();
        if (scope != null) {
            // Captured after defaults were applied, so the registered call passes the resolved
            // values while still sending the original defaults mask.
            offsetPositionRecordsForMove finalModifier = currentModifier;
            boolean finalEnabled = currentEnabled;
            setContentInsetsAbsolute finalSource = currentSource;
            // runs this function again with the same arguments
            final class RecomposeCallback extends getPermissionGroupInfo implements setOriginatingUid {
                @Override
                public final Object invoke(Object composerArg, Object unused) {
                    // Applies the same bit 0 setting and pair regrouping as the stored-callback
                    // classes before calling back in.
                    int restartChanged = changed | 1;
                    int low = 0x12492492 & restartChanged;
                    int high = 0x24924924 & restartChanged;
                    getExtraDataMapannotations.extraCallbackWithResult(onClick, finalModifier, finalEnabled, finalSource, content, (restoreChildFragmentState) composerArg, restartChanged & 0xc9249249 | (high >> 1 | low) | low << 1 & high, defaults);
                    return getGlEsVersion.INSTANCE;
                }

                RecomposeCallback() {
                    super(2);
                }
            }
            scope.extraCallback((setOriginatingUid) new RecomposeCallback());
        }
    }
}
