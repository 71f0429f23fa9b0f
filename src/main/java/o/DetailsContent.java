/*
 * Builds a screen from two functions. Content places a top bar and the column body from
 * DetailsColumnContent into one getSharedElementSourceNames call. Paragraph lays out a title text
 * and a body text with a 5.0f gap. Both follow the same sequence: open with
 * composer.onActivityLayout(key), compute dirty flags from the caller's i (and for Paragraph the
 * default mask i2), run the body or call readTypedObject(), and register a restart object on the
 * scope from onMinimized(). The onBack callback given to Content reaches the top bar through an
 * anonymous setOriginatingUid created inside Content.
 */
package o;

import it.prima.R;

public final class DetailsContent {
    static final void Content(final getCreatedMillis<getGlEsVersion> onBack, restoreChildFragmentState composer, int i) {
        restoreChildFragmentState startedComposer = composer.onActivityLayout(1805981880);
        int dirty = i;
        // If the caller left the bits under mask 6 clear,
        // startedComposer.extraCallbackWithResult(onBack) fills them: 4 when it returns true, 2
        // when it returns false. DetailsColumnContent$Wrapper passes 6, so no check is made for
        // that caller.
        if ((i & 6) == 0) {
            dirty |= startedComposer.extraCallbackWithResult(onBack) ? 4 : 2;
        }
        // The skip test uses mask 3. dirty = 2 or 6 gives 2 ^ 2 = 0 and skips if
        // ICustomTabsCallbackStubProxy() is true, while dirty = 4 gives 0 ^ 2 = 2 and always runs
        // the body.
        if (((dirty & 3) ^ 2) != 0 || !startedComposer.ICustomTabsCallbackStubProxy()) {
            // topBar is wrapped by ensureLeftGlow.ICustomTabsCallback under key -1253798028 and
            // captures onBack. The inner call hands onBack to addItem.extraCallbackWithResult
            // together with the title string from R.string.preventivass_details_screen_tile.
            setOriginatingUid topBar = (setOriginatingUid) ensureLeftGlow.ICustomTabsCallback(-1253798028, new setOriginatingUid() {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    restoreChildFragmentState innerComposer = (restoreChildFragmentState) composerArg;
                    // Applies the same mask-3 skip test as the outer function, but to the flags
                    // the inner lambda receives.
                    if (((((Number) changedArg).intValue() & 3) ^ 2) != 0 || !innerComposer.ICustomTabsCallbackStubProxy()) {
                        offsetPositionRecordsForMove modifier = BoxChildDataElement.onActivityResized((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4);
                        getInsets.ICustomTabsCallback.onActivityResized insetsInstance = getInsets.ICustomTabsCallback.onActivityResized.INSTANCE;
                        addItem.extraCallbackWithResult(getDisplayCutout.onActivityResized(), null, modifier, 0L, unregisterExternalBridgelambda1.ss_(innerComposer).getString(R.string.preventivass_details_screen_tile), onBack, innerComposer, 48, 8);
                    } else {
                        innerComposer.readTypedObject();
                    }
                    return getGlEsVersion.INSTANCE;
                }
            }, startedComposer);
            DetailsColumnContent detailsColumnContent = DetailsColumnContent.INSTANCE;
            // The column content is not built here: getContentLambda() passes along the lambda
            // that DetailsColumnContent wrapped once, next to topBar.
            getSharedElementSourceNames.extraCallbackWithResult(null, topBar, null, null, null, 0, 0L, 0L, null, DetailsColumnContent.getContentLambda(), startedComposer, 805306416, 509);
        } else {
            startedComposer.readTypedObject();
        }
        // Runs on both paths. When onMinimized() returns a scope, a ContentLambda holding onBack
        // and the i Content was called with (not dirty) is registered on it.
        getCloseable scope = startedComposer.onMinimized();
        if (scope != null) {
            scope.extraCallback(new ContentLambda(onBack, i));
        }
    }

