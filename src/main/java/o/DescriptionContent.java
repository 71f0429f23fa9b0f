/*
 * Renders the description block of a result as one column: a divider, a 10-unit spacer, the
 * description text and a 30-unit spacer. invoke receives a scope, a composer and change flags, and
 * reads the ResultInfo handed to the constructor. The column is emitted in a fixed order: open the
 * node, write its measure policy, local map, composite key and modifier, emit the children, then
 * close it with ICustomTabsCallback(). The changed argument is cast but never read, so this block
 * has no skip path and runs its body on every invoke.
 */
package o;

final class DescriptionContent implements setWhitelistedRestrictedPermissions {
    /**
     * Source of the description text; set by the constructor and read on each invoke.
     */
    private ResultInfo info;

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        onLocalesChanged visibilityScope = (onLocalesChanged) o1;
        restoreChildFragmentState composer = (restoreChildFragmentState) o2;
        Number changed = (Number) o3;
        getGroupOfPlatformPermission.extraCallback(visibilityScope, "");
        ResultInfo currentInfo = this.info;
        offsetPositionRecordsForMove modifierCompanion = (offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4;
        setNavigationContentDescription arrangement = setNavigationContentDescription.INSTANCE;
        setNavigationContentDescription.ICustomTabsCallbackStub top = setNavigationContentDescription.onNavigationEvent();
        isAnimating.onActivityResized alignmentCompanion = isAnimating.onActivityResized_4;
        // Column measure policy built from the top arrangement and a companion alignment, with
        // flags 0.
        Rdrawable measurePolicy = setInflatedId.extraCallbackWithResult(top,
                isAnimating.onActivityResized.ICustomTabsCallbackDefault(), composer, 0);
        // The composite key and local map are read before the node opens, because both are written
        // into the node further down.
        int compositeKey = composer.onUnminimized();
        setNextTransition localMap = composer.ICustomTabsCallback_Parcel();
        // Group around modifier materialization, closed by onPostMessage two lines below.
        composer.ICustomTabsCallback(439770924);
        offsetPositionRecordsForMove materialized = markKnownViewsInvalid.extraCallbackWithResult(composer, modifierCompanion);
        composer.onPostMessage();
        onBackStackChangeCommitted.onActivityResized nodeCompanion = onBackStackChangeCommitted.onActivityLayout_3;
        getCreatedMillis<onBackStackChangeCommitted> factory = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult();
        // The node is started only under a requireContext applier; any other applier throws
        // IllegalStateException before anything is emitted.
        if (!(composer.onWarmupCompleted() instanceof requireContext)) {
            throw new IllegalStateException("Invalid applier".toString());
        }
        composer.access000();
        // When asInterface() is true the node is built through factory; otherwise
        // newSessionWithExtras is called instead.
        if (composer.asInterface()) {
            composer.onActivityResized(factory);
        } else {
            composer.newSessionWithExtras();
        }
        onBackStackChangeCommitted.onActivityResized nodeCompanion1 = onBackStackChangeCommitted.onActivityLayout_3;
        // Updater.set writes the measure policy, then the local map, and after the key step the
        // materialized modifier.
        Updater.set(composer, measurePolicy,
                onBackStackChangeCommitted.onActivityResized.onActivityLayout());
        onBackStackChangeCommitted.onActivityResized nodeCompanion2 = onBackStackChangeCommitted.onActivityLayout_3;
        Updater.set(composer, localMap,
                onBackStackChangeCommitted.onActivityResized.onActivityResized());
        onBackStackChangeCommitted.onActivityResized nodeCompanion3 = onBackStackChangeCommitted.onActivityLayout_3;
        setOriginatingUid setCompositeKey = onBackStackChangeCommitted.onActivityResized.extraCallback();
        // The key setter runs when asInterface() is true or the remembered value fails the
        // getGroupOfPlatformPermission.onActivityResized check against compositeKey; the key is
        // stored first, so the next pass compares against it.
        if (composer.asInterface() || !getGroupOfPlatformPermission.onActivityResized(composer.ICustomTabsService(),
                Integer.valueOf(compositeKey))) {
            composer.onActivityLayout(Integer.valueOf(compositeKey));
            composer.ICustomTabsCallback(Integer.valueOf(compositeKey), setCompositeKey);
        }
        onBackStackChangeCommitted.onActivityResized nodeCompanion4 = onBackStackChangeCommitted.onActivityLayout_3;
        Updater.set(composer, materialized,
                onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback());
        setLayoutInflater columnScope = (setLayoutInflater) setLayoutResource.INSTANCE;
        // Divider above the description
        offsetPositionRecordsForMove dividerModifier = sizeOf.extraCallbackWithResult((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4,
                setRecordingId.extraCallback(18.0F), 0.0F, 0.0F, 0.0F, 14);
        isUiContext theme = isUiContext.INSTANCE;
        int themeMarker = isUiContext.onActivityResized;
        // Divider call with the 18-padded modifier, 0.0F and a theme color, flags 6 and mask 2;
        // the padding mask 14 marks the last three padding arguments as defaulted.
        getEnterAnim.extraCallback(dividerModifier, 0.0F, isUiContext.extraCallback(composer).ICustomTabsCallback_Parcel(),
                composer, 6, 2);
        // 10-unit gap between the divider and the text.
        MagnifierElement.onActivityResized(CombinedClickableElement.extraCallbackWithResult((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4,
                setRecordingId.extraCallback(10.0F)), composer);
        String description = currentInfo.description;
        isUiContext theme1 = isUiContext.INSTANCE;
        int themeMarker1 = isUiContext.onActivityResized;
        getComposeScroller textStyle = isUiContext.extraCallbackWithResult(composer).access000();
        // The 18 horizontal inset matches the divider's 18 padding, so the text and the divider
        // line up.
        offsetPositionRecordsForMove textModifier = sizeOf.extraCallback((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4,
                setRecordingId.extraCallback(18.0F), setRecordingId.extraCallback(0.0F));
        restoreChildFragmentState textComposer;
        // Both names alias the one composer, so the text and the trailing spacer land in the same
        // column.
        restoreChildFragmentState spacerComposer = textComposer = composer;
        // Flags 48 fill the modifier slot (0x30). Mask 65532 sets bits 2 to 15, so each argument
        // after text and modifier counts as defaulted except textStyle.
        noteStateNotSaved.extraCallback(description, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, textStyle, textComposer, 48, 0, 65532);
        // A 30-unit spacer ends the block.
        MagnifierElement.onActivityResized(CombinedClickableElement.extraCallbackWithResult((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4,
                setRecordingId.extraCallback(30.0F)), spacerComposer);
        // Closes the column node started by access000; it has to stay after the last child so the
        // spacer remains inside the column.
        spacerComposer.ICustomTabsCallback();
        return getGlEsVersion.INSTANCE;
    }

    DescriptionContent(ResultInfo info) {
        this.info = info;
    }
}
