/*
 * Builds a Jetpack Compose screen with an image-and-title header, an optional content slot, and
 * one or two buttons after them. stickyButtonsScreen resolves defaulted arguments and remembers a
 * fallback isInBackStack. It then hands getSharedElementSourceNames a snackbar-host lambda and a
 * body lambda. The body emits a column whose weighted box holds stickyHeader and the optional
 * content, followed by stickyButtons. stickyHeader frames stickyHeaderContent, which draws the
 * image, title and the optional subtitle, headerInfo and headerContent. Each method packs
 * per-argument change bits, skips its body when no slot reports a change and skipping is allowed,
 * and then registers a restart object holding its arguments.
 */
package o;

public final class ComposeLayouts {
    /**
     * Bits 1, 2, 4 up to 0x400 of defaults mark arguments 0 to 10 as omitted. Argument i's change
     * slot sits at bits 3i+1 to 3i+3 of changed. The eleventh argument, snackbarHostState, does
     * not fit there, so its slot is bits 1-2 of changed1.
     */
    public static final void stickyButtonsScreen(int imageRes, sendStickyOrderedBroadcast primaryButton,
            sendStickyOrderedBroadcast secondaryButton, String title, boolean alternateStyle,
            offsetPositionRecordsForMove modifier, DynamicVarLongValidatorCompanion subtitle,
            setOriginatingUid<? super restoreChildFragmentState, ? super Integer, getGlEsVersion> content,
            getCurrentSync headerInfo,
            setOriginatingUid<? super restoreChildFragmentState, ? super Integer, getGlEsVersion> headerContent,
            isInBackStack snackbarHostState, restoreChildFragmentState parentComposer, int changed, int changed1,
            int defaults) {
        // primaryButton is not passed through this check because stickyButtons tests it for null
        // before use. stickyButtons reads secondaryButton's fields with no test at all.
        getGroupOfPlatformPermission.extraCallback(secondaryButton, "");
        getGroupOfPlatformPermission.extraCallback(title, "");
        // Every later call in this method goes through the composer returned for key -754047826,
        // so this key has to stay the same on every pass.
        restoreChildFragmentState composer = parentComposer.onActivityLayout(-754047826);
        int dirty;
        // Slot rule for imageRes: a defaulted argument sets both low bits (6). A slot the caller
        // left at 0 is filled by comparing the value, giving 4 when the comparison returns true
        // and 2 when it returns false. Any nonzero caller value is kept as it is.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.extraCallbackWithResult(imageRes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The same three-way rule repeats for each later argument, moved up three bits per slot.
        // Slot 1 uses 0x30 with 32 or 16, slot 2 uses 0x180 with 256 or 128, and so on up to slot
        // 9 at 0x30000000.
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.extraCallback(primaryButton) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.extraCallback(secondaryButton) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.extraCallback(title) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.onActivityLayout(alternateStyle) ? 16384 : 8192;
        }
        // defaultModifier and the other default* locals are kept as variables because the
        // non-skipping branch reads the same bits again to choose fallback values.
        int defaultModifier = defaults & 0x20;
        if (defaultModifier != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.extraCallback(modifier) ? 131072 : 65536;
        }
        int defaultSubtitle = defaults & 0x40;
        if (defaultSubtitle != 0) {
            dirty |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty |= composer.extraCallback(subtitle) ? 1048576 : 524288;
        }
        int defaultContent = defaults & 0x80;
        if (defaultContent != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.extraCallbackWithResult(content) ? 8388608 : 4194304;
        }
        // Bit 0x8000000, the third bit of slot 8, selects which of the two comparison calls is
        // used for headerInfo. A defaulted headerInfo sets 100663296, which is 0x6000000, both low
        // bits of that slot.
        int defaultHeaderInfo = defaults & 0x100;
        if (defaultHeaderInfo == 0) {
            if ((changed & 0x6000000) == 0) {
                dirty |= ((changed & 0x8000000) == 0 ? composer.extraCallback(headerInfo)
                        : composer.extraCallbackWithResult(headerInfo)) ? 67108864 : 33554432;
            }
        } else {
            dirty |= 100663296;
        }
        int defaultHeaderContent = defaults & 0x200;
        if (defaultHeaderContent != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.extraCallbackWithResult(headerContent) ? 536870912 : 268435456;
        }
        // snackbarHostState's slot is built in dirty1 from changed1 with the same three-way rule,
        // using 6, 4 or 2.
        int defaultHostState = defaults & 0x400;
        int dirty1 = defaultHostState != 0 ? changed1 | 6
                : (changed1 & 6) == 0 ? changed1 | (composer.extraCallback(snackbarHostState) ? 4 : 2) : changed1;
        // These resolved values feed the body lambda and the restart object at the end of the
        // method. In the skipping branch they are simply the arguments as given.
        offsetPositionRecordsForMove resolvedModifier;
        DynamicVarLongValidatorCompanion resolvedSubtitle;
        setOriginatingUid resolvedContent;
        getCurrentSync resolvedHeaderInfo;
        setOriginatingUid resolvedHeaderContent;
        isInBackStack resolvedHostState;
        // Inputs unchanged: skip recomposition
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 3) == 2 && composer.ICustomTabsCallbackStubProxy()) {
            // This branch is reached when (dirty & 0x12492493) equals 0x12492492, (dirty1 & 3)
            // equals 2, and skipping is allowed. The mask picks bit 0 and the low bit of each of
            // the ten slots, so every slot must read 2 or 6 and bit 0 must be clear. If title
            // compares as changed, its slot holds 0x800, bit 10 is clear, and the else branch runs
            // instead.
            composer.readTypedObject();
            resolvedModifier = modifier;
            resolvedSubtitle = subtitle;
            resolvedContent = content;
            resolvedHeaderInfo = headerInfo;
            resolvedHeaderContent = headerContent;
            resolvedHostState = snackbarHostState;
        } else {
            if (defaultModifier != 0) {
                // A defaulted modifier falls back to the static
                // offsetPositionRecordsForMove.extraCallback_4. Defaulted subtitle, content,
                // headerInfo and headerContent fall back to null, and the body tests each of these
                // for null before use.
                resolvedModifier = (offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4;
            } else {
                resolvedModifier = modifier;
            }
            if (defaultSubtitle != 0) {
                resolvedSubtitle = null;
            } else {
                resolvedSubtitle = subtitle;
            }
            if (defaultContent != 0) {
                resolvedContent = null;
            } else {
                resolvedContent = content;
            }
            if (defaultHeaderInfo != 0) {
                resolvedHeaderInfo = null;
            } else {
                resolvedHeaderInfo = headerInfo;
            }
            if (defaultHeaderContent != 0) {
                resolvedHeaderContent = null;
            } else {
                resolvedHeaderContent = headerContent;
            }
            if (defaultHostState != 0) {
                // Remembered default host state
                composer.ICustomTabsCallback(1434861669);
                // The stored value is read back. It equals
                // restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback() only while
                // nothing has been written yet. In that case a new isInBackStack is built and
                // stored, and later passes receive the stored instance instead of a fresh one.
                Object remembered = composer.ICustomTabsService();
                if (remembered == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
                    remembered = new isInBackStack();
                    composer.onActivityLayout(remembered);
                }
                resolvedHostState = (isInBackStack) remembered;
                // Closes the group opened with key 1434861669. The open and close must stay paired
                // whether or not the creation branch ran.
                composer.onPostMessage();
            } else {
                resolvedHostState = snackbarHostState;
            }
            // scaffoldModifier is derived once from resolvedModifier and becomes the first
            // argument of getSharedElementSourceNames.
            offsetPositionRecordsForMove scaffoldModifier = BoxChildDataElement.extraCallback(resolvedModifier);
            isInBackStack hostState = resolvedHostState;
            // Wraps the snackbar-host lambda under key 1524425768. When its change int has low
            // bits equal to 2 and skipping is allowed, it only calls readTypedObject. Otherwise it
            // passes hostState to createConfigurationContext.extraCallbackWithResult with a change
            // value of 0 and a defaults value of 2.
            setOriginatingUid snackbarHost = (setOriginatingUid) ensureLeftGlow.ICustomTabsCallback(1524425768,
                    new setOriginatingUid() {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    restoreChildFragmentState innerComposer = (restoreChildFragmentState) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && innerComposer.ICustomTabsCallbackStubProxy()) {
                        innerComposer.readTypedObject();
                    } else {
                        createConfigurationContext.extraCallbackWithResult(hostState, null, innerComposer, 0, 2);
                    }
                    return getGlEsVersion.INSTANCE;
                }
            }, composer);
            setWhitelistedRestrictedPermissions body;
            // The body copies nine values into fields in its instance initializer. Each invocation
            // therefore reads the values captured when this pass built it.
            body = new setWhitelistedRestrictedPermissions() {
                private setOriginatingUid<restoreChildFragmentState, Integer, getGlEsVersion> contentSlot;
                private sendStickyOrderedBroadcast primaryAction;
                private sendStickyOrderedBroadcast secondaryAction;
                private int imageResId;
                private String titleText;
                private DynamicVarLongValidatorCompanion subtitleText;
                private boolean useAlternateStyle;
                private getCurrentSync info;
                private setOriginatingUid<restoreChildFragmentState, Integer, getGlEsVersion> extraHeaderContent;

                {
                    contentSlot = (setOriginatingUid<restoreChildFragmentState, Integer, getGlEsVersion>) resolvedContent;
                    primaryAction = primaryButton;
                    secondaryAction = secondaryButton;
                    imageResId = imageRes;
                    titleText = title;
                    subtitleText = resolvedSubtitle;
                    useAlternateStyle = alternateStyle;
                    info = resolvedHeaderInfo;
                    extraHeaderContent = (setOriginatingUid<restoreChildFragmentState, Integer, getGlEsVersion>) resolvedHeaderContent;
                }

                @Override
                public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
                    size padding = (size) paddingArg;
                    restoreChildFragmentState innerComposer = (restoreChildFragmentState) composerArg;
                    int innerChanged = ((Number) changedArg).intValue();
                    getGroupOfPlatformPermission.extraCallback(padding, "");
                    // Slot 0 is padding, filled by comparison when the caller left it 0. Mask 0x13
                    // checks bit 0, padding's low bit and the composer slot's bit 4. Skipping
                    // needs the value 18, meaning both low bits are set and bit 0 is clear.
                    if ((((innerChanged & 6) == 0 ? innerChanged | (innerComposer.extraCallback(padding) ? 4 : 2)
                            : innerChanged) & 0x13) == 18 && innerComposer.ICustomTabsCallbackStubProxy()) {
                        innerComposer.readTypedObject();
                    } else {
                        // The layout direction read here decides which of padding's two side
                        // values becomes start and which becomes end.
                        setWidth layoutDirection = (setWidth) innerComposer.onActivityLayout((setExitSharedElementCallback) process.onRelationshipValidationResult());
                        // Without content the top padding is dropped; it is applied above the header instead
                        float topPadding = this.contentSlot == null ? setRecordingId.extraCallback(0.0F)
                                : padding.ICustomTabsCallback();
                        // For setWidth.Ltr, startPadding comes from onActivityResized and
                        // endPadding from ICustomTabsCallback. Any other direction swaps the two
                        // calls, so putCount receives them in its start, top, end, bottom argument
                        // order.
                        float startPadding = layoutDirection == setWidth.Ltr ? padding.onActivityResized(layoutDirection)
                                : padding.ICustomTabsCallback(layoutDirection);
                        float endPadding = layoutDirection == setWidth.Ltr ? padding.ICustomTabsCallback(layoutDirection)
                                : padding.onActivityResized(layoutDirection);
                        float bottomPadding = padding.extraCallbackWithResult();
                        size contentPadding = (size) new putCount(startPadding, topPadding, endPadding, bottomPadding, null);
                        // Worked example with a padding top of 56. With contentSlot present,
                        // contentPadding's top is 56 and headerTopSpacing is
                        // setRecordingId.extraCallback(0.0F). With contentSlot null, the top is
                        // that zero value and headerTopSpacing is 56, which stickyHeader places
                        // first inside its column.
                        float headerTopSpacing = this.contentSlot == null ? padding.ICustomTabsCallback()
                                : setRecordingId.extraCallback(0.0F);
                        setNavigationContentDescription.ICustomTabsCallbackStub arrangement = setNavigationContentDescription.onActivityResized();
                        isAnimating.extraCallback alignment = isAnimating.onActivityResized.onRelationshipValidationResult();
                        // The column's modifier chains CombinedClickableElement.onActivityResized
                        // with a PaddingValuesElement built from contentPadding and a sizeOf$1 of
                        // the same value. It then passes padding to
                        // IntrinsicHeightElement.ICustomTabsCallback.
                        offsetPositionRecordsForMove columnModifier = IntrinsicHeightElement.ICustomTabsCallback(CombinedClickableElement.onActivityResized((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4)
                                .onActivityResized((offsetPositionRecordsForMove) new androidx.compose.foundation.layout.PaddingValuesElement(contentPadding,
                                (getStagedSessionErrorCode) new sizeOf$1(contentPadding))), padding);
                        // 54 is 0x36, setting both low bits of slots 0 and 1, so arrangement and
                        // alignment are not compared.
                        Rdrawable columnPolicy = setInflatedId.extraCallbackWithResult(arrangement, alignment, innerComposer, 54);
                        // From here to the Updater.set for columnMaterialized, one layout node is
                        // emitted. The key hash and current locals are read, the modifier is
                        // materialized inside group 439770924, and the applier is checked. The
                        // node is then created or reused, and its policy, locals, key hash and
                        // modifier are set.
                        int columnKeyHash = innerComposer.onUnminimized();
                        setNextTransition columnLocals = innerComposer.ICustomTabsCallback_Parcel();
                        innerComposer.ICustomTabsCallback(439770924);
                        offsetPositionRecordsForMove columnMaterialized = markKnownViewsInvalid.extraCallbackWithResult(innerComposer, columnModifier);
                        innerComposer.onPostMessage();
                        getCreatedMillis<onBackStackChangeCommitted> columnFactory = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult();
                        // An applier that is not a requireContext cannot host this node, so the
                        // call throws before access000 changes any composer state.
                        if (!(innerComposer.onWarmupCompleted() instanceof requireContext)) {
                            throw new IllegalStateException("Invalid applier");
                        }
                        innerComposer.access000();
                        // When asInterface() is true, a new node is built from columnFactory;
                        // otherwise newSessionWithExtras reuses the existing one. access000 must
                        // come first, and the final no-argument ICustomTabsCallback() of this
                        // branch closes the node.
                        if (innerComposer.asInterface()) {
                            innerComposer.onActivityResized(columnFactory);
                        } else {
                            innerComposer.newSessionWithExtras();
                        }
                        Updater.set(innerComposer, columnPolicy,
                                onBackStackChangeCommitted.onActivityResized.onActivityLayout());
                        Updater.set(innerComposer, columnLocals,
                                onBackStackChangeCommitted.onActivityResized.onActivityResized());
                        setOriginatingUid columnKeySetter = onBackStackChangeCommitted.onActivityResized.extraCallback();
                        // The key hash is written only when inserting or when the stored value
                        // differs from columnKeyHash, so an unchanged node does not run the setter
                        // again.
                        if (innerComposer.asInterface()
                                || !getGroupOfPlatformPermission.onActivityResized(innerComposer.ICustomTabsService(),
                                Integer.valueOf(columnKeyHash))) {
                            innerComposer.onActivityLayout(Integer.valueOf(columnKeyHash));
                            innerComposer.ICustomTabsCallback(Integer.valueOf(columnKeyHash), columnKeySetter);
                        }
                        Updater.set(innerComposer, columnMaterialized,
                                onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback());
                        // setLayoutResource.INSTANCE is the same scope object stickyHeader later
                        // passes on as columnScope. Here its extraCallback receives 1.0F and true
                        // to shape the box holding the header and content.
                        offsetPositionRecordsForMove weightedModifier = ((setLayoutInflater) setLayoutResource.INSTANCE)
                                .extraCallback(CombinedClickableElement.ICustomTabsCallback((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4),
                                1.0F, true);
                        // The box is the column's first child and follows the same emit steps,
                        // with its policy from setTitleMarginTop.extraCallbackWithResult given
                        // false.
                        Rdrawable boxPolicy = setTitleMarginTop.extraCallbackWithResult(isAnimating.onActivityResized.onUnminimized(),
                                false);
                        int boxKeyHash = innerComposer.onUnminimized();
                        setNextTransition boxLocals = innerComposer.ICustomTabsCallback_Parcel();
                        innerComposer.ICustomTabsCallback(439770924);
                        offsetPositionRecordsForMove boxMaterialized = markKnownViewsInvalid.extraCallbackWithResult(innerComposer, weightedModifier);
                        innerComposer.onPostMessage();
                        getCreatedMillis<onBackStackChangeCommitted> boxFactory = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult();
                        // This is the same applier check, now for the box node.
                        if (!(innerComposer.onWarmupCompleted() instanceof requireContext)) {
                            throw new IllegalStateException("Invalid applier");
                        }
                        innerComposer.access000();
                        if (innerComposer.asInterface()) {
                            innerComposer.onActivityResized(boxFactory);
                        } else {
                            innerComposer.newSessionWithExtras();
                        }
                        Updater.set(innerComposer, boxPolicy,
                                onBackStackChangeCommitted.onActivityResized.onActivityLayout());
                        Updater.set(innerComposer, boxLocals,
                                onBackStackChangeCommitted.onActivityResized.onActivityResized());
                        setOriginatingUid boxKeySetter = onBackStackChangeCommitted.onActivityResized.extraCallback();
                        // The box's key hash follows the same write-once rule as the column's.
                        if (innerComposer.asInterface()
                                || !getGroupOfPlatformPermission.onActivityResized(innerComposer.ICustomTabsService(),
                                Integer.valueOf(boxKeyHash))) {
                            innerComposer.onActivityLayout(Integer.valueOf(boxKeyHash));
                            innerComposer.ICustomTabsCallback(Integer.valueOf(boxKeyHash), boxKeySetter);
                        }
                        Updater.set(innerComposer, boxMaterialized,
                                onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback());
                        setTitleMarginEnd boxScope = (setTitleMarginEnd) setTitleMarginBottom.INSTANCE;
                        // The header's modifier gets setRecordingId.extraCallback(18.0F) and
                        // setRecordingId.extraCallback(0.0F) through sizeOf.extraCallback.
                        offsetPositionRecordsForMove headerModifier = sizeOf.extraCallback((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4,
                                setRecordingId.extraCallback(18.0F), setRecordingId.extraCallback(0.0F));
                        // 12582912 is 0xC00000, both low bits of slot 7, so stickyHeader does not
                        // compare headerModifier. Every other slot is left at 0, so stickyHeader
                        // compares it itself.
                        ComposeLayouts.stickyHeader(this.imageResId, this.titleText, this.subtitleText,
                                this.useAlternateStyle, this.info, this.extraHeaderContent, headerTopSpacing,
                                headerModifier, innerComposer, 12582912, 0);
                        // Group 1036765617 brackets the optional content so that adding or
                        // removing it changes only what lies inside this group. The onPostMessage
                        // after the if closes it whether or not contentSlot is null.
                        innerComposer.ICustomTabsCallback(1036765617);
                        if (this.contentSlot != null) {
                            offsetPositionRecordsForMove companionModifier = (offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4;
                            // The content box is placed within the outer box through boxScope,
                            // using the alignment value isAnimating.onActivityResized.asBinder().
                            offsetPositionRecordsForMove alignedModifier = boxScope.extraCallbackWithResult(companionModifier,
                                    isAnimating.onActivityResized.asBinder());
                            Rdrawable contentPolicy = setTitleMarginTop.extraCallbackWithResult(isAnimating.onActivityResized.onUnminimized(),
                                    false);
                            int contentKeyHash = innerComposer.onUnminimized();
                            setNextTransition contentLocals = innerComposer.ICustomTabsCallback_Parcel();
                            innerComposer.ICustomTabsCallback(439770924);
                            offsetPositionRecordsForMove contentMaterialized = markKnownViewsInvalid.extraCallbackWithResult(innerComposer,
                                    alignedModifier);
                            innerComposer.onPostMessage();
                            getCreatedMillis<onBackStackChangeCommitted> contentFactory = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult();
                            if (!(innerComposer.onWarmupCompleted() instanceof requireContext)) {
                                throw new IllegalStateException("Invalid applier");
                            }
                            innerComposer.access000();
                            if (innerComposer.asInterface()) {
                                innerComposer.onActivityResized(contentFactory);
                            } else {
                                innerComposer.newSessionWithExtras();
                            }
                            Updater.set(innerComposer, contentPolicy,
                                    onBackStackChangeCommitted.onActivityResized.onActivityLayout());
                            Updater.set(innerComposer, contentLocals,
                                    onBackStackChangeCommitted.onActivityResized.onActivityResized());
                            setOriginatingUid contentKeySetter = onBackStackChangeCommitted.onActivityResized.extraCallback();
                            if (innerComposer.asInterface()
                                    || !getGroupOfPlatformPermission.onActivityResized(innerComposer.ICustomTabsService(),
                                    Integer.valueOf(contentKeyHash))) {
                                innerComposer.onActivityLayout(Integer.valueOf(contentKeyHash));
                                innerComposer.ICustomTabsCallback(Integer.valueOf(contentKeyHash), contentKeySetter);
                            }
                            Updater.set(innerComposer, contentMaterialized,
                                    onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback());
                            // A change int of 0 leaves contentSlot to compare all of its own
                            // inputs.
                            this.contentSlot.invoke(innerComposer, 0);
                            // Ends the content node opened by access000 above.
                            innerComposer.ICustomTabsCallback();
                        }
                        innerComposer.onPostMessage();
                        // Ends the box node, so stickyButtons is emitted as the column's next
                        // child after the weighted box.
                        innerComposer.ICustomTabsCallback();
                        // Passing 0 makes stickyButtons compare both buttons itself.
                        ComposeLayouts.stickyButtons(this.primaryAction, this.secondaryAction, innerComposer, 0);
                        // Ends the column node.
                        innerComposer.ICustomTabsCallback();
                    }
                    return getGlEsVersion.INSTANCE;
                }
            };
            // 805309440 is 0x30000C00, setting both low bits of slot 3 (snackbarHost) and slot 9
            // (the wrapped body). 502 is 0x1F6, which marks arguments 1, 2 and 4 to 8 as
            // defaulted. Only scaffoldModifier, snackbarHost and the body are therefore taken as
            // passed; the nulls and zeros fill the defaulted positions.
            getSharedElementSourceNames.extraCallbackWithResult(scaffoldModifier, null, null, snackbarHost, null, 0, 0L,
                    0L, null, (setWhitelistedRestrictedPermissions) ensureLeftGlow.ICustomTabsCallback(-1305156161, body,
                    composer), composer, 805309440, 502);
        }
        // Register for recomposition with the resolved arguments
        getCloseable scope = composer.onMinimized();
        // onMinimized() may return null, and then nothing is registered. sendStickyBroadcastAsUser
        // holds the resolved values with the original changed, changed1 and defaults. A rerun thus
        // sees the same default bits and resolves the same slots again, while the remembered host
        // state stays the stored instance.
        if (scope != null) {
            scope.extraCallback(new sendStickyBroadcastAsUser(imageRes, primaryButton, secondaryButton, title,
                    alternateStyle, resolvedModifier, resolvedSubtitle, resolvedContent, resolvedHeaderInfo,
                    resolvedHeaderContent, resolvedHostState, changed, changed1, defaults));
        }
    }

    /**
     * Builds the header inside an outer box. A column holds a topSpacing element,
     * stickyHeaderContent and a 20 element, and a 20-high element aligned within the box follows
     * the column. Eight slots use the same rule as stickyButtonsScreen, with defaults bits 1 to
     * 0x80, and bit 0x8000 chooses the headerInfo comparison.
     */
    static final void stickyHeader(int imageRes, String title, DynamicVarLongValidatorCompanion subtitle,
            boolean alternateStyle, getCurrentSync headerInfo,
            setOriginatingUid<? super restoreChildFragmentState, ? super Integer, getGlEsVersion> headerContent,
            float topSpacing, offsetPositionRecordsForMove modifier, restoreChildFragmentState parentComposer,
            int changed, int defaults) {
        restoreChildFragmentState composer = parentComposer.onActivityLayout(-1912591197);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.extraCallbackWithResult(imageRes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.extraCallback(title) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.extraCallback(subtitle) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.onActivityLayout(alternateStyle) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ((0x8000 & changed) == 0 ? composer.extraCallback(headerInfo)
                    : composer.extraCallbackWithResult(headerInfo)) ? 16384 : 8192;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.extraCallbackWithResult(headerContent) ? 131072 : 65536;
        }
        if ((defaults & 0x40) != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            // topSpacing is compared through the float overload of onActivityLayout, while
            // alternateStyle in slot 3 uses the boolean one.
            dirty |= composer.onActivityLayout(topSpacing) ? 1048576 : 524288;
        }
        int defaultModifier = defaults & 0x80;
        // resolvedModifier is replaced only in the non-skipping branch, so when the body is
        // skipped the restart object receives modifier exactly as passed.
        offsetPositionRecordsForMove resolvedModifier = modifier;
        if (defaultModifier != 0) {
            dirty |= 0xc00000;
        } else if ((0xc00000 & changed) == 0) {
            dirty |= composer.extraCallback(modifier) ? 8388608 : 4194304;
        }
        // Inputs unchanged: skip recomposition
        if ((0x492493 & dirty) == 4793490 && composer.ICustomTabsCallbackStubProxy()) {
            // This branch is reached when (dirty & 0x492493) equals 0x492492: bit 0 is clear and
            // the low bit of slots 0 to 7 is set. That holds, for example, when every slot reads 2
            // or 6.
            composer.readTypedObject();
        } else {
            if (defaultModifier != 0) {
                resolvedModifier = (offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4;
            }
            // Mask 7 sets bits 0 to 2, marking the first three values as defaulted. Only the
            // fourth, setRecordingId.extraCallback(20.0F), is taken, and it is applied to
            // resolvedModifier.
            offsetPositionRecordsForMove outerModifier = sizeOf.extraCallbackWithResult(resolvedModifier, 0.0F, 0.0F, 0.0F,
                    setRecordingId.extraCallback(20.0F), 7);
            // The outer box node is emitted with the same create-or-reuse steps as in
            // stickyButtonsScreen.
            Rdrawable outerPolicy = setTitleMarginTop.extraCallbackWithResult(isAnimating.onActivityResized.onUnminimized(),
                    false);
            int outerKeyHash = composer.onUnminimized();
            setNextTransition outerLocals = composer.ICustomTabsCallback_Parcel();
            composer.ICustomTabsCallback(439770924);
            offsetPositionRecordsForMove outerMaterialized = markKnownViewsInvalid.extraCallbackWithResult(composer, outerModifier);
            composer.onPostMessage();
            getCreatedMillis<onBackStackChangeCommitted> outerFactory = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult();
            if (!(composer.onWarmupCompleted() instanceof requireContext)) {
                throw new IllegalStateException("Invalid applier");
            }
            composer.access000();
            if (composer.asInterface()) {
                composer.onActivityResized(outerFactory);
            } else {
                composer.newSessionWithExtras();
            }
            Updater.set(composer, outerPolicy,
                    onBackStackChangeCommitted.onActivityResized.onActivityLayout());
            Updater.set(composer, outerLocals,
                    onBackStackChangeCommitted.onActivityResized.onActivityResized());
            setOriginatingUid outerKeySetter = onBackStackChangeCommitted.onActivityResized.extraCallback();
            if (composer.asInterface() || !getGroupOfPlatformPermission.onActivityResized(composer.ICustomTabsService(),
                    Integer.valueOf(outerKeyHash))) {
                composer.onActivityLayout(Integer.valueOf(outerKeyHash));
                composer.ICustomTabsCallback(Integer.valueOf(outerKeyHash), outerKeySetter);
            }
            Updater.set(composer, outerMaterialized,
                    onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback());
            setTitleMarginEnd boxScope = (setTitleMarginEnd) setTitleMarginBottom.INSTANCE;
            isAnimating.extraCallback alignment = isAnimating.onActivityResized.onRelationshipValidationResult();
            offsetPositionRecordsForMove scrollModifier = setSelector.onActivityResized(CombinedClickableElement.ICustomTabsCallback((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4),
                    setSelector.ICustomTabsCallback(composer), false, null, true, true);
            // 48 is 0x30, setting both low bits of slot 1, so alignment is not compared.
            Rdrawable columnPolicy = setInflatedId.extraCallbackWithResult(setNavigationContentDescription.onNavigationEvent(),
                    alignment, composer, 48);
            int columnKeyHash = composer.onUnminimized();
            setNextTransition columnLocals = composer.ICustomTabsCallback_Parcel();
            composer.ICustomTabsCallback(439770924);
            offsetPositionRecordsForMove columnMaterialized = markKnownViewsInvalid.extraCallbackWithResult(composer, scrollModifier);
            composer.onPostMessage();
            getCreatedMillis<onBackStackChangeCommitted> columnFactory = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult();
            if (!(composer.onWarmupCompleted() instanceof requireContext)) {
                throw new IllegalStateException("Invalid applier");
            }
            composer.access000();
            if (composer.asInterface()) {
                composer.onActivityResized(columnFactory);
            } else {
                composer.newSessionWithExtras();
            }
            Updater.set(composer, columnPolicy,
                    onBackStackChangeCommitted.onActivityResized.onActivityLayout());
            Updater.set(composer, columnLocals,
                    onBackStackChangeCommitted.onActivityResized.onActivityResized());
            setOriginatingUid columnKeySetter = onBackStackChangeCommitted.onActivityResized.extraCallback();
            if (composer.asInterface() || !getGroupOfPlatformPermission.onActivityResized(composer.ICustomTabsService(),
                    Integer.valueOf(columnKeyHash))) {
                composer.onActivityLayout(Integer.valueOf(columnKeyHash));
                composer.ICustomTabsCallback(Integer.valueOf(columnKeyHash), columnKeySetter);
            }
            Updater.set(composer, columnMaterialized,
                    onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback());
            setLayoutInflater columnScope = (setLayoutInflater) setLayoutResource.INSTANCE;
            // The element built from topSpacing comes first inside the column. This is where the
            // top padding moved out of stickyButtonsScreen ends up.
            MagnifierElement.onActivityResized(CombinedClickableElement.extraCallbackWithResult((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4,
                    topSpacing), composer);
            // stickyHeaderContent takes columnScope as slot 0, so every slot moves up three bits,
            // and 6 marks columnScope as not compared. The masks keep slots 1 to 6 and drop
            // topSpacing and modifier. For example, title changed at 0x20 becomes 0x100 within
            // 0x380, which is stickyHeaderContent's title slot.
            int shifted = dirty << 3;
            stickyHeaderContent(columnScope, imageRes, title, subtitle, alternateStyle, headerInfo, headerContent,
                    composer,
                    shifted & 0x70 | 6 | shifted & 0x380 | shifted & 0x1c00 | 0xe000 & shifted | 0x70000 & shifted
                            | shifted & 0x380000);
            // A fixed 20 element ends the column after the content.
            MagnifierElement.onActivityResized(CombinedClickableElement.extraCallbackWithResult((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4,
                    setRecordingId.extraCallback(20.0F)), composer);
            // Ends the column node. What follows is a sibling of the column inside the outer box.
            composer.ICustomTabsCallback();
            offsetPositionRecordsForMove companionModifier = (offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4;
            // Emits an element 20 high, placed through boxScope with
            // isAnimating.onActivityResized.ICustomTabsCallback(). It is filled through
            // setAutoSizeTextTypeUniformWithPresetSizes with the value from
            // checkPermission.extraCallbackWithResult(composer), and its defaults mask 6 marks two
            // further values as defaulted.
            setTitleMarginTop.extraCallbackWithResult(setAutoSizeTextTypeUniformWithPresetSizes.extraCallbackWithResult(CombinedClickableElement.extraCallbackWithResult(CombinedClickableElement.ICustomTabsCallback(boxScope.extraCallbackWithResult(companionModifier,
                    isAnimating.onActivityResized.ICustomTabsCallback())), setRecordingId.extraCallback(20.0F)),
                    checkPermission.extraCallbackWithResult(composer), null, 0.0F, 6), composer, 0);
            // Ends the outer box node.
            composer.ICustomTabsCallback();
        }
        // Register for recomposition with the resolved arguments
        getCloseable scope = composer.onMinimized();
        if (scope != null) {
            // changed and defaults are passed on as received, next to resolvedModifier.
            scope.extraCallback(new sendStickyOrderedBroadcastAsUser(imageRes, title, subtitle, alternateStyle,
                    headerInfo, headerContent, topSpacing, resolvedModifier, changed, defaults));
        }
    }

    /**
     * Draws the header's stacked items. columnScope is only forwarded to the restart object. There
     * is no defaults int: slot 0 belongs to columnScope and is never filled here, and slots 1 to 6
     * follow the remaining arguments in order.
     */
    static final void stickyHeaderContent(setLayoutInflater columnScope, int imageRes, String title,
            DynamicVarLongValidatorCompanion subtitle, boolean alternateStyle, getCurrentSync headerInfo,
            setOriginatingUid<? super restoreChildFragmentState, ? super Integer, getGlEsVersion> headerContent,
            restoreChildFragmentState parentComposer, int changed) {
        restoreChildFragmentState composer = parentComposer.onActivityLayout(1484237061);
        int flags;
        // imageRes sits at 0x30 because slot 0 is taken by columnScope.
        if ((changed & 0x30) == 0) {
            flags = (composer.extraCallbackWithResult(imageRes) ? 32 : 16) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.extraCallback(title) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= composer.extraCallback(subtitle) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            flags |= composer.onActivityLayout(alternateStyle) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            // 0x40000 is the third bit of headerInfo's slot 5 and chooses the comparison overload,
            // as in the other two methods.
            flags |= ((0x40000 & changed) == 0 ? composer.extraCallback(headerInfo)
                    : composer.extraCallbackWithResult(headerInfo)) ? 131072 : 65536;
        }
        int dirty = (0x180000 & changed) == 0
                ? flags | (composer.extraCallbackWithResult(headerContent) ? 1048576 : 524288) : flags;
        // Inputs unchanged: skip recomposition
        if ((dirty & 0x92491) == 599184 && composer.ICustomTabsCallbackStubProxy()) {
            // This branch is reached when (dirty & 0x92491) equals 0x92490. Only bit 0 and the low
            // bits of slots 1 to 6 are tested, so columnScope's slot never blocks skipping.
            composer.readTypedObject();
        } else {
            // The layout order is a 100 element, the image at 160, a 61 element, the title, and
            // then the optional subtitle, headerInfo and headerContent.
            MagnifierElement.onActivityResized(CombinedClickableElement.extraCallbackWithResult((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4,
                    setRecordingId.extraCallback(100.0F)), composer);
            // dirty >> 3 & 0xe moves imageRes's slot from bits 4-6 to bits 1-3. For example, a
            // changed slot of 0x20 becomes 4, the callee's value for a changed first argument.
            setCvvError painter = XpfInterfaceExternalSyntheticLambda0.onActivityResized(imageRes, composer, dirty >> 3 & 0xe);
            SolrarenExternalSyntheticLambda18 contentScale = SolrarenExternalSyntheticLambda18.onActivityResized.onActivityResized();
            // 25008 is 0x61B0, setting both low bits of slots 1, 2 and 4. 104 is 0x68, marking
            // arguments 3, 5 and 6 as defaulted, which are the second null, the 0.0F and the last
            // null.
            setDropDownWidth.ICustomTabsCallback(painter, null,
                    CombinedClickableElement.extraCallbackWithResult((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4,
                    setRecordingId.extraCallback(160.0F)), null, contentScale, 0.0F, null, composer, 25008, 104);
            MagnifierElement.onActivityResized(CombinedClickableElement.extraCallbackWithResult((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4,
                    setRecordingId.extraCallback(61.0F)), composer);
            getComposeScroller titleStyle;
            // The two style branches open groups with different keys, 849602076 and 849603420, so
            // flipping alternateStyle switches groups instead of reusing the other branch's slots.
            // onPostMessage closes whichever group was opened.
            if (alternateStyle) {
                composer.ICustomTabsCallback(849602076);
                titleStyle = isUiContext.extraCallbackWithResult(composer).extraCallbackWithResult();
            } else {
                composer.ICustomTabsCallback(849603420);
                titleStyle = isUiContext.extraCallbackWithResult(composer).ICustomTabsCallback();
            }
            composer.onPostMessage();
            isClickable.ICustomTabsCallback titleAlign = isClickable.ICustomTabsCallback;
            // 65022 is 0xFDFE, which leaves bit 0 (title) and bit 9 (the alignment built from
            // titleAlign) clear. All other defaultable arguments are marked defaulted, while
            // titleStyle, beyond bit 15, is taken as passed. dirty >> 6 & 0xe moves title's slot
            // to bits 1-3.
            noteStateNotSaved.extraCallback(title, null, 0L, 0L, null, null, null, 0L, null,
                    isClickable.extraCallbackWithResult(titleAlign.onActivityResized()),
                    0L, 0, false, 0, 0, null, titleStyle, composer, dirty >> 6 & 0xe, 0, 65022);
            // Group 849605406 brackets the optional subtitle and is closed whether or not subtitle
            // is null.
            composer.ICustomTabsCallback(849605406);
            if (subtitle != null) {
                MagnifierElement.onActivityResized(CombinedClickableElement.extraCallbackWithResult((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4,
                        setRecordingId.extraCallback(20.0F)), composer);
                getComposeScroller subtitleStyle = isUiContext.extraCallbackWithResult(composer).onMinimized();
                isClickable.ICustomTabsCallback subtitleAlign = isClickable.ICustomTabsCallback;
                // 16744447 is 0xFF7FFF, clear only at bit 15, which matches the alignment
                // argument. The style built from subtitleStyle therefore takes just that value,
                // and every other argument is marked defaulted. 131070 is 0x1FFFE, leaving only
                // subtitle and that style taken as passed. dirty >> 9 & 0xe moves subtitle's slot
                // to bits 1-3.
                noteStateNotSaved.extraCallbackWithResult(subtitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null,
                        getComposeScroller.ICustomTabsCallback(subtitleStyle, 0L, 0L, null, null, null, null, null, 0L,
                        null, null, null, 0L, null, null, null,
                        subtitleAlign.onActivityResized(), 0, 0L, null, null, null, 0, 0,
                        null, 16744447), composer, dirty >> 9 & 0xe, 0, 131070);
            }
            composer.onPostMessage();
            // Group 849612139 brackets the optional headerInfo in the same way.
            composer.ICustomTabsCallback(849612139);
            if (headerInfo != null) {
                // Mask 13 is binary 1101, marking the first, third and fourth values as defaulted,
                // so only the second, setRecordingId.extraCallback(30.0F), is used.
                MagnifierElement.onActivityResized(sizeOf.extraCallbackWithResult((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4,
                        0.0F, setRecordingId.extraCallback(30.0F), 0.0F, 0.0F, 13), composer);
                offsetPositionRecordsForMove infoModifier = CombinedClickableElement.ICustomTabsCallback((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4);
                // dirty >> 15 & 0xe moves headerInfo's slot from bits 16-18 to bits 1-3. 0x30
                // marks infoModifier as not compared.
                appendId.extraCallbackWithResult(headerInfo, infoModifier, composer, dirty >> 15 & 0xe | 0x30, 0);
            }
            composer.onPostMessage();
            if (headerContent != null) {
                // dirty >> 18 & 0xe hands headerContent its own change slot, moved from bits 19-21
                // to bits 1-3.
                headerContent.invoke(composer, dirty >> 18 & 0xe);
            }
        }
        // Register for recomposition with the same arguments
        getCloseable scope = composer.onMinimized();
        if (scope != null) {
            // The arguments, including columnScope, and changed are passed on exactly as received.
            scope.extraCallback(new removeStickyBroadcastAsUser(columnScope, imageRes, title, subtitle, alternateStyle,
                    headerInfo, headerContent, changed));
        }
    }

    /**
     * Emits a column with 40 at one edge, holding the optional primary button, a 16 element after
     * it, and the secondary button. Each button's label is the ICustomTabsCallback field and its
     * click callback the extraCallback field of its sendStickyOrderedBroadcast. secondaryButton
     * must be non-null because it is read without a test.
     */
    static final void stickyButtons(sendStickyOrderedBroadcast primaryButton, sendStickyOrderedBroadcast secondaryButton,
            restoreChildFragmentState parentComposer, int changed) {
        restoreChildFragmentState composer = parentComposer.onActivityLayout(-550565936);
        int flags;
        // Slot 0 is primaryButton, and slot 1 at 0x30 is secondaryButton, filled inline in the
        // skip test below.
        if ((changed & 6) == 0) {
            flags = (composer.extraCallback(primaryButton) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        // Inputs unchanged: skip recomposition
        if ((((changed & 0x30) == 0 ? flags | (composer.extraCallback(secondaryButton) ? 32 : 16) : flags) & 0x13) == 18
                && composer.ICustomTabsCallbackStubProxy()) {
            // This branch is reached when the flags give 18 under mask 0x13: both buttons' low
            // bits are set and bit 0 is clear. stickyButtonsScreen passes 0, so both slots come
            // from comparisons made here.
            composer.readTypedObject();
        } else {
            isAnimating.extraCallback alignment = isAnimating.onActivityResized.onRelationshipValidationResult();
            // Mask 7 marks the first three values as defaulted, so only
            // setRecordingId.extraCallback(40.0F) applies.
            offsetPositionRecordsForMove columnModifier = sizeOf.extraCallbackWithResult(CombinedClickableElement.ICustomTabsCallback((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4),
                    0.0F, 0.0F, 0.0F, setRecordingId.extraCallback(40.0F), 7);
            Rdrawable columnPolicy = setInflatedId.extraCallbackWithResult(setNavigationContentDescription.onNavigationEvent(),
                    alignment, composer, 48);
            int columnKeyHash = composer.onUnminimized();
            setNextTransition columnLocals = composer.ICustomTabsCallback_Parcel();
            composer.ICustomTabsCallback(439770924);
            offsetPositionRecordsForMove columnMaterialized = markKnownViewsInvalid.extraCallbackWithResult(composer, columnModifier);
            composer.onPostMessage();
            getCreatedMillis<onBackStackChangeCommitted> columnFactory = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult();
            if (!(composer.onWarmupCompleted() instanceof requireContext)) {
                throw new IllegalStateException("Invalid applier");
            }
            composer.access000();
            if (composer.asInterface()) {
                composer.onActivityResized(columnFactory);
            } else {
                composer.newSessionWithExtras();
            }
            Updater.set(composer, columnPolicy,
                    onBackStackChangeCommitted.onActivityResized.onActivityLayout());
            Updater.set(composer, columnLocals,
                    onBackStackChangeCommitted.onActivityResized.onActivityResized());
            setOriginatingUid columnKeySetter = onBackStackChangeCommitted.onActivityResized.extraCallback();
            if (composer.asInterface() || !getGroupOfPlatformPermission.onActivityResized(composer.ICustomTabsService(),
                    Integer.valueOf(columnKeyHash))) {
                composer.onActivityLayout(Integer.valueOf(columnKeyHash));
                composer.ICustomTabsCallback(Integer.valueOf(columnKeyHash), columnKeySetter);
            }
            Updater.set(composer, columnMaterialized,
                    onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback());
            // claim is built once and shared by both buttons' modifiers, which differ only by the
            // tag string passed with it.
            InsuranceActionReportClaim claim = InsuranceActionReactivateReasonStandardCompanion.ICustomTabsCallback(composer);
            // Group -222223471 brackets the optional primary button and its trailing 16 element.
            composer.ICustomTabsCallback(-222223471);
            if (primaryButton != null) {
                String primaryLabel = primaryButton.ICustomTabsCallback;
                setOrderedHint primaryHint = setOrderedHint.Primary;
                getSentFromPackage primarySize = getSentFromPackage.L;
                getCreatedMillis<getGlEsVersion> primaryClick = primaryButton.extraCallback;
                // 24960 is 0x6180, setting both low bits of slot 2 (primaryHint) and slot 4
                // (primarySize). 488 is 0x1E8, marking arguments 3 and 5 to 8 as defaulted.
                getPsm.ICustomTabsCallback(primaryLabel,
                        InsuranceActionReactivateReasonCovid19.onActivityResized((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4,
                        claim, "primary"), primaryHint, null, primarySize, false, null, null, false, primaryClick,
                        composer, 24960, 488);
                MagnifierElement.onActivityResized(CombinedClickableElement.extraCallbackWithResult((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4,
                        setRecordingId.extraCallback(16.0F)), composer);
            }
            composer.onPostMessage();
            // The secondary button is drawn on every non-skipping pass, with the same flags as the
            // primary one.
            String secondaryLabel = secondaryButton.ICustomTabsCallback;
            setOrderedHint secondaryHint = setOrderedHint.Secondary;
            getSentFromPackage secondarySize = getSentFromPackage.L;
            getCreatedMillis<getGlEsVersion> secondaryClick = secondaryButton.extraCallback;
            getPsm.ICustomTabsCallback(secondaryLabel,
                    InsuranceActionReactivateReasonCovid19.onActivityResized((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4,
                    claim, "secondary"), secondaryHint, null, secondarySize, false, null, null, false, secondaryClick,
                    composer, 24960, 488);
            // Ends the column node.
            composer.ICustomTabsCallback();
        }
        // Register for recomposition with the same arguments
        getCloseable scope = composer.onMinimized();
        if (scope != null) {
            // registerReceiver holds both buttons and the original changed for a rerun.
            scope.extraCallback(new registerReceiver(primaryButton, secondaryButton, changed));
        }
    }
}
