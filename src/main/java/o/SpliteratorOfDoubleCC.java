/*
 * Builds a login thank-you screen with the Jetpack Compose runtime. The three-callback
 * onActivityLayout sets up the screen, and its content slot calls ThankYouBody. ThankYouBody
 * stacks the scrollable message (the six-argument onActivityLayout) above a control labelled with
 * login_thank_you_back_to_login. The callback variant chooses the image, title and body through
 * getThankYouImage, getThankYouTitle and getThankYouBody, while buildBodyText produces body text
 * with an optional emphasised tail. Each composable packs per-argument change bits into an int,
 * skips its body when every argument is unchanged, and on exit registers a lambda that can rerun
 * it with its original arguments.
 */
package o;

import it.prima.R;
import it.prima.feature.login.LoginThankYouActivity;
import java.util.Locale;

public final class SpliteratorOfDoubleCC {
    /**
     * After bit 0, each argument owns a three-bit slot in changed: 6 for callback, 48 for
     * onBackToLogin, 384 for onClose. When the caller left a slot empty, the composer compares the
     * argument and sets the upper bit (4, 32, 256) if it changed or the lower bit (2, 16, 128) if
     * not. Example: changed 0 with nothing new gives 2|16|128 = 146, and 146 & 147 == 146 allows a
     * skip; a new onClose gives 2|16|256 = 274, and 274 & 147 = 18, so the body runs.
     */
    public static final void onActivityLayout(LoginThankYouActivity.ICustomTabsCallback callback, getCreatedMillis<getGlEsVersion> onBackToLogin, getCreatedMillis<getGlEsVersion> onClose, restoreChildFragmentState state, int changed) {
        int flags;
        // The fixed key opens a group that composer.onMinimized() at the end of the method pairs
        // with, so every path must reach that call.
        restoreChildFragmentState composer = state.onActivityLayout(-1424696834);
        int dirty = changed;
        if ((dirty & 6) == 0) {
            dirty |= composer.extraCallback(callback) ? 4 : 2;
        }
        if ((dirty & 48) == 0) {
            dirty |= composer.extraCallbackWithResult(onBackToLogin) ? 32 : 16;
        }
        if ((dirty & 384) == 0) {
            flags = dirty | (composer.extraCallbackWithResult(onClose) ? 256 : 128);
        } else {
            flags = dirty;
        }
        // skip recomposition when no argument changed
        if ((flags & 147) != 146 || !composer.ICustomTabsCallbackStubProxy()) {
            // The content is passed as a lambda kept under the fixed key -1812634016 and receives
            // the composer and its own changed int.
            makeRestartActivityTask.extraCallback(false, (setOriginatingUid) ensureLeftGlow.ICustomTabsCallback(-1812634016, new setOriginatingUid() {
                @Override
                public final Object invoke(Object content, Object value) {
                    restoreChildFragmentState innerComposer = (restoreChildFragmentState) content;
                    // (value & 3) == 2 means bit 1 is set and bit 0 clear, the only case where
                    // this lambda may skip its body.
                    if ((((Number) value).intValue() & 3) == 2 && innerComposer.ICustomTabsCallbackStubProxy()) {
                        innerComposer.readTypedObject();
                    } else {
                        // ThankYouFooterLambda, given onClose, and ThankYouContentLambda, given
                        // onBackToLogin, fill two slots of this call; both capture callback, so
                        // the variant decides what each slot shows.
                        getSharedElementSourceNames.extraCallbackWithResult(null, (setOriginatingUid) ensureLeftGlow.ICustomTabsCallback(1234106396, new ThankYouFooterLambda(callback, onClose), innerComposer), null, null, null, 0, 0L, 0L, null, (setWhitelistedRestrictedPermissions) ensureLeftGlow.ICustomTabsCallback(-1895501519, new ThankYouContentLambda(callback, onBackToLogin), innerComposer), innerComposer, 805306416, 509);
                    }
                    return getGlEsVersion.INSTANCE;
                }
            }, composer), composer, 48, 1);
        } else {
            // On the skip path readTypedObject() leaves the group's earlier output in place
            // instead of running the body.
            composer.readTypedObject();
        }
        getCloseable closeable = composer.onMinimized();
        // The restart lambda captures the caller's changed rather than flags, so a rerun repeats
        // the comparisons from scratch.
        if (closeable != null) {
            closeable.extraCallback(new defaulttryAdvance(callback, onBackToLogin, onClose, changed));
        }
    }

