/*
 * Renders a claims document section: a column holding a header string and, below a gap, a row with
 * up to two tappable document cards. One card is for the CAI form when showCai is true and one is
 * for the claim report when showReport is true. Content and DocumentItem each fold their changed
 * and defaults masks into a dirty mask with a three-bit slot per parameter. Each then either skips
 * drawing when every slot reports an unchanged value, or emits its layout nodes on the composer in
 * a fixed start, set, end order. Content picks each card's modifier through documentModifier and
 * forwards each click handler's slot into DocumentItem so that a card can skip on its own. Both
 * functions finish by registering a restart object that carries the same arguments and the
 * original masks.
 */
package o;

public final class PaymentMethodsViewContent {
    /**
     * Defaults bits 0 to 4 stand for showCai, showReport, modifier, onCaiClick and onReportClick
     * in that order; a set bit means the caller left that argument to its default, and modifier
     * and the two handlers are then replaced further down.
     */
    public static final void Content(boolean showCai, boolean showReport, offsetPositionRecordsForMove modifier,
            getCreatedMillis<getGlEsVersion> onCaiClick, getCreatedMillis<getGlEsVersion> onReportClick,
            restoreChildFragmentState parentComposer, int changed, int defaults) {
        // The key 539257402 labels this function's group; both branches of the skip test reach the
        // onMinimized call at the end, which closes this group.
        restoreChildFragmentState composer = parentComposer.onActivityLayout(539257402);
        int dirty;
        // Slot 0 of dirty covers bits 1 to 3, and mask 6 holds its two status bits. A default
        // marks it 6 at once, a status already given in changed is kept, and only an unknown
        // status asks the composer, giving 4 when it reports a difference and 2 when it does not.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.onActivityLayout(showCai) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // This is the same scheme shifted three bits for showReport: 0x30 is slot 1, so a
        // difference sets 32 and no difference sets 16.
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.onActivityLayout(showReport) ? 32 : 16;
        }
        // Modifier uses slot 2 (0x180); currentModifier is assigned in all three branches so that
        // the restart object at the end always has a value.
        int modifierDefault = defaults & 4;
        offsetPositionRecordsForMove currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            currentModifier = modifier;
            dirty |= composer.extraCallback(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        // Handler slots 3 and 4 sit at 0xc00 and 0x6000; caiClick and reportClick start as the
        // passed values and are swapped for remembered defaults only on a drawn pass.
        int caiClickDefault = defaults & 8;
        getCreatedMillis caiClick;
        if (caiClickDefault != 0) {
            dirty |= 0xc00;
            caiClick = onCaiClick;
        } else if ((changed & 0xc00) == 0) {
            caiClick = onCaiClick;
            dirty |= composer.extraCallbackWithResult(onCaiClick) ? 2048 : 1024;
        } else {
            caiClick = onCaiClick;
        }
        int reportClickDefault = defaults & 0x10;
        getCreatedMillis reportClick;
        if (reportClickDefault != 0) {
            dirty |= 0x6000;
            reportClick = onReportClick;
        } else if ((changed & 0x6000) == 0) {
            reportClick = onReportClick;
            dirty |= composer.extraCallbackWithResult(onReportClick) ? 16384 : 8192;
        } else {
            reportClick = onReportClick;
        }
        // skip when no argument changed
        if ((dirty & 0x2493) == 9362 && composer.ICustomTabsCallbackStubProxy()) {
            // The skip path emits nothing, and currentModifier and both handlers keep the passed
            // values, which the restart object then receives.
            composer.readTypedObject();
        } else {
            // Defaults are resolved only here, after the skip test, so a skipped pass never
            // replaces them.
            if (modifierDefault != 0) {
                currentModifier = (offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4;
            }
            if (caiClickDefault != 0) {
                // The default handler is kept in its own keyed group and read back from the
                // composer. Only when the read returns the empty marker is a new
                // CachedPaymentMethodserializer built and stored, so later passes reuse the same
                // instance.
                composer.ICustomTabsCallback(-2060066104);
                Object remembered = composer.ICustomTabsService();
                if (remembered == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
                    remembered = new CachedPaymentMethodserializer();
                    composer.onActivityLayout(remembered);
                }
                caiClick = (getCreatedMillis) remembered;
                composer.onPostMessage();
            }
            // The report handler uses the same remember pattern under its own group key, creating
            // a getUiPaymentMethod once.
            if (reportClickDefault != 0) {
                composer.ICustomTabsCallback(-2060064760);
                Object remembered = composer.ICustomTabsService();
                if (remembered == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
                    remembered = new getUiPaymentMethod();
                    composer.onActivityLayout(remembered);
                }
                reportClick = (getCreatedMillis) remembered;
                composer.onPostMessage();
            }
            offsetPositionRecordsForMove columnModifier = CombinedClickableElement.ICustomTabsCallback(currentModifier);
            setNavigationContentDescription arrangement = setNavigationContentDescription.INSTANCE;
            setNavigationContentDescription.ICustomTabsCallbackStub verticalArrangement = setNavigationContentDescription.onNavigationEvent();
            isAnimating.onActivityResized alignment = isAnimating.onActivityResized_4;
            // The column's measuring policy combines the vertical arrangement and the horizontal
            // alignment read just above.
            Rdrawable columnPolicy = setInflatedId.extraCallbackWithResult(verticalArrangement,
                    isAnimating.onActivityResized.ICustomTabsCallbackDefault(), composer, 0);
            // keyHash and localMap are read before the node is started because they are written
            // into it right after.
            int keyHash = composer.onUnminimized();
            setNextTransition localMap = composer.ICustomTabsCallback_Parcel();
            composer.ICustomTabsCallback(439770924);
            offsetPositionRecordsForMove materializedModifier = markKnownViewsInvalid.extraCallbackWithResult(composer, columnModifier);
            composer.onPostMessage();
            onBackStackChangeCommitted.onActivityResized nodeCompanion = onBackStackChangeCommitted.onActivityLayout_3;
            getCreatedMillis<onBackStackChangeCommitted> nodeFactory = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult();
            // The node can only be emitted under an applier of type requireContext; any other
            // applier throws IllegalStateException before the node is started.
            if (!(composer.onWarmupCompleted() instanceof requireContext)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            // After access000, nodeFactory is used only when asInterface() is true; otherwise
            // newSessionWithExtras is called, and the Updater.set calls that follow apply in
            // either case.
            composer.access000();
            if (composer.asInterface()) {
                composer.onActivityResized(nodeFactory);
            } else {
                composer.newSessionWithExtras();
            }
            onBackStackChangeCommitted.onActivityResized policyCompanion = onBackStackChangeCommitted.onActivityLayout_3;
            // Policy, locals and modifier are each paired with a setter from the node companion
            // through Updater.set, in the same order used by the row and card blocks below.
            Updater.set(composer, columnPolicy,
                    onBackStackChangeCommitted.onActivityResized.onActivityLayout());
            onBackStackChangeCommitted.onActivityResized localsCompanion = onBackStackChangeCommitted.onActivityLayout_3;
            Updater.set(composer, localMap,
                    onBackStackChangeCommitted.onActivityResized.onActivityResized());
            onBackStackChangeCommitted.onActivityResized keyHashCompanion = onBackStackChangeCommitted.onActivityLayout_3;
            setOriginatingUid setKeyHash = onBackStackChangeCommitted.onActivityResized.extraCallback();
            // The key hash is written only when asInterface() is true or the composer's stored
            // value is not an equal Integer, so an unchanged hash costs one comparison and no
            // write.
            if (composer.asInterface() || !getGroupOfPlatformPermission.onActivityResized(composer.ICustomTabsService(),
                    Integer.valueOf(keyHash))) {
                composer.onActivityLayout(Integer.valueOf(keyHash));
                composer.ICustomTabsCallback(Integer.valueOf(keyHash), setKeyHash);
            }
            onBackStackChangeCommitted.onActivityResized modifierCompanion = onBackStackChangeCommitted.onActivityLayout_3;
            Updater.set(composer, materializedModifier,
                    onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback());
            setLayoutInflater columnScope = (setLayoutInflater) setLayoutResource.INSTANCE;
            // The header text is looked up from resources through the composer on every drawn
            // pass.
            String header = unregisterExternalBridgelambda1.ss_(composer)
                    .getString(it.prima.R.string.claims_flow_accident_docs_section_header);
            isUiContext theme = isUiContext.INSTANCE;
            int themeStability = isUiContext.onActivityResized;
            // The final 65534 is 0xFFFE, every low-16 bit except bit 0, so among the first sixteen
            // arguments only header counts as given; the theme style is the seventeenth argument
            // and lies outside that mask.
            noteStateNotSaved.extraCallback(header, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, isUiContext.extraCallbackWithResult(composer).onMessageChannelReady(), composer, 0, 0, 65534);
            // A gap element built from 20.0F separates the header from the row of cards.
            MagnifierElement.onActivityResized(CombinedClickableElement.extraCallbackWithResult((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4,
                    setRecordingId.extraCallback(20.0F)), composer);
            offsetPositionRecordsForMove rowModifier = CombinedClickableElement.ICustomTabsCallback((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4);
            setNavigationContentDescription rowArrangement = setNavigationContentDescription.INSTANCE;
            // The row spaces its children by a value built from 10.0F, and its policy call passes
            // 6 for that constant arrangement.
            setNavigationContentDescription.ICustomTabsCallback spacedArrangement = (setNavigationContentDescription.ICustomTabsCallback) setNavigationContentDescription.extraCallback(setRecordingId.extraCallback(10.0F));
            isAnimating.onActivityResized rowAlignment = isAnimating.onActivityResized_4;
            Rdrawable rowPolicy = ClickableElement.extraCallback(spacedArrangement,
                    isAnimating.onActivityResized.onWarmupCompleted(), composer, 6);
            // The row repeats the column's node sequence with its own keyHash, locals and
            // modifier, and it is started while the column is still open, so it nests inside it.
            int rowKeyHash = composer.onUnminimized();
            setNextTransition rowLocalMap = composer.ICustomTabsCallback_Parcel();
            composer.ICustomTabsCallback(439770924);
            offsetPositionRecordsForMove rowMaterializedModifier = markKnownViewsInvalid.extraCallbackWithResult(composer, rowModifier);
            composer.onPostMessage();
            onBackStackChangeCommitted.onActivityResized rowNodeCompanion = onBackStackChangeCommitted.onActivityLayout_3;
            getCreatedMillis<onBackStackChangeCommitted> rowNodeFactory = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult();
            if (!(composer.onWarmupCompleted() instanceof requireContext)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer.access000();
            if (composer.asInterface()) {
                composer.onActivityResized(rowNodeFactory);
            } else {
                composer.newSessionWithExtras();
            }
            onBackStackChangeCommitted.onActivityResized rowPolicyCompanion = onBackStackChangeCommitted.onActivityLayout_3;
            Updater.set(composer, rowPolicy,
                    onBackStackChangeCommitted.onActivityResized.onActivityLayout());
            onBackStackChangeCommitted.onActivityResized rowLocalsCompanion = onBackStackChangeCommitted.onActivityLayout_3;
            Updater.set(composer, rowLocalMap,
                    onBackStackChangeCommitted.onActivityResized.onActivityResized());
            onBackStackChangeCommitted.onActivityResized rowKeyHashCompanion = onBackStackChangeCommitted.onActivityLayout_3;
            setOriginatingUid rowSetKeyHash = onBackStackChangeCommitted.onActivityResized.extraCallback();
            if (composer.asInterface() || !getGroupOfPlatformPermission.onActivityResized(composer.ICustomTabsService(),
                    Integer.valueOf(rowKeyHash))) {
                composer.onActivityLayout(Integer.valueOf(rowKeyHash));
                composer.ICustomTabsCallback(Integer.valueOf(rowKeyHash), rowSetKeyHash);
            }
            onBackStackChangeCommitted.onActivityResized rowModifierCompanion = onBackStackChangeCommitted.onActivityLayout_3;
            Updater.set(composer, rowMaterializedModifier,
                    onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback());
            // rowScope and claim are fetched once and shared by both documentModifier calls.
            BackgroundElement rowScope = (BackgroundElement) BorderModifierNodeElement.INSTANCE;
            InsuranceActionReportClaim claim = InsuranceActionReactivateReasonStandardCompanion.ICustomTabsCallback(composer);
            // Each optional card sits in its own keyed group, 1023216251 for CAI and 1023231571
            // for the report. Each group is opened and closed whether or not its flag is true, so
            // toggling one flag leaves the other group's position unchanged.
            composer.ICustomTabsCallback(1023216251);
            if (showCai) {
                // The other card's flag is passed as documentModifier's active argument. The mask
                // moves onCaiClick's slot 3 (bits 10 to 12) right by three into bits 7 to 9, which
                // is DocumentItem's onClick slot 0x380.
                DocumentItem(unregisterExternalBridgelambda1.ss_(composer)
                        .getString(it.prima.R.string.claims_flow_cai_module_doc_label),
                        it.prima.R.drawable.ic_doc_guida_cai_30dp, caiClick,
                        documentModifier((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4,
                        claim, "cai", showReport, rowScope), composer, dirty >> 3 & 0x380, 0);
            }
            composer.onPostMessage();
            composer.ICustomTabsCallback(1023231571);
            if (showReport) {
                // Here showCai is the active flag, and >> 6 moves onReportClick's slot 4 (bits 13
                // to 15) into bits 7 to 9, again DocumentItem's onClick slot.
                DocumentItem(unregisterExternalBridgelambda1.ss_(composer)
                        .getString(it.prima.R.string.claims_flow_claim_report_doc_label),
                        it.prima.R.drawable.ic_doc_denuncia_sinistro_30dp, reportClick,
                        documentModifier((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4,
                        claim, "report", showCai, rowScope), composer, dirty >> 6 & 0x380, 0);
            }
            composer.onPostMessage();
            // The two no-argument calls close the row node and then the column node, the reverse
            // of the order of the two access000 starts.
            composer.ICustomTabsCallback();
            composer.ICustomTabsCallback();
        }
        // onMinimized may return null, and then nothing is registered. Otherwise a
        // PaymentMethodsView is built from the values in hand, including resolved defaults on a
        // drawn pass, together with the caller's original changed and defaults rather than dirty.
        getCloseable scope = composer.onMinimized();
        if (scope != null) {
            scope.extraCallback(new PaymentMethodsView(showCai, showReport, currentModifier, caiClick, reportClick, changed, defaults));
        }
    }

    /**
     * The modifier depends on whether the other card is shown. With active true,
     * rowScope.extraCallback is applied with 1.0F and true, and the result is combined with claim
     * and tag; with active false, only the 0.5F call is applied. For example, showCai true with
     * showReport false gives the CAI card the 0.5F branch, and claim and tag go unused.
     */
    private static final offsetPositionRecordsForMove documentModifier(offsetPositionRecordsForMove modifier,
            InsuranceActionReportClaim claim, String tag, boolean active, BackgroundElement rowScope) {
        return active ? InsuranceActionReactivateReasonCovid19.onActivityResized(rowScope.extraCallback(modifier, 1.0F, true),
                claim, tag) : CombinedClickableElement.ICustomTabsCallback(modifier, 0.5F);
    }

    /**
     * Defaults bits 0 to 3 stand for label, iconRes, onClick and modifier, and only modifier has a
     * replacement value, applied after the skip test.
     */
    static final void DocumentItem(String label, int iconRes, getCreatedMillis<getGlEsVersion> onClick,
            offsetPositionRecordsForMove modifier, restoreChildFragmentState parentComposer, int changed, int defaults) {
        restoreChildFragmentState composer = parentComposer.onActivityLayout(743334074);
        int dirty;
        // The slot scheme is the same as in Content with four slots: label at 6, iconRes at 0x30,
        // onClick at 0x180 and modifier at 0xc00. iconRes goes through the composer's int check
        // and onClick through the check Content uses for its handlers.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.extraCallback(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.extraCallbackWithResult(iconRes) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.extraCallbackWithResult(onClick) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        offsetPositionRecordsForMove currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            currentModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            currentModifier = modifier;
            dirty |= composer.extraCallback(modifier) ? 2048 : 1024;
        } else {
            currentModifier = modifier;
        }
        // skip when no argument changed
        if ((dirty & 0x493) == 1170 && composer.ICustomTabsCallbackStubProxy()) {
            composer.readTypedObject();
        } else {
            if (modifierDefault != 0) {
                currentModifier = (offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4;
            }
            // One shape built from 16.0F serves as both the shadow shape and the border shape, so
            // both follow the same outline.
            DialogLayout shape = getParentLayoutDirection.ICustomTabsCallback(setRecordingId.extraCallback(16.0F));
            offsetPositionRecordsForMove sizedModifier = CombinedClickableElement.onActivityResized(currentModifier,
                    setRecordingId.extraCallback(120.0F), 0.0F, 2);
            setOnPageChangeListener shadowShape;
            setOnPageChangeListener borderShape = shadowShape = (setOnPageChangeListener) shape;
            offsetPositionRecordsForMove shadowedModifier = setPivotX.extraCallbackWithResult(sizedModifier, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0L, shadowShape, true, 0L, 0L, 0, 124927);
            float borderWidth = setRecordingId.extraCallback(1.0F);
            isUiContext theme = isUiContext.INSTANCE;
            int themeStability = isUiContext.onActivityResized;
            // The border colour is read from the theme on each drawn pass and wrapped, with a null
            // second argument, into the brush for a border of width 1.0F.
            long borderColor = isUiContext.extraCallback(composer).asInterface();
            getTrimPathEnd borderBrush = (getTrimPathEnd) new setUserInputEnabled(borderColor, null);
            // The chain runs size, shadow, border, click handling with onClick, then spacing built
            // from 20.0F; because the spacing comes after the click handling, it lies within the
            // area that receives clicks.
            offsetPositionRecordsForMove cardModifier = sizeOf.onActivityResized(setButtonDrawable.onActivityLayout(shadowedModifier.onActivityResized((offsetPositionRecordsForMove) new androidx.compose.foundation.BorderModifierNodeElement(borderWidth,
                    borderBrush, borderShape, null)), false, null, onClick, 7), setRecordingId.extraCallback(20.0F));
            isAnimating.onActivityResized alignment = isAnimating.onActivityResized_4;
            isAnimating.extraCallback centerAlignment = isAnimating.onActivityResized.onRelationshipValidationResult();
            setNavigationContentDescription arrangement = setNavigationContentDescription.INSTANCE;
            // The column takes centerAlignment for its children, and 54 is the changed value
            // passed for its two constant arguments.
            Rdrawable columnPolicy = setInflatedId.extraCallbackWithResult((setNavigationContentDescription.ICustomTabsCallbackStub) setNavigationContentDescription.ICustomTabsCallback(),
                    centerAlignment, composer, 54);
            // Node emission follows the same order as in Content: key hash and locals first, then
            // the modifier under group 439770924, the applier check, the start, and the four set
            // steps.
            int keyHash = composer.onUnminimized();
            setNextTransition localMap = composer.ICustomTabsCallback_Parcel();
            composer.ICustomTabsCallback(439770924);
            offsetPositionRecordsForMove materializedModifier = markKnownViewsInvalid.extraCallbackWithResult(composer, cardModifier);
            composer.onPostMessage();
            onBackStackChangeCommitted.onActivityResized nodeCompanion = onBackStackChangeCommitted.onActivityLayout_3;
            getCreatedMillis<onBackStackChangeCommitted> nodeFactory = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult();
            if (!(composer.onWarmupCompleted() instanceof requireContext)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer.access000();
            if (composer.asInterface()) {
                composer.onActivityResized(nodeFactory);
            } else {
                composer.newSessionWithExtras();
            }
            onBackStackChangeCommitted.onActivityResized policyCompanion = onBackStackChangeCommitted.onActivityLayout_3;
            Updater.set(composer, columnPolicy,
                    onBackStackChangeCommitted.onActivityResized.onActivityLayout());
            onBackStackChangeCommitted.onActivityResized localsCompanion = onBackStackChangeCommitted.onActivityLayout_3;
            Updater.set(composer, localMap,
                    onBackStackChangeCommitted.onActivityResized.onActivityResized());
            onBackStackChangeCommitted.onActivityResized keyHashCompanion = onBackStackChangeCommitted.onActivityLayout_3;
            setOriginatingUid setKeyHash = onBackStackChangeCommitted.onActivityResized.extraCallback();
            if (composer.asInterface() || !getGroupOfPlatformPermission.onActivityResized(composer.ICustomTabsService(),
                    Integer.valueOf(keyHash))) {
                composer.onActivityLayout(Integer.valueOf(keyHash));
                composer.ICustomTabsCallback(Integer.valueOf(keyHash), setKeyHash);
            }
            onBackStackChangeCommitted.onActivityResized modifierCompanion = onBackStackChangeCommitted.onActivityLayout_3;
            Updater.set(composer, materializedModifier,
                    onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback());
            setLayoutInflater columnScope = (setLayoutInflater) setLayoutResource.INSTANCE;
            // The icon is loaded from iconRes using iconRes's slot shifted down to slot 0 (>> 3 &
            // 0xe). label is the second argument here, so its slot moves up from bits 1 to 3 to
            // bits 4 to 6 (<< 3 & 0x70).
            setDropDownWidth.ICustomTabsCallback(XpfInterfaceExternalSyntheticLambda0.onActivityResized(iconRes, composer,
                    dirty >> 3 & 0xe), label, null, null, null, 0.0F, null, composer, dirty << 3 & 0x70, 124);
            // A gap built from 12.0F separates the icon from the label.
            MagnifierElement.onActivityResized(CombinedClickableElement.extraCallbackWithResult((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4,
                    setRecordingId.extraCallback(12.0F)), composer);
            isUiContext labelTheme = isUiContext.INSTANCE;
            int labelThemeStability = isUiContext.onActivityResized;
            getComposeScroller labelStyle = isUiContext.extraCallbackWithResult(composer).mayLaunchUrl();
            isClickable.ICustomTabsCallback textAlignCompanion = isClickable.ICustomTabsCallback;
            // label is the first argument, so its slot passes through as dirty & 0xe. 65022 is
            // 0xFDFE, which leaves bits 0 and 9 clear, so label and the isClickable value in
            // position 9 count as given while the other leading arguments take defaults.
            noteStateNotSaved.extraCallback(label, null, 0L, 0L, null, null, null, 0L, null,
                    isClickable.extraCallbackWithResult(((isClickable.ICustomTabsCallback) null).onActivityResized()),
                    0L, 0, false, 0, 0, null, labelStyle, composer, dirty & 0xe, 0, 65022);
            // This closes the single column node opened by access000 above.
            composer.ICustomTabsCallback();
        }
        // As in Content, the restart object, here a getOnAddGooglePayClick, receives the
        // arguments, with the modifier default resolved on drawn passes, and the caller's original
        // masks.
        getCloseable scope = composer.onMinimized();
        if (scope != null) {
            scope.extraCallback(new getOnAddGooglePayClick(label, iconRes, onClick, currentModifier, changed, defaults));
        }
    }
}
