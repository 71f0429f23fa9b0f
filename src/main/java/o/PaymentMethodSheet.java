/*
 * Renders a tappable card for a payment method: a row holding an icon, a column with the title in
 * upper case above the subtitle, and a trailing right-arrow drawable. Content first merges the
 * caller's changed and defaults bitmasks with per-argument checks into dirty, and skips rebuilding
 * when every argument is reported unchanged. Otherwise it builds the card's modifier, shape,
 * colors and elevation and passes a row lambda as the card's content. That lambda emits its row
 * and column nodes through the inner composer it receives. Finally it registers a restart object
 * holding the same arguments so the whole call can be replayed.
 */
package o;

import java.util.Locale;

public final class PaymentMethodSheet {
    /**
     * changed holds two bits per argument in slots three bits apart starting at bit 1 (icon 6,
     * title 48, subtitle 384, onClick 3072, modifier 24576), and its bit 0 takes part in the skip
     * test; defaults has one bit per argument in the same order, bit 16 being modifier.
     */
    public static final void Content(setCvvError icon, final String title, final String subtitle, final getCreatedMillis<getGlEsVersion> onClick, offsetPositionRecordsForMove modifier, restoreChildFragmentState composer, final int changed, final int defaults) {
        offsetPositionRecordsForMove currentModifier;
        getGroupOfPlatformPermission.extraCallback(icon, "");
        getGroupOfPlatformPermission.extraCallback(title, "");
        getGroupOfPlatformPermission.extraCallback(subtitle, "");
        getGroupOfPlatformPermission.extraCallback(onClick, "");
        // Opens the group for this call under key 1074125606, and every later read and write,
        // including the restart registration at the end, goes through the returned group.
        restoreChildFragmentState group = composer.onActivityLayout(1074125606);
        // Work out which arguments changed since the last pass
        int dirty = changed;
        // Each argument follows one pattern: a set defaults bit marks both bits of its slot, a
        // slot the caller already filled is kept, and otherwise the group is asked, giving 4 for a
        // changed icon and 2 for an unchanged one, with the same values shifted three bits for
        // each later argument.
        if ((defaults & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 6) == 0) {
            dirty |= group.extraCallbackWithResult(icon) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= group.extraCallback(title) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= group.extraCallback(subtitle) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= group.extraCallbackWithResult(onClick) ? 2048 : 1024;
        }
        // Kept in a local because the default modifier is only swapped in after the skip test,
        // inside the rebuild branch.
        int modifierDefault = defaults & 16;
        if (modifierDefault != 0) {
            dirty |= 24576;
            // Every branch assigns currentModifier, so it is definitely assigned for the restart
            // object even when the body is skipped.
            currentModifier = modifier;
        } else if ((changed & 24576) == 0) {
            currentModifier = modifier;
            dirty |= group.extraCallback(modifier) ? 16384 : 8192;
        } else {
            currentModifier = modifier;
        }
        // The mask 9363 picks bit 0 plus the low bit of each of the five slots; if all five
        // arguments report unchanged, dirty is 2+16+128+1024+8192 = 9362, and when the group's
        // ICustomTabsCallbackStubProxy also returns true the card is not rebuilt.
        if ((dirty & 9363) != 9362 || !group.ICustomTabsCallbackStubProxy()) {
            if (modifierDefault != 0) {
                // A defaulted modifier is replaced by
                // offsetPositionRecordsForMove.extraCallback_4, whatever the caller passed.
                currentModifier = (offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4;
            }
            // The card modifier wraps the current modifier with 6.0f and 8.0f measures, and the
            // card shape is built from a 6.0f measure.
            offsetPositionRecordsForMove cardModifier = sizeOf.extraCallback(currentModifier, setRecordingId.extraCallback(6.0f), setRecordingId.extraCallback(8.0f));
            setOnPageChangeListener cardShape = (setOnPageChangeListener) getParentLayoutDirection.ICustomTabsCallback(setRecordingId.extraCallback(6.0f));
            prepareCallInternal cardDefaults = prepareCallInternal.onActivityResized;
            isUiContext uiContext = isUiContext.INSTANCE;
            int uiContextFlags = isUiContext.onActivityResized;
            // The card color is read from what isUiContext.extraCallback returns for this group,
            // then turned into cardColors.
            long color = isUiContext.extraCallback(group).ICustomTabsCallback_Parcel();
            int cardDefaultsFlags = prepareCallInternal.ICustomTabsCallback;
            registerOnPreAttachListener cardColors = prepareCallInternal.ICustomTabsCallback(color, group, 0);
            float elevation = setRecordingId.extraCallback(4.0f);
            // Elevation is computed inside its own group keyed 2047339454, which the onPostMessage
            // call below closes; the two calls must stay paired.
            group.ICustomTabsCallback(2047339454);
            prepareCallInternal elevationDefaults = prepareCallInternal.onActivityResized;
            int elevationDefaultsFlags = prepareCallInternal.ICustomTabsCallback;
            instantiate cardElevation = openTypedAssetFileDescriptor.ICustomTabsCallback(elevationDefaults, elevation, group, 48);
            group.onPostMessage();
            // The flags shift onClick's slot down to the callee's first slot: if onClick was
            // marked changed (2048), 2048 >> 9 = 4, 4 & 14 = 4, and 12582912 is then ORed in.
            initLifecycle.onActivityResized(onClick, cardModifier, false, cardShape, cardColors, cardElevation, null, (setWhitelistedRestrictedPermissions) ensureLeftGlow.ICustomTabsCallback(-16758812, new setWhitelistedRestrictedPermissions() {

                @Override
                public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                    // The content lambda receives a scope, its own composer and its own changed
                    // bits, independent of the outer dirty value.
                    setLayoutInflater scope = (setLayoutInflater) scopeArg;
                    restoreChildFragmentState inner = (restoreChildFragmentState) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    getGroupOfPlatformPermission.extraCallback(scope, "");
                    // Mask 17 tests bit 4 and bit 0: a value of exactly 16 together with
                    // ICustomTabsCallbackStubProxy returning true leads to the skip branch instead
                    // of emitting the row.
                    if ((intValue & 17) != 16 || !inner.ICustomTabsCallbackStubProxy()) {
                        // Row: icon, title and subtitle column, trailing arrow
                        offsetPositionRecordsForMove rowModifier = sizeOf.onActivityResized((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4, setRecordingId.extraCallback(16.0f));
                        isAnimating.onActivityResized alignmentCompanion = isAnimating.onActivityResized_4;
                        isAnimating.ICustomTabsCallback rowAlignment = isAnimating.onActivityResized.onNavigationEvent();
                        setCvvError rowIcon = icon;
                        String rowTitle = title;
                        String rowSubtitle = subtitle;
                        setNavigationContentDescription rowArrangement = setNavigationContentDescription.INSTANCE;
                        // The row's layout policy is built from the arrangement and the alignment
                        // with flag 48.
                        Rdrawable rowPolicy = ClickableElement.extraCallback(setNavigationContentDescription.extraCallbackWithResult(), rowAlignment, inner, 48);
                        // Hash and locals are captured before the modifier is materialized and are
                        // written into the node only once it has been created or reused below.
                        int rowHash = inner.onUnminimized();
                        setNextTransition rowLocals = inner.ICustomTabsCallback_Parcel();
                        // The row modifier is materialized inside group 439770924, and
                        // onPostMessage closes that group.
                        inner.ICustomTabsCallback(439770924);
                        offsetPositionRecordsForMove rowMaterialized = markKnownViewsInvalid.extraCallbackWithResult(inner, rowModifier);
                        inner.onPostMessage();
                        onBackStackChangeCommitted.onActivityResized rowNodeCompanion = onBackStackChangeCommitted.onActivityLayout_3;
                        getCreatedMillis<onBackStackChangeCommitted> rowConstructor = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult();
                        // Nodes can only be emitted when the composer's onWarmupCompleted value is
                        // a requireContext; any other type throws IllegalStateException.
                        if (!(inner.onWarmupCompleted() instanceof requireContext)) {
                            throw new IllegalStateException("Invalid applier".toString());
                        }
                        // When asInterface reports true a new node is built from rowConstructor;
                        // otherwise newSessionWithExtras is called instead.
                        inner.access000();
                        if (inner.asInterface()) {
                            inner.onActivityResized(rowConstructor);
                        } else {
                            inner.newSessionWithExtras();
                        }
                        onBackStackChangeCommitted.onActivityResized rowPolicyCompanion = onBackStackChangeCommitted.onActivityLayout_3;
                        // The node is filled in a fixed order: layout policy, locals, hash, then
                        // materialized modifier.
                        Updater.set(inner, rowPolicy, onBackStackChangeCommitted.onActivityResized.onActivityLayout());
                        onBackStackChangeCommitted.onActivityResized rowLocalsCompanion = onBackStackChangeCommitted.onActivityLayout_3;
                        Updater.set(inner, rowLocals, onBackStackChangeCommitted.onActivityResized.onActivityResized());
                        onBackStackChangeCommitted.onActivityResized rowHashCompanion = onBackStackChangeCommitted.onActivityLayout_3;
                        setOriginatingUid rowSetHash = onBackStackChangeCommitted.onActivityResized.extraCallback();
                        // The hash setter runs when a node is being created or when the stored
                        // value from ICustomTabsService does not match rowHash, so an unchanged
                        // hash is not written again.
                        if (inner.asInterface() || !getGroupOfPlatformPermission.onActivityResized(inner.ICustomTabsService(), Integer.valueOf(rowHash))) {
                            inner.onActivityLayout(Integer.valueOf(rowHash));
                            inner.ICustomTabsCallback(Integer.valueOf(rowHash), rowSetHash);
                        }
                        onBackStackChangeCommitted.onActivityResized rowModifierCompanion = onBackStackChangeCommitted.onActivityLayout_3;
                        Updater.set(inner, rowMaterialized, onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback());
                        // The row scope supplies the alignment and weight-style helpers that the
                        // icon and column modifiers below are built from.
                        BackgroundElement rowScope = (BackgroundElement) BorderModifierNodeElement.INSTANCE;
                        SolrarenExternalSyntheticLambda18.onActivityResized scaleCompanion = SolrarenExternalSyntheticLambda18.onActivityResized_4;
                        SolrarenExternalSyntheticLambda18 iconScale = SolrarenExternalSyntheticLambda18.onActivityResized.onActivityLayout();
                        offsetPositionRecordsForMove modifierCompanion = (offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4;
                        isAnimating.onActivityResized iconAlignmentCompanion = isAnimating.onActivityResized_4;
                        // The icon is drawn with a 65.0f measure, aligned through the row scope,
                        // scaled by iconScale, with flags 24624 and 104.
                        setDropDownWidth.ICustomTabsCallback(rowIcon, null, CombinedClickableElement.onActivityResized(rowScope.onActivityResized(modifierCompanion, isAnimating.onActivityResized.onNavigationEvent()), setRecordingId.extraCallback(65.0f)), null, iconScale, 0.0f, null, inner, 24624, 104);
                        // The column modifier passes 1.0f and true through the row scope, then
                        // adds 20.0f and 0.0f measures.
                        offsetPositionRecordsForMove columnModifier = sizeOf.extraCallback(rowScope.extraCallback((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4, 1.0f, true), setRecordingId.extraCallback(20.0f), setRecordingId.extraCallback(0.0f));
                        setNavigationContentDescription columnArrangementHolder = setNavigationContentDescription.INSTANCE;
                        setNavigationContentDescription.ICustomTabsCallbackStub columnArrangement = setNavigationContentDescription.onNavigationEvent();
                        isAnimating.onActivityResized columnAlignmentCompanion = isAnimating.onActivityResized_4;
                        // The column policy is built from the arrangement and its alignment with
                        // flag 0.
                        Rdrawable columnPolicy = setInflatedId.extraCallbackWithResult(columnArrangement, isAnimating.onActivityResized.ICustomTabsCallbackDefault(), inner, 0);
                        // The column node is emitted with the same sequence as the row: hash and
                        // locals, the modifier group 439770924, the applier check, create or
                        // reuse, then the Updater writes.
                        int columnHash = inner.onUnminimized();
                        setNextTransition columnLocals = inner.ICustomTabsCallback_Parcel();
                        inner.ICustomTabsCallback(439770924);
                        offsetPositionRecordsForMove columnMaterialized = markKnownViewsInvalid.extraCallbackWithResult(inner, columnModifier);
                        inner.onPostMessage();
                        onBackStackChangeCommitted.onActivityResized columnNodeCompanion = onBackStackChangeCommitted.onActivityLayout_3;
                        getCreatedMillis<onBackStackChangeCommitted> columnConstructor = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult();
                        if (!(inner.onWarmupCompleted() instanceof requireContext)) {
                            throw new IllegalStateException("Invalid applier".toString());
                        }
                        inner.access000();
                        if (inner.asInterface()) {
                            inner.onActivityResized(columnConstructor);
                        } else {
                            inner.newSessionWithExtras();
                        }
                        onBackStackChangeCommitted.onActivityResized columnPolicyCompanion = onBackStackChangeCommitted.onActivityLayout_3;
                        Updater.set(inner, columnPolicy, onBackStackChangeCommitted.onActivityResized.onActivityLayout());
                        onBackStackChangeCommitted.onActivityResized columnLocalsCompanion = onBackStackChangeCommitted.onActivityLayout_3;
                        Updater.set(inner, columnLocals, onBackStackChangeCommitted.onActivityResized.onActivityResized());
                        onBackStackChangeCommitted.onActivityResized columnHashCompanion = onBackStackChangeCommitted.onActivityLayout_3;
                        setOriginatingUid columnSetHash = onBackStackChangeCommitted.onActivityResized.extraCallback();
                        if (inner.asInterface() || !getGroupOfPlatformPermission.onActivityResized(inner.ICustomTabsService(), Integer.valueOf(columnHash))) {
                            inner.onActivityLayout(Integer.valueOf(columnHash));
                            inner.ICustomTabsCallback(Integer.valueOf(columnHash), columnSetHash);
                        }
                        onBackStackChangeCommitted.onActivityResized columnModifierCompanion = onBackStackChangeCommitted.onActivityLayout_3;
                        Updater.set(inner, columnMaterialized, onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback());
                        setLayoutInflater columnScope = (setLayoutInflater) setLayoutResource.INSTANCE;
                        String upperTitle;
                        // Locale.ROOT keeps the upper-casing independent of the device language:
                        // "item" becomes "ITEM" everywhere, while a Turkish default locale would
                        // give "İTEM".
                        getGroupOfPlatformPermission.onActivityResized(upperTitle = rowTitle.toUpperCase(Locale.ROOT), "");
                        isUiContext titleUiContext = isUiContext.INSTANCE;
                        int titleUiFlags = isUiContext.onActivityResized;
                        // The last flag, 65534, has bits 1 through 15 set and bit 0 clear, so by
                        // the same per-argument defaults scheme as this method, the text and the
                        // style after these placeholders are used and the placeholders in between
                        // fall back to defaults.
                        noteStateNotSaved.extraCallback(upperTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, isUiContext.extraCallbackWithResult(inner).writeTypedObject(), inner, 0, 0, 65534);
                        // Mask 13 (binary 1101) marks the first, third and fourth values as
                        // defaulted, so only the second value, 8.0f, is applied to the subtitle.
                        offsetPositionRecordsForMove subtitleModifier = sizeOf.extraCallbackWithResult((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4, 0.0f, setRecordingId.extraCallback(8.0f), 0.0f, 0.0f, 13);
                        isUiContext subtitleUiContext = isUiContext.INSTANCE;
                        int subtitleUiFlags = isUiContext.onActivityResized;
                        // The subtitle passes its own modifier, so the changed flag is 48 and the
                        // defaults mask is 65532, which clears bit 1 as well as bit 0.
                        noteStateNotSaved.extraCallback(rowSubtitle, subtitleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, isUiContext.extraCallbackWithResult(inner).ICustomTabsCallback_Parcel(), inner, 48, 0, 65532);
                        // Ends the column's children so the arrow that follows is placed in the
                        // row; the matching call after the arrow ends the row.
                        inner.ICustomTabsCallback();
                        // The arrow drawable is loaded through the inner composer, with mask 124
                        // (bits 2 to 6) defaulting the arguments after the explicit null.
                        setDropDownWidth.ICustomTabsCallback(XpfInterfaceExternalSyntheticLambda0.onActivityResized(it.prima.R.drawable.arrow_right, inner, 0), null, null, null, null, 0.0f, null, inner, 48, 124);
                        inner.ICustomTabsCallback();
                    } else {
                        // Skip path for the content when its inputs are unchanged.
                        inner.readTypedObject();
                    }
                    // The lambda's result is the shared getGlEsVersion.INSTANCE, not anything
                    // built above.
                    return getGlEsVersion.INSTANCE;
                }
            }, group), group, (dirty >> 9) & 14 | 12582912, 68);
        } else {
            // Skip path for the whole card when the test above found every argument unchanged.
            group.readTypedObject();
        }
        // Re-run with the same arguments when a recomposition is requested
        getCloseable closeable = group.onMinimized();
        // A null closeable means there is nothing to register, and the method simply returns.
        if (closeable != null) {
            // The original changed and defaults are stored rather than dirty, together with
            // currentModifier as chosen above, so the replay repeats the same default handling.
            closeable.extraCallback(new setBraintreeFactoryimpl_release(icon, title, subtitle, onClick, currentModifier, changed, defaults));
        }
    }
}
