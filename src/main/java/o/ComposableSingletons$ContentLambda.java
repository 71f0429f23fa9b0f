/*
 * Singleton callback that takes a restoreChildFragmentState and an integer flags value, and either
 * emits one node or, when the skip test at the top passes, only calls readTypedObject. The emit
 * path builds a modifier from extraCallback_4 with styling and reads a group key and transition
 * from the composer. It then pushes a node through a factory and writes the layout spec,
 * transition, key and modifier through Updater.set. Last, it calls
 * onServiceConnected.extraCallbackWithResult with a remembered callback.
 */
package o;

final class ComposableSingletons$ContentLambda implements setOriginatingUid {
    public static final ComposableSingletons$ContentLambda INSTANCE = new ComposableSingletons$ContentLambda();

    @Override
    public final Object invoke(Object obj, Object changed) {
        restoreChildFragmentState composer = (restoreChildFragmentState) obj;
        // The body runs unless the low two bits of changed equal 2 and
        // composer.ICustomTabsCallbackStubProxy() returns true; for example changed 6 gives 6 & 3
        // = 2 and defers to that call, while changed 3 always runs the body.
        if ((((Number) changed).intValue() & 3) != 2 || !composer.ICustomTabsCallbackStubProxy()) {
            offsetPositionRecordsForMove baseModifier = CombinedClickableElement.onActivityResized((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4);
            isUiContext uiContext = isUiContext.INSTANCE;
            int uiContextFlag = isUiContext.onActivityResized;
            offsetPositionRecordsForMove styledModifier = setAutoSizeTextTypeUniformWithPresetSizes.extraCallbackWithResult(baseModifier, isUiContext.extraCallback(composer).onRelationshipValidationResult(), CustomVersionedParcelable.ICustomTabsCallback());
            isAnimating.onActivityResized animatingCompanion = isAnimating.onActivityResized_4;
            Rdrawable layoutSpec = setTitleMarginTop.extraCallbackWithResult(isAnimating.onActivityResized.onUnminimized(), false);
            int groupKey = composer.onUnminimized();
            setNextTransition transition = composer.ICustomTabsCallback_Parcel();
            // Opens a section under a fixed int key, which the onPostMessage call two lines down
            // closes.
            composer.ICustomTabsCallback(439770924);
            offsetPositionRecordsForMove composedModifier = markKnownViewsInvalid.extraCallbackWithResult(composer, styledModifier);
            composer.onPostMessage();
            onBackStackChangeCommitted.onActivityResized nodeCompanion = onBackStackChangeCommitted.onActivityLayout_3;
            getCreatedMillis<onBackStackChangeCommitted> nodeFactory = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult();
            // The object from onWarmupCompleted must be a requireContext; any other type aborts
            // with IllegalStateException before access000 or the node push runs.
            if (!(composer.onWarmupCompleted() instanceof requireContext)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer.access000();
            // asInterface() chooses between creating the node through nodeFactory and calling
            // newSessionWithExtras.
            if (composer.asInterface()) {
                composer.onActivityResized(nodeFactory);
            } else {
                composer.newSessionWithExtras();
            }
            onBackStackChangeCommitted.onActivityResized layoutCompanion = onBackStackChangeCommitted.onActivityLayout_3;
            Updater.set(composer, layoutSpec, onBackStackChangeCommitted.onActivityResized.onActivityLayout());
            onBackStackChangeCommitted.onActivityResized transitionCompanion = onBackStackChangeCommitted.onActivityLayout_3;
            Updater.set(composer, transition, onBackStackChangeCommitted.onActivityResized.onActivityResized());
            onBackStackChangeCommitted.onActivityResized keyCompanion = onBackStackChangeCommitted.onActivityLayout_3;
            setOriginatingUid keyUpdater = onBackStackChangeCommitted.onActivityResized.extraCallback();
            // The key is stored and set only when asInterface() is true or
            // getGroupOfPlatformPermission.onActivityResized returns false for the stored value
            // and groupKey.
            if (composer.asInterface() || !getGroupOfPlatformPermission.onActivityResized(composer.ICustomTabsService(), Integer.valueOf(groupKey))) {
                composer.onActivityLayout(Integer.valueOf(groupKey));
                composer.ICustomTabsCallback(Integer.valueOf(groupKey), keyUpdater);
            }
            onBackStackChangeCommitted.onActivityResized modifierCompanion = onBackStackChangeCommitted.onActivityLayout_3;
            Updater.set(composer, composedModifier, onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback());
            setTitleMarginEnd marginEnd = (setTitleMarginEnd) setTitleMarginBottom.INSTANCE;
            composer.ICustomTabsCallback(-1289909752);
            Object remembered = composer.ICustomTabsService();
            // When the value read equals the sentinel from
            // restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback(), a new callback
            // returning getGlEsVersion.INSTANCE is created and stored through onActivityLayout;
            // otherwise the value read is itself used.
            if (remembered == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
                remembered = new getCreatedMillis<getGlEsVersion>() {
                    @Override
                    public final getGlEsVersion invoke() {
                        return getGlEsVersion.INSTANCE;
                    }
                };
                composer.onActivityLayout(remembered);
            }
            getCreatedMillis callback = (getCreatedMillis) remembered;
            composer.onPostMessage();
            onServiceConnected.extraCallbackWithResult(true, callback, null, composer, 54, 4);
            composer.ICustomTabsCallback();
        } else {
            composer.readTypedObject();
        }
        // Both branches return the getGlEsVersion singleton.
        return getGlEsVersion.INSTANCE;
    }
}