    /**
     * Bits of defaults mark arguments the caller left out: 1 for callback, 2 for innerPadding, 4
     * for onBackToLogin. A defaulted slot is marked 6, 48 or 384 without any comparison, so a
     * default never by itself forces the body to run.
     */
    static final void ThankYouBody(LoginThankYouActivity.ICustomTabsCallback callback, offsetPositionRecordsForMove innerPadding, getCreatedMillis<getGlEsVersion> onBackToLogin, restoreChildFragmentState state, int changed, int defaults) {
        int dirty;
        restoreChildFragmentState composer = state.onActivityLayout(776820846);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.extraCallback(callback) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int paddingDefault = defaults & 2;
        offsetPositionRecordsForMove modifier;
        if (paddingDefault != 0) {
            dirty |= 48;
            modifier = innerPadding;
        } else if ((changed & 48) == 0) {
            modifier = innerPadding;
            dirty |= composer.extraCallback(innerPadding) ? 32 : 16;
        } else {
            modifier = innerPadding;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.extraCallbackWithResult(onBackToLogin) ? 256 : 128;
        }
        if ((dirty & 147) == 146 && composer.ICustomTabsCallbackStubProxy()) {
            composer.readTypedObject();
        } else {
            if (paddingDefault != 0) {
                // The default for innerPadding, offsetPositionRecordsForMove.Companion, is
                // substituted only on the running path; modifier keeps that value for the restart
                // lambda.
                modifier = (offsetPositionRecordsForMove) offsetPositionRecordsForMove.Companion;
            }
            offsetPositionRecordsForMove columnModifier = CombinedClickableElement.onActivityResized(modifier);
            setNavigationContentDescription.ICustomTabsCallbackStub verticalArrangement = setNavigationContentDescription.onNavigationEvent();
            Rdrawable measurePolicy = setInflatedId.extraCallbackWithResult(verticalArrangement, isAnimating.onActivityResized.ICustomTabsCallbackDefault(), composer, 0);
            // The key hash and local map are read before the node is emitted because both are
            // written into it; the modifier is materialised inside a group keyed 439770924 that
            // closes straight after.
            int compositeKeyHash = composer.onUnminimized();
            setNextTransition currentCompositionLocalMap = composer.ICustomTabsCallback_Parcel();
            composer.ICustomTabsCallback(439770924);
            offsetPositionRecordsForMove materializedModifier = markKnownViewsInvalid.extraCallbackWithResult(composer, columnModifier);
            composer.onPostMessage();
            // emit the column node
            getCreatedMillis<onBackStackChangeCommitted> factory = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult();
            // Emitting requires the composer's applier to be a requireContext; any other applier
            // throws IllegalStateException before a node is started.
            if (!(composer.onWarmupCompleted() instanceof requireContext)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer.access000();
            // When asInterface() is true the node is created through factory; otherwise the
            // existing node is reused in place.
            if (composer.asInterface()) {
                composer.onActivityResized(factory);
            } else {
                composer.newSessionWithExtras();
            }
            Updater.set(composer, measurePolicy, onBackStackChangeCommitted.onActivityResized.onActivityLayout());
            Updater.set(composer, currentCompositionLocalMap, onBackStackChangeCommitted.onActivityResized.onActivityResized());
            setOriginatingUid setCompositeKeyHash = onBackStackChangeCommitted.onActivityResized.extraCallback();
            // The key hash is written when inserting or when the stored value differs from
            // compositeKeyHash; an equal stored value skips the write.
            if (composer.asInterface() || !getGroupOfPlatformPermission.onActivityResized(composer.ICustomTabsService(), Integer.valueOf(compositeKeyHash))) {
                composer.onActivityLayout(Integer.valueOf(compositeKeyHash));
                composer.ICustomTabsCallback(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set(composer, materializedModifier, onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback());
            setLayoutInflater columnScope = (setLayoutInflater) setLayoutResource.INSTANCE;
            // dirty & 14 forwards only the callback's slot (bits 1-3), and defaults 4 makes the
            // callee produce its own scroll state. The padding argument is the column-scope
            // modifier built from (Companion, 1.0F, true).
            onActivityLayout(callback, columnScope.extraCallback((offsetPositionRecordsForMove) offsetPositionRecordsForMove.Companion, 1.0F, true), null, composer, dirty & 14, 4);
            offsetPositionRecordsForMove baseModifier = (offsetPositionRecordsForMove) offsetPositionRecordsForMove.Companion;
            offsetPositionRecordsForMove buttonModifier = columnScope.extraCallbackWithResult(baseModifier, isAnimating.onActivityResized.onRelationshipValidationResult());
            // 24960 = 384 + 24576, which marks the third and fifth arguments as static.
            // onBackToLogin's slot (bits 7-9) is shifted left 21 into bits 28-30, the slot of the
            // tenth argument, and masked by 1879048192. For example, 256 << 21 = 536870912 tells
            // the callee the lambda changed.
            getPsm.ICustomTabsCallback(unregisterExternalBridgelambda1.resources(composer).getString(R.string.login_thank_you_back_to_login), buttonModifier, setOrderedHint.Secondary, null, getSentFromPackage.L, false, null, null, false, onBackToLogin, composer, (dirty << 21) & 1879048192 | 24960, 488);
            MagnifierElement.onActivityResized(CombinedClickableElement.extraCallbackWithResult((offsetPositionRecordsForMove) offsetPositionRecordsForMove.Companion, setRecordingId.extraCallback(50.0F)), composer);
            // This argument-less call ends the column node emitted above and must stay paired with
            // it.
            composer.ICustomTabsCallback();
        }
        getCloseable closeable = composer.onMinimized();
        if (closeable != null) {
            // The restart lambda receives the resolved modifier plus the caller's changed and
            // defaults, so the defaults are applied the same way again on a rerun.
            closeable.extraCallback(new SpliteratorOfIntCC(callback, modifier, onBackToLogin, changed, defaults));
        }
    }

    /**
     * This follows the same slot layout: 6 for callback, 48 for innerPadding, 384 for scrollState.
     * Bits 1, 2 and 4 of defaults mark callback, innerPadding and scrollState as left out.
     */
    static final void onActivityLayout(LoginThankYouActivity.ICustomTabsCallback callback, offsetPositionRecordsForMove innerPadding, DropDownListView scrollState, restoreChildFragmentState state, int changed, int defaults) {
        int dirty;
        restoreChildFragmentState composer = state.onActivityLayout(2014744561);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.extraCallback(callback) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int paddingDefault = defaults & 2;
        offsetPositionRecordsForMove modifier;
        if (paddingDefault != 0) {
            dirty |= 48;
            modifier = innerPadding;
        } else if ((changed & 48) == 0) {
            modifier = innerPadding;
            dirty |= composer.extraCallback(innerPadding) ? 32 : 16;
        } else {
            modifier = innerPadding;
        }
        DropDownListView scroll;
        if ((changed & 384) == 0) {
            int scrollBits;
            // A defaulted scroll state is marked 128, unchanged, without a comparison because its
            // value comes from the composer rather than from the caller.
            if ((defaults & 4) == 0) {
                scroll = scrollState;
                if (composer.extraCallback(scrollState)) {
                    scrollBits = 256;
                } else {
                    scrollBits = 128;
                }
            } else {
                scroll = scrollState;
                scrollBits = 128;
            }
            dirty |= scrollBits;
        } else {
            scroll = scrollState;
        }
        if ((dirty & 147) == 146 && composer.ICustomTabsCallbackStubProxy()) {
            composer.readTypedObject();
        } else {
            // access100() and extraCallbackWithResult() bracket the resolution of defaults. When
            // bit 0 of changed is set and onTransact() is false, readTypedObject() skips the
            // resolution and the passed values stand.
            composer.access100();
            if ((changed & 1) != 0 && !composer.onTransact()) {
                composer.readTypedObject();
            } else {
                if (paddingDefault != 0) {
                    modifier = (offsetPositionRecordsForMove) offsetPositionRecordsForMove.Companion;
                }
                if ((defaults & 4) != 0) {
                    // This is the path ThankYouBody takes, since it passes null with defaults 4.
                    scroll = setSelector.ICustomTabsCallback(composer);
                }
            }
            composer.extraCallbackWithResult();
            // The outer node holds two children: the scrollable column and the element placed
            // through boxScope after it.
            Rdrawable outerPolicy = setTitleMarginTop.extraCallbackWithResult(isAnimating.onActivityResized.onUnminimized(), false);
            int compositeKeyHash = composer.onUnminimized();
            setNextTransition currentCompositionLocalMap = composer.ICustomTabsCallback_Parcel();
            composer.ICustomTabsCallback(439770924);
            offsetPositionRecordsForMove materializedModifier = markKnownViewsInvalid.extraCallbackWithResult(composer, modifier);
            composer.onPostMessage();
            // emit the outer node
            getCreatedMillis<onBackStackChangeCommitted> factory = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult();
            if (!(composer.onWarmupCompleted() instanceof requireContext)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer.access000();
            if (composer.asInterface()) {
                composer.onActivityResized(factory);
            } else {
                composer.newSessionWithExtras();
            }
            Updater.set(composer, outerPolicy, onBackStackChangeCommitted.onActivityResized.onActivityLayout());
            Updater.set(composer, currentCompositionLocalMap, onBackStackChangeCommitted.onActivityResized.onActivityResized());
            setOriginatingUid setCompositeKeyHash = onBackStackChangeCommitted.onActivityResized.extraCallback();
            if (composer.asInterface() || !getGroupOfPlatformPermission.onActivityResized(composer.ICustomTabsService(), Integer.valueOf(compositeKeyHash))) {
                composer.onActivityLayout(Integer.valueOf(compositeKeyHash));
                composer.ICustomTabsCallback(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            Updater.set(composer, materializedModifier, onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback());
            setTitleMarginEnd boxScope = (setTitleMarginEnd) setTitleMarginBottom.INSTANCE;
            // The scroll modifier is built on the column modifier with the resolved scroll state,
            // so the scroll position follows whatever state object scroll holds.
            offsetPositionRecordsForMove scrollModifier = setSelector.onActivityResized(CombinedClickableElement.onActivityResized((offsetPositionRecordsForMove) offsetPositionRecordsForMove.Companion), scroll, false, null, true, true);
            isAnimating.extraCallback horizontalAlignment = isAnimating.onActivityResized.onRelationshipValidationResult();
            Rdrawable innerPolicy = setInflatedId.extraCallbackWithResult((setNavigationContentDescription.ICustomTabsCallbackStub) setNavigationContentDescription.ICustomTabsCallback(), horizontalAlignment, composer, 54);
            int innerKeyHash = composer.onUnminimized();
            setNextTransition innerLocalMap = composer.ICustomTabsCallback_Parcel();
            composer.ICustomTabsCallback(439770924);
            offsetPositionRecordsForMove innerMaterializedModifier = markKnownViewsInvalid.extraCallbackWithResult(composer, scrollModifier);
            composer.onPostMessage();
            // emit the scrollable column node
            getCreatedMillis<onBackStackChangeCommitted> innerFactory = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult();
            if (!(composer.onWarmupCompleted() instanceof requireContext)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer.access000();
            if (composer.asInterface()) {
                composer.onActivityResized(innerFactory);
            } else {
                composer.newSessionWithExtras();
            }
            Updater.set(composer, innerPolicy, onBackStackChangeCommitted.onActivityResized.onActivityLayout());
            Updater.set(composer, innerLocalMap, onBackStackChangeCommitted.onActivityResized.onActivityResized());
            setOriginatingUid setInnerKeyHash = onBackStackChangeCommitted.onActivityResized.extraCallback();
            if (composer.asInterface() || !getGroupOfPlatformPermission.onActivityResized(composer.ICustomTabsService(), Integer.valueOf(innerKeyHash))) {
                composer.onActivityLayout(Integer.valueOf(innerKeyHash));
                composer.ICustomTabsCallback(Integer.valueOf(innerKeyHash), setInnerKeyHash);
            }
            Updater.set(composer, innerMaterializedModifier, onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback());
            // The image comes from getThankYouImage, which throws for an unknown variant before
            // anything is drawn.
            setDropDownWidth.ICustomTabsCallback(XpfInterfaceExternalSyntheticLambda0.onActivityResized(getThankYouImage(callback), composer, 0), null, null, null, null, 0.0F, null, composer, 48, 124);
            MagnifierElement.onActivityResized(CombinedClickableElement.extraCallbackWithResult((offsetPositionRecordsForMove) offsetPositionRecordsForMove.Companion, setRecordingId.extraCallback(59.0F)), composer);
            offsetPositionRecordsForMove titleModifier = sizeOf.extraCallback((offsetPositionRecordsForMove) offsetPositionRecordsForMove.Companion, setRecordingId.extraCallback(46.0F), setRecordingId.extraCallback(0.0F));
            getComposeScroller titleStyle = isUiContext.extraCallbackWithResult(composer).ICustomTabsCallback();
            int titleRes = getThankYouTitle(callback);
            // Locale.ROOT keeps the upper-casing independent of the device locale, so a title does
            // not change letters on a Turkish locale.
            String title = unregisterExternalBridgelambda1.resources(composer).getString(titleRes).toUpperCase(Locale.ROOT);
            // In 65020 each set bit marks an argument position the call leaves at its default. The
            // two explicit bits used here stay clear: position 1 (titleModifier) and position 9
            // (the alignment value).
            noteStateNotSaved.extraCallback(title, titleModifier, 0L, 0L, null, null, null, 0L, null, isClickable.extraCallbackWithResult(isClickable.ICustomTabsCallback.onActivityResized()), 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65020);
            MagnifierElement.onActivityResized(CombinedClickableElement.extraCallbackWithResult((offsetPositionRecordsForMove) offsetPositionRecordsForMove.Companion, setRecordingId.extraCallback(30.0F)), composer);
            offsetPositionRecordsForMove bodyModifier = sizeOf.extraCallback((offsetPositionRecordsForMove) offsetPositionRecordsForMove.Companion, setRecordingId.extraCallback(30.0F), setRecordingId.extraCallback(0.0F));
            getComposeScroller bodyStyle = isUiContext.extraCallbackWithResult(composer).onMinimized();
            int textAlign = isClickable.ICustomTabsCallback.onActivityResized();
            // The body is a styled text object from getThankYouBody rather than a plain string,
            // which is why a different text call and mask (130556) are used than for the title.
            noteStateNotSaved.extraCallbackWithResult(getThankYouBody(callback, composer), bodyModifier, 0L, 0L, null, null, null, 0L, null, isClickable.extraCallbackWithResult(textAlign), 0L, 0, false, 0, 0, null, null, bodyStyle, composer, 48, 0, 130556);
            MagnifierElement.onActivityResized(CombinedClickableElement.extraCallbackWithResult((offsetPositionRecordsForMove) offsetPositionRecordsForMove.Companion, setRecordingId.extraCallback(14.0F)), composer);
            // This closes the scrollable column, so the next element is a sibling inside the outer
            // node rather than part of the scrolled content.
            composer.ICustomTabsCallback();
            offsetPositionRecordsForMove baseModifier = (offsetPositionRecordsForMove) offsetPositionRecordsForMove.Companion;
            setTitleMarginTop.extraCallbackWithResult(setAutoSizeTextTypeUniformWithPresetSizes.extraCallbackWithResult(CombinedClickableElement.extraCallbackWithResult(CombinedClickableElement.ICustomTabsCallback(boxScope.extraCallbackWithResult(baseModifier, isAnimating.onActivityResized.ICustomTabsCallback())), setRecordingId.extraCallback(14.0F)), checkPermission.extraCallbackWithResult(composer), null, 0.0F, 6), composer, 0);
            // This closes the outer node; the three ends must match the three emits in reverse
            // order.
            composer.ICustomTabsCallback();
        }
        getCloseable closeable = composer.onMinimized();
        if (closeable != null) {
            closeable.extraCallback(new SpliteratorOfIntVivifiedWrapper(callback, modifier, scroll, changed, defaults));
        }
    }

    /**
     * The extraCallback variant is matched by type, and the other two are matched by equality with
     * their INSTANCE singletons. Any other variant throws getKnownActivityEmbeddingCerts, so a new
     * variant needs a branch here, in getThankYouTitle and in getThankYouBody.
     */
    private static final int getThankYouImage(LoginThankYouActivity.ICustomTabsCallback callback) {
        if (callback instanceof LoginThankYouActivity.ICustomTabsCallback.extraCallback) {
            return R.drawable.ic_illustration_bg_controlla_email;
        }
        if (getGroupOfPlatformPermission.onActivityResized(callback, LoginThankYouActivity.ICustomTabsCallback.onActivityLayout.INSTANCE)) {
            return R.drawable.ic_illustration_ok;
        }
        if (getGroupOfPlatformPermission.onActivityResized(callback, LoginThankYouActivity.ICustomTabsCallback.extraCallbackWithResult.INSTANCE)) {
            return R.drawable.ic_illustration_bg_email_agente;
        }
        throw new getKnownActivityEmbeddingCerts();
    }

    /**
     * The branch order and variants match getThankYouImage, so each variant gets the title that
     * belongs to its image.
     */
    private static final int getThankYouTitle(LoginThankYouActivity.ICustomTabsCallback callback) {
        if (callback instanceof LoginThankYouActivity.ICustomTabsCallback.extraCallback) {
            return R.string.login_thank_you_request_create_password;
        }
        if (getGroupOfPlatformPermission.onActivityResized(callback, LoginThankYouActivity.ICustomTabsCallback.onActivityLayout.INSTANCE)) {
            return R.string.login_thank_you_password_created_success_title;
        }
        if (getGroupOfPlatformPermission.onActivityResized(callback, LoginThankYouActivity.ICustomTabsCallback.extraCallbackWithResult.INSTANCE)) {
            return R.string.login_thank_you_bought_in_agency_title;
        }
        throw new getKnownActivityEmbeddingCerts();
    }

    private static final DynamicVarLongValidatorCompanion getThankYouBody(LoginThankYouActivity.ICustomTabsCallback callback, restoreChildFragmentState composer) {
        // Each branch runs in its own keyed group inside the group opened here. The throwing
        // branch still opens and closes its group first, but the outer group is left open when the
        // exception escapes.
        composer.ICustomTabsCallback(-1344103072);
        DynamicVarLongValidatorCompanion bodyText;
        if (callback instanceof LoginThankYouActivity.ICustomTabsCallback.extraCallback) {
            composer.ICustomTabsCallback(-3216205);
            bodyText = buildBodyText(R.string.login_thank_you_create_password_body, Integer.valueOf(R.string.login_thank_you_create_password_body_highlight), composer, 0);
            composer.onPostMessage();
        } else if (getGroupOfPlatformPermission.onActivityResized(callback, LoginThankYouActivity.ICustomTabsCallback.onActivityLayout.INSTANCE)) {
            composer.ICustomTabsCallback(-3209363);
            // Passing defaults 2 makes buildBodyText ignore its highlight argument, so this
            // variant shows body text only.
            bodyText = buildBodyText(R.string.login_thank_you_password_created_success_body, null, composer, 2);
            composer.onPostMessage();
        } else {
            if (!getGroupOfPlatformPermission.onActivityResized(callback, LoginThankYouActivity.ICustomTabsCallback.extraCallbackWithResult.INSTANCE)) {
                composer.ICustomTabsCallback(-3217943);
                composer.onPostMessage();
                throw new getKnownActivityEmbeddingCerts();
            }
            composer.ICustomTabsCallback(-3205611);
            bodyText = buildBodyText(R.string.login_thank_you_bought_in_agency_body, Integer.valueOf(R.string.login_thank_you_bought_in_agency_body_highlight), composer, 0);
            composer.onPostMessage();
        }
        composer.onPostMessage();
        return bodyText;
    }

    /**
     * Bit 2 of defaults discards bodyHighlighted. The body string comes first, and the highlight
     * string is appended directly after it with no separator, so any space must be part of the
     * resources.
     */
    private static final DynamicVarLongValidatorCompanion buildBodyText(int body, Integer bodyHighlighted, restoreChildFragmentState composer, int defaults) {
        Integer bodyHighlighted2;
        composer.ICustomTabsCallback(327644820);
        if ((defaults & 2) != 0) {
            bodyHighlighted2 = null;
        } else {
            bodyHighlighted2 = bodyHighlighted;
        }
        DynamicVarLongValidatorCompanion.extraCallbackWithResult builder = new DynamicVarLongValidatorCompanion.extraCallbackWithResult(0, 1, null);
        String resources = unregisterExternalBridgelambda1.resources(composer).getString(body);
        builder.extraCallbackWithResult.append(resources);
        // This group opens whether or not there is a highlight and closes once the branch is done,
        // keeping the group structure the same in both cases.
        composer.ICustomTabsCallback(770789418);
        if (bodyHighlighted2 != null) {
            ApiErrorConfigurationV2BodyAttributePath highlightWeight = isUiContext.extraCallbackWithResult(composer).onUnminimized();
            // highlighted part is appended with its own span style
            int pushStyle = builder.onActivityLayout(new HeapInterfaceCompanion(0L, 0L, null, null, null, highlightWeight, null, 0L, null, null, null, 0L, null, null, null, null, 65503, null));
            try {
                int highlightRes = bodyHighlighted2.intValue();
                String highlight = unregisterExternalBridgelambda1.resources(composer).getString(highlightRes);
                builder.extraCallbackWithResult.append(highlight);
            } finally {
                builder.onActivityResized(pushStyle);
            }
        }
        composer.onPostMessage();
        // onActivityResized() turns the builder's text and its style range into the value returned
        // to the caller.
        DynamicVarLongValidatorCompanion bodyText = builder.onActivityResized();
        composer.onPostMessage();
        return bodyText;
    }
}
