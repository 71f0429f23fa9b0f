/*
 * Renders a discount promotion dialog from a Discount value: a top row with a badge and a close
 * control, a scrolling body with an animation, an uppercase title and a description, and an action
 * button that appears only for a PartialDiscount. Every function follows one pattern: it opens a
 * keyed group on the composer, folds its arguments into a dirty bitmask of three-bit slots (one
 * per parameter, starting at bit 1), and skips its body when the slots say nothing changed.
 * Otherwise it emits layout nodes and child calls, then hands a restart object holding its inputs
 * to the scope returned by onMinimized(). Parents shift their own slots into each child's slot
 * positions, so a comparison made once is reused further down. Only PartialDiscount and
 * TotalDiscount are handled, and any other Discount subtype makes DiscountTitle, DiscountAnimation
 * and DiscountContent throw getKnownActivityEmbeddingCerts.
 */
package o;

import java.util.Arrays;
import java.util.Locale;

/**
 * Holds only static functions and no fields, so each function gets everything it needs from its
 * parameters and the composer group it opens.
 */
public final class PromoDialogContent {
    /**
     * Lays out the whole dialog. In changed, discount uses bits 1-3, onClose bits 4-6, modifier
     * bits 7-9 and onDiscountApplied bits 10-12. In defaults, the values 1, 2, 4 and 8 mark the
     * same four parameters, in that order, as left at their default.
     */
    public static final void PromoDialog(Discount discount,
                                         getCreatedMillis<getGlEsVersion> onClose,
                                         offsetPositionRecordsForMove modifier,
                                         getCreatedMillis<getGlEsVersion> onDiscountApplied,
                                         restoreChildFragmentState composer, int changed, int defaults) {
        // Only the three non-defaultable arguments go through
        // getGroupOfPlatformPermission.extraCallback. The modifier is left out because defaults
        // bit 4 can replace it.
        getGroupOfPlatformPermission.extraCallback(discount, "");
        getGroupOfPlatformPermission.extraCallback(onClose, "");
        getGroupOfPlatformPermission.extraCallback(onDiscountApplied, "");
        // Opens this function's group under a fixed key. Every later call in the body goes to the
        // returned group, not to composer.
        restoreChildFragmentState group = composer.onActivityLayout(-673470162);
        int dirty;
        // When defaults bit 1 is set, the discount slot is forced to 6 with no comparison. When
        // the caller left the slot at 0, the group compares the value and records 4 for a true
        // result or 2 for false. Any other caller value is kept as is.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (group.extraCallback(discount) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // onClose fills bits 4-5 with 32 or 16 in the same way, but it is compared with
        // extraCallbackWithResult rather than extraCallback.
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= group.extraCallbackWithResult(onClose) ? 32 : 16;
        }
        // modifierDefault is kept so the default modifier is substituted only once the body really
        // runs. A skipped pass leaves currentModifier exactly as passed.
        int modifierDefault = defaults & 4;
        offsetPositionRecordsForMove currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            currentModifier = modifier;
            dirty |= group.extraCallback(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        // onDiscountApplied fills bits 10-11 with 2048 or 1024, using the same comparison as
        // onClose.
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= group.extraCallbackWithResult(onDiscountApplied) ? 2048 : 1024;
        }
        // Skips the body when no input changed since the last composition
        if ((dirty & 0x493) == 1170 && group.ICustomTabsCallbackStubProxy()) {
            // Worked case: if all four slots report false, dirty is 2|16|128|1024 = 1170, and 1170
            // & 0x493 = 1170, so ICustomTabsCallbackStubProxy() alone decides the skip. If
            // discount compared true, dirty is 1172, and 1172 & 0x493 = 1168, so the body runs. A
            // set bit 0 in changed also forces the body to run.
            group.readTypedObject();
        } else {
            if (modifierDefault != 0) {
                // The default modifier is offsetPositionRecordsForMove.extraCallback_4. It is
                // stored in currentModifier so the restart object at the end receives the resolved
                // value.
                currentModifier = (offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4;
            }
            // Builds the outer dialog modifier by passing currentModifier to
            // setPivotX.extraCallbackWithResult together with a shape from
            // getParentLayoutDirection built on setRecordingId.extraCallback(5.0F) and the flag
            // true.
            offsetPositionRecordsForMove shadowed = setPivotX.extraCallbackWithResult(currentModifier, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0L,
                    (setOnPageChangeListener) getParentLayoutDirection.ICustomTabsCallback(setRecordingId.extraCallback(5.0F)),
                    true, 0L, 0L, 0, 124927);
            isUiContext theme = isUiContext.INSTANCE;
            int themeFlags = isUiContext.onActivityResized;
            // contentModifier is built in three steps. First,
            // setAutoSizeTextTypeUniformWithPresetSizes applies a theme value read through
            // isUiContext.extraCallback(group). Second, sizeOf.extraCallbackWithResult takes 0,
            // 20, 0, 40 with mask 5. Third, sizeOf.extraCallback takes 20 and 0.
            offsetPositionRecordsForMove contentModifier = sizeOf.extraCallback(sizeOf.extraCallbackWithResult(setAutoSizeTextTypeUniformWithPresetSizes.extraCallbackWithResult(shadowed,
                    isUiContext.extraCallback(group).ICustomTabsCallback_Parcel(),
                    CustomVersionedParcelable.ICustomTabsCallback()), 0.0F, setRecordingId.extraCallback(20.0F), 0.0F,
                    setRecordingId.extraCallback(40.0F), 5), setRecordingId.extraCallback(20.0F),
                    setRecordingId.extraCallback(0.0F));
            setNavigationContentDescription arrangement = setNavigationContentDescription.INSTANCE;
            setNavigationContentDescription.ICustomTabsCallbackStub verticalArrangement = setNavigationContentDescription.onNavigationEvent();
            isAnimating.onActivityResized alignment = isAnimating.onActivityResized_4;
            // This measure policy, built from the vertical arrangement and horizontal alignment
            // fetched just above, is the policy written into the column node below.
            Rdrawable measurePolicy = setInflatedId.extraCallbackWithResult(verticalArrangement,
                    isAnimating.onActivityResized.ICustomTabsCallbackDefault(), group, 0);
            // compositeKeyHash and localMap are read before the node is emitted so that the
            // Updater.set calls further down can store them on it.
            int compositeKeyHash = group.onUnminimized();
            setNextTransition localMap = group.ICustomTabsCallback_Parcel();
            // Group 439770924 brackets only the markKnownViewsInvalid call, which turns
            // contentModifier into the modifier that will be stored on the node. onPostMessage
            // closes that bracket.
            group.ICustomTabsCallback(439770924);
            offsetPositionRecordsForMove materialized = markKnownViewsInvalid.extraCallbackWithResult(group, contentModifier);
            group.onPostMessage();
            onBackStackChangeCommitted.onActivityResized nodeCompanion = onBackStackChangeCommitted.onActivityLayout_3;
            getCreatedMillis<onBackStackChangeCommitted> nodeFactory = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult();
            // Emitting a node needs the group's applier to be a requireContext. Any other kind
            // throws IllegalStateException before anything is emitted.
            if (!(group.onWarmupCompleted() instanceof requireContext)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            group.access000();
            // When asInterface() is true, the node factory is handed to group.onActivityResized.
            // Otherwise group.newSessionWithExtras() is called, and the factory goes unused on
            // that pass.
            if (group.asInterface()) {
                group.onActivityResized(nodeFactory);
            } else {
                group.newSessionWithExtras();
            }
            onBackStackChangeCommitted.onActivityResized nodeCompanion1 = onBackStackChangeCommitted.onActivityLayout_3;
            // Each Updater.set call pairs a value with a setter from the
            // onBackStackChangeCommitted.onActivityResized companion: first the measure policy,
            // then the local map, and finally the materialized modifier.
            Updater.set(group, measurePolicy,
                    onBackStackChangeCommitted.onActivityResized.onActivityLayout());
            onBackStackChangeCommitted.onActivityResized nodeCompanion2 = onBackStackChangeCommitted.onActivityLayout_3;
            Updater.set(group, localMap,
                    onBackStackChangeCommitted.onActivityResized.onActivityResized());
            onBackStackChangeCommitted.onActivityResized nodeCompanion3 = onBackStackChangeCommitted.onActivityLayout_3;
            setOriginatingUid setKeyHash = onBackStackChangeCommitted.onActivityResized.extraCallback();
            // The key hash is stored through setKeyHash only when asInterface() is true, or when
            // getGroupOfPlatformPermission.onActivityResized returns false for the group's
            // ICustomTabsService() value and compositeKeyHash. Otherwise the stored value is left
            // as it is.
            if (group.asInterface() || !getGroupOfPlatformPermission.onActivityResized(group.ICustomTabsService(),
                    Integer.valueOf(compositeKeyHash))) {
                group.onActivityLayout(Integer.valueOf(compositeKeyHash));
                group.ICustomTabsCallback(Integer.valueOf(compositeKeyHash), setKeyHash);
            }
            onBackStackChangeCommitted.onActivityResized nodeCompanion4 = onBackStackChangeCommitted.onActivityLayout_3;
            Updater.set(group, materialized,
                    onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback());
            setLayoutInflater columnScope = (setLayoutInflater) setLayoutResource.INSTANCE;
            // ZIndexElement gives the badge row z-index 2 and the scaffold z-index 1, so the badge
            // draws above the scrolling body where they overlap. The flags copy onClose's slot
            // (dirty & 0x70) into DiscountBadge's second slot and set its modifier slot to 6. For
            // example, onClose reporting 16 gives 16 | 6 = 22.
            DiscountBadge(((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4)
                    .onActivityResized((offsetPositionRecordsForMove) new androidx.compose.ui.ZIndexElement(2.0F)),
                    onClose, group, dirty & 0x70 | 6, 0);
            // The scaffold modifier also goes through columnScope.extraCallback with 1.0F and
            // false. The content lambda is registered through ensureLeftGlow.ICustomTabsCallback
            // under key -1811154349. Flags 48 fill the content slot, so DiscountScaffold compares
            // only its modifier.
            DiscountScaffold(columnScope.extraCallback(((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4)
                    .onActivityResized((offsetPositionRecordsForMove) new androidx.compose.ui.ZIndexElement(1.0F)),
                    1.0F, false),
                    (setWhitelistedRestrictedPermissions) ensureLeftGlow.ICustomTabsCallback(-1811154349,
                    new setWhitelistedRestrictedPermissions() {
                @Override
                public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                    // The three arguments arrive as Object and are cast back. flags carry only the
                    // scope slot, which is compared here when the caller left it at 0.
                    setLayoutInflater scope = (setLayoutInflater) scopeArg;
                    restoreChildFragmentState lambdaComposer = (restoreChildFragmentState) composerArg;
                    int flags = ((Number) changedArg).intValue();
                    getGroupOfPlatformPermission.extraCallback(scope, "");
                    if ((flags & 6) == 0) {
                        flags |= lambdaComposer.extraCallback(scope) ? 4 : 2;
                    }
                    // This uses the same skip rule with a single slot: 18 means the scope slot
                    // reported 2 and bit 0 is clear. On the run path, DiscountTitle receives only
                    // bits 1-3 (flags & 0xe), so it compares the captured discount itself.
                    if ((flags & 0x13) == 18 && lambdaComposer.ICustomTabsCallbackStubProxy()) {
                        lambdaComposer.readTypedObject();
                    } else {
                        PromoDialogContent.DiscountTitle(scope, discount, lambdaComposer, flags & 0xe);
                    }
                    // Both the skip and the run path return getGlEsVersion.INSTANCE as the lambda
                    // result.
                    return getGlEsVersion.INSTANCE;
                }
            }, group), group, 48, 0);
            // This group opens before the subtype check and closes at the onPostMessage below on
            // both branches, so the enclosing group structure stays the same whether or not the
            // button is emitted.
            group.ICustomTabsCallback(-1554038944);
            // Only partial discounts offer the action button
            if (discount instanceof Discount.PartialDiscount) {
                // Emits MagnifierElement.onActivityResized with a modifier built from
                // setRecordingId.extraCallback(10.0F) just ahead of the button.
                MagnifierElement.onActivityResized(CombinedClickableElement.extraCallbackWithResult((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4,
                        setRecordingId.extraCallback(10.0F)), group);
                // dirty >> 6 & 0x70 moves onDiscountApplied's slot from bits 10-12 to bits 4-6,
                // which is DiscountButton's second slot: 1024 >> 6 = 16 and 2048 >> 6 = 32. The |
                // 6 marks columnScope, which here is always setLayoutResource.INSTANCE.
                DiscountButton(columnScope, onDiscountApplied, group, dirty >> 6 & 0x70 | 6);
            }
            group.onPostMessage();
            // Ends the column node block opened by access000 above.
            group.ICustomTabsCallback();
        }
        // After either the run or the skip path, onMinimized() may return a scope. If it does, the
        // scope gets an isValidOffset holding the inputs plus the original changed and defaults.
        // currentModifier is already the resolved default whenever the body ran with defaults bit
        // 4 set.
        getCloseable scope = group.onMinimized();
        if (scope != null) {
            scope.extraCallback(new isValidOffset(discount, onClose, currentModifier, onDiscountApplied, changed, defaults));
        }
    }

    /**
     * Emits a row with a text badge and a close icon wired to onClose. In changed, modifier uses
     * bits 1-3 and onClose bits 4-6. In defaults, 1 marks modifier and 2 marks onClose.
     */
    static final void DiscountBadge(offsetPositionRecordsForMove modifier, getCreatedMillis<getGlEsVersion> onClose,
                                    restoreChildFragmentState composer, int changed, int defaults) {
        restoreChildFragmentState group = composer.onActivityLayout(1033447711);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (group.extraCallback(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= group.extraCallbackWithResult(onClose) ? 32 : 16;
        }
        // A skip needs 2 from the modifier slot, 16 from onClose and a clear bit 0. For example,
        // PromoDialog's 22 with no further comparison gives 22 & 0x13 = 18.
        if ((dirty & 0x13) == 18 && group.ICustomTabsCallbackStubProxy()) {
            group.readTypedObject();
        } else {
            if (modifierDefault != 0) {
                // The parameter itself is reassigned, so the getTransition restart object below
                // receives the default modifier when defaults bit 1 is set.
                modifier = (offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4;
            }
            setNavigationContentDescription arrangement = setNavigationContentDescription.INSTANCE;
            setNavigationContentDescription.onRelationshipValidationResult rowArrangement = setNavigationContentDescription.extraCallback();
            // The row node's modifier is CombinedClickableElement.ICustomTabsCallback(modifier).
            // Its policy comes from the row arrangement and the onWarmupCompleted() vertical
            // alignment, passed to ClickableElement.extraCallback with flags 6.
            offsetPositionRecordsForMove fullWidth = CombinedClickableElement.ICustomTabsCallback(modifier);
            isAnimating.onActivityResized alignment = isAnimating.onActivityResized_4;
            isAnimating.ICustomTabsCallback verticalAlignment = isAnimating.onActivityResized.onWarmupCompleted();
            Rdrawable measurePolicy = ClickableElement.extraCallback((setNavigationContentDescription.ICustomTabsCallback) rowArrangement,
                    verticalAlignment, group, 6);
            int compositeKeyHash = group.onUnminimized();
            setNextTransition localMap = group.ICustomTabsCallback_Parcel();
            group.ICustomTabsCallback(439770924);
            offsetPositionRecordsForMove materialized = markKnownViewsInvalid.extraCallbackWithResult(group, fullWidth);
            group.onPostMessage();
            onBackStackChangeCommitted.onActivityResized nodeCompanion = onBackStackChangeCommitted.onActivityLayout_3;
            getCreatedMillis<onBackStackChangeCommitted> nodeFactory = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult();
            if (!(group.onWarmupCompleted() instanceof requireContext)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            group.access000();
            if (group.asInterface()) {
                group.onActivityResized(nodeFactory);
            } else {
                group.newSessionWithExtras();
            }
            onBackStackChangeCommitted.onActivityResized nodeCompanion1 = onBackStackChangeCommitted.onActivityLayout_3;
            Updater.set(group, measurePolicy,
                    onBackStackChangeCommitted.onActivityResized.onActivityLayout());
            onBackStackChangeCommitted.onActivityResized nodeCompanion2 = onBackStackChangeCommitted.onActivityLayout_3;
            Updater.set(group, localMap,
                    onBackStackChangeCommitted.onActivityResized.onActivityResized());
            onBackStackChangeCommitted.onActivityResized nodeCompanion3 = onBackStackChangeCommitted.onActivityLayout_3;
            setOriginatingUid setKeyHash = onBackStackChangeCommitted.onActivityResized.extraCallback();
            if (group.asInterface() || !getGroupOfPlatformPermission.onActivityResized(group.ICustomTabsService(),
                    Integer.valueOf(compositeKeyHash))) {
                group.onActivityLayout(Integer.valueOf(compositeKeyHash));
                group.ICustomTabsCallback(Integer.valueOf(compositeKeyHash), setKeyHash);
            }
            onBackStackChangeCommitted.onActivityResized nodeCompanion4 = onBackStackChangeCommitted.onActivityLayout_3;
            Updater.set(group, materialized,
                    onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback());
            BackgroundElement rowScope = (BackgroundElement) BorderModifierNodeElement.INSTANCE;
            // The badge label is loaded from mgm_dialog_badge_text and drawn with style
            // BrandOnLight, aligned in the row with onNavigationEvent(). Flags 3120 = 48 + 3072
            // set the second argument (badgeStyle) and the fourth (false) to slot value 6.
            String badgeText = unregisterExternalBridgelambda1.ss_(group)
                    .getString(it.prima.R.string.mgm_dialog_badge_text);
            getTypeAnonymous badgeStyle = getTypeAnonymous.BrandOnLight;
            offsetPositionRecordsForMove baseModifier = (offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4;
            isAnimating.onActivityResized alignment1 = isAnimating.onActivityResized_4;
            restoreCallingIdentity.onActivityLayout(badgeText, badgeStyle,
                    rowScope.onActivityResized(baseModifier, isAnimating.onActivityResized.onNavigationEvent()),
                    false, group, 3120, 0);
            // The close icon modifier is sized from setRecordingId.extraCallback(24.0F) and
            // aligned in the row the same way as the text.
            offsetPositionRecordsForMove iconSize = CombinedClickableElement.onActivityLayout((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4,
                    setRecordingId.extraCallback(24.0F));
            isAnimating.onActivityResized alignment2 = isAnimating.onActivityResized_4;
            offsetPositionRecordsForMove iconModifier = rowScope.onActivityResized(iconSize,
                    isAnimating.onActivityResized.onNavigationEvent());
            localizedWeekOfYear icons = localizedWeekOfYear.onActivityLayout;
            // onClose is the first argument here, so dirty >> 3 & 0xe moves its slot from bits 4-6
            // to bits 1-3 (32 becomes 4, 16 becomes 2). 0x30000 sets the sixth argument, the icon,
            // to 6. The defaults value 28 = 4+8+16 marks the third to fifth arguments, the false
            // and two nulls.
            getNextTransition.extraCallback(onClose, iconModifier, false, null, null, localizedWeekOfYear.extraCallback(),
                    group, dirty >> 3 & 0xe | 0x30000, 28);
            group.ICustomTabsCallback();
        }
        getCloseable scope = group.onMinimized();
        if (scope != null) {
            // A non-null scope receives a getTransition holding modifier, onClose, changed and
            // defaults.
            scope.extraCallback(new getTransition(modifier, onClose, changed, defaults));
        }
    }

    /**
     * Emits two nested nodes: a box, and inside it a scrolling column that runs content. After the
     * column, two fade strips of fadeHeight are added to the box, one on each edge. Slot and
     * defaults layout match DiscountBadge: modifier first, content second.
     */
    static final void DiscountScaffold(offsetPositionRecordsForMove modifier,
                                       setWhitelistedRestrictedPermissions<? super setLayoutInflater, ? super restoreChildFragmentState, ? super Integer, getGlEsVersion> content,
                                       restoreChildFragmentState composer, int changed, int defaults) {
        restoreChildFragmentState group = composer.onActivityLayout(1897438846);
        int modifierDefault = defaults & 1;
        int dirty;
        offsetPositionRecordsForMove currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (group.extraCallback(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= group.extraCallbackWithResult(content) ? 32 : 16;
        }
        // The skip rule is the same as DiscountBadge's: 18 means the modifier slot reported 2 and
        // content's slot has its low bit set, as PromoDialog's 48 guarantees.
        if ((dirty & 0x13) == 18 && group.ICustomTabsCallbackStubProxy()) {
            group.readTypedObject();
        } else {
            if (modifierDefault != 0) {
                currentModifier = (offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4;
            }
            isAnimating.onActivityResized alignment = isAnimating.onActivityResized_4;
            // The box policy comes from setTitleMarginTop.extraCallbackWithResult with the
            // onUnminimized() alignment and false.
            Rdrawable boxPolicy = setTitleMarginTop.extraCallbackWithResult(isAnimating.onActivityResized.onUnminimized(),
                    false);
            int compositeKeyHash = group.onUnminimized();
            setNextTransition localMap = group.ICustomTabsCallback_Parcel();
            group.ICustomTabsCallback(439770924);
            offsetPositionRecordsForMove materialized = markKnownViewsInvalid.extraCallbackWithResult(group, currentModifier);
            group.onPostMessage();
            onBackStackChangeCommitted.onActivityResized nodeCompanion = onBackStackChangeCommitted.onActivityLayout_3;
            getCreatedMillis<onBackStackChangeCommitted> nodeFactory = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult();
            if (!(group.onWarmupCompleted() instanceof requireContext)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            group.access000();
            if (group.asInterface()) {
                group.onActivityResized(nodeFactory);
            } else {
                group.newSessionWithExtras();
            }
            onBackStackChangeCommitted.onActivityResized nodeCompanion1 = onBackStackChangeCommitted.onActivityLayout_3;
            Updater.set(group, boxPolicy,
                    onBackStackChangeCommitted.onActivityResized.onActivityLayout());
            onBackStackChangeCommitted.onActivityResized nodeCompanion2 = onBackStackChangeCommitted.onActivityLayout_3;
            Updater.set(group, localMap,
                    onBackStackChangeCommitted.onActivityResized.onActivityResized());
            onBackStackChangeCommitted.onActivityResized nodeCompanion3 = onBackStackChangeCommitted.onActivityLayout_3;
            setOriginatingUid setKeyHash = onBackStackChangeCommitted.onActivityResized.extraCallback();
            if (group.asInterface() || !getGroupOfPlatformPermission.onActivityResized(group.ICustomTabsService(),
                    Integer.valueOf(compositeKeyHash))) {
                group.onActivityLayout(Integer.valueOf(compositeKeyHash));
                group.ICustomTabsCallback(Integer.valueOf(compositeKeyHash), setKeyHash);
            }
            onBackStackChangeCommitted.onActivityResized nodeCompanion4 = onBackStackChangeCommitted.onActivityLayout_3;
            Updater.set(group, materialized,
                    onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback());
            setTitleMarginEnd boxScope = (setTitleMarginEnd) setTitleMarginBottom.INSTANCE;
            // fadeHeight is computed once from setRecordingId.extraCallback(30.0F). It sets the
            // height of both strips and is also the fourth value of the column's sizeOf call, so
            // the two stay equal if it is changed.
            float fadeHeight = setRecordingId.extraCallback(30.0F);
            // The scroll column modifier comes from setSelector.onActivityResized, using state
            // from setSelector.ICustomTabsCallback(group) and the flags false, null, true, true.
            offsetPositionRecordsForMove scrollModifier = sizeOf.extraCallbackWithResult(setSelector.onActivityResized((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4,
                    setSelector.ICustomTabsCallback(group), false, null, true, true), 0.0F, 0.0F, 0.0F, fadeHeight,
                    7);
            setNavigationContentDescription arrangement = setNavigationContentDescription.INSTANCE;
            setNavigationContentDescription.ICustomTabsCallbackStub verticalArrangement = setNavigationContentDescription.onNavigationEvent();
            isAnimating.onActivityResized alignment1 = isAnimating.onActivityResized_4;
            Rdrawable columnPolicy = setInflatedId.extraCallbackWithResult(verticalArrangement,
                    isAnimating.onActivityResized.ICustomTabsCallbackDefault(), group, 0);
            // This second node block repeats the read of key hash and local map, the applier
            // check, the factory choice and the Updater.set calls for the column. It nests inside
            // the box because the box block is still open.
            int columnKeyHash = group.onUnminimized();
            setNextTransition columnLocalMap = group.ICustomTabsCallback_Parcel();
            group.ICustomTabsCallback(439770924);
            offsetPositionRecordsForMove columnMaterialized = markKnownViewsInvalid.extraCallbackWithResult(group, scrollModifier);
            group.onPostMessage();
            onBackStackChangeCommitted.onActivityResized nodeCompanion5 = onBackStackChangeCommitted.onActivityLayout_3;
            getCreatedMillis<onBackStackChangeCommitted> columnFactory = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult();
            if (!(group.onWarmupCompleted() instanceof requireContext)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            group.access000();
            if (group.asInterface()) {
                group.onActivityResized(columnFactory);
            } else {
                group.newSessionWithExtras();
            }
            onBackStackChangeCommitted.onActivityResized nodeCompanion6 = onBackStackChangeCommitted.onActivityLayout_3;
            Updater.set(group, columnPolicy,
                    onBackStackChangeCommitted.onActivityResized.onActivityLayout());
            onBackStackChangeCommitted.onActivityResized nodeCompanion7 = onBackStackChangeCommitted.onActivityLayout_3;
            Updater.set(group, columnLocalMap,
                    onBackStackChangeCommitted.onActivityResized.onActivityResized());
            onBackStackChangeCommitted.onActivityResized nodeCompanion8 = onBackStackChangeCommitted.onActivityLayout_3;
            setOriginatingUid setColumnKeyHash = onBackStackChangeCommitted.onActivityResized.extraCallback();
            if (group.asInterface() || !getGroupOfPlatformPermission.onActivityResized(group.ICustomTabsService(),
                    Integer.valueOf(columnKeyHash))) {
                group.onActivityLayout(Integer.valueOf(columnKeyHash));
                group.ICustomTabsCallback(Integer.valueOf(columnKeyHash), setColumnKeyHash);
            }
            onBackStackChangeCommitted.onActivityResized nodeCompanion9 = onBackStackChangeCommitted.onActivityLayout_3;
            Updater.set(group, columnMaterialized,
                    onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback());
            // content runs inside the column. Its flags keep this function's content slot in bits
            // 4-6 (dirty & 0x70), and the scope slot is set to 6 because the scope is the constant
            // setLayoutResource.INSTANCE.
            content.invoke((setLayoutInflater) setLayoutResource.INSTANCE, group, dirty & 0x70 | 6);
            // Ends the column node block, so the two fades that follow become later children of
            // the box and are drawn after the column.
            group.ICustomTabsCallback();
            // Gradient fade at the top edge
            offsetPositionRecordsForMove topFade = CombinedClickableElement.extraCallbackWithResult(CombinedClickableElement.ICustomTabsCallback((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4),
                    fadeHeight);
            getTrimPathEnd.onActivityLayout brushCompanion = getTrimPathEnd.onActivityLayout_3;
            setTrimPathEnd.onActivityLayout colorCompanion = setTrimPathEnd.onActivityLayout;
            // The top strip runs from the onRelationshipValidationResult() color to the
            // onActivityResized() color. The bottom strip uses the same pair in reverse order, so
            // the two strips mirror each other.
            setTrimPathEnd topStart = setTrimPathEnd.onActivityResized(((setTrimPathEnd.onActivityLayout) null)
                    .onRelationshipValidationResult());
            setTrimPathEnd.onActivityLayout colorCompanion1 = setTrimPathEnd.onActivityLayout;
            setTrimPathEnd[] topColors = {topStart,
                    setTrimPathEnd.onActivityResized(((setTrimPathEnd.onActivityLayout) null).onActivityResized())};
            // The array goes through getGroupOfPlatformPermission.extraCallback twice before
            // Arrays.asList wraps it as a fixed-size list backed by the same array.
            getGroupOfPlatformPermission.extraCallback(topColors, "");
            getGroupOfPlatformPermission.extraCallback(topColors, "");
            java.util.List topColorList = Arrays.asList(topColors);
            getGroupOfPlatformPermission.onActivityResized(topColorList, "");
            // The color list is turned into a brush by
            // getTrimPathEnd.onActivityLayout.onActivityResized and applied to the full-width
            // strip of height fadeHeight.
            offsetPositionRecordsForMove topFadeBackground = setAutoSizeTextTypeUniformWithPresetSizes.extraCallbackWithResult(topFade,
                    getTrimPathEnd.onActivityLayout.onActivityResized(brushCompanion, topColorList), null, 0.0F, 6);
            isAnimating.onActivityResized alignment2 = isAnimating.onActivityResized_4;
            // The top strip is placed in the box with asBinder() alignment. The bottom strip below
            // uses ICustomTabsCallback() instead.
            setTitleMarginTop.extraCallbackWithResult(boxScope.extraCallbackWithResult(topFadeBackground,
                    isAnimating.onActivityResized.asBinder()), group, 0);
            // Gradient fade at the bottom edge
            offsetPositionRecordsForMove bottomFade = CombinedClickableElement.extraCallbackWithResult(CombinedClickableElement.ICustomTabsCallback((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4),
                    fadeHeight);
            getTrimPathEnd.onActivityLayout brushCompanion1 = getTrimPathEnd.onActivityLayout_3;
            setTrimPathEnd.onActivityLayout colorCompanion2 = setTrimPathEnd.onActivityLayout;
            setTrimPathEnd bottomStart = setTrimPathEnd.onActivityResized(((setTrimPathEnd.onActivityLayout) null)
                    .onActivityResized());
            setTrimPathEnd.onActivityLayout colorCompanion3 = setTrimPathEnd.onActivityLayout;
            setTrimPathEnd[] bottomColors = {bottomStart,
                    setTrimPathEnd.onActivityResized(((setTrimPathEnd.onActivityLayout) null)
                    .onRelationshipValidationResult())};
            getGroupOfPlatformPermission.extraCallback(bottomColors, "");
            getGroupOfPlatformPermission.extraCallback(bottomColors, "");
            java.util.List bottomColorList = Arrays.asList(bottomColors);
            getGroupOfPlatformPermission.onActivityResized(bottomColorList, "");
            offsetPositionRecordsForMove bottomFadeBackground = setAutoSizeTextTypeUniformWithPresetSizes.extraCallbackWithResult(bottomFade,
                    getTrimPathEnd.onActivityLayout.onActivityResized(brushCompanion1, bottomColorList), null, 0.0F, 6);
            isAnimating.onActivityResized alignment3 = isAnimating.onActivityResized_4;
            setTitleMarginTop.extraCallbackWithResult(boxScope.extraCallbackWithResult(bottomFadeBackground,
                    isAnimating.onActivityResized.ICustomTabsCallback()), group, 0);
            // Ends the box node block opened before the column.
            group.ICustomTabsCallback();
        }
        getCloseable scope = group.onMinimized();
        if (scope != null) {
            // A non-null scope receives a ZoneRulesProvider holding the resolved modifier,
            // content, changed and defaults.
            scope.extraCallback(new ZoneRulesProvider(currentModifier, content, changed, defaults));
        }
    }

    /**
     * Emits the column body in order: animation, uppercase title, then the description for the
     * subtype. There is no defaults parameter, so each slot is compared whenever the caller left
     * it at 0.
     */
    static final void DiscountTitle(setLayoutInflater columnScope, Discount discount, restoreChildFragmentState composer, int changed) {
        restoreChildFragmentState group = composer.onActivityLayout(859431147);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (group.extraCallback(columnScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= group.extraCallback(discount) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && group.ICustomTabsCallbackStubProxy()) {
            group.readTypedObject();
        } else {
            // childFlags keeps bits 1-6 of both slots and drops bit 0. DiscountAnimation and
            // DiscountContent take the same first two parameters, so they reuse the comparisons
            // made here.
            int childFlags = dirty & 0x7e;
            DiscountAnimation(columnScope, discount, group, childFlags);
            // This outer group wraps the title choice. Each subtype branch opens its own keyed
            // group, so which branch ran is recorded in the group structure. The onPostMessage
            // after the uppercasing closes the outer group.
            group.ICustomTabsCallback(813514662);
            String title;
            if (discount instanceof Discount.PartialDiscount) {
                group.ICustomTabsCallback(-273555109);
                title = unregisterExternalBridgelambda1.ss_(group)
                        .getString(it.prima.R.string.mgm_dialog_partial_discount_title);
                group.onPostMessage();
            } else {
                // Only PartialDiscount and TotalDiscount produce a title. Any other subtype closes
                // its own group and then throws getKnownActivityEmbeddingCerts.
                if (!(discount instanceof Discount.TotalDiscount)) {
                    group.ICustomTabsCallback(-273556977);
                    group.onPostMessage();
                    throw new getKnownActivityEmbeddingCerts();
                }
                group.ICustomTabsCallback(-273551527);
                title = unregisterExternalBridgelambda1.ss_(group)
                        .getString(it.prima.R.string.mgm_dialog_total_discount_title);
                group.onPostMessage();
            }
            // Locale.ROOT makes the uppercasing independent of the device locale, so rules such as
            // Turkish dotted and dotless i do not change the title.
            String upperCase = title.toUpperCase(Locale.ROOT);
            getGroupOfPlatformPermission.onActivityResized(upperCase, "");
            group.onPostMessage();
            // Only the scope slot is passed (dirty & 0xe) because the second argument is the
            // derived string, not discount. DiscountDescriptionText therefore compares the text
            // itself.
            DiscountDescriptionText(columnScope, upperCase, group, dirty & 0xe);
            DiscountContent(columnScope, discount, group, childFlags);
        }
        getCloseable scope = group.onMinimized();
        if (scope != null) {
            // A non-null scope receives an isDaylightSavings holding columnScope, discount and
            // changed.
            scope.extraCallback(new isDaylightSavings(columnScope, discount, changed));
        }
    }

    /**
     * Shows a 300 by 300 animation chosen from raw resources by subtype and percentage, tagged for
     * tests with the chosen resource id.
     */
    static final void DiscountAnimation(setLayoutInflater columnScope, Discount discount, restoreChildFragmentState composer, int changed) {
        restoreChildFragmentState group = composer.onActivityLayout(473407672);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (group.extraCallback(columnScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The discount slot is folded in inline: if the caller left bits 4-5 at 0, 32 or 16 is
        // added before masking with 0x13. The result is not kept, because no child call receives
        // these flags.
        if ((((changed & 0x30) == 0 ? dirty | (group.extraCallback(discount) ? 32 : 16) : dirty) & 0x13) == 18
                && group.ICustomTabsCallbackStubProxy()) {
            group.readTypedObject();
        } else {
            // Picks the Lottie animation matching the discount
            int animationRes;
            if (discount instanceof Discount.PartialDiscount) {
                int percentage = ((Discount.PartialDiscount) discount).percentage;
                // For a PartialDiscount, percentage 30 picks parziale_30 and 50 picks parziale_50.
                // Any other value, for example 40, picks fallback. A TotalDiscount always picks
                // totale.
                if (percentage != 30) {
                    if (percentage != 50) {
                        animationRes = it.prima.R.raw.fallback;
                    } else {
                        animationRes = it.prima.R.raw.parziale_50;
                    }
                } else {
                    animationRes = it.prima.R.raw.parziale_30;
                }
            } else {
                if (!(discount instanceof Discount.TotalDiscount)) {
                    throw new getKnownActivityEmbeddingCerts();
                }
                animationRes = it.prima.R.raw.totale;
            }
            // The resource id is wrapped in i6.onActivityResized and passed with group to
            // j1.extraCallbackWithResult. ICustomTabsCallback() on that result gives the
            // composition that is drawn below.
            c9ExternalSyntheticLambda1 composition = (c9ExternalSyntheticLambda1) ((findNextViewToFocus) j1.extraCallbackWithResult(new i6.onActivityResized(animationRes),
                    group)).ICustomTabsCallback();
            offsetPositionRecordsForMove.extraCallback modifierCompanion = offsetPositionRecordsForMove.extraCallback_4;
            float animationHeight = setRecordingId.extraCallback(300.0F);
            float animationWidth = setRecordingId.extraCallback(300.0F);
            // Width and height are both 300 from setRecordingId.extraCallback and are passed width
            // first.
            offsetPositionRecordsForMove sized = CombinedClickableElement.extraCallback((offsetPositionRecordsForMove) modifierCompanion,
                    animationWidth, animationHeight);
            isAnimating.onActivityResized alignment = isAnimating.onActivityResized_4;
            offsetPositionRecordsForMove aligned = columnScope.extraCallbackWithResult(sized,
                    isAnimating.onActivityResized.onRelationshipValidationResult());
            // The tag appends the raw resource id, so each animation choice produces a different
            // tag string.
            String testTag = new StringBuilder("lottie_mgm_animation").append(animationRes).toString();
            // The composition and the tagged, aligned modifier go to i3.extraCallbackWithResult,
            // with every other argument given as false, null or 0.
            i3.extraCallbackWithResult(composition,
                    aligned.onActivityResized((offsetPositionRecordsForMove) new androidx.compose.ui.platform.TestTagElement(testTag)),
                    false, false, null, 0.0F, 0, false, false, false, null, false, false, null, null, null, false,
                    false, null, false, null, group, 0, 0, 0, 2097148);
        }
        getCloseable scope = group.onMinimized();
        if (scope != null) {
            // A non-null scope receives a getStandardOffset holding columnScope, discount and
            // changed.
            scope.extraCallback(new getStandardOffset(columnScope, discount, changed));
        }
    }

    /**
     * Emits one text in the column, using the theme style from ICustomTabsCallback(), overridden
     * with the weight from fontWeight's onActivityResized().
     */
    static final void DiscountDescriptionText(setLayoutInflater columnScope, String text, restoreChildFragmentState composer, int changed) {
        restoreChildFragmentState group = composer.onActivityLayout(-2082762263);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (group.extraCallback(columnScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // textDirty folds in the text slot only when the caller left bits 4-5 at 0. For example,
        // scope flags 2 with the text reporting false give 2 | 16 = 18, so the skip is possible.
        int textDirty = (changed & 0x30) == 0 ? dirty | (group.extraCallback(text) ? 32 : 16) : dirty;
        if ((textDirty & 0x13) == 18 && group.ICustomTabsCallbackStubProxy()) {
            group.readTypedObject();
        } else {
            offsetPositionRecordsForMove baseModifier = (offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4;
            isAnimating.onActivityResized alignment = isAnimating.onActivityResized_4;
            offsetPositionRecordsForMove textModifier = columnScope.extraCallbackWithResult(baseModifier,
                    isAnimating.onActivityResized.onRelationshipValidationResult());
            isUiContext theme = isUiContext.INSTANCE;
            int themeFlags = isUiContext.onActivityResized;
            getComposeScroller baseStyle = isUiContext.extraCallbackWithResult(group).ICustomTabsCallback();
            isClickable.ICustomTabsCallback fontWeight = isClickable.ICustomTabsCallback;
            // text is noteStateNotSaved.extraCallback's first argument, so textDirty >> 3 & 0xe
            // moves its slot from bits 4-6 to bits 1-3: 16 becomes 2 and 32 becomes 4.
            noteStateNotSaved.extraCallback(text, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    getComposeScroller.ICustomTabsCallback(baseStyle, 0L, 0L, null, null, null, null, null, 0L, null,
                    null, null, 0L, null, null, null, ((isClickable.ICustomTabsCallback) null).onActivityResized(), 0,
                    0L, null, null, null, 0, 0, null, 16744447), group, textDirty >> 3 & 0xe, 0, 65532);
        }
        getCloseable scope = group.onMinimized();
        if (scope != null) {
            // A non-null scope receives a writeExternalTimeZone holding columnScope, text and
            // changed.
            scope.extraCallback(new writeExternalTimeZone(columnScope, text, changed));
        }
    }

    /**
     * Dispatches to PartialDiscountDescription or TotalDiscountDescription by subtype, each under
     * its own keyed group. An unknown subtype closes its group and throws
     * getKnownActivityEmbeddingCerts.
     */
    static final void DiscountContent(setLayoutInflater columnScope, Discount discount, restoreChildFragmentState composer, int changed) {
        restoreChildFragmentState group = composer.onActivityLayout(-1475479514);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (group.extraCallback(columnScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= group.extraCallback(discount) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && group.ICustomTabsCallbackStubProxy()) {
            group.readTypedObject();
        } else if (discount instanceof Discount.PartialDiscount) {
            group.ICustomTabsCallback(597394288);
            // Only the scope slot is forwarded (dirty & 0xe). The callee's parameter has the
            // narrower cast type and is compared again there.
            PartialDiscountDescription(columnScope, (Discount.PartialDiscount) discount, group, dirty & 0xe);
            group.onPostMessage();
        } else {
            if (!(discount instanceof Discount.TotalDiscount)) {
                group.ICustomTabsCallback(597392434);
                group.onPostMessage();
                throw new getKnownActivityEmbeddingCerts();
            }
            group.ICustomTabsCallback(597396336);
            TotalDiscountDescription(columnScope, (Discount.TotalDiscount) discount, group, dirty & 0xe);
            group.onPostMessage();
        }
        getCloseable scope = group.onMinimized();
        if (scope != null) {
            // A non-null scope receives an isFixedOffset holding columnScope, discount and
            // changed.
            scope.extraCallback(new isFixedOffset(columnScope, discount, changed));
        }
    }

    /**
     * Emits two texts: the shared intro from buildDiscountDescription, then a detail sentence
     * whose wording depends on quantity. The detail has two pieces passed on with a theme value.
     */
    static final void PartialDiscountDescription(setLayoutInflater columnScope, Discount.PartialDiscount partialDiscount, restoreChildFragmentState composer, int changed) {
        restoreChildFragmentState group = composer.onActivityLayout(-53416369);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (group.extraCallback(columnScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 0x30) == 0 ? dirty | (group.extraCallback(partialDiscount) ? 32 : 16) : dirty) & 0x13) == 18
                && group.ICustomTabsCallbackStubProxy()) {
            group.readTypedObject();
        } else {
            // The intro uses only getDiscountAmount() and getDiscountLabel(), which every Discount
            // provides, so the same helper serves both subtypes.
            DynamicVarLongValidatorCompanion introText = buildDiscountDescription((Discount) partialDiscount,
                    group);
            offsetPositionRecordsForMove baseModifier = (offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4;
            isAnimating.onActivityResized alignment = isAnimating.onActivityResized_4;
            // The intro and detail modifiers differ only in their second sizeOf value: 20 here and
            // 15 for the detail. Both use mask 13 and the same alignment.
            offsetPositionRecordsForMove introModifier = sizeOf.extraCallbackWithResult(columnScope.extraCallbackWithResult(baseModifier,
                    isAnimating.onActivityResized.onRelationshipValidationResult()), 0.0F,
                    setRecordingId.extraCallback(20.0F), 0.0F, 0.0F, 13);
            isUiContext theme = isUiContext.INSTANCE;
            int themeFlags = isUiContext.onActivityResized;
            getComposeScroller introStyle = isUiContext.extraCallbackWithResult(group).onMinimized();
            isClickable.ICustomTabsCallback fontWeight = isClickable.ICustomTabsCallback;
            noteStateNotSaved.extraCallbackWithResult(introText, introModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null,
                    getComposeScroller.ICustomTabsCallback(introStyle, 0L, 0L, null, null, null, null, null, 0L, null,
                    null, null, 0L, null, null, null, ((isClickable.ICustomTabsCallback) null).onActivityResized(), 0,
                    0L, null, null, null, 0, 0, null, 16744447), group, 0, 0, 131068);
            // Group -77348469 brackets building the detail text and is closed by onPostMessage
            // once detailText exists.
            group.ICustomTabsCallback(-77348469);
            // partialAmount is formatted once and reused twice: as a format argument and as the
            // last text passed to InsuranceActionReactivate.
            String formattedAmount = setEditChoicesBeforeSending.onActivityResized(partialDiscount.partialAmount);
            int quantity = partialDiscount.quantity;
            int quantityArg1 = partialDiscount.quantity;
            int quantityArg2 = partialDiscount.quantity;
            // quantity selects the plural form and also fills two format arguments. For example,
            // quantity 3 gives the arguments (amount, 3, 3) and the plural variant the locale
            // assigns to 3. Arrays.copyOf hands getQuantityString a copy of the array.
            Object[] formatArgs = {formattedAmount, quantityArg1, quantityArg2};
            String description = unregisterExternalBridgelambda1.ss_(group)
                    .getQuantityString(it.prima.R.plurals.mgm_dialog_partial_discount_description_2,
                    quantity, Arrays.copyOf(formatArgs, 3));
            DynamicVarLongValidatorCompanion.extraCallbackWithResult builder = new DynamicVarLongValidatorCompanion.extraCallbackWithResult(0,
                    1, null);
            // The builder starts with the whole formatted sentence. Each
            // InsuranceActionReactivate.ICustomTabsCallback call then passes the builder, a theme
            // value and a text: first the highlight resource string, then formattedAmount.
            builder.extraCallbackWithResult.append(description);
            isUiContext theme1 = isUiContext.INSTANCE;
            int themeFlags1 = isUiContext.onActivityResized;
            InsuranceActionReactivate.ICustomTabsCallback(builder,
                    isUiContext.extraCallbackWithResult(group).onActivityResized().onActivityLayout_3,
                    unregisterExternalBridgelambda1.ss_(group)
                    .getString(it.prima.R.string.mgm_dialog_partial_discount_description_2_highlight));
            isUiContext theme2 = isUiContext.INSTANCE;
            int themeFlags2 = isUiContext.onActivityResized;
            InsuranceActionReactivate.ICustomTabsCallback(builder,
                    isUiContext.extraCallbackWithResult(group).onActivityResized().onActivityLayout_3, formattedAmount);
            // builder.onActivityResized() produces detailText, which the second noteStateNotSaved
            // call draws.
            DynamicVarLongValidatorCompanion detailText = builder.onActivityResized();
            group.onPostMessage();
            offsetPositionRecordsForMove baseModifier1 = (offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4;
            isAnimating.onActivityResized alignment1 = isAnimating.onActivityResized_4;
            offsetPositionRecordsForMove detailModifier = sizeOf.extraCallbackWithResult(columnScope.extraCallbackWithResult(baseModifier1,
                    isAnimating.onActivityResized.onRelationshipValidationResult()), 0.0F,
                    setRecordingId.extraCallback(15.0F), 0.0F, 0.0F, 13);
            isUiContext theme3 = isUiContext.INSTANCE;
            int themeFlags3 = isUiContext.onActivityResized;
            getComposeScroller detailStyle = isUiContext.extraCallbackWithResult(group).onMinimized();
            isClickable.ICustomTabsCallback fontWeight1 = isClickable.ICustomTabsCallback;
            noteStateNotSaved.extraCallbackWithResult(detailText, detailModifier, 0L, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null,
                    getComposeScroller.ICustomTabsCallback(detailStyle, 0L, 0L, null, null, null, null, null, 0L, null,
                    null, null, 0L, null, null, null, ((isClickable.ICustomTabsCallback) null).onActivityResized(), 0,
                    0L, null, null, null, 0, 0, null, 16744447), group, 0, 0, 131068);
        }
        getCloseable scope = group.onMinimized();
        if (scope != null) {
            // A non-null scope receives a previousTransition holding columnScope, partialDiscount
            // and changed.
            scope.extraCallback(new previousTransition(columnScope, partialDiscount, changed));
        }
    }

    /**
     * Same two-text layout as PartialDiscountDescription. The detail here uses totalAmount and a
     * plain string resource instead of a plural.
     */
    static final void TotalDiscountDescription(setLayoutInflater columnScope, Discount.TotalDiscount totalDiscount, restoreChildFragmentState composer, int changed) {
        restoreChildFragmentState group = composer.onActivityLayout(2141541612);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (group.extraCallback(columnScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 0x30) == 0 ? dirty | (group.extraCallback(totalDiscount) ? 32 : 16) : dirty) & 0x13) == 18
                && group.ICustomTabsCallbackStubProxy()) {
            group.readTypedObject();
        } else {
            DynamicVarLongValidatorCompanion introText = buildDiscountDescription((Discount) totalDiscount,
                    group);
            offsetPositionRecordsForMove baseModifier = (offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4;
            isAnimating.onActivityResized alignment = isAnimating.onActivityResized_4;
            offsetPositionRecordsForMove introModifier = sizeOf.extraCallbackWithResult(columnScope.extraCallbackWithResult(baseModifier,
                    isAnimating.onActivityResized.onRelationshipValidationResult()), 0.0F,
                    setRecordingId.extraCallback(20.0F), 0.0F, 0.0F, 13);
            isUiContext theme = isUiContext.INSTANCE;
            int themeFlags = isUiContext.onActivityResized;
            getComposeScroller introStyle = isUiContext.extraCallbackWithResult(group).onMinimized();
            isClickable.ICustomTabsCallback fontWeight = isClickable.ICustomTabsCallback;
            noteStateNotSaved.extraCallbackWithResult(introText, introModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null,
                    getComposeScroller.ICustomTabsCallback(introStyle, 0L, 0L, null, null, null, null, null, 0L, null,
                    null, null, 0L, null, null, null, ((isClickable.ICustomTabsCallback) null).onActivityResized(), 0,
                    0L, null, null, null, 0, 0, null, 16744447), group, 0, 0, 131068);
            group.ICustomTabsCallback(-1880419032);
            String formattedAmount = setEditChoicesBeforeSending.onActivityResized(totalDiscount.totalAmount);
            // The total description has a single format argument, the formatted totalAmount.
            Object[] formatArgs = {formattedAmount};
            String description = unregisterExternalBridgelambda1.ss_(group)
                    .getString(it.prima.R.string.mgm_dialog_total_discount_description_2, Arrays.copyOf(formatArgs, 1));
            DynamicVarLongValidatorCompanion.extraCallbackWithResult builder = new DynamicVarLongValidatorCompanion.extraCallbackWithResult(0,
                    1, null);
            builder.extraCallbackWithResult.append(description);
            isUiContext theme1 = isUiContext.INSTANCE;
            int themeFlags1 = isUiContext.onActivityResized;
            InsuranceActionReactivate.ICustomTabsCallback(builder,
                    isUiContext.extraCallbackWithResult(group).onActivityResized().onActivityLayout_3,
                    unregisterExternalBridgelambda1.ss_(group)
                    .getString(it.prima.R.string.mgm_dialog_total_discount_description_2_highlight));
            isUiContext theme2 = isUiContext.INSTANCE;
            int themeFlags2 = isUiContext.onActivityResized;
            InsuranceActionReactivate.ICustomTabsCallback(builder,
                    isUiContext.extraCallbackWithResult(group).onActivityResized().onActivityLayout_3, formattedAmount);
            DynamicVarLongValidatorCompanion detailText = builder.onActivityResized();
            group.onPostMessage();
            offsetPositionRecordsForMove baseModifier1 = (offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4;
            isAnimating.onActivityResized alignment1 = isAnimating.onActivityResized_4;
            offsetPositionRecordsForMove detailModifier = sizeOf.extraCallbackWithResult(columnScope.extraCallbackWithResult(baseModifier1,
                    isAnimating.onActivityResized.onRelationshipValidationResult()), 0.0F,
                    setRecordingId.extraCallback(15.0F), 0.0F, 0.0F, 13);
            isUiContext theme3 = isUiContext.INSTANCE;
            int themeFlags3 = isUiContext.onActivityResized;
            getComposeScroller detailStyle = isUiContext.extraCallbackWithResult(group).onMinimized();
            isClickable.ICustomTabsCallback fontWeight1 = isClickable.ICustomTabsCallback;
            noteStateNotSaved.extraCallbackWithResult(detailText, detailModifier, 0L, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null,
                    getComposeScroller.ICustomTabsCallback(detailStyle, 0L, 0L, null, null, null, null, null, 0L, null,
                    null, null, 0L, null, null, null, ((isClickable.ICustomTabsCallback) null).onActivityResized(), 0,
                    0L, null, null, null, 0, 0, null, 16744447), group, 0, 0, 131068);
        }
        getCloseable scope = group.onMinimized();
        if (scope != null) {
            // A non-null scope receives a getOffsetInfo holding columnScope, totalDiscount and
            // changed.
            scope.extraCallback(new getOffsetInfo(columnScope, totalDiscount, changed));
        }
    }

    /**
     * Emits a full-width button of type Primary and size L, labelled from
     * mgm_dialog_partial_discount_button, that calls onDiscountApplied.
     */
    static final void DiscountButton(setLayoutInflater columnScope, getCreatedMillis<getGlEsVersion> onDiscountApplied, restoreChildFragmentState composer, int changed) {
        restoreChildFragmentState group = composer.onActivityLayout(-1715686942);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (group.extraCallback(columnScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= group.extraCallbackWithResult(onDiscountApplied) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && group.ICustomTabsCallbackStubProxy()) {
            group.readTypedObject();
        } else {
            getSentFromPackage buttonSize = getSentFromPackage.L;
            setOrderedHint buttonType = setOrderedHint.Primary;
            String label = unregisterExternalBridgelambda1.ss_(group)
                    .getString(it.prima.R.string.mgm_dialog_partial_discount_button);
            offsetPositionRecordsForMove fullWidth = CombinedClickableElement.onActivityLayout((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4);
            isAnimating.onActivityResized alignment = isAnimating.onActivityResized_4;
            // dirty << 24 & 0x70000000 moves onDiscountApplied's slot from bits 4-6 to bits 28-30,
            // the slot of the tenth argument: 32 << 24 = 0x20000000. 0x6180 sets buttonType
            // (third) and buttonSize (fifth) to 6. The defaults value 488 = 8+32+64+128+256 marks
            // the fourth and the sixth to ninth arguments.
            getPsm.ICustomTabsCallback(label,
                    columnScope.extraCallbackWithResult(fullWidth,
                    isAnimating.onActivityResized.onRelationshipValidationResult()), buttonType, null, buttonSize, false, null,
                    null, false, onDiscountApplied, group, dirty << 24 & 0x70000000 | 0x6180, 488);
        }
        getCloseable scope = group.onMinimized();
        if (scope != null) {
            // A non-null scope receives a ZoneRulesException holding columnScope,
            // onDiscountApplied and changed.
            scope.extraCallback(new ZoneRulesException(columnScope, onDiscountApplied, changed));
        }
    }

    /**
     * Builds the intro text shared by both description functions. It has no skip check, so it runs
     * whenever its caller's body runs, inside group 1307556994 on the caller's composer, which is
     * closed before returning.
     */
    private static final DynamicVarLongValidatorCompanion buildDiscountDescription(Discount discount, restoreChildFragmentState composer) {
        composer.ICustomTabsCallback(1307556994);
        // The formatted amount and the label fill the string's two format arguments in that order.
        String formattedAmount = setEditChoicesBeforeSending.onActivityResized(discount.getDiscountAmount());
        String label = discount.getDiscountLabel().value;
        Object[] formatArgs = {formattedAmount, label};
        String description = unregisterExternalBridgelambda1.ss_(composer)
                .getString(it.prima.R.string.mgm_dialog_discount_description_1, Arrays.copyOf(formatArgs, 2));
        DynamicVarLongValidatorCompanion.extraCallbackWithResult builder = new DynamicVarLongValidatorCompanion.extraCallbackWithResult(0,
                1, null);
        builder.extraCallbackWithResult.append(description);
        isUiContext theme = isUiContext.INSTANCE;
        int themeFlags = isUiContext.onActivityResized;
        // Three texts are passed with the same theme value, in order: the highlight resource
        // string, the amount and the label.
        InsuranceActionReactivate.ICustomTabsCallback(builder,
                isUiContext.extraCallbackWithResult(composer).onActivityResized().onActivityLayout_3,
                unregisterExternalBridgelambda1.ss_(composer)
                .getString(it.prima.R.string.mgm_dialog_discount_description_1_highlight));
        isUiContext theme1 = isUiContext.INSTANCE;
        int themeFlags1 = isUiContext.onActivityResized;
        InsuranceActionReactivate.ICustomTabsCallback(builder,
                isUiContext.extraCallbackWithResult(composer).onActivityResized().onActivityLayout_3, formattedAmount);
        isUiContext theme2 = isUiContext.INSTANCE;
        int themeFlags2 = isUiContext.onActivityResized;
        InsuranceActionReactivate.ICustomTabsCallback(builder,
                isUiContext.extraCallbackWithResult(composer).onActivityResized().onActivityLayout_3, label);
        // Reads the finished text from the builder before the group closes, and returns it.
        DynamicVarLongValidatorCompanion text = builder.onActivityResized();
        composer.onPostMessage();
        return text;
    }
}
