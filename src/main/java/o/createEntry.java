/*
 * Builds a card: a padded column with a row of title and subtitle text next to an icon, followed
 * by a divider and an action button that calls the given click callback. onActivityResized first
 * combines each argument's state into a dirty mask from the caller's changed and defaults bits.
 * When nothing differs and the composer allows it, the method skips all content. Otherwise it
 * passes shape, colors, elevations and an anonymous content lambda to
 * initLifecycle.onActivityResized. The lambda reads the captured arguments and emits three nested
 * layout nodes through the same composer. At the end, any restart scope receives the same
 * arguments wrapped in a DateTimeTextProvider.
 */
package o;

/**
 * Holds a single static method and no state.
 */
public final class createEntry {
    /**
     * changed and defaults use a three-bit slot per parameter, starting at bit 1 and following
     * parameter order: text 0x6, shortText 0x30, icon 0x180, buttonText 0xc00, largeTitle 0x6000,
     * onButtonClick 0x30000, modifier 0x180000. A set defaults bit (1, 2, 4 and so on up to 0x40)
     * fills that parameter's slot with both bits.
     */
    public static final void onActivityResized(String text, String shortText, int icon, String buttonText,
            boolean largeTitle, getCreatedMillis<getGlEsVersion> onButtonClick, offsetPositionRecordsForMove modifier,
            restoreChildFragmentState parentComposer, int changed, int defaults) {
        // The three strings and onButtonClick are each passed to
        // getGroupOfPlatformPermission.extraCallback with an empty string before the composer is
        // used. icon and largeTitle are primitives, and modifier is not passed.
        getGroupOfPlatformPermission.extraCallback(text, "");
        getGroupOfPlatformPermission.extraCallback(shortText, "");
        getGroupOfPlatformPermission.extraCallback(buttonText, "");
        getGroupOfPlatformPermission.extraCallback(onButtonClick, "");
        // Every later call goes through the composer returned here rather than parentComposer,
        // including the restart scope read at the end.
        restoreChildFragmentState composer = parentComposer.onActivityLayout(1864916775);
        int dirty;
        // The same slot rule applies to each parameter. A set defaults bit gives both slot bits, 6
        // here. A slot the caller already filled is kept. Otherwise the composer compares the
        // value: text adds 4 when extraCallback(text) is true and 2 when it is false.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.extraCallback(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.extraCallback(shortText) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            // icon uses the int overload: with changed 0 and defaults 0, a true result adds 256
            // and a false result adds 128.
            dirty |= composer.extraCallbackWithResult(icon) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.extraCallback(buttonText) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.onActivityLayout(largeTitle) ? 16384 : 8192;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.extraCallbackWithResult(onButtonClick) ? 131072 : 65536;
        }
        // Only the modifier has a real default value. Its defaults bit is 0x40 and its slot is
        // bits 19 to 21.
        int modifierDefault = defaults & 0x40;
        offsetPositionRecordsForMove actualModifier;
        // In all three branches actualModifier starts as the passed modifier. The default value is
        // substituted later, and only when content is emitted.
        if (modifierDefault != 0) {
            dirty |= 0x180000;
            actualModifier = modifier;
        } else if ((0x180000 & changed) == 0) {
            actualModifier = modifier;
            dirty |= composer.extraCallback(modifier) ? 1048576 : 524288;
        } else {
            actualModifier = modifier;
        }
        // nothing changed since the last composition: skip the content
        if ((0x92493 & dirty) == 599186 && composer.ICustomTabsCallbackStubProxy()) {
            composer.readTypedObject();
        } else {
            if (modifierDefault != 0) {
                // When defaults bit 0x40 is set, offsetPositionRecordsForMove.extraCallback_4
                // replaces the modifier. The restart registration below then receives this
                // replacement as well.
                actualModifier = (offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4;
            }
            // Shape, container color, colors and elevations are recomputed on every pass that is
            // not skipped. Each size literal, such as 8 and 10 here, is wrapped by
            // setRecordingId.extraCallback.
            DialogLayout shape = getParentLayoutDirection.ICustomTabsCallback(setRecordingId.extraCallback(8.0F));
            long containerColor = isUiContext.extraCallback(composer).ICustomTabsCallback_Parcel();
            registerOnPreAttachListener colors = prepareCallInternal.ICustomTabsCallback(containerColor, composer, 0);
            float elevation = setRecordingId.extraCallback(10.0F);
            // ICustomTabsCallback(int) opens a group and onPostMessage closes it. Every such pair
            // in this method must stay balanced, including the two alternative opens around the
            // title style, which share one close.
            composer.ICustomTabsCallback(2047339454);
            prepareCallInternal cardDefaults = prepareCallInternal.onActivityResized;
            instantiate elevations = openTypedAssetFileDescriptor.ICustomTabsCallback(cardDefaults,
                    elevation, composer, 48);
            composer.onPostMessage();
            // The flags argument shifts the modifier slot down to bits 1 to 3, masks it with 0xe
            // and adds 0x6000. For example, a defaulted modifier has 0x180000, which gives 6 |
            // 0x6000 = 0x6006.
            initLifecycle.onActivityResized(actualModifier, (setOnPageChangeListener) shape, colors, elevations,
                    (setWhitelistedRestrictedPermissions) ensureLeftGlow.ICustomTabsCallback(817544652,
                    new setWhitelistedRestrictedPermissions() {
                // The instance initializer copies the outer arguments into these fields, so invoke
                // uses the values that were current when this lambda object was built.
                private String capturedButtonText;
                private getCreatedMillis<getGlEsVersion> capturedOnButtonClick;
                private int capturedIcon;
                private String capturedText;
                private boolean capturedLargeTitle;
                private String capturedShortText;

                {
                    capturedButtonText = buttonText;
                    capturedOnButtonClick = onButtonClick;
                    capturedIcon = icon;
                    capturedText = text;
                    capturedLargeTitle = largeTitle;
                    capturedShortText = shortText;
                }

                @Override
                public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                    setLayoutInflater scope = (setLayoutInflater) scopeArg;
                    restoreChildFragmentState composer = (restoreChildFragmentState) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    getGroupOfPlatformPermission.extraCallback(scope, "");
                    // The lambda skips only when changed masked with 0x11 equals 16 and the
                    // composer allows skipping. For example, changed 0x10 skips, while 0x11 or 0
                    // does not.
                    if ((changed & 0x11) == 16 && composer.ICustomTabsCallbackStubProxy()) {
                        composer.readTypedObject();
                    } else {
                        offsetPositionRecordsForMove.extraCallback companion = offsetPositionRecordsForMove.extraCallback_4;
                        float topPadding = setRecordingId.extraCallback(20.0F);
                        float bottomPadding = setRecordingId.extraCallback(15.0F);
                        float startPadding = setRecordingId.extraCallback(20.0F);
                        float endPadding = setRecordingId.extraCallback(20.0F);
                        // The padded call receives 20, 20, 20 and 15 in the start, top, end and
                        // bottom positions.
                        offsetPositionRecordsForMove padded = sizeOf.extraCallbackWithResult((offsetPositionRecordsForMove) companion,
                                startPadding, topPadding, endPadding, bottomPadding);
                        String buttonText = capturedButtonText;
                        getCreatedMillis<getGlEsVersion> onButtonClick = capturedOnButtonClick;
                        int icon = capturedIcon;
                        String text = capturedText;
                        boolean largeTitle = capturedLargeTitle;
                        String shortText = capturedShortText;

                        // outer column: text row, divider and button
                        setNavigationContentDescription.ICustomTabsCallbackStub columnArrangement = setNavigationContentDescription.onNavigationEvent();
                        // Each of the three nodes runs the same sequence: policy, hash, locals,
                        // modifier, factory, applier check, node start, then the Updater.set
                        // calls. After the subtitle, a no-argument composer.ICustomTabsCallback()
                        // closes the text column. The one after the icon closes the row, and the
                        // last one closes this column.
                        Rdrawable columnPolicy = setInflatedId.extraCallbackWithResult(columnArrangement,
                                isAnimating.onActivityResized.ICustomTabsCallbackDefault(), composer, 0);
                        int columnHash = composer.onUnminimized();
                        setNextTransition columnLocals = composer.ICustomTabsCallback_Parcel();
                        composer.ICustomTabsCallback(439770924);
                        offsetPositionRecordsForMove columnModifier = markKnownViewsInvalid.extraCallbackWithResult(composer, padded);
                        composer.onPostMessage();
                        getCreatedMillis<onBackStackChangeCommitted> columnFactory = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult();
                        // If the composer's onWarmupCompleted() is not a requireContext, this
                        // throws IllegalStateException before the node starts.
                        if (!(composer.onWarmupCompleted() instanceof requireContext)) {
                            throw new IllegalStateException("Invalid applier");
                        }
                        composer.access000();
                        // When asInterface() is true, columnFactory is passed to
                        // onActivityResized. When it is false, newSessionWithExtras is called
                        // instead, without the factory.
                        if (composer.asInterface()) {
                            composer.onActivityResized(columnFactory);
                        } else {
                            composer.newSessionWithExtras();
                        }
                        Updater.set(composer, columnPolicy,
                                onBackStackChangeCommitted.onActivityResized.onActivityLayout());
                        Updater.set(composer, columnLocals,
                                onBackStackChangeCommitted.onActivityResized.onActivityResized());
                        setOriginatingUid columnSetHash = onBackStackChangeCommitted.onActivityResized.extraCallback();
                        // The hash is stored only when asInterface() is true or
                        // getGroupOfPlatformPermission.onActivityResized returns false for the
                        // current ICustomTabsService() value and columnHash. Otherwise both calls
                        // are skipped.
                        if (composer.asInterface()
                                || !getGroupOfPlatformPermission.onActivityResized(composer.ICustomTabsService(),
                                Integer.valueOf(columnHash))) {
                            composer.onActivityLayout(Integer.valueOf(columnHash));
                            composer.ICustomTabsCallback(Integer.valueOf(columnHash), columnSetHash);
                        }
                        Updater.set(composer, columnModifier,
                                onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback());
                        // columnScope is used only to align the button, and rowScope only to build
                        // the text column's and the icon's modifiers.
                        setLayoutInflater columnScope = (setLayoutInflater) setLayoutResource.INSTANCE;

                        // row: texts on the left, icon on the right
                        isAnimating.ICustomTabsCallback rowAlignment = isAnimating.onActivityResized.onNavigationEvent();
                        // The row's policy comes from ClickableElement.extraCallback with
                        // rowAlignment and 48. The row's modifier is the plain extraCallback_4
                        // value.
                        offsetPositionRecordsForMove rowBase = (offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4;
                        Rdrawable rowPolicy = ClickableElement.extraCallback(setNavigationContentDescription.extraCallbackWithResult(),
                                rowAlignment, composer, 48);
                        int rowHash = composer.onUnminimized();
                        setNextTransition rowLocals = composer.ICustomTabsCallback_Parcel();
                        composer.ICustomTabsCallback(439770924);
                        offsetPositionRecordsForMove rowModifier = markKnownViewsInvalid.extraCallbackWithResult(composer,
                                rowBase);
                        composer.onPostMessage();
                        getCreatedMillis<onBackStackChangeCommitted> rowFactory = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult();
                        if (!(composer.onWarmupCompleted() instanceof requireContext)) {
                            throw new IllegalStateException("Invalid applier");
                        }
                        composer.access000();
                        if (composer.asInterface()) {
                            composer.onActivityResized(rowFactory);
                        } else {
                            composer.newSessionWithExtras();
                        }
                        Updater.set(composer, rowPolicy,
                                onBackStackChangeCommitted.onActivityResized.onActivityLayout());
                        Updater.set(composer, rowLocals,
                                onBackStackChangeCommitted.onActivityResized.onActivityResized());
                        setOriginatingUid rowSetHash = onBackStackChangeCommitted.onActivityResized.extraCallback();
                        if (composer.asInterface()
                                || !getGroupOfPlatformPermission.onActivityResized(composer.ICustomTabsService(),
                                Integer.valueOf(rowHash))) {
                            composer.onActivityLayout(Integer.valueOf(rowHash));
                            composer.ICustomTabsCallback(Integer.valueOf(rowHash), rowSetHash);
                        }
                        Updater.set(composer, rowModifier,
                                onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback());
                        BackgroundElement rowScope = (BackgroundElement) BorderModifierNodeElement.INSTANCE;
                        // The text column receives 1.0F and true through rowScope.extraCallback,
                        // and the icon later receives 0.3F and true through the same call.
                        offsetPositionRecordsForMove weighted = rowScope.extraCallback((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4,
                                1.0F, true);

                        // inner column with title and subtitle
                        setNavigationContentDescription.ICustomTabsCallbackStub textArrangement = setNavigationContentDescription.onNavigationEvent();
                        Rdrawable textPolicy = setInflatedId.extraCallbackWithResult(textArrangement,
                                isAnimating.onActivityResized.ICustomTabsCallbackDefault(), composer, 0);
                        int textHash = composer.onUnminimized();
                        setNextTransition textLocals = composer.ICustomTabsCallback_Parcel();
                        composer.ICustomTabsCallback(439770924);
                        offsetPositionRecordsForMove textModifier = markKnownViewsInvalid.extraCallbackWithResult(composer, weighted);
                        composer.onPostMessage();
                        getCreatedMillis<onBackStackChangeCommitted> textFactory = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult();
                        if (!(composer.onWarmupCompleted() instanceof requireContext)) {
                            throw new IllegalStateException("Invalid applier");
                        }
                        composer.access000();
                        if (composer.asInterface()) {
                            composer.onActivityResized(textFactory);
                        } else {
                            composer.newSessionWithExtras();
                        }
                        Updater.set(composer, textPolicy,
                                onBackStackChangeCommitted.onActivityResized.onActivityLayout());
                        Updater.set(composer, textLocals,
                                onBackStackChangeCommitted.onActivityResized.onActivityResized());
                        setOriginatingUid textSetHash = onBackStackChangeCommitted.onActivityResized.extraCallback();
                        if (composer.asInterface()
                                || !getGroupOfPlatformPermission.onActivityResized(composer.ICustomTabsService(),
                                Integer.valueOf(textHash))) {
                            composer.onActivityLayout(Integer.valueOf(textHash));
                            composer.ICustomTabsCallback(Integer.valueOf(textHash), textSetHash);
                        }
                        Updater.set(composer, textModifier,
                                onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback());
                        getComposeScroller titleStyle;
                        // largeTitle chooses between two typography values read from
                        // isUiContext.extraCallbackWithResult(composer). Each choice opens its own
                        // group key, and the single onPostMessage after the branch closes
                        // whichever one was opened.
                        if (largeTitle) {
                            composer.ICustomTabsCallback(144032408);
                            titleStyle = isUiContext.extraCallbackWithResult(composer).extraCallbackWithResult();
                        } else {
                            composer.ICustomTabsCallback(144033752);
                            titleStyle = isUiContext.extraCallbackWithResult(composer).ICustomTabsCallback();
                        }
                        composer.onPostMessage();
                        noteStateNotSaved.extraCallback(text, null, 0L, 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65534);
                        getComposeScroller subtitleStyle = isUiContext.extraCallbackWithResult(composer)
                                .ICustomTabsCallback_Parcel();
                        // The subtitle's modifier puts 8 in the topPadding position used by the
                        // padded call.
                        noteStateNotSaved.extraCallback(shortText,
                                sizeOf.extraCallbackWithResult((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4,
                                0.0F, setRecordingId.extraCallback(8.0F), 0.0F, 0.0F, 13), 0L, 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 48, 0, 65532);
                        composer.ICustomTabsCallback();

                        // icon
                        setDropDownWidth.ICustomTabsCallback(XpfInterfaceExternalSyntheticLambda0.onActivityResized(icon,
                                composer, 0), text,
                                rowScope.extraCallback(sizeOf.extraCallbackWithResult((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4,
                                setRecordingId.extraCallback(5.0F), 0.0F, 0.0F, 0.0F, 14), 0.3F, true), null, null,
                                0.0F, null, composer, 0, 120);
                        composer.ICustomTabsCallback();

                        // divider
                        offsetPositionRecordsForMove dividerModifier = sizeOf.extraCallbackWithResult((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4,
                                0.0F, setRecordingId.extraCallback(15.0F), 0.0F, 0.0F, 13);
                        getEnterAnim.extraCallback(dividerModifier, 0.0F, isUiContext.extraCallback(composer).asInterface(), composer,
                                6, 2);

                        // action button
                        setOrderedHint buttonType = setOrderedHint.Primary;
                        getSentFromPackage buttonSize = getSentFromPackage.S;
                        offsetPositionRecordsForMove buttonModifier = sizeOf.extraCallbackWithResult((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4,
                                0.0F, setRecordingId.extraCallback(15.0F), 0.0F, 0.0F, 13);
                        getPsm.ICustomTabsCallback(buttonText,
                                columnScope.extraCallbackWithResult(buttonModifier,
                                isAnimating.onActivityResized.onRelationshipValidationResult()), buttonType, null, buttonSize,
                                false, null, null, false, onButtonClick, composer, 24960, 488);
                        composer.ICustomTabsCallback();
                    }
                    return getGlEsVersion.INSTANCE;
                }
            }, composer), composer, dirty >> 18 & 0xe | 0x6000, 0);
        }
        // When onMinimized() returns null, nothing is registered. Otherwise the provider receives
        // the original changed and defaults rather than dirty, plus actualModifier.
        getCloseable restartScope = composer.onMinimized();
        if (restartScope != null) {
            restartScope.extraCallback(new DateTimeTextProvider(text, shortText, icon, buttonText, largeTitle,
                    onButtonClick, actualModifier, changed, defaults));
        }
    }
}
