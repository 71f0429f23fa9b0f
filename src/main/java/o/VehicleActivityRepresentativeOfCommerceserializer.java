/*
 * Draws one container holding an element built from the ic_medal_18 drawable, an element sized
 * with 6.0F and the given text. It records in a dirty bitmask whether the text and modifier
 * changed, and skips the whole body when that mask and the composer allow it. Otherwise it creates
 * or reuses the container node, writes its measure policy, local map, key and modifier, then emits
 * the children. In either case it hands the composer scope a restart lambda that captures the
 * original arguments, so the function can run again later.
 */
package o;

public final class VehicleActivityRepresentativeOfCommerceserializer {
    public static final void medalText(DynamicVarLongValidatorCompanion text, offsetPositionRecordsForMove modifier,
            restoreChildFragmentState composer, int changed, int defaults) {
        // The argument check on text runs before the composer is used at all.
        getGroupOfPlatformPermission.extraCallback(text, "");
        // restarted is the composer returned for this call's fixed key, and every later call in
        // the method goes through it.
        restoreChildFragmentState restarted = composer.onActivityLayout(-1051465141);
        int dirty;
        // Bits 1 and 2 describe text. Defaults bit 0 sets both (6). Otherwise, when the caller
        // left both clear, 4 is chosen if restarted.extraCallback(text) reports true and 2 if it
        // reports false. If the caller already set them, they are kept.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restarted.extraCallback(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        offsetPositionRecordsForMove currentModifier;
        // Bits 4 and 5 describe the modifier the same way: defaults bit 1 sets 0x30, and the check
        // on modifier gives 32 or 16.
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= restarted.extraCallback(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        // Skip when nothing changed and skipping is allowed
        if ((dirty & 0x13) == 18 && restarted.ICustomTabsCallbackStubProxy()) {
            // 0x13 keeps bits 0, 1 and 4, and 18 means bits 1 and 4 are set with bit 0 clear. For
            // example, changed 0, defaults 0 and both checks false give dirty 2 | 16 = 18. The
            // restart lambda always passes bit 0 set, so calls coming from it never take this
            // branch.
            restarted.readTypedObject();
        } else {
            // The default modifier replaces currentModifier only when the body runs; in the skip
            // branch currentModifier stays the caller's value.
            if (modifierDefault != 0) {
                currentModifier = (offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4;
            }
            offsetPositionRecordsForMove wrapped = CombinedClickableElement.ICustomTabsCallback(currentModifier);
            isUiContext contextInstance = isUiContext.INSTANCE;
            int contextFlags = isUiContext.onActivityResized;
            // The container modifier is built in layers. The caller's modifier is wrapped, then
            // combined with a value derived from restarted and one from CustomVersionedParcelable,
            // then passed through sizeOf.extraCallback with the 17.0F and 5.0F values.
            offsetPositionRecordsForMove padded = sizeOf.extraCallback(setAutoSizeTextTypeUniformWithPresetSizes.extraCallbackWithResult(wrapped,
                    isUiContext.extraCallback(restarted).getInterfaceDescriptor(),
                    CustomVersionedParcelable.ICustomTabsCallback()), setRecordingId.extraCallback(17.0F),
                    setRecordingId.extraCallback(5.0F));
            isAnimating.onActivityResized animatingHolder = isAnimating.onActivityResized_4;
            isAnimating.ICustomTabsCallback alignment = isAnimating.onActivityResized.onNavigationEvent();
            setNavigationContentDescription arrangementInstance = setNavigationContentDescription.INSTANCE;
            Rdrawable measurePolicy = ClickableElement.extraCallback(setNavigationContentDescription.extraCallbackWithResult(),
                    alignment, restarted, 48);
            // compositeKey and localMap are read before restarted.ICustomTabsCallback(439770924)
            // is called, and both are written onto the node after it has been created or reused.
            int compositeKey = restarted.onUnminimized();
            setNextTransition localMap = restarted.ICustomTabsCallback_Parcel();
            restarted.ICustomTabsCallback(439770924);
            // materialized is computed from padded before the node exists, and it is the last
            // property written to the node.
            offsetPositionRecordsForMove materialized = markKnownViewsInvalid.extraCallbackWithResult(restarted, padded);
            restarted.onPostMessage();
            onBackStackChangeCommitted.onActivityResized nodeHolder = onBackStackChangeCommitted.onActivityLayout_3;
            getCreatedMillis<onBackStackChangeCommitted> factory = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult();
            // The node can only be created when restarted.onWarmupCompleted() is a requireContext.
            // Any other value throws IllegalStateException before access000 runs.
            if (!(restarted.onWarmupCompleted() instanceof requireContext)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            restarted.access000();
            // asInterface() chooses between handing the node factory to onActivityResized and
            // calling newSessionWithExtras(). The same flag also forces the key write further
            // down.
            if (restarted.asInterface()) {
                restarted.onActivityResized(factory);
            } else {
                restarted.newSessionWithExtras();
            }
            onBackStackChangeCommitted.onActivityResized nodeHolder1 = onBackStackChangeCommitted.onActivityLayout_3;
            Updater.set(restarted, measurePolicy,
                    onBackStackChangeCommitted.onActivityResized.onActivityLayout());
            onBackStackChangeCommitted.onActivityResized nodeHolder2 = onBackStackChangeCommitted.onActivityLayout_3;
            Updater.set(restarted, localMap,
                    onBackStackChangeCommitted.onActivityResized.onActivityResized());
            onBackStackChangeCommitted.onActivityResized nodeHolder3 = onBackStackChangeCommitted.onActivityLayout_3;
            setOriginatingUid keySetter = onBackStackChangeCommitted.onActivityResized.extraCallback();
            // The key setter runs when asInterface() is true, or when the stored value from
            // ICustomTabsService() does not match compositeKey according to
            // getGroupOfPlatformPermission.onActivityResized. Otherwise the key write is left out.
            if (restarted.asInterface() || !getGroupOfPlatformPermission.onActivityResized(restarted.ICustomTabsService(),
                    Integer.valueOf(compositeKey))) {
                restarted.onActivityLayout(Integer.valueOf(compositeKey));
                restarted.ICustomTabsCallback(Integer.valueOf(compositeKey), keySetter);
            }
            onBackStackChangeCommitted.onActivityResized nodeHolder4 = onBackStackChangeCommitted.onActivityLayout_3;
            Updater.set(restarted, materialized,
                    onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback());
            BackgroundElement scopeInstance = (BackgroundElement) BorderModifierNodeElement.INSTANCE;
            // This child gets the ic_medal_18 resource loaded through restarted, with 48 and 124
            // as its final two arguments.
            setDropDownWidth.ICustomTabsCallback(XpfInterfaceExternalSyntheticLambda0.onActivityResized(it.prima.R.drawable.ic_medal_18,
                    restarted, 0), null, null, null, null, 0.0F, null, restarted, 48, 124);
            MagnifierElement.onActivityResized(CombinedClickableElement.onActivityResized((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4,
                    setRecordingId.extraCallback(6.0F)), restarted);
            offsetPositionRecordsForMove textModifier = CombinedClickableElement.ICustomTabsCallback((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4);
            isUiContext contextInstance1 = isUiContext.INSTANCE;
            int contextFlags1 = isUiContext.onActivityResized;
            // The text child's flags take only dirty's text bits (dirty & 0xe) and always add
            // 0x30. For example, dirty 20 gives 4 | 0x30 = 52.
            noteStateNotSaved.extraCallbackWithResult(text, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, isUiContext.extraCallbackWithResult(restarted).receiveFile(), restarted,
                    dirty & 0xe | 0x30, 0, 131068);
            // Runs last in the body, after all three children have been emitted.
            restarted.ICustomTabsCallback();
        }
        // The restart lambda records the original changed value rather than dirty, so a rerun
        // recomputes the text and modifier bits from scratch. It is registered only when
        // onMinimized() returns a scope.
        getCloseable scope = restarted.onMinimized();
        if (scope != null) {
            scope.extraCallback(new VehicleActivityTransportAndLogisticsserializer(text, currentModifier, changed, defaults));
        }
    }
}
