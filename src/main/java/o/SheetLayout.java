/*
 * Draws a bottom sheet that stacks caller content and optional extra content, plus a small handle,
 * inside composer groups that can skip work when inputs are unchanged. buildSheet folds
 * per-parameter change bits into dirty and runs its body only when those bits or the group require
 * it. It builds the sheet only while sheetState.onActivityLayout() is false, and uses a remembered
 * dismiss action built from sheetState. Both methods end by handing the scope from
 * group.onMinimized() an object that holds their original arguments.
 */
package o;

public final class SheetLayout {
    /**
     * changed carries three bits per parameter, and defaults carries one bit per parameter that
     * should take its default value. Both are merged into dirty, using slot masks 14, 112, 896 and
     * 7168 for sheetState, content, modifier and extraContent.
     */
    public static final void buildSheet(writeDataToPipe sheetState, setWhitelistedRestrictedPermissions<? super setLayoutInflater, ? super restoreChildFragmentState, ? super Integer, getGlEsVersion> content, offsetPositionRecordsForMove modifier, setWhitelistedRestrictedPermissions<? super setLayoutInflater, ? super restoreChildFragmentState, ? super Integer, getGlEsVersion> extraContent, restoreChildFragmentState composer, int changed, int defaults) {
        int dirty;
        offsetPositionRecordsForMove actualModifier;
        setWhitelistedRestrictedPermissions actualExtraContent;
        getGroupOfPlatformPermission.extraCallback(sheetState, "");
        getGroupOfPlatformPermission.extraCallback(content, "");
        // Both paths below, the body or group.readTypedObject(), end at group.onMinimized().
        restoreChildFragmentState group = composer.onActivityLayout(-1299611922);
        // Change flags: a parameter is either marked static or compared with the remembered value
        if ((defaults & 1) != 0) {
            // A defaulted sheetState slot gets 6, both answers at once, so the exact-4 test
            // further down does not treat it as new.
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // A slot is filled only when the caller left it at zero: 4 when the group's check
            // returns true, 2 when it returns false; a non-zero slot in changed is kept as given.
            dirty = changed | (group.extraCallback(sheetState) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            // content is checked with group.extraCallbackWithResult rather than extraCallback, and
            // lands on 32 or 16.
            dirty |= group.extraCallbackWithResult(content) ? 32 : 16;
        }
        // actualModifier keeps the passed value for now; the default is swapped in only once the
        // body is certain to run.
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 384;
            actualModifier = modifier;
        } else {
            actualModifier = modifier;
            if ((changed & 384) == 0) {
                dirty |= group.extraCallback(actualModifier) ? 256 : 128;
            }
        }
        int extraContentDefault = defaults & 8;
        if (extraContentDefault != 0) {
            dirty |= 3072;
            actualExtraContent = extraContent;
        } else {
            actualExtraContent = extraContent;
            if ((changed & 3072) == 0) {
                dirty |= group.extraCallbackWithResult(actualExtraContent) ? 2048 : 1024;
            }
        }
        // The body is skipped only when the value-1 bit is clear and each slot has its value-2 bit
        // (2, 16, 128 and 1024 sum to 1170), and ICustomTabsCallbackStubProxy() also returns true.
        // Example: all four slots at 2 give 1170 and can skip; if content answers 32 instead,
        // dirty is 1186, the masked value is 1154 and the body runs.
        if ((dirty & 1171) != 1170 || !group.ICustomTabsCallbackStubProxy()) {
            if (modifierDefault != 0) {
                // Defaults are applied only here, inside the running body: the modifier becomes
                // offsetPositionRecordsForMove.extraCallback_4 and the extra content becomes null.
                actualModifier = (offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4;
            }
            if (extraContentDefault != 0) {
                actualExtraContent = null;
            }
            // Nothing is emitted while sheetState.onActivityLayout() returns true, yet the group
            // still finishes and the scope hook below is still registered.
            if (!sheetState.onActivityLayout()) {
                // The fixed test tag is added on top of the caller's modifier, so UI tests can
                // find the sheet by that tag.
                offsetPositionRecordsForMove taggedModifier = actualModifier.onActivityResized((offsetPositionRecordsForMove) new androidx.compose.ui.platform.TestTagElement("MATERIAL_BOTTOM_SHEET_TEST_TAG"));
                hasOptionsMenu properties = sheetState.onActivityLayout;
                isUiContext context = isUiContext.INSTANCE;
                // firstColor comes from the theme object that isUiContext.extraCallback returns
                // for this group.
                long firstColor = isUiContext.extraCallback(group).ICustomTabsCallback_Parcel();
                // The content colour is the theme's colour for content on the container colour.
                long secondColor = RectPresets.currentPairedValueFor(firstColor, group);
                // This inner group holds only the remembered dismiss action and is ended right
                // after by group.onPostMessage().
                group.ICustomTabsCallback(672570109);
                // True only when the sheetState slot is exactly 4; a slot of 2 or a defaulted 6
                // keeps the stored action.
                boolean sheetStateChanged = (dirty & 14) == 4;
                Object dismissAction = group.ICustomTabsService();
                // A new openFileHelper wrapping sheetState is built and stored only when that test
                // holds or the slot equals the marker from
                // restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback(). Otherwise
                // the stored object is reused, so onDismiss is the same instance across runs.
                if (sheetStateChanged || dismissAction == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
                    dismissAction = new openFileHelper(sheetState);
                    group.onActivityLayout(dismissAction);
                }
                getCreatedMillis onDismiss = (getCreatedMillis) dismissAction;
                group.onPostMessage();
                openPipeHelper pipeHelper = openPipeHelper.extraCallbackWithResult;
                setOriginatingUid<restoreChildFragmentState, Integer, getGlEsVersion> scrim = openPipeHelper.onActivityResized();
                // Copied into a final local so the anonymous class captures the extra content as
                // resolved above, including a default of null.
                final setWhitelistedRestrictedPermissions trailingContent = actualExtraContent;
                // The body lambda is wrapped by ensureLeftGlow.ICustomTabsCallback with a fixed
                // key and this group. It is then passed on with the tagged modifier, both colours,
                // the scrim from openPipeHelper and the dismiss action.
                getParentFragmentManager.extraCallback(onDismiss, taggedModifier, properties, 0.0F, null, firstColor, secondColor, 0.0F, 0L, scrim, null, null, (setWhitelistedRestrictedPermissions) ensureLeftGlow.ICustomTabsCallback(-1578190602, new setWhitelistedRestrictedPermissions() {
                    @Override
                    public final Object invoke(Object first, Object second, Object third) {
                        setLayoutInflater scope = (setLayoutInflater) first;
                        restoreChildFragmentState innerComposer = (restoreChildFragmentState) second;
                        int innerChanged = ((Number) third).intValue();
                        getGroupOfPlatformPermission.extraCallback(scope, "");
                        // Same skip rule on the inner flags: (innerChanged & 17) == 16 needs the
                        // value-1 bit clear and the value-16 bit set, and the body is skipped only
                        // if innerComposer also agrees.
                        if ((innerChanged & 17) == 16 && innerComposer.ICustomTabsCallbackStubProxy()) {
                            innerComposer.readTypedObject();
                        } else {
                            offsetPositionRecordsForMove baseModifier = setSelector.onActivityResized((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4, setSelector.ICustomTabsCallback(innerComposer), false, null, true, true);
                            setWhitelistedRestrictedPermissions<? super setLayoutInflater, ? super restoreChildFragmentState, ? super Integer, getGlEsVersion> sheetContent = content;
                            setWhitelistedRestrictedPermissions extra = trailingContent;
                            setNavigationContentDescription description = setNavigationContentDescription.INSTANCE;
                            setNavigationContentDescription.ICustomTabsCallbackStub arrangement = setNavigationContentDescription.onNavigationEvent();
                            isAnimating.onActivityResized alignmentCompanion = isAnimating.onActivityResized_4;
                            // measurePolicy is built from the arrangement and the default
                            // alignment, then written into the node by the first Updater.set
                            // below.
                            Rdrawable measurePolicy = setInflatedId.extraCallbackWithResult(arrangement, isAnimating.onActivityResized.ICustomTabsCallbackDefault(), innerComposer, 0);
                            // The composite key and local map are read before the node starts,
                            // because both are written into the node after it is created or
                            // reused.
                            int compositeKey = innerComposer.onUnminimized();
                            setNextTransition localMap = innerComposer.ICustomTabsCallback_Parcel();
                            innerComposer.ICustomTabsCallback(439770924);
                            offsetPositionRecordsForMove materializedModifier = markKnownViewsInvalid.extraCallbackWithResult(innerComposer, baseModifier);
                            innerComposer.onPostMessage();
                            onBackStackChangeCommitted.onActivityResized nodeCompanion = onBackStackChangeCommitted.onActivityLayout_3;
                            getCreatedMillis<onBackStackChangeCommitted> nodeFactory = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult();
                            // Emitting the node needs an applier of type requireContext; any other
                            // applier fails with IllegalStateException before the node starts.
                            if (!(innerComposer.onWarmupCompleted() instanceof requireContext)) {
                                throw new IllegalStateException("Invalid applier".toString());
                            }
                            innerComposer.access000();
                            // innerComposer.asInterface() decides between building a new node from
                            // nodeFactory and calling newSessionWithExtras(); the Updater.set
                            // calls that follow run in both cases.
                            if (innerComposer.asInterface()) {
                                innerComposer.onActivityResized(nodeFactory);
                            } else {
                                innerComposer.newSessionWithExtras();
                            }
                            onBackStackChangeCommitted.onActivityResized nodeCompanion2 = onBackStackChangeCommitted.onActivityLayout_3;
                            Updater.set(innerComposer, measurePolicy, onBackStackChangeCommitted.onActivityResized.onActivityLayout());
                            onBackStackChangeCommitted.onActivityResized nodeCompanion3 = onBackStackChangeCommitted.onActivityLayout_3;
                            Updater.set(innerComposer, localMap, onBackStackChangeCommitted.onActivityResized.onActivityResized());
                            onBackStackChangeCommitted.onActivityResized nodeCompanion4 = onBackStackChangeCommitted.onActivityLayout_3;
                            setOriginatingUid setCompositeKey = onBackStackChangeCommitted.onActivityResized.extraCallback();
                            // The composite key is written only when asInterface() is true or the
                            // stored value differs from compositeKey.
                            if (innerComposer.asInterface() || !getGroupOfPlatformPermission.onActivityResized(innerComposer.ICustomTabsService(), Integer.valueOf(compositeKey))) {
                                innerComposer.onActivityLayout(Integer.valueOf(compositeKey));
                                innerComposer.ICustomTabsCallback(Integer.valueOf(compositeKey), setCompositeKey);
                            }
                            onBackStackChangeCommitted.onActivityResized nodeCompanion5 = onBackStackChangeCommitted.onActivityLayout_3;
                            Updater.set(innerComposer, materializedModifier, onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback());
                            setLayoutInflater scopeInstance = (setLayoutInflater) setLayoutResource.INSTANCE;
                            // sheetContent runs first, then extra inside its own group keyed
                            // -1518280790, which is opened and ended whether or not extra is null;
                            // both receive 6, the same value a defaulted first slot gets in
                            // buildSheet.
                            sheetContent.invoke(scopeInstance, innerComposer, 6);
                            innerComposer.ICustomTabsCallback(-1518280790);
                            if (extra != null) {
                                extra.invoke(scopeInstance, innerComposer, 6);
                            }
                            innerComposer.onPostMessage();
                            innerComposer.ICustomTabsCallback();
                        }
                        return getGlEsVersion.INSTANCE;
                    }
                }, group), group, 805306368, 384, 3480);
            }
        } else {
            // On the skipped path no default is swapped in, so the scope hook gets the modifier
            // and the extra content as they were passed.
            group.readTypedObject();
        }
        // scope may be null; when it is present, it gets a bulkInsert holding the raw changed and
        // defaults rather than dirty, along with the modifier and extra content as resolved above.
        getCloseable scope = group.onMinimized();
        if (scope != null) {
            scope.extraCallback(new bulkInsert(sheetState, content, actualModifier, actualExtraContent, changed, defaults));
        }
    }

    static final void drawHandle(restoreChildFragmentState composer, int changed) {
        restoreChildFragmentState group = composer.onActivityLayout(855977948);
        // The handle body runs whenever changed is non-zero and is skipped only when changed is 0
        // and the group agrees.
        if (changed != 0 || !group.ICustomTabsCallbackStubProxy()) {
            // Chains calls onto offsetPositionRecordsForMove.extraCallback_4 using
            // setRecordingId.extraCallback values 16 and 30, then 60 and 6, then 4 passed through
            // getParentLayoutDirection.ICustomTabsCallback.
            offsetPositionRecordsForMove handleModifier = setPivotX.extraCallbackWithResult(CombinedClickableElement.onActivityLayout(sizeOf.extraCallbackWithResult((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4, 0.0F, setRecordingId.extraCallback(16.0F), 0.0F, setRecordingId.extraCallback(30.0F), 5), setRecordingId.extraCallback(60.0F), setRecordingId.extraCallback(6.0F)), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0L, (setOnPageChangeListener) getParentLayoutDirection.ICustomTabsCallback(setRecordingId.extraCallback(4.0F)), true, 0L, 0L, 0, 124927);
            isUiContext context = isUiContext.INSTANCE;
            // The colour comes from the same theme lookup as the sheet, via
            // isUiContext.extraCallback(group).asInterface().
            setTitleMarginTop.extraCallbackWithResult(setAutoSizeTextTypeUniformWithPresetSizes.extraCallbackWithResult(handleModifier, isUiContext.extraCallback(group).asInterface(), CustomVersionedParcelable.ICustomTabsCallback()), group, 0);
        } else {
            group.readTypedObject();
        }
        // This hook needs only changed, wrapped in an attachInfo.
        getCloseable scope = group.onMinimized();
        if (scope != null) {
            scope.extraCallback(new attachInfo(changed));
        }
    }
}
