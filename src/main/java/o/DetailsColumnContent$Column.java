/*
 * Emits one laid-out group whose children are three titled paragraphs, each taking its title and
 * body from string resources and drawn by DetailsContent.Paragraph. DetailsColumnContent hands the
 * single INSTANCE to ensureLeftGlow.onActivityLayout. invoke receives a size scope, a
 * restoreChildFragmentState composer and an int of change flags. Those flags decide whether the
 * body runs or composer.readTypedObject() is called instead. When the body runs, the group node is
 * set up through the composer in a fixed sequence, then the children are emitted and
 * composer.ICustomTabsCallback() runs last.
 */
package o;

import androidx.compose.foundation.layout.PaddingValuesElement;
import it.prima.R;

final class DetailsColumnContent$Column implements setWhitelistedRestrictedPermissions {
    public static final DetailsColumnContent$Column INSTANCE = new DetailsColumnContent$Column();

    DetailsColumnContent$Column() {
    }

    /**
     * Returns getGlEsVersion.INSTANCE on every path that does not throw. The casts fail with
     * ClassCastException if the three arguments have other types, and changedArg must be a Number.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        size columnScope = (size) scopeArg;
        restoreChildFragmentState composer = (restoreChildFragmentState) composerArg;
        int intValue = ((Number) changedArg).intValue();
        getGroupOfPlatformPermission.extraCallback(columnScope, "");
        int i = intValue;
        // When the caller left the bits under mask 6 clear, they are filled in here: 4 if
        // composer.extraCallback(columnScope) returns true, 2 if it returns false.
        if ((i & 6) == 0) {
            i |= composer.extraCallback(columnScope) ? 4 : 2;
        }
        // The body is skipped only when the bits under mask 19 equal exactly 18 and
        // ICustomTabsCallbackStubProxy() returns true. For example, i = 18 gives (18 & 19) ^ 18 =
        // 0 and may skip, while i = 20 gives 16 ^ 18 = 2 and always runs.
        if (((i & 19) ^ 18) != 0 || !composer.ICustomTabsCallbackStubProxy()) {
            size columnScope2 = columnScope;
            // The layout modifier is built once here from the scope wrapped in a
            // PaddingValuesElement, two float values 18.0f and 0.0f, and a value taken from the
            // composer. The materialized modifier below is derived from it.
            offsetPositionRecordsForMove move = setSelector.onActivityResized(sizeOf.extraCallback(CombinedClickableElement.onActivityResized(((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4).onActivityResized((offsetPositionRecordsForMove) new PaddingValuesElement(columnScope2, (getStagedSessionErrorCode) new sizeOf$1(columnScope2)))), setRecordingId.extraCallback(18.0f), setRecordingId.extraCallback(0.0f)), setSelector.ICustomTabsCallback(composer), false, null, true, true);
            setNavigationContentDescription arrangement = setNavigationContentDescription.INSTANCE;
            setNavigationContentDescription.ICustomTabsCallbackStub verticalArrangement = setNavigationContentDescription.onNavigationEvent();
            isAnimating.onActivityResized alignment = isAnimating.onActivityResized_4;
            Rdrawable measurePolicy = setInflatedId.extraCallbackWithResult(verticalArrangement, isAnimating.onActivityResized.ICustomTabsCallbackDefault(), composer, 0);
            int compositeKey = composer.onUnminimized();
            setNextTransition localMap = composer.ICustomTabsCallback_Parcel();
            // ICustomTabsCallback(439770924) and onPostMessage() bracket only the
            // markKnownViewsInvalid step that turns move into materialized.
            composer.ICustomTabsCallback(439770924);
            offsetPositionRecordsForMove materialized = markKnownViewsInvalid.extraCallbackWithResult(composer, move);
            composer.onPostMessage();
            onBackStackChangeCommitted.onActivityResized companion = onBackStackChangeCommitted.onActivityLayout_3;
            getCreatedMillis<onBackStackChangeCommitted> nodeFactory = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult();
            // The node is built only when onWarmupCompleted() returns a requireContext. Any other
            // value ends in the IllegalStateException below.
            if (composer.onWarmupCompleted() instanceof requireContext) {
                composer.access000();
                // When asInterface() returns true, a node is created from nodeFactory; otherwise
                // newSessionWithExtras() is called instead.
                if (composer.asInterface()) {
                    composer.onActivityResized(nodeFactory);
                } else {
                    composer.newSessionWithExtras();
                }
                onBackStackChangeCommitted.onActivityResized companion1 = onBackStackChangeCommitted.onActivityLayout_3;
                // measurePolicy, localMap and materialized are each written with Updater.set, each
                // under its own accessor of onBackStackChangeCommitted.onActivityResized.
                Updater.set(composer, measurePolicy, onBackStackChangeCommitted.onActivityResized.onActivityLayout());
                onBackStackChangeCommitted.onActivityResized companion2 = onBackStackChangeCommitted.onActivityLayout_3;
                Updater.set(composer, localMap, onBackStackChangeCommitted.onActivityResized.onActivityResized());
                onBackStackChangeCommitted.onActivityResized companion3 = onBackStackChangeCommitted.onActivityLayout_3;
                setOriginatingUid setHash = onBackStackChangeCommitted.onActivityResized.extraCallback();
                // compositeKey is stored and setHash applied when asInterface() is true, or when
                // getGroupOfPlatformPermission.onActivityResized returns false for the value from
                // ICustomTabsService() and compositeKey.
                if (composer.asInterface() || !getGroupOfPlatformPermission.onActivityResized(composer.ICustomTabsService(), Integer.valueOf(compositeKey))) {
                    composer.onActivityLayout(Integer.valueOf(compositeKey));
                    composer.ICustomTabsCallback(Integer.valueOf(compositeKey), setHash);
                }
                onBackStackChangeCommitted.onActivityResized companion4 = onBackStackChangeCommitted.onActivityLayout_3;
                Updater.set(composer, materialized, onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback());
                setLayoutInflater scopeInstance = (setLayoutInflater) setLayoutResource.INSTANCE;
                // A MagnifierElement call with a float-built modifier comes before each paragraph:
                // 30.0f before the first, and 20.0f before the second and third.
                MagnifierElement.onActivityResized(CombinedClickableElement.extraCallbackWithResult((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4, setRecordingId.extraCallback(30.0f)), composer);
                // Passing i = 0 makes Paragraph compare title and body itself. Passing i2 = 4
                // makes it use offsetPositionRecordsForMove.extraCallback_4 in place of the null
                // modifier.
                DetailsContent.Paragraph(unregisterExternalBridgelambda1.ss_(composer).getString(R.string.preventivass_details_screen_paragraph_1_title), unregisterExternalBridgelambda1.ss_(composer).getString(R.string.preventivass_details_screen_paragraph_1_body), null, composer, 0, 4);
                MagnifierElement.onActivityResized(CombinedClickableElement.extraCallbackWithResult((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4, setRecordingId.extraCallback(20.0f)), composer);
                DetailsContent.Paragraph(unregisterExternalBridgelambda1.ss_(composer).getString(R.string.preventivass_details_screen_paragraph_2_title), unregisterExternalBridgelambda1.ss_(composer).getString(R.string.preventivass_details_screen_paragraph_2_body), null, composer, 0, 4);
                MagnifierElement.onActivityResized(CombinedClickableElement.extraCallbackWithResult((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4, setRecordingId.extraCallback(20.0f)), composer);
                DetailsContent.Paragraph(unregisterExternalBridgelambda1.ss_(composer).getString(R.string.preventivass_details_screen_paragraph_3_title), unregisterExternalBridgelambda1.ss_(composer).getString(R.string.preventivass_details_screen_paragraph_3_body), null, composer, 0, 4);
                composer.ICustomTabsCallback();
            } else {
                throw new IllegalStateException("Invalid applier".toString());
            }
        } else {
            // Reached only on the skip path: nothing is emitted, and the same
            // getGlEsVersion.INSTANCE is returned.
            composer.readTypedObject();
        }
        return getGlEsVersion.INSTANCE;
    }
}