    /**
     * Bits 1, 2 and 4 of i2 stand for title, body and modifier. A set bit marks that argument's
     * dirty bits (6, 48 or 384) without calling extraCallback, and bit 4 also swaps the modifier
     * below.
     */
    static final void Paragraph(String title, String body, offsetPositionRecordsForMove modifier, restoreChildFragmentState composer, int i, int i2) {
        int dirty;
        offsetPositionRecordsForMove modifier2 = modifier;
        restoreChildFragmentState startedComposer = composer.onActivityLayout(-136955820);
        if ((i2 & 1) != 0) {
            dirty = i | 6;
        } else if ((i & 6) == 0) {
            dirty = (startedComposer.extraCallback(title) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i2 & 2) != 0) {
            dirty |= 48;
        } else if ((i & 48) == 0) {
            dirty |= startedComposer.extraCallback(body) ? 32 : 16;
        }
        if ((i2 & 4) != 0) {
            dirty |= 384;
        } else if ((i & 384) == 0) {
            dirty |= startedComposer.extraCallback(modifier2) ? 256 : 128;
        }
        // With i = 0 and i2 = 4, as DetailsColumnContent$Column calls it, unchanged title and body
        // give dirty = 2 | 16 | 384 = 402. Then 402 & 147 = 146, so the body may skip. A changed
        // title gives 404 & 147 = 144, so the body runs.
        if (((dirty & 147) ^ 146) != 0 || !startedComposer.ICustomTabsCallbackStubProxy()) {
            // The replacement by extraCallback_4 happens only on the run path. So the restart
            // object below captures extraCallback_4 after a run, but the passed modifier after a
            // skip.
            if ((i2 & 4) != 0) {
                modifier2 = (offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4;
            }
            offsetPositionRecordsForMove padded = CombinedClickableElement.onActivityResized(modifier2);
            setNavigationContentDescription arrangement = setNavigationContentDescription.INSTANCE;
            setNavigationContentDescription.ICustomTabsCallbackStub verticalArrangement = setNavigationContentDescription.onNavigationEvent();
            isAnimating.onActivityResized alignment = isAnimating.onActivityResized_4;
            Rdrawable measurePolicy = setInflatedId.extraCallbackWithResult(verticalArrangement, isAnimating.onActivityResized.ICustomTabsCallbackDefault(), startedComposer, 0);
            int compositeKey = startedComposer.onUnminimized();
            setNextTransition localMap = startedComposer.ICustomTabsCallback_Parcel();
            // Same construction as in DetailsColumnContent$Column: ICustomTabsCallback(439770924)
            // and onPostMessage() bracket building materialized, and the node setup requires
            // onWarmupCompleted() to return a requireContext.
            startedComposer.ICustomTabsCallback(439770924);
            offsetPositionRecordsForMove materialized = markKnownViewsInvalid.extraCallbackWithResult(startedComposer, padded);
            startedComposer.onPostMessage();
            onBackStackChangeCommitted.onActivityResized companion = onBackStackChangeCommitted.onActivityLayout_3;
            getCreatedMillis<onBackStackChangeCommitted> nodeFactory = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult();
            if (startedComposer.onWarmupCompleted() instanceof requireContext) {
                startedComposer.access000();
                if (startedComposer.asInterface()) {
                    startedComposer.onActivityResized(nodeFactory);
                } else {
                    startedComposer.newSessionWithExtras();
                }
                onBackStackChangeCommitted.onActivityResized companion1 = onBackStackChangeCommitted.onActivityLayout_3;
                Updater.set(startedComposer, measurePolicy, onBackStackChangeCommitted.onActivityResized.onActivityLayout());
                onBackStackChangeCommitted.onActivityResized companion2 = onBackStackChangeCommitted.onActivityLayout_3;
                Updater.set(startedComposer, localMap, onBackStackChangeCommitted.onActivityResized.onActivityResized());
                onBackStackChangeCommitted.onActivityResized companion3 = onBackStackChangeCommitted.onActivityLayout_3;
                setOriginatingUid setHash = onBackStackChangeCommitted.onActivityResized.extraCallback();
                if (startedComposer.asInterface() || !getGroupOfPlatformPermission.onActivityResized(startedComposer.ICustomTabsService(), Integer.valueOf(compositeKey))) {
                    startedComposer.onActivityLayout(Integer.valueOf(compositeKey));
                    startedComposer.ICustomTabsCallback(Integer.valueOf(compositeKey), setHash);
                }
                onBackStackChangeCommitted.onActivityResized companion4 = onBackStackChangeCommitted.onActivityLayout_3;
                Updater.set(startedComposer, materialized, onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback());
                setLayoutInflater scopeInstance = (setLayoutInflater) setLayoutResource.INSTANCE;
                isUiContext uiContext = isUiContext.INSTANCE;
                int uiContextValue = isUiContext.onActivityResized;
                // dirty & 14 keeps only the title's change bits for the title text call.
                int titleChanged = dirty & 14;
                noteStateNotSaved.extraCallback(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, isUiContext.extraCallbackWithResult(startedComposer).onActivityResized(), startedComposer, titleChanged, 0, 65534);
                MagnifierElement.onActivityResized(CombinedClickableElement.extraCallbackWithResult((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4, setRecordingId.extraCallback(5.0f)), startedComposer);
                isUiContext uiContext1 = isUiContext.INSTANCE;
                int uiContextValue1 = isUiContext.onActivityResized;
                // (dirty >> 3) & 14 moves the body's bits into the same position; for example,
                // body bit 32 becomes 4. The body uses onRelationshipValidationResult() of the
                // isUiContext value, where the title used onActivityResized().
                noteStateNotSaved.extraCallback(body, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, isUiContext.extraCallbackWithResult(startedComposer).onRelationshipValidationResult(), startedComposer, (dirty >> 3) & 14, 0, 65534);
                startedComposer.ICustomTabsCallback();
            } else {
                throw new IllegalStateException("Invalid applier".toString());
            }
        } else {
            startedComposer.readTypedObject();
        }
        // The restart object gets the i and i2 Paragraph was called with rather than dirty, so a
        // rerun recomputes dirty from them.
        getCloseable scope = startedComposer.onMinimized();
        if (scope != null) {
            scope.extraCallback(new ParagraphTextLambda(title, body, modifier2, i, i2));
        }
    }
}
