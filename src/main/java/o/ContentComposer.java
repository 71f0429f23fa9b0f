/*
 * Renders a content card from a getCurrentSync model, plus two small fixed items, status and
 * action, each inside its own group taken from restoreChildFragmentState. ComposeContent turns the
 * changed and defaults bitmasks into a dirty mask and skips the body when nothing it reads is
 * marked. Otherwise it builds a tagged container that holds an icon and a text column; the column
 * has an optional header and then text made from the title and the model's lines. Each function
 * reads the group's restart scope once the body ends and, if the scope is non-null, registers a
 * lambda that reruns the function with the same arguments. Open and close calls on the group must
 * stay paired and in the same order.
 */
package o;

public final class ContentComposer {
    public static final void ComposeContent(final getCurrentSync model, offsetPositionRecordsForMove modifier, restoreChildFragmentState composer, final int changed, final int defaults) {
        getGroupOfPlatformPermission.extraCallback(model, "");
        // All later calls use the returned group, not the composer argument. The key is fixed for
        // this function, and ComposeStatus and ComposeAction pass different keys.
        restoreChildFragmentState group = composer.onActivityLayout(1632134891);
        // dirty packs the state of each parameter: bits under mask 6 are for model and bits under
        // mask 48 are for modifier. A slot gets 4 or 32 when group.extraCallback returned true for
        // the value, and 2 or 16 when it returned false.
        int dirty;
        // A set defaults bit 1 puts 6 in model's slot. Mask 19 keeps only the 2 from 6, so in the
        // skip test below a defaulted model counts the same as an unmarked one.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (group.extraCallback(model) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // modifierDefault keeps bit 2 of defaults. It is checked again on the recompose path to
        // swap in the default modifier.
        int modifierDefault = defaults & 2;
        offsetPositionRecordsForMove currentModifier;
        if (modifierDefault != 0) {
            dirty |= 48;
            currentModifier = modifier;
        } else if ((changed & 48) == 0) {
            currentModifier = modifier;
            dirty |= group.extraCallback(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        // The body is skipped only when bit 0 is clear, both slots read as unmarked, and the group
        // allows skipping. Example: changed 0, defaults 0 and both checks false give 2|16 = 18,
        // and 18 & 19 = 18, so it skips. A marked model gives 4|16 = 20, and 20 & 19 = 16, so the
        // body runs.
        if ((dirty & 19) == 18 && group.ICustomTabsCallbackStubProxy()) {
            group.readTypedObject();
        } else {
            // The default is substituted only when the body runs, so on a skip currentModifier
            // stays as passed. The restart lambda below receives whichever value ended up in
            // currentModifier.
            if (modifierDefault != 0) {
                currentModifier = (offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4;
            }
            // The caller's modifier comes first in the chain. It is followed by an element built
            // with an 8.0f value, and then one built from model.onActivityLayout.
            offsetPositionRecordsForMove background = setAutoSizeTextTypeUniformWithPresetSizes.extraCallbackWithResult(setPivotX.extraCallbackWithResult(currentModifier, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L, (setOnPageChangeListener) getParentLayoutDirection.ICustomTabsCallback(setRecordingId.extraCallback(8.0f)), true, 0L, 0L, 0, 124927), model.onActivityLayout, CustomVersionedParcelable.ICustomTabsCallback());
            evictionCount intrinsicSize = evictionCount.Min;
            onFlutterSrEvent.ICustomTabsCallback();
            getStagedSessionErrorCode alignment = onFlutterSrEvent.extraCallback();
            // Adds an IntrinsicHeightElement using evictionCount.Min and the alignment read above,
            // then an element built with 15.0f, then the test tag "tag_background" that UI tests
            // can look up.
            offsetPositionRecordsForMove container = sizeOf.onActivityResized(background.onActivityResized((offsetPositionRecordsForMove) new androidx.compose.foundation.layout.IntrinsicHeightElement(intrinsicSize, alignment)), setRecordingId.extraCallback(15.0f)).onActivityResized((offsetPositionRecordsForMove) new androidx.compose.ui.platform.TestTagElement("tag_background"));
            isAnimating.onActivityResized animating = isAnimating.onActivityResized_4;
            isAnimating.ICustomTabsCallback callback = isAnimating.onActivityResized.onNavigationEvent();
            setNavigationContentDescription arrangement = setNavigationContentDescription.INSTANCE;
            Rdrawable outerPolicy = ClickableElement.extraCallback(setNavigationContentDescription.extraCallbackWithResult(), callback, group, 48);
            // The outer node is emitted in a fixed sequence: read a key and the current locals,
            // materialize the modifier inside group 439770924, check the applier, create or reuse
            // the node, then write policy, locals, key setter and modifier into it. The text
            // column below repeats this sequence with its own values.
            int outerKey = group.onUnminimized();
            setNextTransition outerLocals = group.ICustomTabsCallback_Parcel();
            group.ICustomTabsCallback(439770924);
            offsetPositionRecordsForMove outerModifier = markKnownViewsInvalid.extraCallbackWithResult(group, container);
            group.onPostMessage();
            onBackStackChangeCommitted.onActivityResized outerNode = onBackStackChangeCommitted.onActivityLayout_3;
            getCreatedMillis<onBackStackChangeCommitted> outerFactory = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult();
            // Throws IllegalStateException "Invalid applier" when the group's applier is not a
            // requireContext; this happens before any node is created.
            if (!(group.onWarmupCompleted() instanceof requireContext)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            group.access000();
            // When asInterface reports true, the node is created from outerFactory; otherwise
            // newSessionWithExtras is called instead.
            if (group.asInterface()) {
                group.onActivityResized(outerFactory);
            } else {
                group.newSessionWithExtras();
            }
            onBackStackChangeCommitted.onActivityResized outerNode1 = onBackStackChangeCommitted.onActivityLayout_3;
            Updater.set(group, outerPolicy, onBackStackChangeCommitted.onActivityResized.onActivityLayout());
            onBackStackChangeCommitted.onActivityResized outerNode2 = onBackStackChangeCommitted.onActivityLayout_3;
            Updater.set(group, outerLocals, onBackStackChangeCommitted.onActivityResized.onActivityResized());
            onBackStackChangeCommitted.onActivityResized outerNode3 = onBackStackChangeCommitted.onActivityLayout_3;
            setOriginatingUid outerSetter = onBackStackChangeCommitted.onActivityResized.extraCallback();
            // The key setter runs when asInterface is true, or when
            // getGroupOfPlatformPermission.onActivityResized returns false for the group's stored
            // value and outerKey. The key is stored in the group first.
            if (group.asInterface() || !getGroupOfPlatformPermission.onActivityResized(group.ICustomTabsService(), Integer.valueOf(outerKey))) {
                group.onActivityLayout(Integer.valueOf(outerKey));
                group.ICustomTabsCallback(Integer.valueOf(outerKey), outerSetter);
            }
            onBackStackChangeCommitted.onActivityResized outerNode4 = onBackStackChangeCommitted.onActivityLayout_3;
            Updater.set(group, outerModifier, onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback());
            BackgroundElement element = (BackgroundElement) BorderModifierNodeElement.INSTANCE;
            // The icon modifier gets two 18.0f values and the test tag "tag_icon".
            offsetPositionRecordsForMove iconModifier = CombinedClickableElement.onActivityLayout((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4, setRecordingId.extraCallback(18.0f), setRecordingId.extraCallback(18.0f)).onActivityResized((offsetPositionRecordsForMove) new androidx.compose.ui.platform.TestTagElement("tag_icon"));
            // Draws the image from model.extraCallbackWithResult with
            // model.onRelationshipValidationResult and the icon modifier, passing 432 and 0 as the
            // trailing ints.
            getLayoutInflater.onActivityLayout(XpfInterfaceExternalSyntheticLambda0.onActivityResized(model.extraCallbackWithResult, group, 0), null, iconModifier, model.onRelationshipValidationResult, group, 432, 0);
            // Places an item built with 15.0f between the icon and the text column.
            MagnifierElement.onActivityResized(CombinedClickableElement.onActivityResized((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4, setRecordingId.extraCallback(15.0f)), group);
            offsetPositionRecordsForMove textColumnModifier = CombinedClickableElement.onActivityResized((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4);
            setNavigationContentDescription textArrangement = setNavigationContentDescription.INSTANCE;
            setNavigationContentDescription.ICustomTabsCallbackStub textSpacing = setNavigationContentDescription.onNavigationEvent();
            isAnimating.onActivityResized textAnimating = isAnimating.onActivityResized_4;
            // textPolicy is built from textSpacing with 0 as its last argument, where the outer
            // policy used 48.
            Rdrawable textPolicy = setInflatedId.extraCallbackWithResult(textSpacing, isAnimating.onActivityResized.ICustomTabsCallbackDefault(), group, 0);
            int textKey = group.onUnminimized();
            setNextTransition textLocals = group.ICustomTabsCallback_Parcel();
            group.ICustomTabsCallback(439770924);
            offsetPositionRecordsForMove textModifier = markKnownViewsInvalid.extraCallbackWithResult(group, textColumnModifier);
            group.onPostMessage();
            onBackStackChangeCommitted.onActivityResized textNode = onBackStackChangeCommitted.onActivityLayout_3;
            getCreatedMillis<onBackStackChangeCommitted> textFactory = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult();
            if (!(group.onWarmupCompleted() instanceof requireContext)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            group.access000();
            if (group.asInterface()) {
                group.onActivityResized(textFactory);
            } else {
                group.newSessionWithExtras();
            }
            onBackStackChangeCommitted.onActivityResized textNode1 = onBackStackChangeCommitted.onActivityLayout_3;
            Updater.set(group, textPolicy, onBackStackChangeCommitted.onActivityResized.onActivityLayout());
            onBackStackChangeCommitted.onActivityResized textNode2 = onBackStackChangeCommitted.onActivityLayout_3;
            Updater.set(group, textLocals, onBackStackChangeCommitted.onActivityResized.onActivityResized());
            onBackStackChangeCommitted.onActivityResized textNode3 = onBackStackChangeCommitted.onActivityLayout_3;
            setOriginatingUid textSetter = onBackStackChangeCommitted.onActivityResized.extraCallback();
            if (group.asInterface() || !getGroupOfPlatformPermission.onActivityResized(group.ICustomTabsService(), Integer.valueOf(textKey))) {
                group.onActivityLayout(Integer.valueOf(textKey));
                group.ICustomTabsCallback(Integer.valueOf(textKey), textSetter);
            }
            onBackStackChangeCommitted.onActivityResized textNode4 = onBackStackChangeCommitted.onActivityLayout_3;
            Updater.set(group, textModifier, onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback());
            setLayoutInflater inflater = (setLayoutInflater) setLayoutResource.INSTANCE;
            // Group 1091254875 wraps the optional header. It is opened and closed whether or not
            // the header is drawn.
            group.ICustomTabsCallback(1091254875);
            if (model.onMessageChannelReady != null) {
                // When present, the header text is drawn with model.onPostMessage, followed by an
                // item built with 2.0f.
                noteStateNotSaved.extraCallback(model.onMessageChannelReady, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, model.onPostMessage, group, 0, 0, 65534);
                MagnifierElement.onActivityResized(CombinedClickableElement.extraCallbackWithResult((offsetPositionRecordsForMove) offsetPositionRecordsForMove.extraCallback_4, setRecordingId.extraCallback(2.0f)), group);
            }
            group.onPostMessage();
            group.ICustomTabsCallback(1091261366);
            // The text starts with model.extraCallback as the title. Each entry of
            // model.onActivityResized is then appended in list order through
            // InsuranceActionReactivate.ICustomTabsCallback, with a value read from
            // isUiContext.extraCallbackWithResult(group). An empty list leaves only the title.
            DynamicVarLongValidatorCompanion.extraCallbackWithResult builder = new DynamicVarLongValidatorCompanion.extraCallbackWithResult(0, 1, null);
            String title = model.extraCallback;
            builder.extraCallbackWithResult.append(title);
            // Group 1091264487 wraps the loop and is closed by the next onPostMessage. The
            // onPostMessage after that closes 1091261366, so the groups close in reverse order of
            // opening.
            group.ICustomTabsCallback(1091264487);
            for (String line : model.onActivityResized) {
                isUiContext theme = isUiContext.INSTANCE;
                InsuranceActionReactivate.ICustomTabsCallback(builder, isUiContext.extraCallbackWithResult(group).mayLaunchUrl().onActivityLayout_3, line);
            }
            group.onPostMessage();
            DynamicVarLongValidatorCompanion text = builder.onActivityResized();
            group.onPostMessage();
            isUiContext theme = isUiContext.INSTANCE;
            // Draws the built text using the value from
            // isUiContext.extraCallbackWithResult(group).postMessage().
            noteStateNotSaved.extraCallbackWithResult(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, isUiContext.extraCallbackWithResult(group).postMessage(), group, 0, 0, 131070);
            // Two no-argument closing calls end the body, matching the two node emissions above.
            group.ICustomTabsCallback();
            group.ICustomTabsCallback();
        }
        // Runs after either the body or the skip. A non-null restart scope gets a withAppendedId
        // lambda carrying model, currentModifier, changed and defaults, so the function can be
        // rerun with the same inputs.
        getCloseable scope = group.onMinimized();
        if (scope != null) {
            scope.extraCallback(new withAppendedId(model, currentModifier, changed, defaults));
        }
    }

    /**
     * Opens group 795986190. Any nonzero changed runs the body; with changed 0 the body is skipped
     * whenever the group allows it, because there are no parameters to compare.
     */
    public static final void ComposeStatus(restoreChildFragmentState composer, final int changed) {
        restoreChildFragmentState group = composer.onActivityLayout(795986190);
        if (changed != 0 || !group.ICustomTabsCallbackStubProxy()) {
            isSyncActive syncActive = isSyncActive.extraCallbackWithResult_4;
            // Passes false and the value of isSyncActive.onActivityLayout() to
            // makeRestartActivityTask.extraCallback, with 48 and 1 as the trailing ints.
            makeRestartActivityTask.extraCallback(false, isSyncActive.onActivityLayout(), group, 48, 1);
        } else {
            group.readTypedObject();
        }
        // A non-null restart scope receives parseId carrying changed, so the rerun uses the same
        // mask.
        getCloseable scope = group.onMinimized();
        if (scope != null) {
            scope.extraCallback(new parseId(changed));
        }
    }

    /**
     * Has the same shape as ComposeStatus, but uses group key -328403111, reads
     * isSyncActive.extraCallbackWithResult() and registers getTypeInfo for restarts.
     */
    public static final void ComposeAction(restoreChildFragmentState composer, final int changed) {
        restoreChildFragmentState group = composer.onActivityLayout(-328403111);
        if (changed != 0 || !group.ICustomTabsCallbackStubProxy()) {
            isSyncActive syncActive = isSyncActive.extraCallbackWithResult_4;
            makeRestartActivityTask.extraCallback(false, isSyncActive.extraCallbackWithResult(), group, 48, 1);
        } else {
            group.readTypedObject();
        }
        getCloseable scope = group.onMinimized();
        if (scope != null) {
            scope.extraCallback(new getTypeInfo(changed));
        }
    }
}
