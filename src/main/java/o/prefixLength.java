/*
 * Emits a layout node that holds one child per element of items, each child produced by
 * ItemContent. Both functions follow one pattern: open a group on the composer under a fixed key,
 * fold per-argument comparisons into a dirty bit mask, skip the body when the mask and composer
 * allow it, otherwise emit nodes, and finally hand the scope a restart object built from the
 * original arguments (prefixOf or isEqual) so the composer can call the function again. Every node
 * is emitted in the same order: key and local map read, modifier materialized, applier checked,
 * node created or reused, properties written with Updater.set, children emitted, node ended.
 */
package o;

public final class prefixLength {
    /**
     * The changed argument carries what the caller already knows about each parameter in its own
     * bit slot (items in 0x6, modifier in 0x30, 0x1 forces a rerun); bit 0x1 of defaults covers
     * items and bit 0x2 asks for the default modifier.
     */
    public static final void Content(final symbols<DateTimeFormatterBuilderInstantPrinterParser> items, offsetPositionRecordsForMove modifier, final restoreChildFragmentState parentComposer, final int changed, final int defaults) {
        getGroupOfPlatformPermission.extraCallback(items, "");
        // The returned composer, not parentComposer, is used for every later call, including the
        // onMinimized read at the end that pairs with this keyed open.
        final restoreChildFragmentState composer = parentComposer.onActivityLayout(-2019375091);
        int dirty;
        if ((defaults & 0x1) != 0x0) {
            // With the items default bit set, the slot is filled with 0x6 and no comparison is
            // made.
            dirty = changed | 0x6;
        }
        else if ((changed & 0x6) == 0x0) {
            // Only when the caller left the slot at zero does the composer compare items; a true
            // result marks the slot 4, otherwise 2.
            dirty = (composer.extraCallback(items) ? 4 : 2) | changed;
        }
        else {
            // A nonzero slot from the caller is trusted as is.
            dirty = changed;
        }
        // Kept in a local because the body uses it again to substitute the default modifier.
        final int modifierDefault = defaults & 0x2;
        if (modifierDefault != 0x0) {
            dirty |= 0x30;
        }
        else if ((changed & 0x30) == 0x0) {
            // Same scheme for modifier: 32 when the comparison returns true, 16 otherwise.
            dirty |= composer.extraCallback(modifier) ? 32 : 16;
        }
        // Skip the body when nothing changed and the composer allows skipping
        if ((dirty & 0x13) == 0x12 && composer.ICustomTabsCallbackStubProxy()) {
            // Example: changed 0, defaults 0, both comparisons false gives dirty 0x12, so the body
            // is skipped; if items compares true, dirty is 0x14, the mask gives 0x10 and the body
            // runs; a set 0x1 bit always runs it.
            composer.readTypedObject();
        }
        else {
            if (modifierDefault != 0x0) {
                // The default modifier is used only when the caller asked for it through defaults
                // bit 0x2.
                modifier = (offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4;
            }
            // Read once here and shared by every item's modifier inside the loop below.
            final InsuranceActionReportClaim sharedState = InsuranceActionReactivateReasonStandardCompanion.ICustomTabsCallback(composer);
            // The container modifier starts from the default, is chained through setSelector with
            // a composer-derived value, and the caller's modifier is appended last.
            final offsetPositionRecordsForMove columnModifier = setSelector.onActivityResized((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4, setSelector.ICustomTabsCallback(composer), false, null, true, false).onActivityResized(modifier);
            final setNavigationContentDescription instance = setNavigationContentDescription.INSTANCE;
            final setNavigationContentDescription.ICustomTabsCallback spacing = (setNavigationContentDescription.ICustomTabsCallback) setNavigationContentDescription.extraCallback(setRecordingId.extraCallback(16.0f));
            // The measure policy for the container is built from the spacing derived from 16.0f.
            final Rdrawable measurePolicy = ClickableElement.extraCallback(spacing, isAnimating.onActivityResized.onWarmupCompleted(), composer, 6);
            final int compositeKey = composer.onUnminimized();
            // Key and local map are read before the node is started so they can be written into it
            // afterwards.
            final setNextTransition localMap = composer.ICustomTabsCallback_Parcel();
            composer.ICustomTabsCallback(439770924);
            // Materializing the modifier is wrapped in its own keyed group, closed by the
            // onPostMessage call that follows.
            final offsetPositionRecordsForMove materializedModifier = markKnownViewsInvalid.extraCallbackWithResult(composer, columnModifier);
            composer.onPostMessage();
            final getCreatedMillis<onBackStackChangeCommitted> factory = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult();
            if (!(composer.onWarmupCompleted() instanceof requireContext)) {
                // Emitting is refused unless the composer's applier is a requireContext; nothing
                // is started in that case.
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer.access000();
            // When asInterface is true a new node is built through the factory; otherwise the
            // existing node is reused.
            if (composer.asInterface()) {
                composer.onActivityResized(factory);
            }
            else {
                composer.newSessionWithExtras();
            }
            Updater.set(composer, measurePolicy, onBackStackChangeCommitted.onActivityResized.onActivityLayout());
            Updater.set(composer, localMap, onBackStackChangeCommitted.onActivityResized.onActivityResized());
            final setOriginatingUid setKeyHash = onBackStackChangeCommitted.onActivityResized.extraCallback();
            // The key hash is rewritten only for a new node or when the stored key differs from
            // compositeKey, avoiding redundant writes on reuse.
            if (composer.asInterface() || !getGroupOfPlatformPermission.onActivityResized(composer.ICustomTabsService(), Integer.valueOf(compositeKey))) {
                composer.onActivityLayout(Integer.valueOf(compositeKey));
                composer.ICustomTabsCallback(Integer.valueOf(compositeKey), setKeyHash);
            }
            Updater.set(composer, materializedModifier, onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback());
            final BackgroundElement backgroundElement = (BackgroundElement) BorderModifierNodeElement.INSTANCE;
            // Keyed group around the item loop, closed right after it; an empty items list leaves
            // the group open and closed with no children.
            composer.ICustomTabsCallback(-426435395);
            for (final DateTimeFormatterBuilderInstantPrinterParser item : items) {
                // Each call passes changed 0 and defaults 0, so ItemContent compares item and
                // modifier itself; the modifier combines the default, sharedState and the item's
                // extraCallbackWithResult field.
                ItemContent(item, InsuranceActionReactivateReasonCovid19.onActivityResized((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4, sharedState, item.extraCallbackWithResult), composer, 0, 0);
            }
            composer.onPostMessage();
            // Ends the container node started before the loop.
            composer.ICustomTabsCallback();
        }
        final getCloseable scope = composer.onMinimized();
        if (scope != null) {
            // The stored modifier may already be the default instance; defaults is stored too, so
            // the rerun substitutes it again either way.
            scope.extraCallback(new prefixOf(items, modifier, changed, defaults));
        }
    }

    /**
     * Same dirty scheme as Content under its own key, with item in the 0x6 slot and modifier in
     * 0x30.
     */
    static final void ItemContent(final DateTimeFormatterBuilderInstantPrinterParser item, offsetPositionRecordsForMove modifier, final restoreChildFragmentState parentComposer, final int changed, final int defaults) {
        final restoreChildFragmentState composer = parentComposer.onActivityLayout(-101206612);
        int dirty;
        if ((defaults & 0x1) != 0x0) {
            dirty = changed | 0x6;
        }
        else if ((changed & 0x6) == 0x0) {
            dirty = (composer.extraCallback(item) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        final int modifierDefault = defaults & 0x2;
        if (modifierDefault != 0x0) {
            dirty |= 0x30;
        }
        else if ((changed & 0x30) == 0x0) {
            dirty |= composer.extraCallback(modifier) ? 32 : 16;
        }
        // Skip the body when nothing changed and the composer allows skipping
        if ((dirty & 0x13) == 0x12 && composer.ICustomTabsCallbackStubProxy()) {
            composer.readTypedObject();
        }
        else {
            if (modifierDefault != 0x0) {
                modifier = (offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4;
            }
            // The item's onActivityLayout field becomes the first argument to the call below.
            final getCreatedMillis<getGlEsVersion> onClick = item.onActivityLayout;
            final DialogLayout shape = getParentLayoutDirection.ICustomTabsCallback(setRecordingId.extraCallback(8.0f));
            final long containerColor = isUiContext.extraCallback(composer).ICustomTabsCallback_Parcel();
            // Colors are derived from the theme's container color read through the composer.
            final registerOnPreAttachListener colors = prepareCallInternal.ICustomTabsCallback(containerColor, composer, 0);
            final float elevation = setRecordingId.extraCallback(8.0f);
            composer.ICustomTabsCallback(2047339454);
            // Elevation values are computed from 8.0f inside a keyed group closed on the next
            // line.
            final instantiate elevationValues = openTypedAssetFileDescriptor.ICustomTabsCallback(prepareCallInternal.onActivityResized, elevation, composer, 48);
            composer.onPostMessage();
            // The caller's modifier is extended with values from 120.0f and 124.0f; the anonymous
            // content is wrapped with a fixed key so its instance is tied to this call site.
            initLifecycle.onActivityResized(onClick, CombinedClickableElement.extraCallback(CombinedClickableElement.onActivityResized(modifier, setRecordingId.extraCallback(120.0f)), 0.0f, setRecordingId.extraCallback(124.0f), 1), false, (setOnPageChangeListener) shape, colors, elevationValues, null, (setWhitelistedRestrictedPermissions) ensureLeftGlow.ICustomTabsCallback(1941813550, new setWhitelistedRestrictedPermissions() {
                @Override
                public final Object invoke(final Object o, final Object o2, final Object o3) {
                    final setLayoutInflater cardScope = (setLayoutInflater) o;
                    final restoreChildFragmentState innerComposer = (restoreChildFragmentState) o2;
                    // The third argument is the content's own change mask, used for its skip test.
                    final int innerChanged = ((Number) o3).intValue();
                    getGroupOfPlatformPermission.extraCallback(cardScope, "");
                    // Skips the content when bit 0x10 is set, bit 0x1 is clear and the composer
                    // allows skipping.
                    if ((innerChanged & 0x11) == 16 && innerComposer.ICustomTabsCallbackStubProxy()) {
                        innerComposer.readTypedObject();
                    }
                    else {
                        final offsetPositionRecordsForMove rowModifier = sizeOf.onActivityResized((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4, setRecordingId.extraCallback(18.0f));
                        // Captures the enclosing item for use in the nested nodes.
                        final DateTimeFormatterBuilderInstantPrinterParser entry = item;
                        final setNavigationContentDescription instance = setNavigationContentDescription.INSTANCE;
                        final setNavigationContentDescription.ICustomTabsCallbackStub arrangement = setNavigationContentDescription.onNavigationEvent();
                        final Rdrawable rowPolicy = setInflatedId.extraCallbackWithResult(arrangement, isAnimating.onActivityResized.ICustomTabsCallbackDefault(), innerComposer, 0);
                        final int rowKey = innerComposer.onUnminimized();
                        final setNextTransition rowLocalMap = innerComposer.ICustomTabsCallback_Parcel();
                        innerComposer.ICustomTabsCallback(439770924);
                        final offsetPositionRecordsForMove rowMaterialized = markKnownViewsInvalid.extraCallbackWithResult(innerComposer, rowModifier);
                        innerComposer.onPostMessage();
                        final getCreatedMillis<onBackStackChangeCommitted> rowFactory = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult();
                        // Same node sequence as in Content, repeated for the row; the applier
                        // check comes before any node is started.
                        if (!(innerComposer.onWarmupCompleted() instanceof requireContext)) {
                            throw new IllegalStateException("Invalid applier".toString());
                        }
                        innerComposer.access000();
                        if (innerComposer.asInterface()) {
                            innerComposer.onActivityResized(rowFactory);
                        }
                        else {
                            innerComposer.newSessionWithExtras();
                        }
                        Updater.set(innerComposer, rowPolicy, onBackStackChangeCommitted.onActivityResized.onActivityLayout());
                        Updater.set(innerComposer, rowLocalMap, onBackStackChangeCommitted.onActivityResized.onActivityResized());
                        final setOriginatingUid rowKeyHash = onBackStackChangeCommitted.onActivityResized.extraCallback();
                        // Same key-hash rule as in Content: written only for a new node or a
                        // changed rowKey.
                        if (innerComposer.asInterface() || !getGroupOfPlatformPermission.onActivityResized(innerComposer.ICustomTabsService(), Integer.valueOf(rowKey))) {
                            innerComposer.onActivityLayout(Integer.valueOf(rowKey));
                            innerComposer.ICustomTabsCallback(Integer.valueOf(rowKey), rowKeyHash);
                        }
                        Updater.set(innerComposer, rowMaterialized, onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback());
                        final setLayoutInflater rowScope = (setLayoutInflater) setLayoutResource.INSTANCE;
                        // Box modifier built from 36.0f and a shape from 12.0f, with the remaining
                        // arguments left at the values shown.
                        final offsetPositionRecordsForMove boxModifier = setPivotX.extraCallbackWithResult(CombinedClickableElement.onActivityLayout((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4, setRecordingId.extraCallback(36.0f)), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L, (setOnPageChangeListener) getParentLayoutDirection.ICustomTabsCallback(setRecordingId.extraCallback(12.0f)), true, 0L, 0L, 0, 124927);
                        // The box background color comes from the theme read through the inner
                        // composer.
                        final offsetPositionRecordsForMove boxBackground = setAutoSizeTextTypeUniformWithPresetSizes.extraCallbackWithResult(boxModifier, isUiContext.extraCallback(innerComposer).onMinimized(), CustomVersionedParcelable.ICustomTabsCallback());
                        final Rdrawable boxPolicy = setTitleMarginTop.extraCallbackWithResult(isAnimating.onActivityResized.extraCallback(), false);
                        final int boxKey = innerComposer.onUnminimized();
                        final setNextTransition boxLocalMap = innerComposer.ICustomTabsCallback_Parcel();
                        innerComposer.ICustomTabsCallback(439770924);
                        final offsetPositionRecordsForMove boxMaterialized = markKnownViewsInvalid.extraCallbackWithResult(innerComposer, boxBackground);
                        innerComposer.onPostMessage();
                        final getCreatedMillis<onBackStackChangeCommitted> boxFactory = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult();
                        // Same node sequence again, for the box nested inside the row.
                        if (!(innerComposer.onWarmupCompleted() instanceof requireContext)) {
                            throw new IllegalStateException("Invalid applier".toString());
                        }
                        innerComposer.access000();
                        if (innerComposer.asInterface()) {
                            innerComposer.onActivityResized(boxFactory);
                        }
                        else {
                            innerComposer.newSessionWithExtras();
                        }
                        Updater.set(innerComposer, boxPolicy, onBackStackChangeCommitted.onActivityResized.onActivityLayout());
                        Updater.set(innerComposer, boxLocalMap, onBackStackChangeCommitted.onActivityResized.onActivityResized());
                        final setOriginatingUid boxKeyHash = onBackStackChangeCommitted.onActivityResized.extraCallback();
                        if (innerComposer.asInterface() || !getGroupOfPlatformPermission.onActivityResized(innerComposer.ICustomTabsService(), Integer.valueOf(boxKey))) {
                            innerComposer.onActivityLayout(Integer.valueOf(boxKey));
                            innerComposer.ICustomTabsCallback(Integer.valueOf(boxKey), boxKeyHash);
                        }
                        Updater.set(innerComposer, boxMaterialized, onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback());
                        final setTitleMarginEnd boxScope = (setTitleMarginEnd) setTitleMarginBottom.INSTANCE;
                        // The box's only child is built from the entry's extraCallback field with
                        // a modifier from 16.0f.
                        setDropDownWidth.ICustomTabsCallback(XpfInterfaceExternalSyntheticLambda0.onActivityResized(entry.extraCallback, innerComposer, 0), null, CombinedClickableElement.onActivityLayout((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4, setRecordingId.extraCallback(16.0f)), null, null, 0.0f, null, innerComposer, 432, 120);
                        // Ends the box node, so the following calls emit into the row.
                        innerComposer.ICustomTabsCallback();
                        // A row child sized from 16.0f sits between the box and the title.
                        MagnifierElement.onActivityResized(CombinedClickableElement.extraCallbackWithResult((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4, setRecordingId.extraCallback(16.0f)), innerComposer);
                        final String title = entry.extraCallbackWithResult;
                        final isUiContext theme = isUiContext.INSTANCE;
                        final getComposeScroller textStyle = isUiContext.extraCallbackWithResult(innerComposer).asBinder();
                        final int overflow = ((isWebView.onActivityResized) null).ICustomTabsCallback();
                        // The title comes from the entry's extraCallbackWithResult field and uses
                        // the theme text style.
                        noteStateNotSaved.extraCallback(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, overflow, false, 0, 0, null, textStyle, innerComposer, 0, 48, 63486);
                        // Ends the row node started inside the content.
                        innerComposer.ICustomTabsCallback();
                    }
                    return getGlEsVersion.INSTANCE;
                }
            }, composer), composer, 12582912, 68);
        }
        final getCloseable scope = composer.onMinimized();
        if (scope != null) {
            // Like Content, registers a restart object holding the original changed and defaults.
            scope.extraCallback(new isEqual(item, modifier, changed, defaults));
        }
    }
}
