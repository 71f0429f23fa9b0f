/*
 * Composable body that emits a single node. It chains a modifier from
 * offsetPositionRecordsForMove.extraCallback_4, a value built from 50.0F, a fixed long constant
 * and CustomVersionedParcelable.ICustomTabsCallback(), and obtains the rememberPainter value from
 * an isAnimating icon. It then starts a node, either creating it with the factory or taking the
 * other branch, and writes the rememberPainter value, the composition-local map, the compound key
 * hash and the materialised modifier into it. Finally it calls composer.ICustomTabsCallback().
 */
package o;

final class ComposableSingletons$Lambda7 implements setOriginatingUid {
    public static final ComposableSingletons$Lambda7 INSTANCE = new ComposableSingletons$Lambda7();

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        restoreChildFragmentState composer = (restoreChildFragmentState) composerObject;
        if ((((Number) changedObject).intValue() & 3) != 2 || !composer.ICustomTabsCallbackStubProxy()) {
            offsetPositionRecordsForMove modifier = setAutoSizeTextTypeUniformWithPresetSizes.extraCallbackWithResult(CombinedClickableElement.ICustomTabsCallback(CombinedClickableElement.extraCallbackWithResult((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4,
                    setRecordingId.extraCallback(50.0F))),
                    setTrimPathEnd.onActivityLayout(ULong.extraCallback(-9215013918827610112L)),
                    CustomVersionedParcelable.ICustomTabsCallback());
            isAnimating.onActivityResized icons = isAnimating.onActivityResized_4;
            Rdrawable rememberPainter = setTitleMarginTop.extraCallbackWithResult(isAnimating.onActivityResized.onUnminimized(),
                    false);
            // compoundKeyHash and currentCompositionLocalMap are captured before access000 starts
            // the node, and both are written into it below.
            int compoundKeyHash = composer.onUnminimized();
            setNextTransition currentCompositionLocalMap = composer.ICustomTabsCallback_Parcel();
            composer.ICustomTabsCallback(439770924);
            // materialize is computed between its own ICustomTabsCallback(439770924) and
            // onPostMessage calls, and it is written last, after the hash.
            offsetPositionRecordsForMove materialize = markKnownViewsInvalid.extraCallbackWithResult(composer, modifier);
            composer.onPostMessage();
            onBackStackChangeCommitted.onActivityResized companion = onBackStackChangeCommitted.onActivityLayout_3;
            getCreatedMillis<onBackStackChangeCommitted> factory = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult();
            // Only an applier of type requireContext is accepted; any other applier throws
            // IllegalStateException before the node is started.
            if (!(composer.onWarmupCompleted() instanceof requireContext)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer.access000();
            // The factory is invoked only when asInterface() is true; otherwise
            // newSessionWithExtras is called and no factory call happens.
            if (composer.asInterface()) {
                composer.onActivityResized(factory);
            } else {
                composer.newSessionWithExtras();
            }
            onBackStackChangeCommitted.onActivityResized companion2 = onBackStackChangeCommitted.onActivityLayout_3;
            Updater.set(composer, rememberPainter,
                    onBackStackChangeCommitted.onActivityResized.onActivityLayout());
            onBackStackChangeCommitted.onActivityResized companion3 = onBackStackChangeCommitted.onActivityLayout_3;
            Updater.set(composer, currentCompositionLocalMap,
                    onBackStackChangeCommitted.onActivityResized.onActivityResized());
            onBackStackChangeCommitted.onActivityResized companion4 = onBackStackChangeCommitted.onActivityLayout_3;
            setOriginatingUid update = onBackStackChangeCommitted.onActivityResized.extraCallback();
            // The hash is stored and passed to update only when asInterface() is true or the
            // stored value differs. For example, a stored 42 against a hash of 42 with
            // asInterface() false skips both calls.
            if (composer.asInterface() || !getGroupOfPlatformPermission.onActivityResized(composer.ICustomTabsService(),
                    Integer.valueOf(compoundKeyHash))) {
                composer.onActivityLayout(Integer.valueOf(compoundKeyHash));
                composer.ICustomTabsCallback(Integer.valueOf(compoundKeyHash), update);
            }
            onBackStackChangeCommitted.onActivityResized companion5 = onBackStackChangeCommitted.onActivityLayout_3;
            Updater.set(composer, materialize,
                    onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback());
            setTitleMarginEnd end = (setTitleMarginEnd) setTitleMarginBottom.INSTANCE;
            composer.ICustomTabsCallback();
        } else {
            composer.readTypedObject();
        }
        return getGlEsVersion.INSTANCE;
    }
}
