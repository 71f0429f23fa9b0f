/*
 * Builds a result screen. ResultScreen resolves default arguments and change flags, then calls
 * ResultScreenLayout. ResultScreenLayout builds a header, a two-color gradient, a close icon, a
 * snackbar host and an optional bottom bar, and passes them with the caller's content to
 * SheetScaffold. ActionButtons emits a row of two buttons with remembered click actions, and
 * FakeItemList emits twenty labelled cards. Each of the four functions follows the same pattern:
 * open a group with a fixed key, fold every argument into a dirty bit field, skip when nothing
 * changed and the composer allows it, otherwise emit, then register a restart object.
 */
package o;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class ResultScreenKt {
    /**
     * Public entry point. Each argument owns a three-bit slot in changed, starting at bit 1: info
     * 0xe, onClose 0x70, bottomContent 0x380, modifier 0x1c00, snackbarState 0xe000, content
     * 0x70000. The defaults bits 1, 2, 4, 8, 0x10 and 0x20 flag the same arguments, in order, as
     * defaulted. A set bit 0 in changed rules out the skip, because the skip mask requires it to
     * be clear.
     */
    public static final void ResultScreen(ResultInfo info, getCreatedMillis<getGlEsVersion> onClose,
            setOriginatingUid<? super restoreChildFragmentState, ? super Integer, getGlEsVersion> bottomContent,
            offsetPositionRecordsForMove modifier, isInBackStack snackbarState,
            setWhitelistedRestrictedPermissions<? super size, ? super restoreChildFragmentState, ? super Integer, getGlEsVersion> content,
            restoreChildFragmentState composer, int changed, int defaults) {
        getGroupOfPlatformPermission.extraCallback(info, "");
        getGroupOfPlatformPermission.extraCallback(onClose, "");
        getGroupOfPlatformPermission.extraCallback(bottomContent, "");
        getGroupOfPlatformPermission.extraCallback(content, "");
        // Opens this function's group with a fixed key; every later call goes through the returned
        // composer, restarted.
        restoreChildFragmentState restarted = composer.onActivityLayout(481174136);
        int dirty;
        // Info slot: a defaulted argument gets 6, and a slot the caller left empty gets 4 or 2
        // from the composer's comparison; otherwise the caller's bits are kept. Only 2 or 6 let
        // the skip test pass, because that test needs the slot's lower bit.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restarted.extraCallback(info) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The onClose, bottomContent and content slots use the same three-way rule, comparing
        // through extraCallbackWithResult.
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restarted.extraCallbackWithResult(onClose) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restarted.extraCallbackWithResult(bottomContent) ? 256 : 128;
        }
        // modifierDefault is kept for later, because the default modifier is only put in place
        // after the skip decision.
        int modifierDefault = defaults & 8;
        offsetPositionRecordsForMove currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            currentModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            currentModifier = modifier;
            dirty |= restarted.extraCallback(modifier) ? 2048 : 1024;
        } else {
            currentModifier = modifier;
        }
        isInBackStack currentSnackbarState;
        // The snackbar slot is filled only when changed leaves it empty. A defaulted state is
        // marked 8192 without any comparison, because its real default is created further down.
        if ((changed & 0x6000) == 0) {
            int snackbarBits;
            if ((defaults & 0x10) == 0) {
                currentSnackbarState = snackbarState;
                if (restarted.extraCallback(snackbarState)) {
                    snackbarBits = 16384;
                } else {
                    snackbarBits = 8192;
                }
            } else {
                currentSnackbarState = snackbarState;
                snackbarBits = 8192;
            }
            dirty |= snackbarBits;
        } else {
            currentSnackbarState = snackbarState;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= restarted.extraCallbackWithResult(content) ? 131072 : 65536;
        }
        // Skip when no argument changed
        if ((0x12493 & dirty) == 74898 && restarted.ICustomTabsCallbackStubProxy()) {
            // The mask 0x12493 picks bit 0 and the lower bit of each slot. 74898 =
            // 2+16+128+1024+8192+65536 is the masked value when every slot reads 'same' and bit 0
            // is clear. Example: if info compares as changed, its slot holds 4, the masked value
            // falls to 74896 and the body runs.
            restarted.readTypedObject();
        } else {
            // access100 begins the defaults step; extraCallbackWithResult() after the branches
            // ends it.
            restarted.access100();
            // With bit 0 of changed set and onTransact() false, defaults are not applied again. A
            // defaulted snackbar slot is still cleared, so its 8192 mark is not passed on.
            if ((changed & 1) != 0 && !restarted.onTransact()) {
                restarted.readTypedObject();
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
            } else {
                // Apply default arguments
                if (modifierDefault != 0) {
                    // The default modifier is the companion extraCallback_4, the base that every
                    // modifier chain in this file starts from.
                    currentModifier = (offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4;
                }
                if ((defaults & 0x10) != 0) {
                    // A new isInBackStack is created here. The snackbar slot is cleared, so
                    // ResultScreenLayout sees it as empty and compares the state itself.
                    currentSnackbarState = new isInBackStack();
                    dirty &= ~0xe000;
                }
            }
            restarted.extraCallbackWithResult();
            // Defaults are already resolved, so 0 is passed. dirty & 0x7fffe keeps the six slots
            // (bits 1 to 18) and drops bit 0.
            ResultScreenLayout(info, onClose, bottomContent, currentModifier, currentSnackbarState, content, restarted,
                    dirty & 0x7fffe, 0);
        }
        // When onMinimized() returns a scope, it gets a restart object holding the resolved
        // modifier and snackbar state plus the caller's original changed and defaults, not dirty.
        getCloseable scope = restarted.onMinimized();
        if (scope != null) {
            scope.extraCallback(new ResultScreenRestart(info, onClose, bottomContent, currentModifier,
                    currentSnackbarState, content, changed, defaults));
        }
    }

    /**
     * Repeats ResultScreen's argument and skip handling under its own group key, then assembles
     * the screen parts for SheetScaffold. With the defaults 0 that ResultScreen passes, each slot
     * is either taken from changed or compared here.
     */
    static final void ResultScreenLayout(ResultInfo info, getCreatedMillis<getGlEsVersion> onClose,
            setOriginatingUid<? super restoreChildFragmentState, ? super Integer, getGlEsVersion> bottomContent,
            offsetPositionRecordsForMove modifier, isInBackStack snackbarState,
            setWhitelistedRestrictedPermissions<? super size, ? super restoreChildFragmentState, ? super Integer, getGlEsVersion> content,
            restoreChildFragmentState composer, int changed, int defaults) {
        restoreChildFragmentState restarted = composer.onActivityLayout(1501306427);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restarted.extraCallback(info) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restarted.extraCallbackWithResult(onClose) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restarted.extraCallbackWithResult(bottomContent) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        offsetPositionRecordsForMove currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            currentModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            currentModifier = modifier;
            dirty |= restarted.extraCallback(modifier) ? 2048 : 1024;
        } else {
            currentModifier = modifier;
        }
        isInBackStack currentSnackbarState;
        if ((changed & 0x6000) == 0) {
            int snackbarBits;
            if ((defaults & 0x10) == 0) {
                currentSnackbarState = snackbarState;
                if (restarted.extraCallback(snackbarState)) {
                    snackbarBits = 16384;
                } else {
                    snackbarBits = 8192;
                }
            } else {
                currentSnackbarState = snackbarState;
                snackbarBits = 8192;
            }
            dirty |= snackbarBits;
        } else {
            currentSnackbarState = snackbarState;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= restarted.extraCallbackWithResult(content) ? 131072 : 65536;
        }
        // Skip when no argument changed
        if ((0x12493 & dirty) == 74898 && restarted.ICustomTabsCallbackStubProxy()) {
            // Reached under the same condition as in ResultScreen: every slot reads 'same', bit 0
            // is clear and the composer allows skipping.
            restarted.readTypedObject();
        } else {
            restarted.access100();
            if ((changed & 1) != 0 && !restarted.onTransact()) {
                restarted.readTypedObject();
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
            } else {
                // Apply default arguments
                if (modifierDefault != 0) {
                    currentModifier = (offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4;
                }
                if ((defaults & 0x10) != 0) {
                    // Same snackbar default as in ResultScreen; the slot is cleared for the same
                    // reason.
                    currentSnackbarState = new isInBackStack();
                    dirty &= ~0xe000;
                }
            }
            restarted.extraCallbackWithResult();
            // Header: title, subtitle and the animated description
            setWhitelistedRestrictedPermissions headerContent = (setWhitelistedRestrictedPermissions) ensureLeftGlow.ICustomTabsCallback(719263200,
                    new setWhitelistedRestrictedPermissions() {
                @Override
                public final Object invoke(Object o1, Object o2, Object o3) {
                    setLayoutInflater column = (setLayoutInflater) o1;
                    restoreChildFragmentState headerComposer = (restoreChildFragmentState) o2;
                    int headerChanged = ((Number) o3).intValue();
                    getGroupOfPlatformPermission.extraCallback(column, "");
                    // The column slot is compared only when headerChanged leaves bits 1-2 empty; 4
                    // means differs and 2 means same.
                    int headerDirty = (headerChanged & 6) == 0 ? headerChanged | (headerComposer.extraCallback(column) ? 4 : 2) : headerChanged;
                    // Mask 0x13 checks bit 0, the column's lower bit (2) and bit 0x10. A result of
                    // 18 means no force bit, the column reads the same and 0x10 is set; only then
                    // may the header skip.
                    if ((headerDirty & 0x13) == 18 && headerComposer.ICustomTabsCallbackStubProxy()) {
                        headerComposer.readTypedObject();
                    } else {
                        MagnifierElement.onActivityResized(CombinedClickableElement.extraCallbackWithResult((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4,
                                setRecordingId.extraCallback(10.0F)), headerComposer);
                        // Locale.ROOT makes the upper-casing independent of the device locale, so
                        // a title maps to the same capitals everywhere.
                        String title = info.title.toUpperCase(Locale.ROOT);
                        getGroupOfPlatformPermission.onActivityResized(title, "");
                        isUiContext theme = isUiContext.INSTANCE;
                        int themeMarker = isUiContext.onActivityResized;
                        getComposeScroller titleStyle = isUiContext.extraCallbackWithResult(headerComposer).extraCommand();
                        offsetPositionRecordsForMove.extraCallback modifierCompanion = offsetPositionRecordsForMove.extraCallback_4;
                        float titleVertical = setRecordingId.extraCallback(2.0F);
                        float titleHorizontal = setRecordingId.extraCallback(18.0F);
                        // Title padded 18 horizontally and 2 vertically. Mask 65532 gives only
                        // text, modifier and titleStyle, and the change flags are 0.
                        noteStateNotSaved.extraCallback(title,
                                sizeOf.extraCallback((offsetPositionRecordsForMove) modifierCompanion, titleHorizontal,
                                titleVertical), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                titleStyle, headerComposer, 0, 0, 65532);
                        // 5-unit gap between title and subtitle.
                        offsetPositionRecordsForMove spacer = CombinedClickableElement.extraCallbackWithResult((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4,
                                setRecordingId.extraCallback(5.0F));
                        restoreChildFragmentState subtitleComposer = headerComposer;
                        MagnifierElement.onActivityResized(spacer, subtitleComposer);
                        String subtitle = info.subtitle;
                        isUiContext theme1 = isUiContext.INSTANCE;
                        int themeMarker1 = isUiContext.onActivityResized;
                        getComposeScroller subtitleStyle = isUiContext.extraCallbackWithResult(subtitleComposer).access100();
                        offsetPositionRecordsForMove.extraCallback modifierCompanion1 = offsetPositionRecordsForMove.extraCallback_4;
                        float subtitleVertical = setRecordingId.extraCallback(4.0F);
                        float subtitleHorizontal = setRecordingId.extraCallback(18.0F);
                        // The subtitle keeps the title's 18 inset but uses 4 vertically.
                        noteStateNotSaved.extraCallback(subtitle,
                                sizeOf.extraCallback((offsetPositionRecordsForMove) modifierCompanion1, subtitleHorizontal,
                                subtitleVertical), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                subtitleStyle, headerComposer, 0, 0, 65532);
                        // 10-unit gap before the description area.
                        MagnifierElement.onActivityResized(CombinedClickableElement.extraCallbackWithResult((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4,
                                setRecordingId.extraCallback(10.0F)), headerComposer);
                        boolean showDescription = info.showDescription;
                        // enter combines a spec built from 1.0F and 200.0F with a second
                        // transition made from expandSpec. expandSpec is a separate spec built
                        // with the same arguments.
                        onTitleChanged enter = onStart.extraCallbackWithResult((setActionBarHideOffset) setChecked.ICustomTabsCallback(1.0F,
                                200.0F, null, 4), 2);
                        setActionBarHideOffset expandSpec = (setActionBarHideOffset) setChecked.ICustomTabsCallback(1.0F,
                                200.0F, null, 4);
                        isAnimating.onActivityResized alignmentCompanion = isAnimating.onActivityResized_4;
                        // showDescription and the transition drive onMenuOpened.
                        // DescriptionContent is wrapped under its own key and gets info. The flags
                        // keep only the column slot of headerDirty (0xe) and add 0x180c00, with
                        // mask 26.
                        onMenuOpened.ICustomTabsCallback(column, showDescription, null,
                                enter.onActivityResized(onStart.extraCallback(expandSpec,
                                isAnimating.onActivityResized.onActivityResized(), false, null, 12)), null, null,
                                (setWhitelistedRestrictedPermissions) ensureLeftGlow.ICustomTabsCallback(1694381576,
                                new DescriptionContent(info), headerComposer), headerComposer,
                                headerDirty & 0xe | 0x180c00, 26);
                    }
                    return getGlEsVersion.INSTANCE;
                }
            }, restarted);
            // Vertical gradient between two theme colors
            getTrimPathEnd.onActivityLayout brushCompanion = getTrimPathEnd.onActivityLayout_3;
            isUiContext theme = isUiContext.INSTANCE;
            int themeMarker = isUiContext.onActivityResized;
            // The start and end colors are two different entries of the theme read through the
            // same composer.
            setTrimPathEnd startColor = setTrimPathEnd.onActivityResized(isUiContext.extraCallback(restarted).onPostMessage());
            isUiContext theme1 = isUiContext.INSTANCE;
            int themeMarker1 = isUiContext.onActivityResized;
            setTrimPathEnd[] colors = {startColor,
                    setTrimPathEnd.onActivityResized(isUiContext.extraCallback(restarted).onNavigationEvent())};
            getGroupOfPlatformPermission.extraCallback(colors, "");
            getGroupOfPlatformPermission.extraCallback(colors, "");
            // Arrays.asList gives a fixed-size list backed by the array; these two colors become
            // the background brush.
            List colorList = Arrays.asList(colors);
            getGroupOfPlatformPermission.onActivityResized(colorList, "");
            getTrimPathEnd background = getTrimPathEnd.onActivityLayout.onActivityResized(brushCompanion, colorList);
            ResultScreenSingletons singletons = ResultScreenSingletons.INSTANCE;
            // The close icon content comes from ResultScreenSingletons rather than a new lambda on
            // each pass.
            setOriginatingUid<restoreChildFragmentState, Integer, getGlEsVersion> closeIcon = ResultScreenSingletons.getCloseIcon();
            // currentSnackbarState is assigned on several branches, so the anonymous class cannot
            // capture it; hostState is a single-assignment copy that it can.
            isInBackStack hostState = currentSnackbarState;
            setOriginatingUid snackbarHost = (setOriginatingUid) ensureLeftGlow.ICustomTabsCallback(87531500,
                    new setOriginatingUid() {
                @Override
                public final Object invoke(Object o1, Object o2) {
                    restoreChildFragmentState hostComposer = (restoreChildFragmentState) o1;
                    // The low bits equal 2 and a skippable composer let the host skip.
                    if ((((Number) o2).intValue() & 3) == 2 && hostComposer.ICustomTabsCallbackStubProxy()) {
                        hostComposer.readTypedObject();
                    } else {
                        // The host is emitted for hostState, with null, flags 0 and mask 2.
                        createConfigurationContext.extraCallbackWithResult(hostState, null, hostComposer, 0, 2);
                    }
                    return getGlEsVersion.INSTANCE;
                }
            }, restarted);
            // Bottom bar wrapping the caller's bottom content, if any
            setOriginatingUid bottomBar = (setOriginatingUid) ensureLeftGlow.ICustomTabsCallback(-571534581,
                    new setOriginatingUid() {
                @Override
                public final Object invoke(Object o1, Object o2) {
                    restoreChildFragmentState barComposer = (restoreChildFragmentState) o1;
                    if ((((Number) o2).intValue() & 3) == 2 && barComposer.ICustomTabsCallbackStubProxy()) {
                        barComposer.readTypedObject();
                    } else if (bottomContent != null) {
                        offsetPositionRecordsForMove barModifier = CombinedClickableElement.ICustomTabsCallback(BoxChildDataElement.extraCallback((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4));
                        setOriginatingUid<? super restoreChildFragmentState, ? super Integer, getGlEsVersion> barContent = bottomContent;
                        isAnimating.onActivityResized alignmentCompanion = isAnimating.onActivityResized_4;
                        // The box measure policy uses a companion alignment and false.
                        Rdrawable measurePolicy = setTitleMarginTop.extraCallbackWithResult(isAnimating.onActivityResized.onUnminimized(),
                                false);
                        int compositeKey = barComposer.onUnminimized();
                        setNextTransition localMap = barComposer.ICustomTabsCallback_Parcel();
                        barComposer.ICustomTabsCallback(439770924);
                        offsetPositionRecordsForMove materialized = markKnownViewsInvalid.extraCallbackWithResult(barComposer,
                                barModifier);
                        barComposer.onPostMessage();
                        onBackStackChangeCommitted.onActivityResized nodeCompanion = onBackStackChangeCommitted.onActivityLayout_3;
                        getCreatedMillis<onBackStackChangeCommitted> factory = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult();
                        // Same node sequence as in DescriptionContent: check the applier, create
                        // or continue the node, then write the policy, local map, key and
                        // modifier.
                        if (!(barComposer.onWarmupCompleted() instanceof requireContext)) {
                            throw new IllegalStateException("Invalid applier".toString());
                        }
                        barComposer.access000();
                        if (barComposer.asInterface()) {
                            barComposer.onActivityResized(factory);
                        } else {
                            barComposer.newSessionWithExtras();
                        }
                        onBackStackChangeCommitted.onActivityResized nodeCompanion1 = onBackStackChangeCommitted.onActivityLayout_3;
                        Updater.set(barComposer, measurePolicy,
                                onBackStackChangeCommitted.onActivityResized.onActivityLayout());
                        onBackStackChangeCommitted.onActivityResized nodeCompanion2 = onBackStackChangeCommitted.onActivityLayout_3;
                        Updater.set(barComposer, localMap,
                                onBackStackChangeCommitted.onActivityResized.onActivityResized());
                        onBackStackChangeCommitted.onActivityResized nodeCompanion3 = onBackStackChangeCommitted.onActivityLayout_3;
                        setOriginatingUid setCompositeKey = onBackStackChangeCommitted.onActivityResized.extraCallback();
                        if (barComposer.asInterface()
                                || !getGroupOfPlatformPermission.onActivityResized(barComposer.ICustomTabsService(),
                                Integer.valueOf(compositeKey))) {
                            barComposer.onActivityLayout(Integer.valueOf(compositeKey));
                            barComposer.ICustomTabsCallback(Integer.valueOf(compositeKey), setCompositeKey);
                        }
                        onBackStackChangeCommitted.onActivityResized nodeCompanion4 = onBackStackChangeCommitted.onActivityLayout_3;
                        Updater.set(barComposer, materialized,
                                onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback());
                        setTitleMarginEnd boxScope = (setTitleMarginEnd) setTitleMarginBottom.INSTANCE;
                        writeReplace elevationDefaults = writeReplace.onActivityResized_4;
                        // The elevation comes from the writeReplace defaults.
                        float elevation = writeReplace.onActivityLayout();
                        setTrimPathEnd.onActivityLayout colorCompanion = setTrimPathEnd.onActivityLayout;
                        long surfaceColor = ((setTrimPathEnd.onActivityLayout) null).onActivityResized();
                        // The surface gets a modifier whose second padding argument is 14 (mask 13
                        // marks the others as defaulted), plus surfaceColor and elevation. Its
                        // content is BottomContentWrapper under its own key, which forwards
                        // bottomContent with flags 0.
                        lambdaperformCreateView0androidxfragmentappFragment.extraCallbackWithResult(sizeOf.extraCallbackWithResult((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4,
                                0.0F, setRecordingId.extraCallback(14.0F), 0.0F, 0.0F, 13), null, surfaceColor,
                                0L, 0.0F, elevation, null,
                                (setOriginatingUid) ensureLeftGlow.ICustomTabsCallback(723842319,
                                new BottomContentWrapper(barContent), barComposer), barComposer,
                                12583302, 90);
                        offsetPositionRecordsForMove modifierCompanion = (offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4;
                        isAnimating.onActivityResized alignmentCompanion1 = isAnimating.onActivityResized_4;
                        // A second box child aligned with asBinder(), filled, sized 14 and given a
                        // value from checkCallingPermission.
                        setTitleMarginTop.extraCallbackWithResult(setAutoSizeTextTypeUniformWithPresetSizes.extraCallbackWithResult(CombinedClickableElement.extraCallbackWithResult(CombinedClickableElement.ICustomTabsCallback(boxScope.extraCallbackWithResult(modifierCompanion,
                                isAnimating.onActivityResized.asBinder())), setRecordingId.extraCallback(14.0F)),
                                checkCallingPermission.ICustomTabsCallback(barComposer), null, 0.0F, 6), barComposer, 0);
                        // Closes the box node started by access000.
                        barComposer.ICustomTabsCallback();
                    }
                    return getGlEsVersion.INSTANCE;
                }
            }, restarted);
            // shifted moves each slot two places (6 bits): onClose (0x70) lands on SheetScaffold's
            // slot 0x1c00 and content (0x70000) on 0x1c00000. dirty << 9 moves modifier (0x1c00)
            // to 0x380000. 0x36186 gives the headerContent, closeIcon, snackbarHost and bottomBar
            // slots both low bits, the value a defaulted slot gets; background's slot is left 0.
            // Example: onClose changed gives 0x20, shifted becomes 0x800, and that arrives as
            // 'changed' in slot 0x1c00.
            int shifted = dirty << 6;
            SheetScaffoldKt.SheetScaffold(headerContent, background, closeIcon, onClose, snackbarHost, bottomBar,
                    currentModifier, content,
                    restarted, dirty << 9 & 0x380000 | (shifted & 0x1c00 | 0x36186) | shifted & 0x1c00000, 0);
        }
        // Registers a restart with the resolved modifier and snackbar state and the caller's own
        // changed and defaults.
        getCloseable scope = restarted.onMinimized();
        if (scope != null) {
            scope.extraCallback(new ResultScreenLayoutRestart(info, onClose, bottomContent, currentModifier,
                    currentSnackbarState, content, changed, defaults));
        }
    }

    /**
     * Emits a full-width row with a background and padding, holding a share button and a calculate
     * button spaced 24 apart. changed is its only input, so it skips whenever changed is 0 and the
     * composer allows skipping.
     */
    static final void ActionButtons(restoreChildFragmentState composer, int changed) {
        restoreChildFragmentState restarted = composer.onActivityLayout(-35077893);
        if (changed == 0 && restarted.ICustomTabsCallbackStubProxy()) {
            restarted.readTypedObject();
        } else {
            offsetPositionRecordsForMove fillWidth = CombinedClickableElement.ICustomTabsCallback((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4);
            isUiContext theme = isUiContext.INSTANCE;
            int themeMarker = isUiContext.onActivityResized;
            // The background takes a theme color and a value from CustomVersionedParcelable.
            offsetPositionRecordsForMove withBackground = setAutoSizeTextTypeUniformWithPresetSizes.extraCallbackWithResult(fillWidth,
                    isUiContext.extraCallback(restarted).ICustomTabsCallback_Parcel(),
                    CustomVersionedParcelable.ICustomTabsCallback());
            float vertical = setRecordingId.extraCallback(14.0F);
            // Padding of 18 and 14 is applied to the modifier that already carries the background.
            offsetPositionRecordsForMove padded = sizeOf.extraCallback(withBackground, setRecordingId.extraCallback(18.0F),
                    vertical);
            setNavigationContentDescription arrangement = setNavigationContentDescription.INSTANCE;
            float spacing = setRecordingId.extraCallback(24.0F);
            isAnimating.onActivityResized alignmentCompanion = isAnimating.onActivityResized_4;
            // 24-unit spacing between the buttons, combined with a companion alignment.
            setNavigationContentDescription.ICustomTabsCallback spacedBy = setNavigationContentDescription.ICustomTabsCallback(spacing,
                    isAnimating.onActivityResized.onRelationshipValidationResult());
            isAnimating.onActivityResized alignmentCompanion1 = isAnimating.onActivityResized_4;
            Rdrawable measurePolicy = ClickableElement.extraCallback(spacedBy,
                    isAnimating.onActivityResized.onWarmupCompleted(), restarted, 6);
            int compositeKey = restarted.onUnminimized();
            setNextTransition localMap = restarted.ICustomTabsCallback_Parcel();
            restarted.ICustomTabsCallback(439770924);
            offsetPositionRecordsForMove materialized = markKnownViewsInvalid.extraCallbackWithResult(restarted, padded);
            restarted.onPostMessage();
            onBackStackChangeCommitted.onActivityResized nodeCompanion = onBackStackChangeCommitted.onActivityLayout_3;
            getCreatedMillis<onBackStackChangeCommitted> factory = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult();
            // Same applier check and node setup as the other column and box emitters.
            if (!(restarted.onWarmupCompleted() instanceof requireContext)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            restarted.access000();
            if (restarted.asInterface()) {
                restarted.onActivityResized(factory);
            } else {
                restarted.newSessionWithExtras();
            }
            onBackStackChangeCommitted.onActivityResized nodeCompanion1 = onBackStackChangeCommitted.onActivityLayout_3;
            Updater.set(restarted, measurePolicy,
                    onBackStackChangeCommitted.onActivityResized.onActivityLayout());
            onBackStackChangeCommitted.onActivityResized nodeCompanion2 = onBackStackChangeCommitted.onActivityLayout_3;
            Updater.set(restarted, localMap,
                    onBackStackChangeCommitted.onActivityResized.onActivityResized());
            onBackStackChangeCommitted.onActivityResized nodeCompanion3 = onBackStackChangeCommitted.onActivityLayout_3;
            setOriginatingUid setCompositeKey = onBackStackChangeCommitted.onActivityResized.extraCallback();
            if (restarted.asInterface() || !getGroupOfPlatformPermission.onActivityResized(restarted.ICustomTabsService(),
                    Integer.valueOf(compositeKey))) {
                restarted.onActivityLayout(Integer.valueOf(compositeKey));
                restarted.ICustomTabsCallback(Integer.valueOf(compositeKey), setCompositeKey);
            }
            onBackStackChangeCommitted.onActivityResized nodeCompanion4 = onBackStackChangeCommitted.onActivityLayout_3;
            Updater.set(restarted, materialized,
                    onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback());
            BackgroundElement rowScope = (BackgroundElement) BorderModifierNodeElement.INSTANCE;
            setOrderedHint shareHint = setOrderedHint.Secondary;
            getSentFromPackage shareSize = getSentFromPackage.M;
            // Remembered click handler for the share button
            restarted.ICustomTabsCallback(-763521223);
            // Inside the group, the stored slot is read. If it still holds the sentinel from
            // restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback(), a
            // ShareClickAction is created and stored; a pass that finds an object already stored
            // uses it without creating a new one.
            Object shareCached = restarted.ICustomTabsService();
            if (shareCached == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
                shareCached = new ShareClickAction();
                restarted.onActivityLayout(shareCached);
            }
            getCreatedMillis onShare = (getCreatedMillis) shareCached;
            // Closes the group opened with -763521223 before the button is emitted.
            restarted.onPostMessage();
            // Share button with the Secondary hint and size M. Mask 490 = 2+8+32+64+128+256 marks
            // as defaulted exactly the null and false arguments at positions 1, 3, 5, 6, 7 and 8.
            getPsm.ICustomTabsCallback("Condividi", null, shareHint, null, shareSize, false, null, null, false, onShare,
                    restarted, 805331334, 490);
            setOrderedHint calculateHint = setOrderedHint.Primary;
            getSentFromPackage calculateSize = getSentFromPackage.M;
            // Remembered click handler for the calculate button
            restarted.ICustomTabsCallback(-763517191);
            // Same remember pattern under its own key, so each button keeps its own stored action.
            Object calculateCached = restarted.ICustomTabsService();
            if (calculateCached == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
                calculateCached = new CalculateClickAction();
                restarted.onActivityLayout(calculateCached);
            }
            getCreatedMillis onCalculate = (getCreatedMillis) calculateCached;
            restarted.onPostMessage();
            // Calculate button with the Primary hint; same flags and mask as the share button.
            getPsm.ICustomTabsCallback("Calcola", null, calculateHint, null, calculateSize, false, null, null, false,
                    onCalculate, restarted, 805331334, 490);
            // Closes the row node started by access000.
            restarted.ICustomTabsCallback();
        }
        getCloseable scope = restarted.onMinimized();
        if (scope != null) {
            scope.extraCallback(new ActionButtonsRestart(changed));
        }
    }

    /**
     * Emits a full-width column of twenty cards labelled Fake item 0 to Fake item 19, with spacers
     * between them. modifier is its only argument, and defaults bit 1 marks it as defaulted.
     */
    static final void FakeItemList(offsetPositionRecordsForMove modifier, restoreChildFragmentState composer, int changed,
            int defaults) {
        restoreChildFragmentState restarted = composer.onActivityLayout(1339489046);
        int modifierDefault = defaults & 1;
        // The nested conditional builds the modifier slot the same way as elsewhere (6 if
        // defaulted, else a compared 4 or 2, or the caller's bits). It skips only when bits 0-1
        // equal 2. Example: a changed modifier gives 4, 4 & 3 = 0, and the body runs.
        if (((modifierDefault != 0 ? changed | 6 : (changed & 6) == 0 ? (restarted.extraCallback(modifier) ? 4 : 2) | changed : changed) & 3) == 2
                && restarted.ICustomTabsCallbackStubProxy()) {
            restarted.readTypedObject();
        } else {
            if (modifierDefault != 0) {
                // The default modifier is put in only after the skip test, so a skipped pass never
                // builds it.
                modifier = (offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4;
            }
            offsetPositionRecordsForMove fillWidth = CombinedClickableElement.ICustomTabsCallback(modifier);
            isAnimating.onActivityResized alignmentCompanion = isAnimating.onActivityResized_4;
            isAnimating.extraCallback horizontalAlignment = isAnimating.onActivityResized.onRelationshipValidationResult();
            setNavigationContentDescription arrangement = setNavigationContentDescription.INSTANCE;
            // The column measure policy pairs the top arrangement with a horizontal alignment;
            // flags 48.
            Rdrawable measurePolicy = setInflatedId.extraCallbackWithResult(setNavigationContentDescription.onNavigationEvent(),
                    horizontalAlignment, restarted, 48);
            int compositeKey = restarted.onUnminimized();
            setNextTransition localMap = restarted.ICustomTabsCallback_Parcel();
            restarted.ICustomTabsCallback(439770924);
            offsetPositionRecordsForMove materialized = markKnownViewsInvalid.extraCallbackWithResult(restarted, fillWidth);
            restarted.onPostMessage();
            onBackStackChangeCommitted.onActivityResized nodeCompanion = onBackStackChangeCommitted.onActivityLayout_3;
            getCreatedMillis<onBackStackChangeCommitted> factory = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult();
            if (!(restarted.onWarmupCompleted() instanceof requireContext)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            restarted.access000();
            if (restarted.asInterface()) {
                restarted.onActivityResized(factory);
            } else {
                restarted.newSessionWithExtras();
            }
            onBackStackChangeCommitted.onActivityResized nodeCompanion1 = onBackStackChangeCommitted.onActivityLayout_3;
            Updater.set(restarted, measurePolicy,
                    onBackStackChangeCommitted.onActivityResized.onActivityLayout());
            onBackStackChangeCommitted.onActivityResized nodeCompanion2 = onBackStackChangeCommitted.onActivityLayout_3;
            Updater.set(restarted, localMap,
                    onBackStackChangeCommitted.onActivityResized.onActivityResized());
            onBackStackChangeCommitted.onActivityResized nodeCompanion3 = onBackStackChangeCommitted.onActivityLayout_3;
            setOriginatingUid setCompositeKey = onBackStackChangeCommitted.onActivityResized.extraCallback();
            if (restarted.asInterface() || !getGroupOfPlatformPermission.onActivityResized(restarted.ICustomTabsService(),
                    Integer.valueOf(compositeKey))) {
                restarted.onActivityLayout(Integer.valueOf(compositeKey));
                restarted.ICustomTabsCallback(Integer.valueOf(compositeKey), setCompositeKey);
            }
            onBackStackChangeCommitted.onActivityResized nodeCompanion4 = onBackStackChangeCommitted.onActivityLayout_3;
            Updater.set(restarted, materialized,
                    onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback());
            setLayoutInflater columnScope = (setLayoutInflater) setLayoutResource.INSTANCE;
            MagnifierElement.onActivityResized(CombinedClickableElement.extraCallbackWithResult((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4,
                    setRecordingId.extraCallback(10.0F)), restarted);
            // Group around the whole loop, closed by onPostMessage after the last card.
            restarted.ICustomTabsCallback(-195457533);
            // Twenty placeholder cards
            for (int index = 0; index < 20; index++) {
                // A 10-unit spacer before and after each card, plus one 10 before and one after
                // the loop, give 20 between neighbours and 20 at both ends.
                MagnifierElement.onActivityResized(CombinedClickableElement.extraCallbackWithResult((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4,
                        setRecordingId.extraCallback(10.0F)), restarted);
                // A copy of the loop index, because the anonymous class can only capture an
                // effectively final local, and index changes every iteration.
                int itemIndex = index;
                // The card modifier is sized with 200 and 60; the card body has its own key. Flags
                // 196614 (0x30006) give both low bits to the modifier slot and the content slot.
                // Mask 30 marks the four nulls at positions 1 to 4 as defaulted.
                initLifecycle.onActivityResized(CombinedClickableElement.extraCallbackWithResult(CombinedClickableElement.onActivityResized((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4,
                        setRecordingId.extraCallback(200.0F)), setRecordingId.extraCallback(60.0F)), null, null, null,
                        null,
                        (setWhitelistedRestrictedPermissions) ensureLeftGlow.ICustomTabsCallback(-1906721910,
                        new setWhitelistedRestrictedPermissions() {
                    @Override
                    public final Object invoke(Object o1, Object o2, Object o3) {
                        setLayoutInflater cardColumn = (setLayoutInflater) o1;
                        restoreChildFragmentState itemComposer = (restoreChildFragmentState) o2;
                        int itemChanged = ((Number) o3).intValue();
                        getGroupOfPlatformPermission.extraCallback(cardColumn, "");
                        // Same skip rule as the header: the column slot reads 'same', 0x10 is set
                        // and bit 0 is clear.
                        if ((((itemChanged & 6) == 0 ? itemChanged | (itemComposer.extraCallback(cardColumn) ? 4 : 2) : itemChanged)
                                & 0x13) == 18 && itemComposer.ICustomTabsCallbackStubProxy()) {
                            itemComposer.readTypedObject();
                        } else {
                            int number = itemIndex;
                            // The label comes from itemIndex, so the first card reads 'Fake item
                            // 0' and the last 'Fake item 19'.
                            String label = new StringBuilder("Fake item ").append(number).toString();
                            offsetPositionRecordsForMove padded = sizeOf.onActivityResized((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4,
                                    setRecordingId.extraCallback(5.0F));
                            isAnimating.onActivityResized alignmentCompanion1 = isAnimating.onActivityResized_4;
                            // The label is padded 5 and aligned inside the card column. Mask
                            // 131068 covers bits 2 to 16, so unlike the other texts the style slot
                            // is defaulted too, and null is passed for it.
                            noteStateNotSaved.extraCallback(label,
                                    cardColumn.extraCallbackWithResult(padded,
                                    isAnimating.onActivityResized.onRelationshipValidationResult()), 0L, 0L, null, null,
                                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, itemComposer, 0, 0, 131068);
                        }
                        return getGlEsVersion.INSTANCE;
                    }
                }, restarted), restarted, 196614, 30);
                MagnifierElement.onActivityResized(CombinedClickableElement.extraCallbackWithResult((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4,
                        setRecordingId.extraCallback(10.0F)), restarted);
            }
            // Closes the loop group opened with -195457533.
            restarted.onPostMessage();
            MagnifierElement.onActivityResized(CombinedClickableElement.extraCallbackWithResult((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4,
                    setRecordingId.extraCallback(10.0F)), restarted);
            // Closes the column node started by access000.
            restarted.ICustomTabsCallback();
        }
        // The restart gets modifier, which may already be the default, along with the original
        // changed and defaults.
        getCloseable scope = restarted.onMinimized();
        if (scope != null) {
            scope.extraCallback(new FakeItemListRestart(modifier, changed, defaults));
        }
    }
}
