/*
 * Renders a sheet made of a title, a list of items and an optional bottom button through the
 * composer passed to each function. The public entry point builds two content lambdas and hands
 * both to canonicalize.extraCallbackWithResult together with the sheet argument and the modifier.
 * The first lambda calls the column function with the title and items, and the second calls the
 * button function with the label and click handler. Each function builds a dirty mask from the
 * caller's changed bits and its own comparisons, and skips its body when nothing changed. After
 * closing its group, each function registers a restart object that carries its arguments so the
 * same call can be replayed.
 */
package o;

import androidx.compose.ui.platform.TestTagElement;
import java.util.Collection;

public final class setStrict {
    /**
     * Entry point. sheet, title and items are required. modifier, buttonText and onButtonClick are
     * replaced when bits 0x8, 0x10 and 0x20 of defaults are set: modifier by the shared base
     * modifier, buttonText by null and onButtonClick by a remembered toResolved. changed carries
     * the caller's per-argument bits and defaults marks the omitted arguments.
     */
    public static final void onActivityLayout(final openAssetFile sheet, final String title, final symbols<? extends DateTimePrintContext1> items, offsetPositionRecordsForMove modifier, String buttonText, getCreatedMillis<getGlEsVersion> onButtonClick, final restoreChildFragmentState composer, final int changed, final int defaults) {
        getGroupOfPlatformPermission.extraCallback(sheet, "");
        getGroupOfPlatformPermission.extraCallback(title, "");
        getGroupOfPlatformPermission.extraCallback(items, "");
        // Starts this function's group under a fixed key. onMinimized closes it near the end on
        // both the skip path and the render path, so the two calls must stay paired.
        final restoreChildFragmentState startedComposer = composer.onActivityLayout(1764374359);
        // Each parameter owns a slot in the dirty mask; a set bit in defaults means the parameter was omitted.
        int dirtySheet;
        // sheet's slot is bits 1-2. It is 0x6 when defaulted, 0x4 when the composer reports the
        // value as changed and 0x2 when it does not. When the caller already filled the slot,
        // those bits are kept and no comparison is made.
        if ((defaults & 0x1) != 0x0) {
            dirtySheet = (changed | 0x6);
        }
        else if ((changed & 0x6) == 0x0) {
            dirtySheet = changed;
            if (startedComposer.extraCallback(sheet)) {
                dirtySheet = (changed | 0x4);
            }
            else {
                dirtySheet = (changed | 0x2);
            }
        }
        else {
            dirtySheet = changed;
        }
        int dirtyTitle;
        // Each later parameter uses the same three values, three bits higher each time: title
        // 0x30, items 0x180, modifier 0xC00, button text 0x6000 and click handler 0x30000.
        if ((defaults & 0x2) != 0x0) {
            dirtyTitle = (dirtySheet | 0x30);
        }
        else if ((changed & 0x30) == 0x0) {
            dirtyTitle = dirtySheet;
            if (startedComposer.extraCallback(title)) {
                dirtyTitle = (dirtySheet | 0x20);
            }
            else {
                dirtyTitle = (dirtySheet | 0x10);
            }
        }
        else {
            dirtyTitle = dirtySheet;
        }
        int dirtyItems;
        if ((defaults & 0x4) != 0x0) {
            dirtyItems = (dirtyTitle | 0x180);
        }
        else if ((changed & 0x180) == 0x0) {
            dirtyItems = dirtyTitle;
            if (startedComposer.extraCallback(items)) {
                dirtyItems = (dirtyTitle | 0x100);
            }
            else {
                dirtyItems = (dirtyTitle | 0x80);
            }
        }
        else {
            dirtyItems = dirtyTitle;
        }
        final int modifierDefault = defaults & 0x8;
        int dirtyModifier;
        if (modifierDefault != 0) {
            dirtyModifier = (dirtyItems | 0xC00);
        }
        else if ((changed & 0xC00) == 0x0) {
            dirtyModifier = dirtyItems;
            if (startedComposer.extraCallback(modifier)) {
                dirtyModifier = (dirtyItems | 0x800);
            }
            else {
                dirtyModifier = (dirtyItems | 0x400);
            }
        }
        else {
            dirtyModifier = dirtyItems;
        }
        final int buttonTextDefault = defaults & 0x10;
        int dirtyButtonText;
        if (buttonTextDefault != 0) {
            dirtyButtonText = (dirtyModifier | 0x6000);
        }
        else {
            dirtyButtonText = dirtyModifier;
            if ((changed & 0x6000) == 0x0) {
                if (startedComposer.extraCallback(buttonText)) {
                    dirtyButtonText = (dirtyModifier | 0x4000);
                }
                else {
                    dirtyButtonText = (dirtyModifier | 0x2000);
                }
            }
        }
        final int onClickDefault = defaults & 0x20;
        int dirty;
        if (onClickDefault != 0) {
            dirty = (dirtyButtonText | 0x30000);
        }
        else {
            dirty = dirtyButtonText;
            if ((changed & 0x30000) == 0x0) {
                // The click handler is compared through extraCallbackWithResult, not the
                // extraCallback used for the other arguments.
                if (startedComposer.extraCallbackWithResult(onButtonClick)) {
                    dirty = (dirtyButtonText | 0x20000);
                }
                else {
                    dirty = (dirtyButtonText | 0x10000);
                }
            }
        }
        // Skip when no parameter changed and the composer allows skipping.
        if ((dirty & 0x12493) == 0x12492 && startedComposer.ICustomTabsCallbackStubProxy()) {
            // Skipping leaves the earlier output in place. The restart object below is still
            // registered, holding the arguments as passed.
            startedComposer.readTypedObject();
        }
        else {
            // Defaults are substituted only on the render path, so after a skip the restart object
            // holds the raw arguments.
            if (modifierDefault != 0) {
                modifier = (offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4;
            }
            if (buttonTextDefault != 0) {
                buttonText = null;
            }
            if (onClickDefault != 0) {
                // The default handler lives in its own group. It is created only when the slot
                // holds the empty sentinel and is reused on later passes, so the lambdas always
                // get the same instance.
                startedComposer.ICustomTabsCallback(253177496);
                Object remembered = startedComposer.ICustomTabsService();
                if (remembered == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
                    remembered = new toResolved();
                    startedComposer.onActivityLayout(remembered);
                }
                onButtonClick = (getCreatedMillis<getGlEsVersion>) remembered;
                startedComposer.onPostMessage();
            }
            // Final copies let both content lambdas capture the resolved label and handler.
            final String label = buttonText;
            final getCreatedMillis<getGlEsVersion> onClick = onButtonClick;
            // Each lambda is wrapped by ensureLeftGlow.ICustomTabsCallback under a fixed key. The
            // mask given to the call copies sheet's slot (dirty & 0xE) and marks both lambda slots
            // static (0x30 and 0xC00). It also moves modifier's slot from bits 10-12 to bits 7-9
            // by shifting right three, so a changed modifier (0x800) becomes 0x100.
            canonicalize.extraCallbackWithResult(sheet, (setWhitelistedRestrictedPermissions) ensureLeftGlow.ICustomTabsCallback(-1363236752, new setWhitelistedRestrictedPermissions() {
                @Override
                public final Object invoke(final Object scopeArg, final Object composerArg, final Object changedArg) {
                    final setLayoutInflater scope = (setLayoutInflater) scopeArg;
                    final restoreChildFragmentState innerComposer = (restoreChildFragmentState) composerArg;
                    final int intValue = ((Number) changedArg).intValue();
                    getGroupOfPlatformPermission.extraCallback(scope, "");
                    // The lambda body is skipped when bit 0 of its changed value is clear, bit 4
                    // is set and the composer allows skipping.
                    if ((intValue & 0x11) == 0x10 && innerComposer.ICustomTabsCallbackStubProxy()) {
                        innerComposer.readTypedObject();
                    }
                    else {
                        final offsetPositionRecordsForMove base = (offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4;
                        // Without a label, the column's base modifier is also passed through
                        // BoxChildDataElement.extraCallback; with a label, the plain base is used.
                        setStrict.ICustomTabsCallback(title, items, label == null ? BoxChildDataElement.extraCallback(base) : base, innerComposer, 0, 0);
                    }
                    return getGlEsVersion.INSTANCE;
                }
            }, startedComposer), modifier, (setWhitelistedRestrictedPermissions) ensureLeftGlow.ICustomTabsCallback(1656806898, new setWhitelistedRestrictedPermissions() {
                @Override
                public final Object invoke(final Object scopeArg, final Object composerArg, final Object changedArg) {
                    final setLayoutInflater scope = (setLayoutInflater) scopeArg;
                    final restoreChildFragmentState innerComposer = (restoreChildFragmentState) composerArg;
                    final int intValue = ((Number) changedArg).intValue();
                    getGroupOfPlatformPermission.extraCallback(scope, "");
                    if ((intValue & 0x11) == 0x10 && innerComposer.ICustomTabsCallbackStubProxy()) {
                        innerComposer.readTypedObject();
                    }
                    else {
                        // A null label makes the button function draw nothing.
                        setStrict.ICustomTabsCallback(label, onClick, BoxChildDataElement.extraCallback((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4), innerComposer, 0, 0);
                    }
                    return getGlEsVersion.INSTANCE;
                }
            }, startedComposer), startedComposer, (dirty & 0xE) | 0xC30 | (dirty >> 3 & 0x380), 0);
        }
        // onMinimized closes the restart group and returns a scope or null. The scope receives a
        // startOptional holding the current arguments plus the original changed and defaults.
        final getCloseable restartScope = startedComposer.onMinimized();
        if (restartScope != null) {
            restartScope.extraCallback(new startOptional(sheet, title, items, modifier, buttonText, onButtonClick, changed, defaults));
        }
    }
    
    /**
     * Renders the title and then each item. A spacer goes under the title when there are items,
     * and another between consecutive items. modifier falls back to the shared base when bit 0x4
     * of defaults is set.
     */
    static final void ICustomTabsCallback(final String title, final symbols<? extends DateTimePrintContext1> items, offsetPositionRecordsForMove modifier, final restoreChildFragmentState composer, final int changed, final int defaults) {
        final restoreChildFragmentState startedComposer = composer.onActivityLayout(106948102);
        int dirtyTitle;
        // Same slot scheme as the entry point: title 0x6, items 0x30 and modifier 0x180.
        if ((defaults & 0x1) != 0x0) {
            dirtyTitle = (changed | 0x6);
        }
        else if ((changed & 0x6) == 0x0) {
            dirtyTitle = changed;
            if (startedComposer.extraCallback(title)) {
                dirtyTitle = (changed | 0x4);
            }
            else {
                dirtyTitle = (changed | 0x2);
            }
        }
        else {
            dirtyTitle = changed;
        }
        int dirtyItems;
        if ((defaults & 0x2) != 0x0) {
            dirtyItems = (dirtyTitle | 0x30);
        }
        else if ((changed & 0x30) == 0x0) {
            dirtyItems = dirtyTitle;
            if (startedComposer.extraCallback(items)) {
                dirtyItems = (dirtyTitle | 0x20);
            }
            else {
                dirtyItems = (dirtyTitle | 0x10);
            }
        }
        else {
            dirtyItems = dirtyTitle;
        }
        final int modifierDefault = defaults & 0x4;
        int dirty;
        if (modifierDefault != 0) {
            dirty = (dirtyItems | 0x180);
        }
        else if ((changed & 0x180) == 0x0) {
            dirty = dirtyItems;
            if (startedComposer.extraCallback(modifier)) {
                dirty = (dirtyItems | 0x100);
            }
            else {
                dirty = (dirtyItems | 0x80);
            }
        }
        else {
            dirty = dirtyItems;
        }
        // With three slots, the skip test keeps bit 0 and bits 0x2, 0x10 and 0x80. It passes only
        // when every slot is 0x2 or 0x6 and bit 0 is clear.
        if ((dirty & 0x93) == 0x92 && startedComposer.ICustomTabsCallbackStubProxy()) {
            startedComposer.readTypedObject();
        }
        else {
            if (modifierDefault != 0) {
                modifier = (offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4;
            }
            // Padding is applied twice to the caller's modifier: first with 20 and 0, then with 10
            // and 30 as the second and fourth of its four values.
            final offsetPositionRecordsForMove padded = sizeOf.extraCallbackWithResult(sizeOf.extraCallback(modifier, setRecordingId.extraCallback(20.0f), setRecordingId.extraCallback(0.0f)), 0.0f, setRecordingId.extraCallback(10.0f), 0.0f, setRecordingId.extraCallback(30.0f), 5);
            final setNavigationContentDescription arrangement = setNavigationContentDescription.INSTANCE;
            final setNavigationContentDescription.ICustomTabsCallbackStub arrangementStub = setNavigationContentDescription.onNavigationEvent();
            final isAnimating.onActivityResized alignmentCompanion = isAnimating.onActivityResized_4;
            final Rdrawable columnPolicy = setInflatedId.extraCallbackWithResult(arrangementStub, isAnimating.onActivityResized.ICustomTabsCallbackDefault(), startedComposer, 0);
            // The key hash and current locals are read before the node is entered because both are
            // written into the node below.
            final int keyHash = startedComposer.onUnminimized();
            final setNextTransition localMap = startedComposer.ICustomTabsCallback_Parcel();
            // The padded modifier is materialized against the composer inside its own group.
            startedComposer.ICustomTabsCallback(439770924);
            final offsetPositionRecordsForMove materialized = markKnownViewsInvalid.extraCallbackWithResult(startedComposer, padded);
            startedComposer.onPostMessage();
            final onBackStackChangeCommitted.onActivityResized factoryCompanion = onBackStackChangeCommitted.onActivityLayout_3;
            final getCreatedMillis<onBackStackChangeCommitted> nodeFactory = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult();
            // Node emission requires the applier to be a requireContext; any other applier throws
            // IllegalStateException.
            if (!(startedComposer.onWarmupCompleted() instanceof requireContext)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            startedComposer.access000();
            // When asInterface reports insertion, a new node is built with the factory. Otherwise
            // the existing node is reused through newSessionWithExtras.
            if (startedComposer.asInterface()) {
                startedComposer.onActivityResized(nodeFactory);
            }
            else {
                startedComposer.newSessionWithExtras();
            }
            final onBackStackChangeCommitted.onActivityResized policyCompanion = onBackStackChangeCommitted.onActivityLayout_3;
            // The policy, locals, key hash and modifier are written to the node in this order.
            // Each pairs a value with a setter from the onBackStackChangeCommitted companion.
            Updater.set(startedComposer, columnPolicy, onBackStackChangeCommitted.onActivityResized.onActivityLayout());
            final onBackStackChangeCommitted.onActivityResized localsCompanion = onBackStackChangeCommitted.onActivityLayout_3;
            Updater.set(startedComposer, localMap, onBackStackChangeCommitted.onActivityResized.onActivityResized());
            final onBackStackChangeCommitted.onActivityResized keyHashCompanion = onBackStackChangeCommitted.onActivityLayout_3;
            final setOriginatingUid setKeyHash = onBackStackChangeCommitted.onActivityResized.extraCallback();
            // Store the key hash on insertion or when it differs from the remembered one.
            if (startedComposer.asInterface() || !getGroupOfPlatformPermission.onActivityResized(startedComposer.ICustomTabsService(), Integer.valueOf(keyHash))) {
                // The key hash is both remembered and written to the node, so the next pass can
                // compare against it.
                startedComposer.onActivityLayout(Integer.valueOf(keyHash));
                startedComposer.ICustomTabsCallback(Integer.valueOf(keyHash), setKeyHash);
            }
            final onBackStackChangeCommitted.onActivityResized modifierCompanion = onBackStackChangeCommitted.onActivityLayout_3;
            Updater.set(startedComposer, materialized, onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback());
            final setLayoutInflater columnScope = (setLayoutInflater) setLayoutResource.INSTANCE;
            final isUiContext instance = isUiContext.INSTANCE;
            final int stableFlags = isUiContext.onActivityResized;
            // The title's slot is copied from dirty and 0x30 is set for the second argument.
            noteStateNotSaved.extraCallback(title, CombinedClickableElement.ICustomTabsCallback((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, isUiContext.extraCallbackWithResult(startedComposer).extraCallback(), startedComposer, (dirty & 0xE) | 0x30, 0, 65532);
            // The spacer under the title has its own group because it exists only when items is
            // non-empty.
            startedComposer.ICustomTabsCallback(-1577383561);
            // items is used both as a Collection and through size(), so it must support both.
            if (!((Collection) items).isEmpty()) {
                MagnifierElement.onActivityResized(CombinedClickableElement.extraCallbackWithResult((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4, setRecordingId.extraCallback(15.0f)), startedComposer);
            }
            startedComposer.onPostMessage();
            startedComposer.ICustomTabsCallback(-1577380278);
            int index = 0;
            for (final Object item : items) {
                // index becomes negative only after wrapping past Integer.MAX_VALUE. That case
                // throws ArithmeticException instead of placing spacers wrongly.
                if (index < 0) {
                    throw new ArithmeticException("Index overflow has happened.");
                }
                ((DateTimePrintContext1) item).extraCallbackWithResult(startedComposer, 0);
                // Each item's spacer decision is wrapped in its own group.
                startedComposer.ICustomTabsCallback(-1577378145);
                // Spacer between items, not after the last one.
                if (index < items.size() - 1) {
                    // For three items, size() - 1 is 2, so spacers follow index 0 and index 1 but
                    // not index 2.
                    MagnifierElement.onActivityResized(CombinedClickableElement.extraCallbackWithResult((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4, setRecordingId.extraCallback(15.0f)), startedComposer);
                }
                startedComposer.onPostMessage();
                ++index;
            }
            // Closes the group opened before the loop. The next call ends the node started by
            // access000.
            startedComposer.onPostMessage();
            startedComposer.ICustomTabsCallback();
        }
        // Same restart registration as the entry point, here with a getTemporal.
        final getCloseable restartScope = startedComposer.onMinimized();
        if (restartScope != null) {
            restartScope.extraCallback(new getTemporal(title, items, modifier, changed, defaults));
        }
    }
    
    /**
     * Renders label as a button inside a box node. onClick is wrapped in a remembered
     * DateTimePrintContext. A null label draws nothing.
     */
    static final void ICustomTabsCallback(final String label, final getCreatedMillis<getGlEsVersion> onClick, offsetPositionRecordsForMove modifier, final restoreChildFragmentState composer, final int changed, final int defaults) {
        final restoreChildFragmentState startedComposer = composer.onActivityLayout(1062279791);
        // Slots are label 0x6, onClick 0x30 and modifier 0x180, with the same three values as in
        // the other functions.
        final int labelDefault = defaults & 0x1;
        int dirtyLabel;
        if (labelDefault != 0) {
            dirtyLabel = (changed | 0x6);
        }
        else if ((changed & 0x6) == 0x0) {
            dirtyLabel = changed;
            if (startedComposer.extraCallback(label)) {
                dirtyLabel = (changed | 0x4);
            }
            else {
                dirtyLabel = (changed | 0x2);
            }
        }
        else {
            dirtyLabel = changed;
        }
        final int onClickDefault = defaults & 0x2;
        int dirtyOnClick;
        if (onClickDefault != 0) {
            dirtyOnClick = (dirtyLabel | 0x30);
        }
        else if ((changed & 0x30) == 0x0) {
            dirtyOnClick = dirtyLabel;
            if (startedComposer.extraCallbackWithResult(onClick)) {
                dirtyOnClick = (dirtyLabel | 0x20);
            }
            else {
                dirtyOnClick = (dirtyLabel | 0x10);
            }
        }
        else {
            dirtyOnClick = dirtyLabel;
        }
        final int modifierDefault = defaults & 0x4;
        int dirty;
        if (modifierDefault != 0) {
            dirty = (dirtyOnClick | 0x180);
        }
        else if ((changed & 0x180) == 0x0) {
            dirty = dirtyOnClick;
            if (startedComposer.extraCallback(modifier)) {
                dirty = (dirtyOnClick | 0x100);
            }
            else {
                dirty = (dirtyOnClick | 0x80);
            }
        }
        else {
            dirty = dirtyOnClick;
        }
        // Same three-slot skip test as the column function.
        if ((dirty & 0x93) == 0x92 && startedComposer.ICustomTabsCallbackStubProxy()) {
            startedComposer.readTypedObject();
        }
        else {
            if (modifierDefault != 0) {
                modifier = (offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4;
            }
            // Without a label no button is shown.
            if (label == null) {
                // The early return still closes the restart group and registers a
                // DateTimeParseException object, so the arguments are kept even when nothing is
                // drawn.
                final getCloseable restartScope = startedComposer.onMinimized();
                if (restartScope != null) {
                    restartScope.extraCallback(new DateTimeParseException(label, onClick, modifier, changed, defaults));
                }
                return;
            }
            final offsetPositionRecordsForMove fullWidth = CombinedClickableElement.ICustomTabsCallback(modifier);
            final isUiContext instance = isUiContext.INSTANCE;
            final int stableFlags = isUiContext.onActivityResized;
            // The background combines the modifier from CombinedClickableElement with a value read
            // from isUiContext through the composer and a value from CustomVersionedParcelable.
            final offsetPositionRecordsForMove background = setAutoSizeTextTypeUniformWithPresetSizes.extraCallbackWithResult(fullWidth, isUiContext.extraCallback(startedComposer).ICustomTabsCallback_Parcel(), CustomVersionedParcelable.ICustomTabsCallback());
            final float verticalPadding = setRecordingId.extraCallback(30.0f);
            // Padding uses 0 as its second argument and 30 as its third.
            final offsetPositionRecordsForMove padded = sizeOf.extraCallback(background, setRecordingId.extraCallback(0.0f), verticalPadding);
            final isAnimating.onActivityResized alignmentCompanion = isAnimating.onActivityResized_4;
            final isAnimating alignment = isAnimating.onActivityResized.onUnminimized();
            final Rdrawable boxPolicy = setTitleMarginTop.extraCallbackWithResult(alignment, false);
            final int keyHash = startedComposer.onUnminimized();
            final setNextTransition localMap = startedComposer.ICustomTabsCallback_Parcel();
            // Modifier materialization, node creation and Updater.set calls follow the same order
            // as in the column function.
            startedComposer.ICustomTabsCallback(439770924);
            final offsetPositionRecordsForMove materialized = markKnownViewsInvalid.extraCallbackWithResult(startedComposer, padded);
            startedComposer.onPostMessage();
            final onBackStackChangeCommitted.onActivityResized factoryCompanion = onBackStackChangeCommitted.onActivityLayout_3;
            final getCreatedMillis<onBackStackChangeCommitted> nodeFactory = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult();
            if (!(startedComposer.onWarmupCompleted() instanceof requireContext)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            startedComposer.access000();
            if (startedComposer.asInterface()) {
                startedComposer.onActivityResized(nodeFactory);
            }
            else {
                startedComposer.newSessionWithExtras();
            }
            final onBackStackChangeCommitted.onActivityResized policyCompanion = onBackStackChangeCommitted.onActivityLayout_3;
            Updater.set(startedComposer, boxPolicy, onBackStackChangeCommitted.onActivityResized.onActivityLayout());
            final onBackStackChangeCommitted.onActivityResized localsCompanion = onBackStackChangeCommitted.onActivityLayout_3;
            Updater.set(startedComposer, localMap, onBackStackChangeCommitted.onActivityResized.onActivityResized());
            final onBackStackChangeCommitted.onActivityResized keyHashCompanion = onBackStackChangeCommitted.onActivityLayout_3;
            final setOriginatingUid setKeyHash = onBackStackChangeCommitted.onActivityResized.extraCallback();
            // Store the key hash on insertion or when it differs from the remembered one.
            if (startedComposer.asInterface() || !getGroupOfPlatformPermission.onActivityResized(startedComposer.ICustomTabsService(), Integer.valueOf(keyHash))) {
                startedComposer.onActivityLayout(Integer.valueOf(keyHash));
                startedComposer.ICustomTabsCallback(Integer.valueOf(keyHash), setKeyHash);
            }
            final onBackStackChangeCommitted.onActivityResized modifierCompanion = onBackStackChangeCommitted.onActivityLayout_3;
            Updater.set(startedComposer, materialized, onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback());
            final setTitleMarginEnd boxScope = (setTitleMarginEnd) setTitleMarginBottom.INSTANCE;
            final setOrderedHint primary = setOrderedHint.Primary;
            final getSentFromPackage buttonSize = getSentFromPackage.M;
            final offsetPositionRecordsForMove base = (offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4;
            final isAnimating.onActivityResized centerCompanion = isAnimating.onActivityResized_4;
            // The button's modifier is aligned through the box scope and tagged
            // "TestTagBottomSheetButton" so tests can find it. It then passes through
            // BoxChildDataElement.extraCallback.
            final offsetPositionRecordsForMove buttonModifier = BoxChildDataElement.extraCallback(boxScope.extraCallbackWithResult(base, isAnimating.onActivityResized.extraCallback()).onActivityResized((offsetPositionRecordsForMove) new TestTagElement("TestTagBottomSheetButton")));
            startedComposer.ICustomTabsCallback(-967836105);
            int onClickChanged;
            // onClick counts as changed only when its slot is exactly 0x20. A static handler
            // (0x30) or an unchanged one (0x10) keeps the stored wrapper.
            if ((dirty & 0x70) == 0x20) {
                onClickChanged = 1;
            }
            else {
                onClickChanged = 0;
            }
            Object remembered = startedComposer.ICustomTabsService();
            // A new DateTimePrintContext is also made when the slot still holds the empty
            // sentinel, as on the first pass.
            if (onClickChanged != 0 || remembered == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
                remembered = new DateTimePrintContext(onClick);
                startedComposer.onActivityLayout(remembered);
            }
            final getCreatedMillis rememberedOnClick = (getCreatedMillis) remembered;
            startedComposer.onPostMessage();
            // The label's slot is passed through in bits 1-3. The button receives the remembered
            // wrapper, not the raw onClick.
            getPsm.ICustomTabsCallback(label, buttonModifier, primary, null, buttonSize, false, null, null, false, rememberedOnClick, startedComposer, (dirty & 0xE) | 0x6180, 488);
            startedComposer.ICustomTabsCallback();
        }
        // Same restart registration, here with an adjust object.
        final getCloseable restartScope = startedComposer.onMinimized();
        if (restartScope != null) {
            restartScope.extraCallback(new adjust(label, onClick, modifier, changed, defaults));
        }
    }
}
