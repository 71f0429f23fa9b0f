/*
 * Emits two nested layout nodes: an outer one built from the caller's modifier, and an inner one
 * whose policy depends on the click handler. The inner node holds the caller's content and an
 * element sized 14.0F, and a further 14.0F element follows. Status bits for each parameter are
 * collected into dirty from changed, defaultBits and composer checks. When every parameter's
 * status allows it, all emission is skipped. Both nodes go through the same composer call
 * sequence, and the method ends by registering a restart callback that holds the final parameter
 * values.
 */
package o;

public final class ContentFunction {
    public static final void content(offsetPositionRecordsForMove modifier, DropDownListView alignment,
            isAnimating.extraCallback onClick,
            setWhitelistedRestrictedPermissions<? super setLayoutInflater, ? super restoreChildFragmentState, ? super Integer, getGlEsVersion> content,
            restoreChildFragmentState composer, int changed, int defaultBits) {
        getGroupOfPlatformPermission.extraCallback(content, "");
        // Every later call uses the composer returned here, keyed by -48690202, not the one that
        // was passed in.
        composer = composer.onActivityLayout(-48690202);
        // Each parameter has its own bit field: modifier 0x6, alignment 0x30, onClick 0x180,
        // content 0xc00. The composer check sets 4/32/256/2048 when it returns true and
        // 2/16/128/1024 when it returns false. Bits that are already set in changed are kept as
        // passed.
        int modifierDefault = defaultBits & 1;
        offsetPositionRecordsForMove currentModifier;
        int dirty;
        if (modifierDefault != 0) {
            // A defaulted modifier takes both bits (6). The skip mask only tests 0x2, so a
            // defaulted modifier does not block skipping.
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (composer.extraCallback(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        DropDownListView currentAlignment;
        if ((changed & 0x30) == 0) {
            int alignmentBits;
            if ((defaultBits & 2) == 0) {
                currentAlignment = alignment;
                if (composer.extraCallback(alignment)) {
                    alignmentBits = 32;
                } else {
                    alignmentBits = 16;
                }
            } else {
                currentAlignment = alignment;
                alignmentBits = 16;
            }
            dirty |= alignmentBits;
        } else {
            currentAlignment = alignment;
        }
        int onClickDefault = defaultBits & 4;
        isAnimating.extraCallback currentOnClick;
        if (onClickDefault != 0) {
            dirty |= 0x180;
            currentOnClick = onClick;
        } else if ((changed & 0x180) == 0) {
            currentOnClick = onClick;
            dirty |= composer.extraCallback(onClick) ? 256 : 128;
        } else {
            currentOnClick = onClick;
        }
        if ((defaultBits & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.extraCallbackWithResult(content) ? 2048 : 1024;
        }
        // Nothing changed and skipping is allowed
        if ((dirty & 0x493) == 1170 && composer.ICustomTabsCallbackStubProxy()) {
            composer.readTypedObject();
        } else {
            composer.access100();
            // When bit 0 of changed is set and onTransact() returns false, defaults are not
            // applied and the passed values are kept. A defaulted alignment still has its 0x70
            // bits cleared, as on the default path.
            if ((changed & 1) != 0 && !composer.onTransact()) {
                composer.readTypedObject();
                dirty = (defaultBits & 2) != 0 ? dirty & ~0x70 : dirty;
            } else {
                // Apply default parameter values
                if (modifierDefault != 0) {
                    // Only the parameters flagged in defaultBits are replaced (1 modifier, 2
                    // alignment, 4 onClick). Content (8) has no default value, only dirty bits.
                    currentModifier = (offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4;
                }
                if ((defaultBits & 2) != 0) {
                    currentAlignment = setSelector.ICustomTabsCallback(composer);
                    dirty &= ~0x70;
                }
                if (onClickDefault != 0) {
                    currentOnClick = isAnimating.onActivityResized.onRelationshipValidationResult();
                }
            }
            composer.extraCallbackWithResult();
            // Outer layout node
            Rdrawable outerPolicy = setTitleMarginTop.extraCallbackWithResult(isAnimating.onActivityResized.onUnminimized(),
                    false);
            // The outer node's sequence: read the hash and locals, start key 439770924, resolve
            // the modifier, then create or reuse the node and set the policy, locals, hash and
            // modifier. The inner node repeats this sequence.
            int outerHash = composer.onUnminimized();
            setNextTransition outerLocals = composer.ICustomTabsCallback_Parcel();
            composer.ICustomTabsCallback(439770924);
            offsetPositionRecordsForMove outerModifier = markKnownViewsInvalid.extraCallbackWithResult(composer, currentModifier);
            composer.onPostMessage();
            getCreatedMillis<onBackStackChangeCommitted> outerFactory = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult();
            // onWarmupCompleted() must be a requireContext. Any other type throws
            // IllegalStateException before a node is touched.
            if (!(composer.onWarmupCompleted() instanceof requireContext)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer.access000();
            // When asInterface() is true, a new node is created through the factory. Otherwise
            // newSessionWithExtras() is called.
            if (composer.asInterface()) {
                composer.onActivityResized(outerFactory);
            } else {
                composer.newSessionWithExtras();
            }
            Updater.set(composer, outerPolicy,
                    onBackStackChangeCommitted.onActivityResized.onActivityLayout());
            Updater.set(composer, outerLocals,
                    onBackStackChangeCommitted.onActivityResized.onActivityResized());
            setOriginatingUid outerSetHash = onBackStackChangeCommitted.onActivityResized.extraCallback();
            // The hash is written when a node was just created, or when
            // getGroupOfPlatformPermission.onActivityResized returns false for the stored value
            // and the current hash.
            if (composer.asInterface() || !getGroupOfPlatformPermission.onActivityResized(composer.ICustomTabsService(),
                    Integer.valueOf(outerHash))) {
                composer.onActivityLayout(Integer.valueOf(outerHash));
                composer.ICustomTabsCallback(Integer.valueOf(outerHash), outerSetHash);
            }
            Updater.set(composer, outerModifier,
                    onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback());
            // This scope is used only to build the final element after the inner node.
            setTitleMarginEnd scope = (setTitleMarginEnd) setTitleMarginBottom.INSTANCE;
            // Inner layout node
            offsetPositionRecordsForMove innerBaseModifier = setSelector.onActivityResized(CombinedClickableElement.onActivityResized((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4),
                    currentAlignment, false, null, true, true);
            // (dirty & 0x380) >> 3 & 0x70 shifts the onClick bits into the second field. For
            // example, dirty 0x100 gives 0x20 and 0x180 gives 0x30.
            Rdrawable innerPolicy = setInflatedId.extraCallbackWithResult(setNavigationContentDescription.onNavigationEvent(),
                    currentOnClick, composer, (dirty & 0x380) >> 3 & 0x70);
            int innerHash = composer.onUnminimized();
            setNextTransition innerLocals = composer.ICustomTabsCallback_Parcel();
            composer.ICustomTabsCallback(439770924);
            offsetPositionRecordsForMove innerModifier = markKnownViewsInvalid.extraCallbackWithResult(composer, innerBaseModifier);
            composer.onPostMessage();
            getCreatedMillis<onBackStackChangeCommitted> innerFactory = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult();
            if (!(composer.onWarmupCompleted() instanceof requireContext)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer.access000();
            if (composer.asInterface()) {
                composer.onActivityResized(innerFactory);
            } else {
                composer.newSessionWithExtras();
            }
            Updater.set(composer, innerPolicy,
                    onBackStackChangeCommitted.onActivityResized.onActivityLayout());
            Updater.set(composer, innerLocals,
                    onBackStackChangeCommitted.onActivityResized.onActivityResized());
            setOriginatingUid innerSetHash = onBackStackChangeCommitted.onActivityResized.extraCallback();
            if (composer.asInterface() || !getGroupOfPlatformPermission.onActivityResized(composer.ICustomTabsService(),
                    Integer.valueOf(innerHash))) {
                composer.onActivityLayout(Integer.valueOf(innerHash));
                composer.ICustomTabsCallback(Integer.valueOf(innerHash), innerSetHash);
            }
            Updater.set(composer, innerModifier,
                    onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback());
            // dirty >> 6 & 0x70 moves the content bits into the second field, and | 6 fills the
            // first field. For example, dirty 0x800 gives 0x20 | 6 = 0x26.
            content.invoke((setLayoutInflater) setLayoutResource.INSTANCE, composer, dirty >> 6 & 0x70 | 6);
            MagnifierElement.onActivityResized(CombinedClickableElement.extraCallbackWithResult((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4,
                    setRecordingId.extraCallback(14.0F)), composer);
            composer.ICustomTabsCallback();
            offsetPositionRecordsForMove baseModifier = (offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4;
            setTitleMarginTop.extraCallbackWithResult(setAutoSizeTextTypeUniformWithPresetSizes.extraCallbackWithResult(CombinedClickableElement.extraCallbackWithResult(CombinedClickableElement.ICustomTabsCallback(scope.extraCallbackWithResult(baseModifier,
                    isAnimating.onActivityResized.ICustomTabsCallback())), setRecordingId.extraCallback(14.0F)),
                    checkPermission.extraCallbackWithResult(composer), null, 0.0F, 6), composer, 0);
            composer.ICustomTabsCallback();
        }
        // This runs on both the skip path and the emit path. The callback gets the resolved
        // modifier, alignment and onClick together with the original changed and defaultBits, not
        // dirty. A null scope registers nothing.
        getCloseable restartScope = composer.onMinimized();
        if (restartScope != null) {
            restartScope.extraCallback(new checkSelfPermission(currentModifier, currentAlignment, currentOnClick, content, changed, defaultBits));
        }
    }
}
