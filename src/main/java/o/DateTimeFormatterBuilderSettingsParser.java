/*
 * Builds the parts of an insurance detail screen on a composer. These are a toolbar whose title
 * and header fade against a progress value, a header with title, subtitle and one of three content
 * variants, a row of two icon buttons, an effective-date block, a list of numbered items, and an
 * outer method that wires slots, actions and content into a nested body. Each static method opens
 * its own group on the composer it gets from parent. It then packs the change state of each
 * argument into a dirty bitmask and either bypasses its body or emits its children. Methods
 * forward dirty fields to the methods they call, so the callee reuses those results instead of
 * comparing again. Every method ends by giving the getCloseable from onMinimized, when it is
 * non-null, a new object holding its own arguments.
 */
package o;

import java.util.Arrays;

/**
 * Holds no fields. All state lives in the composer that each method obtains from
 * parent.onActivityLayout with a fixed integer key, and in the slots that composer reads and
 * writes.
 */
public final class DateTimeFormatterBuilderSettingsParser {
    /**
     * The dirty mask gives each argument a field three bits wide, in parameter order: parser at
     * 0x6, firstAction at 0x30, secondAction at 0x180, thirdAction at 0xc00, firstSlot at 0x6000,
     * content at 0x30000, secondSlot at 0x180000 and modifier at 0xc00000. Bits 1, 2, 4 and so on
     * in defaults mark the same arguments in the same order, up to 0x80 for modifier.
     */
    public static final void onActivityResized(final lambdasetValue0javatimeformatDateTimeFormatterBuilderReducedPrinterParser parser,
            final getCreatedMillis<getGlEsVersion> firstAction, final getCreatedMillis<getGlEsVersion> secondAction,
            final getCreatedMillis<getGlEsVersion> thirdAction,
            final setOriginatingUid<? super restoreChildFragmentState, ? super Integer, getGlEsVersion> firstSlot,
            final setWhitelistedRestrictedPermissions<? super size, ? super restoreChildFragmentState, ? super Integer, getGlEsVersion> content,
            final setOriginatingUid<? super restoreChildFragmentState, ? super Integer, getGlEsVersion> secondSlot,
            final offsetPositionRecordsForMove modifier, final restoreChildFragmentState parent, final int changed,
            final int defaults) {
        getGroupOfPlatformPermission.extraCallback(parser, "");
        getGroupOfPlatformPermission.extraCallback(firstAction, "");
        getGroupOfPlatformPermission.extraCallback(secondAction, "");
        getGroupOfPlatformPermission.extraCallback(thirdAction, "");
        getGroupOfPlatformPermission.extraCallback(firstSlot, "");
        getGroupOfPlatformPermission.extraCallback(content, "");
        getGroupOfPlatformPermission.extraCallback(secondSlot, "");
        // Every call below goes to the composer returned here rather than to parent. The
        // onMinimized call at the end must be made on this same object.
        final restoreChildFragmentState composer = parent.onActivityLayout(1266131843);
        int dirty;
        // Each field is filled the same way. A defaulted argument gets 6. A field already non-zero
        // in changed is kept as the caller set it. Otherwise the composer compares the argument,
        // writing 4 when the comparison returns true and 2 when it returns false. For example,
        // changed 0 and defaults 0 with a false comparison for parser give dirty 2.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.extraCallback(parser) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The same three-way rule as for parser, moved up three bits for each later parameter. A
        // false comparison for firstAction adds 16, a true one adds 32, and a default adds 0x30.
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.extraCallbackWithResult(firstAction) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.extraCallbackWithResult(secondAction) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.extraCallbackWithResult(thirdAction) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.extraCallbackWithResult(firstSlot) ? 16384 : 8192;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.extraCallbackWithResult(content) ? 131072 : 65536;
        }
        if ((defaults & 0x40) != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.extraCallbackWithResult(secondSlot) ? 1048576 : 524288;
        }
        // Only modifier has a replacement value for its default, and it is applied only when the
        // body runs. Other defaulted arguments are still used as they were passed.
        final int modifierDefault = defaults & 0x80;
        offsetPositionRecordsForMove currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00000;
            currentModifier = modifier;
        } else if ((0xc00000 & changed) == 0) {
            currentModifier = modifier;
            dirty |= composer.extraCallback(modifier) ? 8388608 : 4194304;
        } else {
            currentModifier = modifier;
        }
        // Skip when no argument changed and the composer allows skipping.
        if ((dirty & 0x492493) == 4793490 && composer.ICustomTabsCallbackStubProxy()) {
            composer.readTypedObject();
        } else {
            // The default is substituted here, not earlier, so the skip branch leaves
            // currentModifier as passed. The restart object at the end then receives that value
            // with the original defaults.
            if (modifierDefault != 0) {
                currentModifier = (offsetPositionRecordsForMove) offsetPositionRecordsForMove.COMPANION;
            }
            final offsetPositionRecordsForMove resolvedModifier = currentModifier;
            // secondSlot and firstSlot go to the third and fourth positions, and the last flags
            // argument moves their dirty fields to match. For example, secondSlot comparing false
            // gives 0x80000, which shifted right by 12 becomes 0x80, the false code for the
            // callee's third field. firstSlot false gives 0x2000, which shifted right by 3 becomes
            // 0x400 in the fourth field. The constant 0x30000000 is ORed in with them.
            getSharedElementSourceNames.extraCallbackWithResult(null, null, secondSlot, firstSlot, null, 0, 0L, 0L, null,
                    (setWhitelistedRestrictedPermissions) ensureLeftGlow.ICustomTabsCallback(1361642642,
                    new setWhitelistedRestrictedPermissions() {
                // The body object copies the method's final arguments into its own fields in the
                // initializer. This is done once per pass, after currentModifier has had any
                // default applied.
                private offsetPositionRecordsForMove capturedModifier;
                private lambdasetValue0javatimeformatDateTimeFormatterBuilderReducedPrinterParser capturedParser;
                private getCreatedMillis<getGlEsVersion> capturedThirdAction;
                private getCreatedMillis<getGlEsVersion> capturedFirstAction;
                private getCreatedMillis<getGlEsVersion> capturedSecondAction;
                private setWhitelistedRestrictedPermissions<size, restoreChildFragmentState, Integer, getGlEsVersion> capturedContent;

                {
                    capturedModifier = resolvedModifier;
                    capturedParser = parser;
                    capturedThirdAction = thirdAction;
                    capturedFirstAction = firstAction;
                    capturedSecondAction = secondAction;
                    capturedContent = (setWhitelistedRestrictedPermissions<size, restoreChildFragmentState, Integer, getGlEsVersion>) content;
                }

                // Receives a scope object, a nested composer and a packed int of flags. These are
                // the same kind of arguments the outer method gets as parent and changed.
                @Override
                public final Object invoke(Object first, Object second, Object third) {
                    size scope = (size) first;
                    restoreChildFragmentState innerComposer = (restoreChildFragmentState) second;
                    int flags = ((Number) third).intValue();
                    getGroupOfPlatformPermission.extraCallback(scope, "");
                    // Repeats the outer skip rule for one argument. If the scope field is empty,
                    // it is filled by comparing scope, giving 2 or 4. The nested body is bypassed
                    // only when bit 0 is clear, the scope field is 2 and bit 4 is set, and
                    // ICustomTabsCallbackStubProxy() returns true.
                    if ((((flags & 6) == 0 ? flags | (innerComposer.extraCallback(scope) ? 4 : 2) : flags) & 0x13)
                            == 18 && innerComposer.ICustomTabsCallbackStubProxy()) {
                        innerComposer.readTypedObject();
                    } else {
                        innerComposer.ICustomTabsCallback(-2086106724);
                        // listView is read on every pass, but it feeds only the slot below when
                        // that slot is still empty.
                        DropDownListView listView = setSelector.ICustomTabsCallback(innerComposer);
                        innerComposer.ICustomTabsCallback(-1215337362);
                        // Slots are read by position with no key. Whatever ICustomTabsService()
                        // returns is checked against the shared empty marker, and a getTree is
                        // built and stored only then. Later passes reuse the first getTree even if
                        // setSelector returns a different listView.
                        Object treeSlot = innerComposer.ICustomTabsService();
                        if (treeSlot == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
                            treeSlot = new getTree(listView);
                            innerComposer.onActivityLayout(treeSlot);
                        }
                        getTree tree = (getTree) treeSlot;
                        innerComposer.onPostMessage();
                        innerComposer.onPostMessage();
                        // The captured fields are copied into locals before the remembered blocks.
                        // The same values then go to the content object built at the end.
                        offsetPositionRecordsForMove fillModifier = CombinedClickableElement.onActivityResized(capturedModifier);
                        lambdasetValue0javatimeformatDateTimeFormatterBuilderReducedPrinterParser currentParser = this.capturedParser;
                        getCreatedMillis<getGlEsVersion> currentThirdAction = this.capturedThirdAction;
                        getCreatedMillis<getGlEsVersion> currentFirstAction = capturedFirstAction;
                        getCreatedMillis<getGlEsVersion> currentSecondAction = this.capturedSecondAction;
                        setWhitelistedRestrictedPermissions<size, restoreChildFragmentState, Integer, getGlEsVersion> currentContent = this.capturedContent;
                        // Opens two nested groups. The three remembered blocks that follow each
                        // sit in their own -3687241 group, and the outer -270267587 group stays
                        // open until the final onRelationshipValidationResult after the call that
                        // uses them.
                        innerComposer.onActivityResized(-270267587);
                        innerComposer.onActivityResized(-3687241);
                        // printer, creator and the state holder are each created only when their
                        // slot is empty, and are reused on later passes. Because the reads are
                        // positional, these three blocks must keep this order on every pass.
                        Object printerSlot = innerComposer.ICustomTabsService();
                        if (printerSlot == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
                            printerSlot = new CsLogPrinterPublicPrinter();
                            innerComposer.onActivityLayout(printerSlot);
                        }
                        innerComposer.onRelationshipValidationResult();
                        CsLogPrinterPublicPrinter printer = (CsLogPrinterPublicPrinter) printerSlot;
                        innerComposer.onActivityResized(-3687241);
                        Object creatorSlot = innerComposer.ICustomTabsService();
                        if (creatorSlot == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
                            creatorSlot = new createPrinter();
                            innerComposer.onActivityLayout(creatorSlot);
                        }
                        innerComposer.onRelationshipValidationResult();
                        createPrinter creator = (createPrinter) creatorSlot;
                        innerComposer.onActivityResized(-3687241);
                        Object stateSlot = innerComposer.ICustomTabsService();
                        if (stateSlot == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
                            // The stored holder starts from Boolean.FALSE, paired with the shared
                            // listener INSTANCE. After the first pass the stored object is
                            // returned instead, so this initial value is not applied again.
                            Boolean initial = Boolean.FALSE;
                            findInterceptingOnItemTouchListener listener = findInterceptingOnItemTouchListener.INSTANCE;
                            getGroupOfPlatformPermission.extraCallbackWithResult(listener, "");
                            stateSlot = (internalPathIteratorSize) registerForContextMenu.onActivityLayout(initial,
                                    (consumeFlingInStretch) listener);
                            innerComposer.onActivityLayout(stateSlot);
                        }
                        innerComposer.onRelationshipValidationResult();
                        // Combines creator, the state holder and printer into one result. Its
                        // extraCallback field is used as the drawable-typed value and its
                        // onActivityLayout field as a getter for the content object.
                        isResourceOverlay pair = accesssetAndroidLogcp.extraCallback(creator,
                                (internalPathIteratorSize) stateSlot, printer, innerComposer);
                        Rdrawable drawable = (Rdrawable) pair.extraCallback;
                        getCreatedMillis getter = (getCreatedMillis) pair.onActivityLayout;
                        // fillModifier is extended with an element built around printer. The
                        // content object receives creator, the getter, tree, scope and all the
                        // captured arguments. The flags 48 and 0 are fixed rather than derived
                        // from dirty.
                        Rbool.extraCallbackWithResult(setLogger.extraCallback(fillModifier,
                                (getStagedSessionErrorCode) new DateTimeFormatterBuilderSettingsParser$onActivityLayout$onWarmupCompleted(printer)),
                                (setOriginatingUid) ensureLeftGlow.extraCallback(innerComposer, -819894182,
                                new DateTimeFormatterBuilderSettingsParser$onActivityLayout$ICustomTabsCallback_Parcel(creator,
                                getter, tree, scope, currentParser, currentThirdAction, currentFirstAction,
                                currentSecondAction, currentContent)), drawable, innerComposer, 48, 0);
                        innerComposer.onRelationshipValidationResult();
                    }
                    // Returns the shared INSTANCE whichever branch ran, so callers cannot tell a
                    // skipped body from a run one by the return value.
                    return getGlEsVersion.INSTANCE;
                }
            }, composer), composer, dirty >> 12 & 0x380 | 0x30000000 | dirty >> 3 & 0x1c00, 499);
        }
        // When onMinimized returns a holder, it is given a new object with every original argument
        // plus changed and defaults, so the method can be run again with the same inputs. When it
        // returns null, nothing is registered.
        final getCloseable closeable = composer.onMinimized();
        if (closeable != null) {
            closeable.extraCallback(new andThen(parser, firstAction, secondAction, thirdAction, firstSlot, content,
                    secondSlot, currentModifier, changed, defaults));
        }
    }

    /**
     * bottomPadding occupies field 0x6 and modifier field 0x30. Bit 1 of defaults marks
     * bottomPadding and bit 2 marks modifier.
     */
    static final void extraCallbackWithResult(final getCreatedMillis<Integer> bottomPadding,
            offsetPositionRecordsForMove modifier, final restoreChildFragmentState parent, final int changed,
            final int defaults) {
        final restoreChildFragmentState composer = parent.onActivityLayout(2113731917);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // bottomPadding is compared as the object passed, not by its current value. A new
            // value from the same object therefore does not make this field report 4.
            dirty = (composer.extraCallbackWithResult(bottomPadding) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        final int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.extraCallback(modifier) ? 32 : 16;
        }
        // With two fields the mask is 0x13, covering bit 0 plus bits 1 and 4. For example, 2 from
        // bottomPadding plus 16 from modifier gives 18, which allows the skip.
        if ((dirty & 0x13) == 18 && composer.ICustomTabsCallbackStubProxy()) {
            composer.readTypedObject();
        } else {
            if (modifierDefault != 0) {
                // The parameter itself is reassigned here. The restart object built after the
                // if/else therefore carries the replaced value whenever the body ran with the
                // default bit set.
                modifier = (offsetPositionRecordsForMove) offsetPositionRecordsForMove.COMPANION;
            }
            // bottomPadding is invoked on each pass that runs the body. Its int is converted
            // through InsuranceActionReactivateCompanion.onActivityLayout with the composer and
            // becomes the fourth numeric argument, after three zeros, with 7 as the final
            // argument.
            final offsetPositionRecordsForMove padded = sizeOf.extraCallbackWithResult(modifier, 0.0f, 0.0f, 0.0f,
                    InsuranceActionReactivateCompanion.onActivityLayout(((Number) bottomPadding.invoke()).intValue(),
                    composer), 7);
            final getTrimPathEnd.onActivityLayout trimCompanion = getTrimPathEnd.COMPANION;
            final isUiContext context = isUiContext.INSTANCE;
            final int uiContextFlags = isUiContext.onActivityResized;
            // Two values are read from the object that isUiContext.extraCallback returns for this
            // composer: onPostMessage() first, then onNavigationEvent(). They are put into a
            // two-element array in that order.
            final setTrimPathEnd startColor = setTrimPathEnd.onActivityResized(isUiContext.extraCallback(composer).onPostMessage());
            final isUiContext context1 = isUiContext.INSTANCE;
            final int uiContextFlags1 = isUiContext.onActivityResized;
            final setTrimPathEnd[] colors = { startColor,
                    setTrimPathEnd.onActivityResized(isUiContext.extraCallback(composer).onNavigationEvent()) };
            getGroupOfPlatformPermission.extraCallback(colors, "");
            getGroupOfPlatformPermission.extraCallback(colors, "");
            // Arrays.asList wraps the array without copying it. The list therefore has exactly the
            // two values above and cannot change size.
            final java.util.List list = Arrays.asList(colors);
            getGroupOfPlatformPermission.onActivityResized(list, "");
            // The list is passed with trimCompanion to build a value that is applied on top of
            // padded. The whole result is then passed to setTitleMarginTop.extraCallbackWithResult
            // with the composer and flags 0.
            setTitleMarginTop.extraCallbackWithResult(setAutoSizeTextTypeUniformWithPresetSizes.extraCallbackWithResult(padded,
                    getTrimPathEnd.onActivityLayout.onActivityResized(trimCompanion, list), null, 0.0f, 6), composer,
                    0);
        }
        final getCloseable closeable = composer.onMinimized();
        if (closeable != null) {
            // Receives the bottomPadding object, not a value read from it, so the restart reads
            // bottomPadding again when it runs.
            closeable.extraCallback(new DateTimeFormatterBuilderWeekBasedFieldPrinterParser(bottomPadding, modifier,
                    changed, defaults));
        }
    }

    /**
     * Fields are title 0x6, headerInfo 0x30, progress 0x180, onNavigationClick 0xc00 and modifier
     * 0x6000. The matching defaults bits run from 1 through 0x10.
     */
    static final void extraCallbackWithResult(final String title,
            final DateTimeFormatterBuilderPrefixTreeCIIA headerInfo, final getCreatedMillis<Float> progress,
            final getCreatedMillis<getGlEsVersion> onNavigationClick, final offsetPositionRecordsForMove modifier,
            final restoreChildFragmentState parent, final int changed, final int defaults) {
        final restoreChildFragmentState composer = parent.onActivityLayout(-960828233);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.extraCallback(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.extraCallback(headerInfo) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.extraCallbackWithResult(progress) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.extraCallbackWithResult(onNavigationClick) ? 2048 : 1024;
        }
        final int modifierDefault = defaults & 0x10;
        offsetPositionRecordsForMove currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
            currentModifier = modifier;
        } else if ((changed & 0x6000) == 0) {
            currentModifier = modifier;
            dirty |= composer.extraCallback(modifier) ? 16384 : 8192;
        } else {
            currentModifier = modifier;
        }
        // The mask 0x2493 covers bit 0 and one bit for each of the five fields. The value 9362 is
        // 0x2492, which is reached when all five report 2 or 6 and bit 0 is clear.
        if ((dirty & 0x2493) == 9362 && composer.ICustomTabsCallbackStubProxy()) {
            composer.readTypedObject();
        } else {
            if (modifierDefault != 0) {
                currentModifier = (offsetPositionRecordsForMove) offsetPositionRecordsForMove.COMPANION;
            }
            final isAnimating.onActivityResized animatingCompanion = isAnimating.COMPANION;
            // The value used for the container is built from a constant on the isAnimating
            // companion with false. It is the first value written to the node below.
            final Rdrawable rdrawable = setTitleMarginTop.extraCallbackWithResult(isAnimating.onActivityResized.onUnminimized(),
                    false);
            // The key from onUnminimized() and the value from ICustomTabsCallback_Parcel() are
            // read before the node is set up, because both are written to it afterwards.
            final int compoundKey = composer.onUnminimized();
            final setNextTransition transition = composer.ICustomTabsCallback_Parcel();
            // The modifier goes through markKnownViewsInvalid.extraCallbackWithResult inside its
            // own group, keyed 439770924. The same key and sequence appear in every method here
            // that builds this kind of node.
            composer.ICustomTabsCallback(439770924);
            final offsetPositionRecordsForMove materialized = markKnownViewsInvalid.extraCallbackWithResult(composer,
                    currentModifier);
            composer.onPostMessage();
            final onBackStackChangeCommitted.onActivityResized nodeCompanion = onBackStackChangeCommitted.COMPANION;
            final getCreatedMillis<onBackStackChangeCommitted> factory = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult();
            // The node setup needs the object returned by onWarmupCompleted() to be a
            // requireContext. Any other type fails at once with an IllegalStateException, before
            // anything is written.
            if (!(composer.onWarmupCompleted() instanceof requireContext)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer.access000();
            // The factory is passed to the composer only when asInterface() returns true.
            // Otherwise newSessionWithExtras() is called and no factory is used on this pass.
            if (composer.asInterface()) {
                composer.onActivityResized(factory);
            } else {
                composer.newSessionWithExtras();
            }
            final onBackStackChangeCommitted.onActivityResized nodeCompanion1 = onBackStackChangeCommitted.COMPANION;
            // The container value, then transition, then the compound key and then materialized
            // are written in a fixed order, each through a setter taken from the node companion.
            Updater.set(composer, rdrawable,
                    onBackStackChangeCommitted.onActivityResized.onActivityLayout());
            final onBackStackChangeCommitted.onActivityResized nodeCompanion2 = onBackStackChangeCommitted.COMPANION;
            Updater.set(composer, transition,
                    onBackStackChangeCommitted.onActivityResized.onActivityResized());
            final onBackStackChangeCommitted.onActivityResized nodeCompanion3 = onBackStackChangeCommitted.COMPANION;
            final setOriginatingUid uid = onBackStackChangeCommitted.onActivityResized.extraCallback();
            // The compound key is stored, and uid applied with it, when asInterface() is true or
            // when the slot value read back does not match the key. An unchanged key on a later
            // pass therefore writes nothing.
            if (composer.asInterface() || !getGroupOfPlatformPermission.onActivityResized(composer.ICustomTabsService(),
                    Integer.valueOf(compoundKey))) {
                composer.onActivityLayout(Integer.valueOf(compoundKey));
                composer.ICustomTabsCallback(Integer.valueOf(compoundKey), uid);
            }
            final onBackStackChangeCommitted.onActivityResized nodeCompanion4 = onBackStackChangeCommitted.COMPANION;
            Updater.set(composer, materialized,
                    onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback());
            final setTitleMarginEnd end = (setTitleMarginEnd) setTitleMarginBottom.INSTANCE;
            // element is built once from 0.0f and passed with saved to the toolbar call. saved is
            // derived from two colour values read from the colour companion.
            final AlignmentLineOffsetDpElement element = ScrollableElement.onActivityLayout(setRecordingId.extraCallback(0.0f));
            final isResumed resumedCompanion = isResumed.COMPANION;
            final setTrimPathEnd.onActivityLayout colorCompanion = setTrimPathEnd.onActivityLayout;
            final long firstColor = ((setTrimPathEnd.onActivityLayout) null).onActivityResized();
            final setTrimPathEnd.onActivityLayout colorCompanion1 = setTrimPathEnd.onActivityLayout;
            final long secondColor = ((setTrimPathEnd.onActivityLayout) null).onActivityResized();
            final int resumedFlags = isResumed.STABILITY;
            final isStateSaved saved = isResumed.ICustomTabsCallback(firstColor, secondColor, composer);
            // The toolbar call receives two keyed lambdas, first the title and then the navigation
            // icon. Its positional arguments include null, 0.0f, element and saved, with fixed
            // flags 390 and 154, so none of this method's dirty fields are forwarded.
            NestedScrollView.extraCallback((setOriginatingUid) ensureLeftGlow.ICustomTabsCallback(850729977,
                    new setOriginatingUid() {
                @Override
                public final Object invoke(Object first, Object second) {
                    restoreChildFragmentState innerComposer = (restoreChildFragmentState) first;
                    // A single-field skip rule. The lambda body is bypassed only when the low two
                    // bits of its flags equal 2 and ICustomTabsCallbackStubProxy() returns true.
                    if ((((Number) second).intValue() & 3) == 2 && innerComposer.ICustomTabsCallbackStubProxy()) {
                        innerComposer.readTypedObject();
                    } else {
                        isWebView.onActivityResized webViewCompanion = isWebView.onActivityResized;
                        int overflow = ((isWebView.onActivityResized) null).ICustomTabsCallback();
                        isUiContext context = isUiContext.INSTANCE;
                        int uiContextFlags = isUiContext.onActivityResized;
                        getComposeScroller style = isUiContext.extraCallbackWithResult(innerComposer).onWarmupCompleted();
                        offsetPositionRecordsForMove base = (offsetPositionRecordsForMove) offsetPositionRecordsForMove.COMPANION;
                        // progress is read each time the lambda body runs. At exactly 1.0f the
                        // base modifier is used unchanged. Otherwise alpha is the fourth argument
                        // of setPivotX.extraCallbackWithResult, so progress 0.25 makes the title
                        // use 0.25.
                        float alpha = ((Number) progress.invoke()).floatValue();
                        offsetPositionRecordsForMove titleModifier = (alpha != 1.0f
                                ? setPivotX.extraCallbackWithResult(base, 0.0f, 0.0f, alpha, 0.0f,
                                0.0f, 0.0f, 0L, null, true, 0L, 0L, 0, 126971) : base)
                                .onActivityResized((offsetPositionRecordsForMove) new androidx.compose.ui.platform.TestTagElement("insurance_detail_toolbar_title"));
                        // The title text gets the test tag insurance_detail_toolbar_title and the
                        // style from onWarmupCompleted(). The overflow value comes from the
                        // webView companion, and the value 1 is passed in the position where the
                        // header's subtitle passes 2.
                        noteStateNotSaved.extraCallback(title, titleModifier, 0L, 0L, null, null, null, 0L,
                                null, null, 0L, overflow, false, 1, 0, null, style, innerComposer, 0, 3120, 55292);
                    }
                    return getGlEsVersion.INSTANCE;
                }
            }, composer), null,
                    (setOriginatingUid) ensureLeftGlow.ICustomTabsCallback(-855399625, new setOriginatingUid() {
                @Override
                public final Object invoke(Object first, Object second) {
                    restoreChildFragmentState innerComposer = (restoreChildFragmentState) first;
                    if ((((Number) second).intValue() & 3) == 2 && innerComposer.ICustomTabsCallbackStubProxy()) {
                        innerComposer.readTypedObject();
                    } else {
                        // The icon modifier starts from COMPANION with 4.0f in the first padding
                        // position, three zeros and the final argument 14. The tag
                        // insurance_detail_navigation_icon is added after that.
                        offsetPositionRecordsForMove iconModifier = sizeOf.extraCallbackWithResult((offsetPositionRecordsForMove) offsetPositionRecordsForMove.COMPANION,
                                setRecordingId.extraCallback(4.0f), 0.0f, 0.0f, 0.0f, 14)
                                .onActivityResized((offsetPositionRecordsForMove) new androidx.compose.ui.platform.TestTagElement("insurance_detail_navigation_icon"));
                        getCreatedMillis<getGlEsVersion> onClick = onNavigationClick;
                        parseMinute minuteCompanion = parseMinute.COMPANION;
                        // onNavigationClick is forwarded as the click handler with fixed flags
                        // 196656 and 28. A changed onNavigationClick therefore reaches the icon
                        // only through the lambda reading it on its next pass.
                        getNextTransition.extraCallback(onClick, iconModifier, false, null, null,
                                parseMinute.onActivityResized(), innerComposer, 196656, 28);
                    }
                    return getGlEsVersion.INSTANCE;
                }
            }, composer), null, 0.0f, element, saved, null, composer, 390, 154);
            // This group is opened and closed whether or not headerInfo is null, so the calls
            // before and after it keep the same position on the composer either way.
            composer.ICustomTabsCallback(301438392);
            if (headerInfo != null) {
                final String label = headerInfo.onActivityResized;
                final getTypeAnonymous type = headerInfo.onActivityLayout;
                final offsetPositionRecordsForMove base = (offsetPositionRecordsForMove) offsetPositionRecordsForMove.COMPANION;
                // The header fades opposite to the toolbar title. Progress 0.25 gives the header
                // 0.75, while progress 0 gives 1.0f, so the header keeps the base modifier
                // unchanged and setPivotX is not called.
                final float alpha = 1.0f - ((Number) progress.invoke()).floatValue();
                final offsetPositionRecordsForMove faded = alpha != 1.0f
                        ? setPivotX.extraCallbackWithResult(base, 0.0f, 0.0f, alpha, 0.0f, 0.0f, 0.0f, 0L, null,
                        true, 0L, 0L, 0, 126971) : base;
                final isAnimating.onActivityResized animatingCompanion1 = isAnimating.COMPANION;
                // The label and type fields of headerInfo are passed with the faded modifier. That
                // modifier is first combined through end with an isAnimating constant, then given
                // 18 in the third padding position with a final argument of 11.
                restoreCallingIdentity.onActivityLayout(label, type,
                        sizeOf.extraCallbackWithResult(end.extraCallbackWithResult(faded,
                        isAnimating.onActivityResized.onMinimized()), 0.0f, 0.0f, setRecordingId.extraCallback(18.0f),
                        0.0f, 11), false, composer, 0, 8);
            }
            // onPostMessage closes the 301438392 group. The no-argument ICustomTabsCallback then
            // closes the node opened for the toolbar container, so these two calls must stay in
            // this order.
            composer.onPostMessage();
            composer.ICustomTabsCallback();
        }
        final getCloseable closeable = composer.onMinimized();
        if (closeable != null) {
            // Registers a restart with currentModifier, which already has COMPANION in place when
            // the default bit was set and the body ran.
            closeable.extraCallback(new printerParser(title, headerInfo, progress, onNavigationClick,
                    currentModifier, changed, defaults));
        }
    }

    /**
     * Fields are headerContent 0x6, title 0x30, subtitle 0x180, offset 0xc00, progress 0x6000 and
     * modifier 0x30000. The defaults bits 1 through 0x20 follow that order.
     */
    static final void ICustomTabsCallback(final DateTimeFormatterBuilderReducedPrinterParserIA headerContent,
            final String title, final String subtitle, final getCreatedMillis<Integer> offset,
            final getCreatedMillis<Float> progress, final offsetPositionRecordsForMove modifier,
            final restoreChildFragmentState parent, final int changed, final int defaults) {
        final restoreChildFragmentState composer = parent.onActivityLayout(-1864777467);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.extraCallback(headerContent) ? 4 : 2) | changed;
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
            dirty |= composer.extraCallbackWithResult(offset) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.extraCallbackWithResult(progress) ? 16384 : 8192;
        }
        final int modifierDefault = defaults & 0x20;
        offsetPositionRecordsForMove currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30000;
            currentModifier = modifier;
        } else if ((0x30000 & changed) == 0) {
            currentModifier = modifier;
            dirty |= composer.extraCallback(modifier) ? 131072 : 65536;
        } else {
            currentModifier = modifier;
        }
        // The mask is 0x12493 with the expected value 0x12492, meaning six fields each showing 2
        // or 6 and bit 0 clear.
        if ((0x12493 & dirty) == 74898 && composer.ICustomTabsCallbackStubProxy()) {
            composer.readTypedObject();
        } else {
            if (modifierDefault != 0) {
                currentModifier = (offsetPositionRecordsForMove) offsetPositionRecordsForMove.COMPANION;
            }
            // Header alpha is 1 minus progress, applied to currentModifier rather than to a fresh
            // base. Progress 0 gives 1.0f, which skips setPivotX, and progress 0.6 gives 0.4.
            final float alpha = 1.0f - ((Number) progress.invoke()).floatValue();
            final offsetPositionRecordsForMove faded = alpha != 1.0f
                    ? setPivotX.extraCallbackWithResult(currentModifier, 0.0f, 0.0f, alpha, 0.0f, 0.0f, 0.0f, 0L, null,
                    true, 0L, 0L, 0, 126971) : currentModifier;
            composer.ICustomTabsCallback(-1598458211);
            // The remembered offset provider is rebuilt when the offset argument changed.
            final boolean offsetChanged = (dirty & 0x1c00) == 2048;
            Object offsetSlot = composer.ICustomTabsService();
            if (offsetChanged || offsetSlot == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
                offsetSlot = new DateTimeFormatterBuilderStringLiteralPrinterParser(offset);
                composer.onActivityLayout(offsetSlot);
            }
            final getStagedSessionErrorCode offsetProvider = (getStagedSessionErrorCode) offsetSlot;
            composer.onPostMessage();
            // The remembered provider, not offset directly, is what is attached to the faded
            // modifier. It wraps the offset object passed on the pass that last rebuilt it.
            final offsetPositionRecordsForMove offsetModifier = hitCount.ICustomTabsCallback(faded, offsetProvider);
            final float vertical = setRecordingId.extraCallback(24.0f);
            // Padding values 18 and 24 are each converted through setRecordingId.extraCallback
            // before being applied to the offset modifier.
            final offsetPositionRecordsForMove padded = sizeOf.extraCallback(offsetModifier,
                    setRecordingId.extraCallback(18.0f), vertical);
            final setNavigationContentDescription description = setNavigationContentDescription.INSTANCE;
            final setNavigationContentDescription.ICustomTabsCallbackStub arrangement = setNavigationContentDescription.onNavigationEvent();
            final isAnimating.onActivityResized animatingCompanion = isAnimating.COMPANION;
            final Rdrawable rdrawable = setInflatedId.extraCallbackWithResult(arrangement,
                    isAnimating.onActivityResized.ICustomTabsCallbackDefault(), composer, 0);
            // This is the same node setup as in the toolbar method, here with the arrangement and
            // alignment values from setInflatedId and the padded modifier.
            final int compoundKey = composer.onUnminimized();
            final setNextTransition transition = composer.ICustomTabsCallback_Parcel();
            composer.ICustomTabsCallback(439770924);
            final offsetPositionRecordsForMove materialized = markKnownViewsInvalid.extraCallbackWithResult(composer, padded);
            composer.onPostMessage();
            final onBackStackChangeCommitted.onActivityResized nodeCompanion = onBackStackChangeCommitted.COMPANION;
            final getCreatedMillis<onBackStackChangeCommitted> factory = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult();
            if (!(composer.onWarmupCompleted() instanceof requireContext)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer.access000();
            if (composer.asInterface()) {
                composer.onActivityResized(factory);
            } else {
                composer.newSessionWithExtras();
            }
            final onBackStackChangeCommitted.onActivityResized nodeCompanion1 = onBackStackChangeCommitted.COMPANION;
            Updater.set(composer, rdrawable,
                    onBackStackChangeCommitted.onActivityResized.onActivityLayout());
            final onBackStackChangeCommitted.onActivityResized nodeCompanion2 = onBackStackChangeCommitted.COMPANION;
            Updater.set(composer, transition,
                    onBackStackChangeCommitted.onActivityResized.onActivityResized());
            final onBackStackChangeCommitted.onActivityResized nodeCompanion3 = onBackStackChangeCommitted.COMPANION;
            final setOriginatingUid uid = onBackStackChangeCommitted.onActivityResized.extraCallback();
            if (composer.asInterface() || !getGroupOfPlatformPermission.onActivityResized(composer.ICustomTabsService(),
                    Integer.valueOf(compoundKey))) {
                composer.onActivityLayout(Integer.valueOf(compoundKey));
                composer.ICustomTabsCallback(Integer.valueOf(compoundKey), uid);
            }
            final onBackStackChangeCommitted.onActivityResized nodeCompanion4 = onBackStackChangeCommitted.COMPANION;
            Updater.set(composer, materialized,
                    onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback());
            final setLayoutInflater inflater = (setLayoutInflater) setLayoutResource.INSTANCE;
            final isUiContext context = isUiContext.INSTANCE;
            final int uiContextFlags = isUiContext.onActivityResized;
            final getComposeScroller titleStyle = isUiContext.extraCallbackWithResult(composer).extraCommand();
            final isWebView.onActivityResized webViewCompanion = isWebView.onActivityResized;
            final int titleOverflow = ((isWebView.onActivityResized) null).ICustomTabsCallback();
            final offsetPositionRecordsForMove titleBase = (offsetPositionRecordsForMove) offsetPositionRecordsForMove.COMPANION;
            final float titleVertical = setRecordingId.extraCallback(2.0f);
            // The flags forward title's change state. A false comparison for title gives 16, and
            // 16 shifted right by 3 and masked with 0xe gives 2 in the callee's first field. ORing
            // 0x30 gives the second field the value a defaulted argument gets.
            noteStateNotSaved.extraCallback(title,
                    sizeOf.extraCallback(titleBase, setRecordingId.extraCallback(0.0f), titleVertical)
                    .onActivityResized((offsetPositionRecordsForMove) new androidx.compose.ui.platform.TestTagElement("insurance_detail_header_title")),
                    0L, 0L, null, null, null, 0L, null, null, 0L, titleOverflow, false, 1, 0, null, titleStyle, composer,
                    dirty >> 3 & 0xe | 0x30, 3120, 55292);
            // Inserts a 5.0f element between title and subtitle, with only the composer as extra
            // context.
            MagnifierElement.onActivityResized(CombinedClickableElement.extraCallbackWithResult((offsetPositionRecordsForMove) offsetPositionRecordsForMove.COMPANION,
                    setRecordingId.extraCallback(5.0f)), composer);
            final isUiContext context1 = isUiContext.INSTANCE;
            final int uiContextFlags1 = isUiContext.onActivityResized;
            final getComposeScroller subtitleStyle = isUiContext.extraCallbackWithResult(composer).access100();
            final isWebView.onActivityResized webViewCompanion1 = isWebView.onActivityResized;
            final int subtitleOverflow = ((isWebView.onActivityResized) null).ICustomTabsCallback();
            final offsetPositionRecordsForMove subtitleBase = (offsetPositionRecordsForMove) offsetPositionRecordsForMove.COMPANION;
            final float subtitleVertical = setRecordingId.extraCallback(4.0f);
            // The subtitle call passes the subtitle field shifted right by 6, so 128 for a false
            // comparison becomes 2. It uses 2 where the title call uses 1, a different style
            // getter, and 4.0f instead of 2.0f for the second padding value.
            noteStateNotSaved.extraCallback(subtitle,
                    sizeOf.extraCallback(subtitleBase, setRecordingId.extraCallback(0.0f), subtitleVertical), 0L, 0L,
                    null, null, null, 0L, null, null, 0L, subtitleOverflow, false, 2, 0, null, subtitleStyle, composer,
                    dirty >> 6 & 0xe | 0x30, 3120, 55292);
            // A 16.0f element separates the texts from the header content.
            MagnifierElement.onActivityResized(CombinedClickableElement.extraCallbackWithResult((offsetPositionRecordsForMove) offsetPositionRecordsForMove.COMPANION,
                    setRecordingId.extraCallback(16.0f)), composer);
            // Passes headerContent's own field unshifted. The callee then skips comparing
            // headerContent again whenever this field is non-zero.
            extraCallback(headerContent, composer, dirty & 0xe);
            composer.ICustomTabsCallback();
        }
        // The restart receives the offset and progress objects themselves, so values read from
        // them are taken again when it runs.
        final getCloseable closeable = composer.onMinimized();
        if (closeable != null) {
            closeable.extraCallback(new numberPrinterParser(headerContent, title, subtitle, offset, progress,
                    currentModifier, changed, defaults));
        }
    }

    /**
     * Fields are offset 0x6, progress 0x30, onGuaranteesClick 0x180, onDetailsClick 0xc00 and
     * modifier 0x6000. Defaults bit 0x10 is the only one whose default is replaced with a value.
     */
    static final void onActivityLayout(final getCreatedMillis<Integer> offset, final getCreatedMillis<Float> progress,
            final getCreatedMillis<getGlEsVersion> onGuaranteesClick, final getCreatedMillis<getGlEsVersion> onDetailsClick,
            final offsetPositionRecordsForMove modifier, final restoreChildFragmentState parent, final int changed,
            final int defaults) {
        final restoreChildFragmentState composer = parent.onActivityLayout(-620054405);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.extraCallbackWithResult(offset) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.extraCallbackWithResult(progress) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.extraCallbackWithResult(onGuaranteesClick) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.extraCallbackWithResult(onDetailsClick) ? 2048 : 1024;
        }
        final int modifierDefault = defaults & 0x10;
        offsetPositionRecordsForMove currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
            currentModifier = modifier;
        } else if ((changed & 0x6000) == 0) {
            currentModifier = modifier;
            dirty |= composer.extraCallback(modifier) ? 16384 : 8192;
        } else {
            currentModifier = modifier;
        }
        if ((dirty & 0x2493) == 9362 && composer.ICustomTabsCallbackStubProxy()) {
            composer.readTypedObject();
        } else {
            if (modifierDefault != 0) {
                currentModifier = (offsetPositionRecordsForMove) offsetPositionRecordsForMove.COMPANION;
            }
            composer.ICustomTabsCallback(1530148600);
            // The remembered offset provider is rebuilt when the offset argument changed.
            final boolean offsetChanged = (dirty & 0xe) == 4;
            Object offsetSlot = composer.ICustomTabsService();
            if (offsetChanged || offsetSlot == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
                offsetSlot = new DateTimeFormatterBuilderTextPrinterParser(offset);
                composer.onActivityLayout(offsetSlot);
            }
            final getStagedSessionErrorCode offsetProvider = (getStagedSessionErrorCode) offsetSlot;
            composer.onPostMessage();
            // The provider is applied to currentModifier before the intrinsic element, so the
            // element wraps the offset-shifted modifier.
            final offsetPositionRecordsForMove offsetModifier = hitCount.ICustomTabsCallback(currentModifier, offsetProvider);
            final evictionCount count = evictionCount.Min;
            onFlutterSrEvent.ICustomTabsCallback();
            final getStagedSessionErrorCode inspector = onFlutterSrEvent.extraCallback();
            // The intrinsic element is built from evictionCount.Min and the inspector returned by
            // onFlutterSrEvent.extraCallback(). onFlutterSrEvent.ICustomTabsCallback() is called
            // first.
            final offsetPositionRecordsForMove intrinsic = offsetModifier.onActivityResized((offsetPositionRecordsForMove) new androidx.compose.foundation.layout.IntrinsicHeightElement(count,
                    inspector));
            final isUiContext context = isUiContext.INSTANCE;
            final int uiContextFlags = isUiContext.onActivityResized;
            // The float passed with the theme colour is (1 - progress) × 0.2. Progress 0 gives
            // 0.2, progress 0.5 gives 0.1 and progress 1 gives 0, so the value drops as progress
            // rises.
            final offsetPositionRecordsForMove background = setAutoSizeTextTypeUniformWithPresetSizes.extraCallbackWithResult(intrinsic,
                    setTrimPathEnd.onActivityResized(isUiContext.extraCallback(composer).ICustomTabsCallback_Parcel(),
                    (1.0f - ((Number) progress.invoke()).floatValue()) * 0.2f),
                    CustomVersionedParcelable.ICustomTabsCallback());
            final setNavigationContentDescription description = setNavigationContentDescription.INSTANCE;
            final setNavigationContentDescription.ICustomTabsCallback arrangement = setNavigationContentDescription.extraCallbackWithResult();
            final isAnimating.onActivityResized animatingCompanion = isAnimating.COMPANION;
            final Rdrawable rdrawable = ClickableElement.extraCallback(arrangement,
                    isAnimating.onActivityResized.onWarmupCompleted(), composer, 0);
            final int compoundKey = composer.onUnminimized();
            final setNextTransition transition = composer.ICustomTabsCallback_Parcel();
            composer.ICustomTabsCallback(439770924);
            final offsetPositionRecordsForMove materialized = markKnownViewsInvalid.extraCallbackWithResult(composer, background);
            composer.onPostMessage();
            final onBackStackChangeCommitted.onActivityResized nodeCompanion = onBackStackChangeCommitted.COMPANION;
            final getCreatedMillis<onBackStackChangeCommitted> factory = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult();
            if (!(composer.onWarmupCompleted() instanceof requireContext)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer.access000();
            if (composer.asInterface()) {
                composer.onActivityResized(factory);
            } else {
                composer.newSessionWithExtras();
            }
            final onBackStackChangeCommitted.onActivityResized nodeCompanion1 = onBackStackChangeCommitted.COMPANION;
            Updater.set(composer, rdrawable,
                    onBackStackChangeCommitted.onActivityResized.onActivityLayout());
            final onBackStackChangeCommitted.onActivityResized nodeCompanion2 = onBackStackChangeCommitted.COMPANION;
            Updater.set(composer, transition,
                    onBackStackChangeCommitted.onActivityResized.onActivityResized());
            final onBackStackChangeCommitted.onActivityResized nodeCompanion3 = onBackStackChangeCommitted.COMPANION;
            final setOriginatingUid uid = onBackStackChangeCommitted.onActivityResized.extraCallback();
            if (composer.asInterface() || !getGroupOfPlatformPermission.onActivityResized(composer.ICustomTabsService(),
                    Integer.valueOf(compoundKey))) {
                composer.onActivityLayout(Integer.valueOf(compoundKey));
                composer.ICustomTabsCallback(Integer.valueOf(compoundKey), uid);
            }
            final onBackStackChangeCommitted.onActivityResized nodeCompanion4 = onBackStackChangeCommitted.COMPANION;
            Updater.set(composer, materialized,
                    onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback());
            final BackgroundElement element = (BackgroundElement) BorderModifierNodeElement.INSTANCE;
            // The first button gets the onGuaranteesClick field unshifted, through the 0x380 mask,
            // which lines up with the callee's onClick field at 0x180. A true comparison here
            // arrives as 256, and the callee then does not compare onClick again.
            onActivityResized(it.prima.R.drawable.ic_list_circle_18,
                    unregisterExternalBridgelambda1.resolveResources(composer)
                    .getString(it.prima.R.string.insurance_detail_header_guarantees_button), onGuaranteesClick,
                    element.extraCallback((offsetPositionRecordsForMove) offsetPositionRecordsForMove.COMPANION,
                    1.0f, true), composer, dirty & 0x380, 0);
            // The divider modifier is built from 1.0f through two CombinedClickableElement calls,
            // then given 10.0f in the second padding position.
            final offsetPositionRecordsForMove divider = CombinedClickableElement.extraCallbackWithResult(CombinedClickableElement.onActivityResized((offsetPositionRecordsForMove) offsetPositionRecordsForMove.COMPANION,
                    setRecordingId.extraCallback(1.0f)));
            final float dividerVertical = setRecordingId.extraCallback(10.0f);
            final offsetPositionRecordsForMove paddedDivider = sizeOf.extraCallback(divider, setRecordingId.extraCallback(0.0f),
                    dividerVertical);
            final isUiContext context1 = isUiContext.INSTANCE;
            final int uiContextFlags1 = isUiContext.onActivityResized;
            // Passes the theme colour from ICustomTabsCallback_Parcel() with 0.0f and flags 6 and
            // 2. This is the same colour source used for the background above.
            getEnterAnim.onActivityLayout(paddedDivider, 0.0f, isUiContext.extraCallback(composer).ICustomTabsCallback_Parcel(),
                    composer, 6, 2);
            // The second button gets the onDetailsClick field shifted right by 3. For example,
            // 2048 for a true comparison becomes 256 in the callee's onClick field. The icon and
            // label fields are still compared inside the callee.
            onActivityResized(it.prima.R.drawable.ic_ellipsis_circle_18,
                    unregisterExternalBridgelambda1.resolveResources(composer)
                    .getString(it.prima.R.string.insurance_detail_header_details_button), onDetailsClick,
                    element.extraCallback((offsetPositionRecordsForMove) offsetPositionRecordsForMove.COMPANION,
                    1.0f, true), composer, dirty >> 3 & 0x380, 0);
            composer.ICustomTabsCallback();
        }
        final getCloseable closeable = composer.onMinimized();
        if (closeable != null) {
            // The restart keeps both click handlers as passed. The buttons receive them again only
            // when it runs.
            closeable.extraCallback(new DateTimeFormatterBuilderZoneIdPrinterParser(offset, progress, onGuaranteesClick,
                    onDetailsClick, currentModifier, changed, defaults));
        }
    }

    /**
     * Fields are iconRes 0x6, label 0x30, onClick 0x180 and modifier 0xc00. The int iconRes goes
     * through the same comparison call that other methods use for function objects.
     */
    static final void onActivityResized(final int iconRes, final String label, final getCreatedMillis<getGlEsVersion> onClick,
            final offsetPositionRecordsForMove modifier, final restoreChildFragmentState parent, final int changed,
            final int defaults) {
        final restoreChildFragmentState composer = parent.onActivityLayout(71861609);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.extraCallbackWithResult(iconRes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.extraCallback(label) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.extraCallbackWithResult(onClick) ? 256 : 128;
        }
        final int modifierDefault = defaults & 8;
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
        // The mask is 0x493 with 1170, which is 0x492. This means all four fields report 2 or 6
        // and bit 0 is clear.
        if ((dirty & 0x493) == 1170 && composer.ICustomTabsCallbackStubProxy()) {
            composer.readTypedObject();
        } else {
            if (modifierDefault != 0) {
                currentModifier = (offsetPositionRecordsForMove) offsetPositionRecordsForMove.COMPANION;
            }
            // onClick is attached to currentModifier first. The padding and the node built from it
            // therefore include the clickable part, so the whole padded area is the target.
            final offsetPositionRecordsForMove clickable = setButtonDrawable.onActivityLayout(currentModifier, false, null,
                    onClick, 7);
            final float vertical = setRecordingId.extraCallback(14.0f);
            // 14.0f is given as the second padding value, with 0.0f as the first.
            final offsetPositionRecordsForMove padded = sizeOf.extraCallback(clickable, setRecordingId.extraCallback(0.0f),
                    vertical);
            final setNavigationContentDescription description = setNavigationContentDescription.INSTANCE;
            final setNavigationContentDescription.ICustomTabsCallback arrangement = (setNavigationContentDescription.ICustomTabsCallback) setNavigationContentDescription.ICustomTabsCallback();
            final isAnimating.onActivityResized animatingCompanion = isAnimating.COMPANION;
            final Rdrawable rdrawable = ClickableElement.extraCallback(arrangement,
                    isAnimating.onActivityResized.onWarmupCompleted(), composer, 6);
            final int compoundKey = composer.onUnminimized();
            final setNextTransition transition = composer.ICustomTabsCallback_Parcel();
            composer.ICustomTabsCallback(439770924);
            final offsetPositionRecordsForMove materialized = markKnownViewsInvalid.extraCallbackWithResult(composer, padded);
            composer.onPostMessage();
            final onBackStackChangeCommitted.onActivityResized nodeCompanion = onBackStackChangeCommitted.COMPANION;
            final getCreatedMillis<onBackStackChangeCommitted> factory = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult();
            if (!(composer.onWarmupCompleted() instanceof requireContext)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer.access000();
            if (composer.asInterface()) {
                composer.onActivityResized(factory);
            } else {
                composer.newSessionWithExtras();
            }
            final onBackStackChangeCommitted.onActivityResized nodeCompanion1 = onBackStackChangeCommitted.COMPANION;
            Updater.set(composer, rdrawable,
                    onBackStackChangeCommitted.onActivityResized.onActivityLayout());
            final onBackStackChangeCommitted.onActivityResized nodeCompanion2 = onBackStackChangeCommitted.COMPANION;
            Updater.set(composer, transition,
                    onBackStackChangeCommitted.onActivityResized.onActivityResized());
            final onBackStackChangeCommitted.onActivityResized nodeCompanion3 = onBackStackChangeCommitted.COMPANION;
            final setOriginatingUid uid = onBackStackChangeCommitted.onActivityResized.extraCallback();
            if (composer.asInterface() || !getGroupOfPlatformPermission.onActivityResized(composer.ICustomTabsService(),
                    Integer.valueOf(compoundKey))) {
                composer.onActivityLayout(Integer.valueOf(compoundKey));
                composer.ICustomTabsCallback(Integer.valueOf(compoundKey), uid);
            }
            final onBackStackChangeCommitted.onActivityResized nodeCompanion4 = onBackStackChangeCommitted.COMPANION;
            Updater.set(composer, materialized,
                    onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback());
            final BackgroundElement element = (BackgroundElement) BorderModifierNodeElement.INSTANCE;
            // The icon is loaded from iconRes with the iconRes field forwarded as dirty & 0xe.
            // label is passed with its field kept in place by dirty & 0x70, matching the callee's
            // second position.
            setDropDownWidth.ICustomTabsCallback(XpfInterfaceExternalSyntheticLambda0.onActivityResized(iconRes, composer,
                    dirty & 0xe), label, null, null, null, 0.0f, null, composer, dirty & 0x70, 124);
            // A 10.0f element separates icon and label.
            MagnifierElement.onActivityResized(CombinedClickableElement.onActivityResized((offsetPositionRecordsForMove) offsetPositionRecordsForMove.COMPANION,
                    setRecordingId.extraCallback(10.0f)), composer);
            final isUiContext context = isUiContext.INSTANCE;
            final int uiContextFlags = isUiContext.onActivityResized;
            // The label text gets the label field moved down to the first position. For example,
            // 32 for a true comparison shifted right by 3 becomes 4.
            noteStateNotSaved.extraCallback(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    isUiContext.extraCallbackWithResult(composer).asInterface(), composer, dirty >> 3 & 0xe, 0, 65534);
            composer.ICustomTabsCallback();
        }
        final getCloseable closeable = composer.onMinimized();
        if (closeable != null) {
            // The restart holds the resource id, not a loaded icon, so the icon is resolved again
            // when it runs.
            closeable.extraCallback(new DateTimeFormatterBuilderReducedPrinterParserExternalSyntheticLambda0(iconRes, label,
                    onClick, currentModifier, changed, defaults));
        }
    }

    /**
     * Chooses one of three renderings by the runtime subtype of headerContent. Each branch sits in
     * a group with its own key so the branches do not share slot positions.
     */
    static final void extraCallback(final DateTimeFormatterBuilderReducedPrinterParserIA headerContent,
            final restoreChildFragmentState parent, final int changed) {
        final restoreChildFragmentState composer = parent.onActivityLayout(-908928135);
        // A one-field skip rule. headerContent is compared only when the incoming field is empty,
        // and the body is bypassed when the result in the low two bits is 2 and
        // ICustomTabsCallbackStubProxy() returns true.
        if ((((changed & 6) == 0 ? (composer.extraCallback(headerContent) ? 4 : 2) | changed : changed) & 3) == 2
                && composer.ICustomTabsCallbackStubProxy()) {
            composer.readTypedObject();
        } else if (headerContent instanceof DateTimeFormatterBuilderReducedPrinterParserIA.ICustomTabsCallback) {
            composer.ICustomTabsCallback(1476571676);
            onActivityResized(((DateTimeFormatterBuilderReducedPrinterParserIA.ICustomTabsCallback) headerContent).extraCallbackWithResult,
                    composer, 0);
            composer.onPostMessage();
        } else if (headerContent instanceof DateTimeFormatterBuilderReducedPrinterParserIA.onActivityResized) {
            composer.ICustomTabsCallback(1476575910);
            final DateTimeFormatterBuilderReducedPrinterParserIA.onActivityResized resized = (DateTimeFormatterBuilderReducedPrinterParserIA.onActivityResized) headerContent;
            DateTimeFormatterBuilderPadPrinterParserDecorator.onActivityResized(resized.onActivityResized,
                    resized.extraCallbackWithResult, null, composer, 0, 4);
            composer.onPostMessage();
        } else {
            // Any headerContent that is not one of the three subtypes, including null, reaches
            // this check unless the skip branch was taken. A group is opened and closed before the
            // throw.
            if (!(headerContent instanceof DateTimeFormatterBuilderReducedPrinterParserIA.onActivityLayout)) {
                composer.ICustomTabsCallback(1476569765);
                composer.onPostMessage();
                throw new getKnownActivityEmbeddingCerts();
            }
            composer.ICustomTabsCallback(1476581696);
            // The third subtype passes its extraCallback field, with null, flags 0 and the
            // constant 2.
            DateTimeFormatterBuilderPadPrinterParserDecorator.extraCallbackWithResult(((DateTimeFormatterBuilderReducedPrinterParserIA.onActivityLayout) headerContent).extraCallback,
                    null, composer, 0, 2);
            composer.onPostMessage();
        }
        final getCloseable closeable = composer.onMinimized();
        if (closeable != null) {
            // The restart keeps the same headerContent object, so the same branch is chosen again
            // unless a different object is passed later.
            closeable.extraCallback(new DateTimeFormatterBuilderZoneTextPrinterParser(headerContent, changed));
        }
    }

    /**
     * Shows a caption from the insurance_detail_header_effective_date string, a 5.0f element and
     * the formatted date, inside a node built from COMPANION with no padding.
     */
    static final void onActivityResized(final j$.time.ZonedDateTime effectiveDate, final restoreChildFragmentState parent,
            final int changed) {
        final restoreChildFragmentState composer = parent.onActivityLayout(855373317);
        // effectiveDate is compared only when the incoming field is empty. Callers here pass 0, so
        // it is always compared when called from the dispatch method.
        if ((((changed & 6) == 0 ? (composer.extraCallbackWithResult(effectiveDate) ? 4 : 2) | changed : changed) & 3) == 2
                && composer.ICustomTabsCallbackStubProxy()) {
            composer.readTypedObject();
        } else {
            final offsetPositionRecordsForMove base = (offsetPositionRecordsForMove) offsetPositionRecordsForMove.COMPANION;
            final setNavigationContentDescription description = setNavigationContentDescription.INSTANCE;
            final setNavigationContentDescription.ICustomTabsCallbackStub arrangement = setNavigationContentDescription.onNavigationEvent();
            final isAnimating.onActivityResized animatingCompanion = isAnimating.COMPANION;
            final Rdrawable rdrawable = setInflatedId.extraCallbackWithResult(arrangement,
                    isAnimating.onActivityResized.ICustomTabsCallbackDefault(), composer, 0);
            final int compoundKey = composer.onUnminimized();
            final setNextTransition transition = composer.ICustomTabsCallback_Parcel();
            composer.ICustomTabsCallback(439770924);
            final offsetPositionRecordsForMove materialized = markKnownViewsInvalid.extraCallbackWithResult(composer, base);
            composer.onPostMessage();
            final onBackStackChangeCommitted.onActivityResized nodeCompanion = onBackStackChangeCommitted.COMPANION;
            final getCreatedMillis<onBackStackChangeCommitted> factory = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult();
            if (!(composer.onWarmupCompleted() instanceof requireContext)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer.access000();
            if (composer.asInterface()) {
                composer.onActivityResized(factory);
            } else {
                composer.newSessionWithExtras();
            }
            final onBackStackChangeCommitted.onActivityResized nodeCompanion1 = onBackStackChangeCommitted.COMPANION;
            Updater.set(composer, rdrawable,
                    onBackStackChangeCommitted.onActivityResized.onActivityLayout());
            final onBackStackChangeCommitted.onActivityResized nodeCompanion2 = onBackStackChangeCommitted.COMPANION;
            Updater.set(composer, transition,
                    onBackStackChangeCommitted.onActivityResized.onActivityResized());
            final onBackStackChangeCommitted.onActivityResized nodeCompanion3 = onBackStackChangeCommitted.COMPANION;
            final setOriginatingUid uid = onBackStackChangeCommitted.onActivityResized.extraCallback();
            if (composer.asInterface() || !getGroupOfPlatformPermission.onActivityResized(composer.ICustomTabsService(),
                    Integer.valueOf(compoundKey))) {
                composer.onActivityLayout(Integer.valueOf(compoundKey));
                composer.ICustomTabsCallback(Integer.valueOf(compoundKey), uid);
            }
            final onBackStackChangeCommitted.onActivityResized nodeCompanion4 = onBackStackChangeCommitted.COMPANION;
            Updater.set(composer, materialized,
                    onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback());
            final setLayoutInflater inflater = (setLayoutInflater) setLayoutResource.INSTANCE;
            // The caption is looked up from resources on every pass that runs the body.
            final String caption = unregisterExternalBridgelambda1.resolveResources(composer)
                    .getString(it.prima.R.string.insurance_detail_header_effective_date);
            final isUiContext context = isUiContext.INSTANCE;
            final int uiContextFlags = isUiContext.onActivityResized;
            noteStateNotSaved.extraCallback(caption, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, isUiContext.extraCallbackWithResult(composer).access000(), composer, 0, 0, 65534);
            MagnifierElement.onActivityResized(CombinedClickableElement.extraCallbackWithResult((offsetPositionRecordsForMove) offsetPositionRecordsForMove.COMPANION,
                    setRecordingId.extraCallback(5.0f)), composer);
            // DateFormats.formatDateTime turns the ZonedDateTime into the second text. It is
            // formatted again each time the body runs, not remembered in a slot.
            final String formattedDate = DateFormats.formatDateTime(effectiveDate);
            final isUiContext context1 = isUiContext.INSTANCE;
            final int uiContextFlags1 = isUiContext.onActivityResized;
            noteStateNotSaved.extraCallback(formattedDate, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, isUiContext.extraCallbackWithResult(composer).onWarmupCompleted(), composer, 0, 0, 65534);
            composer.ICustomTabsCallback();
        }
        final getCloseable closeable = composer.onMinimized();
        if (closeable != null) {
            // The restart holds the ZonedDateTime itself, not the formatted string.
            closeable.extraCallback(new parseOffsetBased(effectiveDate, changed));
        }
    }

    /**
     * modifier is the only argument, with field 0x6 and defaults bit 1, so the skip test reduces
     * to (dirty & 3) == 2.
     */
    static final void onActivityResized(final offsetPositionRecordsForMove modifier, final restoreChildFragmentState parent,
            final int changed, final int defaults) {
        final restoreChildFragmentState composer = parent.onActivityLayout(806583289);
        final int modifierDefault = defaults & 1;
        int dirty;
        offsetPositionRecordsForMove currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (composer.extraCallback(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.ICustomTabsCallbackStubProxy()) {
            composer.readTypedObject();
        } else {
            if (modifierDefault != 0) {
                currentModifier = (offsetPositionRecordsForMove) offsetPositionRecordsForMove.COMPANION;
            }
            // The fill step comes first. The background built from a constant on the colour
            // companion with CustomVersionedParcelable.ICustomTabsCallback() is then applied to
            // the filled modifier.
            final offsetPositionRecordsForMove filled = CombinedClickableElement.ICustomTabsCallback(currentModifier);
            final setTrimPathEnd.onActivityLayout colorCompanion = setTrimPathEnd.onActivityLayout;
            final offsetPositionRecordsForMove background = setAutoSizeTextTypeUniformWithPresetSizes.extraCallbackWithResult(filled,
                    ((setTrimPathEnd.onActivityLayout) null).onRelationshipValidationResult(),
                    CustomVersionedParcelable.ICustomTabsCallback());
            final setNavigationContentDescription description = setNavigationContentDescription.INSTANCE;
            final setNavigationContentDescription.ICustomTabsCallbackStub arrangement = setNavigationContentDescription.onNavigationEvent();
            final isAnimating.onActivityResized animatingCompanion = isAnimating.COMPANION;
            final Rdrawable rdrawable = setInflatedId.extraCallbackWithResult(arrangement,
                    isAnimating.onActivityResized.ICustomTabsCallbackDefault(), composer, 0);
            final int compoundKey = composer.onUnminimized();
            final setNextTransition transition = composer.ICustomTabsCallback_Parcel();
            composer.ICustomTabsCallback(439770924);
            final offsetPositionRecordsForMove materialized = markKnownViewsInvalid.extraCallbackWithResult(composer, background);
            composer.onPostMessage();
            final onBackStackChangeCommitted.onActivityResized nodeCompanion = onBackStackChangeCommitted.COMPANION;
            final getCreatedMillis<onBackStackChangeCommitted> factory = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult();
            if (!(composer.onWarmupCompleted() instanceof requireContext)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer.access000();
            if (composer.asInterface()) {
                composer.onActivityResized(factory);
            } else {
                composer.newSessionWithExtras();
            }
            final onBackStackChangeCommitted.onActivityResized nodeCompanion1 = onBackStackChangeCommitted.COMPANION;
            Updater.set(composer, rdrawable,
                    onBackStackChangeCommitted.onActivityResized.onActivityLayout());
            final onBackStackChangeCommitted.onActivityResized nodeCompanion2 = onBackStackChangeCommitted.COMPANION;
            Updater.set(composer, transition,
                    onBackStackChangeCommitted.onActivityResized.onActivityResized());
            final onBackStackChangeCommitted.onActivityResized nodeCompanion3 = onBackStackChangeCommitted.COMPANION;
            final setOriginatingUid uid = onBackStackChangeCommitted.onActivityResized.extraCallback();
            if (composer.asInterface() || !getGroupOfPlatformPermission.onActivityResized(composer.ICustomTabsService(),
                    Integer.valueOf(compoundKey))) {
                composer.onActivityLayout(Integer.valueOf(compoundKey));
                composer.ICustomTabsCallback(Integer.valueOf(compoundKey), uid);
            }
            final onBackStackChangeCommitted.onActivityResized nodeCompanion4 = onBackStackChangeCommitted.COMPANION;
            Updater.set(composer, materialized,
                    onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback());
            final setLayoutInflater inflater = (setLayoutInflater) setLayoutResource.INSTANCE;
            // The loop runs inside its own group. A change in how many items are emitted stays
            // inside this group and does not shift the node close that follows.
            composer.ICustomTabsCallback(722455135);
            // Emits exactly 100 texts, from Item 0 to Item 99. Each uses COMPANION with 18.0f
            // applied through sizeOf.onActivityResized, flags 48 and the constant 131068. A new
            // label string is built on each iteration of each pass.
            for (int i = 0; i < 100; i++) {
                noteStateNotSaved.extraCallback(new StringBuilder("Item ").append(i).toString(),
                        sizeOf.onActivityResized((offsetPositionRecordsForMove) offsetPositionRecordsForMove.COMPANION,
                        setRecordingId.extraCallback(18.0f)), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 48, 0, 131068);
            }
            composer.onPostMessage();
            composer.ICustomTabsCallback();
        }
        // The restart gets currentModifier with the original defaults. If the default bit is set,
        // the body replaces the modifier with COMPANION again when it runs.
        final getCloseable closeable = composer.onMinimized();
        if (closeable != null) {
            closeable.extraCallback(new DateTimeFormatterBuilderHelper(currentModifier, changed, defaults));
        }
    }
}
