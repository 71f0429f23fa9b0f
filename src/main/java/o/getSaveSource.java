/*
 * Lays out the road assistance entry point through the composer passed in: a header string, a gap,
 * and a service card tied to the given action. The single method first works out a dirty flag from
 * changed and the action. It then either emits a node and its three children or skips the body. In
 * both cases it ends by giving the composer's returned scope, when there is one, a
 * PaymentLegalNotesActivity holding the same action and changed.
 */
package o;

import it.prima.R;

public final class getSaveSource {
    // Road assistance entry point: header text, spacing and the service card.
    public static final void extraCallback(getCreatedMillis<getGlEsVersion> action, restoreChildFragmentState parentComposer, int changed) {
        int dirty;
        // The fixed key 1944212852 identifies this group, and the composer returned here is used
        // for every later call.
        restoreChildFragmentState composer = parentComposer.onActivityLayout(1944212852);
        // Bits 1 and 2 of changed (mask 6) describe the action; when both are clear, the composer
        // is asked about the action, and dirty gets 4 if extraCallbackWithResult returns true,
        // otherwise 2.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.extraCallbackWithResult(action) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The body is skipped only when (dirty & 3) is exactly 2 and
        // ICustomTabsCallbackStubProxy() is true; for example changed 0 with an unchanged action
        // gives dirty 2 and may skip, while dirty 4 gives 4 & 3 = 0 and always runs the body.
        if ((dirty & 3) != 2 || !composer.ICustomTabsCallbackStubProxy()) {
            offsetPositionRecordsForMove modifier = (offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4;
            setNavigationContentDescription navigationDescription = setNavigationContentDescription.INSTANCE;
            setNavigationContentDescription.ICustomTabsCallbackStub arrangement = setNavigationContentDescription.onNavigationEvent();
            isAnimating.onActivityResized animatingCompanion = isAnimating.onActivityResized_4;
            Rdrawable measurePolicy = setInflatedId.extraCallbackWithResult(arrangement, isAnimating.onActivityResized.ICustomTabsCallbackDefault(), composer, 0);
            int keyHash = composer.onUnminimized();
            setNextTransition locals = composer.ICustomTabsCallback_Parcel();
            composer.ICustomTabsCallback(439770924);
            offsetPositionRecordsForMove materializedModifier = markKnownViewsInvalid.extraCallbackWithResult(composer, modifier);
            composer.onPostMessage();
            onBackStackChangeCommitted.onActivityResized nodeCompanion = onBackStackChangeCommitted.onActivityLayout_3;
            getCreatedMillis<onBackStackChangeCommitted> nodeFactory = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult();
            // The node is built only when the composer's applier is a requireContext; any other
            // applier aborts with an IllegalStateException.
            if (!(composer.onWarmupCompleted() instanceof requireContext)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer.access000();
            // When asInterface() is true, the node is created from nodeFactory; otherwise
            // newSessionWithExtras() is used in its place.
            if (composer.asInterface()) {
                composer.onActivityResized(nodeFactory);
            } else {
                composer.newSessionWithExtras();
            }
            onBackStackChangeCommitted.onActivityResized nodeCompanion2 = onBackStackChangeCommitted.onActivityLayout_3;
            // Measure policy, locals and, further down, the materialized modifier are each applied
            // to the node through Updater.set with the matching setter from the node companion.
            Updater.set(composer, measurePolicy, onBackStackChangeCommitted.onActivityResized.onActivityLayout());
            onBackStackChangeCommitted.onActivityResized nodeCompanion3 = onBackStackChangeCommitted.onActivityLayout_3;
            Updater.set(composer, locals, onBackStackChangeCommitted.onActivityResized.onActivityResized());
            onBackStackChangeCommitted.onActivityResized nodeCompanion4 = onBackStackChangeCommitted.onActivityLayout_3;
            setOriginatingUid keyHashSetter = onBackStackChangeCommitted.onActivityResized.extraCallback();
            // The key hash is stored again only when asInterface() is true or when
            // getGroupOfPlatformPermission.onActivityResized rejects the pairing of the composer's
            // current value with keyHash.
            if (composer.asInterface() || !getGroupOfPlatformPermission.onActivityResized(composer.ICustomTabsService(), Integer.valueOf(keyHash))) {
                composer.onActivityLayout(Integer.valueOf(keyHash));
                composer.ICustomTabsCallback(Integer.valueOf(keyHash), keyHashSetter);
            }
            onBackStackChangeCommitted.onActivityResized nodeCompanion5 = onBackStackChangeCommitted.onActivityLayout_3;
            Updater.set(composer, materializedModifier, onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback());
            setLayoutInflater layoutInflater = (setLayoutInflater) setLayoutResource.INSTANCE;
            String string = unregisterExternalBridgelambda1.resolveResources(composer).getString(R.string.claims_flow_road_assistance_entry_point_header);
            isUiContext uiContext = isUiContext.INSTANCE;
            int themeValue = isUiContext.onActivityResized;
            getComposeScroller textStyle = isUiContext.extraCallbackWithResult(composer).onActivityResized();
            // The header uses the themed text style and a modifier built with the values 18 and 0;
            // the 65532 mask and zeros leave the other text options at their defaults.
            noteStateNotSaved.extraCallback(string, sizeOf.extraCallback((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4, setRecordingId.extraCallback(18.0f), setRecordingId.extraCallback(0.0f)), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65532);
            MagnifierElement.onActivityResized(CombinedClickableElement.extraCallbackWithResult((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4, setRecordingId.extraCallback(12.0f)), composer);
            // The card flags copy dirty's action bits upward: (dirty << 9) & 7168 keeps bits 10 to
            // 12, so dirty 4 gives 2048, and OR 24576 gives 26624.
            getVisiblePaymentMethod.ICustomTabsCallback(XpfInterfaceExternalSyntheticLambda0.onActivityResized(R.drawable.shadow_tow_truck_cone, composer, 0), unregisterExternalBridgelambda1.resolveResources(composer).getString(R.string.claims_road_assistance_service_title), unregisterExternalBridgelambda1.resolveResources(composer).getString(R.string.claims_road_assistance_service_subtitle), action, sizeOf.extraCallback((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4, setRecordingId.extraCallback(12.0f), setRecordingId.extraCallback(0.0f)), composer, ((dirty << 9) & 7168) | 24576, 0);
            composer.ICustomTabsCallback();
        } else {
            // Reached only on the skip path above.
            composer.readTypedObject();
        }
        getCloseable scope = composer.onMinimized();
        if (scope != null) {
            // The original changed value is stored here, not dirty.
            scope.extraCallback(new PaymentLegalNotesActivity(action, changed));
        }
    }
}
