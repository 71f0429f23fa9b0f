/*
 * Builds the account deletion screen and the error prompt shown when the website cannot be opened.
 * The public entry function remembers three values across recompositions: a message host, a
 * Boolean state named showError that starts false, and a callback built from that state. It passes
 * them to the prompt function, then lays out the scaffold with a toolbar slot, a message-host slot
 * and a content slot. The content column holds the scrolling explanation from ICustomTabsCallback
 * and two buttons. A website click writes the negated result of onOpenWebsite into showError, and
 * while showError is true the prompt launches ShowErrorMessage. Each function ends by registering
 * a restart lambda that carries its arguments and its original changed value.
 */
@file:JvmName("NextCoveragePeriodStartCompanion")

package o

import androidx.compose.foundation.layout.PaddingValuesElement
import it.prima.R
import it.prima.feature.user.User
import it.prima.secret.SecretString

/**
 * Account deletion screen: a scaffold with a toolbar, the explanation of the deletion,
 * a proceed button and a button that opens the website. When the website cannot be
 * opened, an error message is shown through the message host.
 */
fun extraCallbackWithResult(
    users: symbols<out User>,
    highlightedText: SecretString,
    onBack: getCreatedMillis<getGlEsVersion>,
    onProceed: getCreatedMillis<getGlEsVersion>,
    onOpenWebsite: getCreatedMillis<Boolean>,
    composer: restoreChildFragmentState,
    changed: Int,
) {
    // Every call after this one goes through the composer returned by onActivityLayout, not
    // through the parameter that was passed in.
    var composer = composer
    composer = composer.onActivityLayout(1892601450)

    // Dirty flags: each argument gets two bits telling whether it changed since the last composition.
    var dirty = changed
    // A slot is compared only when the caller left its two bits at zero, and users picks one of
    // two comparison methods depending on bit 8 of changed. Example: changed = 0 with nothing
    // differing gives dirty = 2+16+128+1024+8192 = 9362.
    if (changed and 6 == 0) {
        dirty = dirty or (if (if (changed and 8 == 0) composer.extraCallback(users) else composer.extraCallbackWithResult(users)) 4 else 2)
    }
    if (changed and 48 == 0) {
        dirty = dirty or (if (composer.extraCallbackWithResult(highlightedText)) 32 else 16)
    }
    if (changed and 384 == 0) {
        dirty = dirty or (if (composer.extraCallbackWithResult(onBack)) 256 else 128)
    }
    if (changed and 3072 == 0) {
        dirty = dirty or (if (composer.extraCallbackWithResult(onProceed)) 2048 else 1024)
    }
    if (changed and 24576 == 0) {
        dirty = dirty or (if (composer.extraCallbackWithResult(onOpenWebsite)) 16384 else 8192)
    }
    // 9363 masks the five low slot bits plus bit 1. With dirty = 9362, the mask gives 9362 and the
    // body can be skipped. If only onProceed differs, dirty = 10386, the mask gives 8338, and the
    // body runs.
    if (dirty and 9363 == 9362 && composer.ICustomTabsCallbackStubProxy()) {
        composer.readTypedObject()
    } else {
        // Each remembered value follows the same steps: open a group, read the stored slot, create
        // and store a new value only when the read returns the empty sentinel, then close the
        // group with onPostMessage.
        composer.ICustomTabsCallback(1628722392)
        var rememberedHost = composer.ICustomTabsService()
        // The sentinel is only returned when no value has been stored yet, so the same host
        // instance survives recompositions and both the prompt and the scaffold's host slot see
        // it.
        if (rememberedHost === restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
            rememberedHost = isInBackStack()
            composer.onActivityLayout(rememberedHost)
        }
        val messageHost = rememberedHost as isInBackStack
        composer.onPostMessage()

        composer.ICustomTabsCallback(1628724538)
        var rememberedShowError = composer.ICustomTabsService()
        if (rememberedShowError === restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
            // The state is created with false as its initial value, so no error is shown until a
            // website click writes true into it.
            rememberedShowError = registerForContextMenu.onActivityLayout(
                false,
                findInterceptingOnItemTouchListener.INSTANCE as consumeFlingInStretch<Boolean>,
            )
            composer.onActivityLayout(rememberedShowError)
        }
        val showError = rememberedShowError as internalPathIteratorSize<Boolean>
        composer.onPostMessage()
        // This read happens during composition, so a later write from the website click changes
        // the Boolean handed to the prompt below.
        val showErrorValue = (showError as findNextViewToFocus<*>).ICustomTabsCallback() as Boolean

        composer.ICustomTabsCallback(1628729372)
        var rememberedDismiss = composer.ICustomTabsService()
        if (rememberedDismiss === restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
            // The callback is built once from the remembered state object and is never rebuilt, so
            // it always refers to that same state.
            rememberedDismiss = NextCoveragePeriodStartserializer(showError)
            composer.onActivityLayout(rememberedDismiss)
        }
        val onErrorShown = rememberedDismiss as getCreatedMillis<getGlEsVersion>
        composer.onPostMessage()

        // The changed value 390 has its host bits (and 6) and its callback bits (and 384) already
        // set, and its showError bits (and 48) at zero. So the callee compares only showError. If
        // showError is unchanged, dirty becomes 406, and 406 and 147 = 146, which allows a skip.
        extraCallbackWithResult(messageHost, showErrorValue, onErrorShown, composer, 390)

        // The scaffold gets three composable slots, each wrapped by
        // ensureLeftGlow.ICustomTabsCallback with its own key. The other arguments are null, 0 or
        // 0L, followed by the composer and two flag words.
        getSharedElementSourceNames.extraCallbackWithResult(
            null,
            ensureLeftGlow.ICustomTabsCallback(
                540546862,
                object : setOriginatingUid<restoreChildFragmentState, Int, getGlEsVersion> {
                    // The lambda's own changed value decides skipping: 2 in the low two bits means
                    // the toolbar can be skipped when the composer allows it.
                    override fun invoke(topBarComposer: restoreChildFragmentState, topBarChanged: Int): getGlEsVersion {
                        if (topBarChanged and 3 == 2 && topBarComposer.ICustomTabsCallbackStubProxy()) {
                            topBarComposer.readTypedObject()
                        } else {
                            // The toolbar gets the title string resolved through the current
                            // composer's resources and receives onBack unchanged, so a back press
                            // goes straight to the caller.
                            addItem.extraCallbackWithResult(
                                getDisplayCutout.onActivityResized(),
                                null,
                                null,
                                0L,
                                unregisterExternalBridgelambda1.ss_(topBarComposer)
                                    .getString(R.string.account_deletion_toolbar_title),
                                onBack,
                                topBarComposer,
                                48,
                                12,
                            )
                        }
                        // Every slot lambda returns the getGlEsVersion singleton whether it
                        // skipped or emitted.
                        return getGlEsVersion.INSTANCE
                    }
                },
                composer,
            ) as setOriginatingUid<restoreChildFragmentState, Int, getGlEsVersion>,
            null,
            ensureLeftGlow.ICustomTabsCallback(
                630607152,
                object : setOriginatingUid<restoreChildFragmentState, Int, getGlEsVersion> {
                    override fun invoke(hostComposer: restoreChildFragmentState, hostChanged: Int): getGlEsVersion {
                        if (hostChanged and 3 == 2 && hostComposer.ICustomTabsCallbackStubProxy()) {
                            hostComposer.readTypedObject()
                        } else {
                            // The message host drawn in this slot is the same remembered instance
                            // the prompt uses, so a message sent to it appears in this slot.
                            createConfigurationContext.extraCallbackWithResult(messageHost, null, hostComposer, 6, 2)
                        }
                        return getGlEsVersion.INSTANCE
                    }
                },
                composer,
            ) as setOriginatingUid<restoreChildFragmentState, Int, getGlEsVersion>,
            null,
            0,
            0L,
            0L,
            null,
            ensureLeftGlow.ICustomTabsCallback(
                1540752633,
                object : setWhitelistedRestrictedPermissions<size, restoreChildFragmentState, Int, getGlEsVersion> {
                    override fun invoke(
                        paddingValues: size,
                        contentComposer: restoreChildFragmentState,
                        contentChanged: Int,
                    ): getGlEsVersion {
                        // The content slot gets paddingValues from the scaffold. It compares them
                        // only when the caller left bits 6 clear, setting 4 on change and 2
                        // otherwise.
                        var contentDirty = contentChanged
                        if (contentChanged and 6 == 0) {
                            contentDirty = contentDirty or (if (contentComposer.extraCallback(paddingValues)) 4 else 2)
                        }
                        // Example: contentChanged = 16 with unchanged padding gives 18, and 18 and
                        // 19 = 18, so the content may be skipped. A padding change gives 20, which
                        // fails the test.
                        if (contentDirty and 19 == 18 && contentComposer.ICustomTabsCallbackStubProxy()) {
                            contentComposer.readTypedObject()
                        } else {
                            // The scaffold padding is applied first through PaddingValuesElement.
                            // The 20.0f values from setRecordingId are then applied on top, so the
                            // column sits inside both the scaffold insets and its own spacing.
                            val columnModifier = sizeOf.extraCallbackWithResult(
                                sizeOf.extraCallback(
                                    CombinedClickableElement.extraCallbackWithResult(offsetPositionRecordsForMove.extraCallback_4)
                                        .onActivityResized(PaddingValuesElement(paddingValues, `sizeOf$1`(paddingValues))),
                                    setRecordingId.extraCallback(20.0f),
                                    setRecordingId.extraCallback(0.0f),
                                ),
                                0.0f,
                                setRecordingId.extraCallback(20.0f),
                                0.0f,
                                0.0f,
                                13,
                            )

                            // Column layout node
                            val measurePolicy = setInflatedId.extraCallbackWithResult(
                                setNavigationContentDescription.onNavigationEvent(),
                                isAnimating.onActivityResized.ICustomTabsCallbackDefault(),
                                contentComposer,
                                0,
                            )
                            // A layout node is emitted in a fixed order: read the hash and local
                            // map, materialize the modifier in its own group, check the applier,
                            // start the node, then write the measure policy, local map, hash and
                            // modifier through Updater.set.
                            val compositeKeyHash = contentComposer.onUnminimized()
                            val localMap = contentComposer.ICustomTabsCallback_Parcel()
                            contentComposer.ICustomTabsCallback(439770924)
                            val materializedModifier = markKnownViewsInvalid.extraCallbackWithResult(contentComposer, columnModifier)
                            contentComposer.onPostMessage()
                            val nodeFactory = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult()
                            // Emitting needs the composer's applier to be a requireContext. Any
                            // other applier aborts with IllegalStateException before a node is
                            // started.
                            if (contentComposer.onWarmupCompleted() !is requireContext) {
                                throw IllegalStateException("Invalid applier")
                            }
                            contentComposer.access000()
                            // asInterface being true means the node is being inserted, so it is
                            // created from nodeFactory. Otherwise the existing node is reused
                            // through newSessionWithExtras.
                            if (contentComposer.asInterface()) {
                                contentComposer.onActivityResized(nodeFactory)
                            } else {
                                contentComposer.newSessionWithExtras()
                            }
                            Updater.set(
                                contentComposer,
                                measurePolicy,
                                onBackStackChangeCommitted.onActivityResized.onActivityLayout(),
                            )
                            Updater.set(
                                contentComposer,
                                localMap,
                                onBackStackChangeCommitted.onActivityResized.onActivityResized(),
                            )
                            val setCompositeKeyHash = onBackStackChangeCommitted.onActivityResized.extraCallback()
                            // The hash is written on insertion, or when the stored value differs
                            // from compositeKeyHash. Otherwise the setter is not called again.
                            if (contentComposer.asInterface() || contentComposer.ICustomTabsService() != compositeKeyHash) {
                                contentComposer.onActivityLayout(compositeKeyHash as Any)
                                contentComposer.ICustomTabsCallback(compositeKeyHash as Any, setCompositeKeyHash)
                            }
                            Updater.set(
                                contentComposer,
                                materializedModifier,
                                onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback(),
                            )

                            // The column scope is the INSTANCE singleton, cast so that its scope
                            // modifiers can be used on the children below.
                            val columnScope = setLayoutResource.INSTANCE as setLayoutInflater
                            // The explanation takes the remaining column space through
                            // columnScope.extraCallback(..., 1.0f, true). Its changed value is
                            // User.$stable shifted left by 3, so the low three bits are zero and
                            // the callee always compares highlightedText. changed1 is 0, so the
                            // callee keeps the modifier passed here.
                            ICustomTabsCallback(
                                highlightedText,
                                users,
                                columnScope.extraCallback(offsetPositionRecordsForMove.extraCallback_4, 1.0f, true),
                                contentComposer,
                                User.`$stable` shl 3,
                                0,
                            )

                            // One testTags value is shared by both buttons. Each button adds its
                            // own tag string, "proceed-button" or "website-button", to its
                            // modifier.
                            val testTags = InsuranceActionReactivateReasonStandardCompanion.ICustomTabsCallback(contentComposer)
                            val proceedLabel = unregisterExternalBridgelambda1.ss_(contentComposer)
                                .getString(R.string.action_proceed)
                            // Both buttons get the same top spacing of 15.0f and the same
                            // column-scope modifier from onRelationshipValidationResult.
                            val proceedPadding = sizeOf.extraCallbackWithResult(
                                offsetPositionRecordsForMove.extraCallback_4,
                                0.0f,
                                setRecordingId.extraCallback(15.0f),
                                0.0f,
                                0.0f,
                                13,
                            )
                            val proceedModifier = InsuranceActionReactivateReasonCovid19.onActivityResized(
                                columnScope.extraCallbackWithResult(
                                    proceedPadding,
                                    isAnimating.onActivityResized.onRelationshipValidationResult(),
                                ),
                                testTags,
                                "proceed-button",
                            )
                            // The proceed button is given onProceed directly, so nothing in this
                            // screen runs between the tap and the caller.
                            getPsm.ICustomTabsCallback(
                                proceedLabel, proceedModifier, setOrderedHint.Primary, null, getSentFromPackage.L,
                                false, null, null, false, onProceed, contentComposer, 24960, 488,
                            )

                            val websiteLabel = unregisterExternalBridgelambda1.ss_(contentComposer)
                                .getString(R.string.account_deletion_open_website)
                            val websitePadding = sizeOf.extraCallbackWithResult(
                                offsetPositionRecordsForMove.extraCallback_4,
                                0.0f,
                                setRecordingId.extraCallback(15.0f),
                                0.0f,
                                0.0f,
                                13,
                            )
                            val websiteModifier = InsuranceActionReactivateReasonCovid19.onActivityResized(
                                columnScope.extraCallbackWithResult(
                                    websitePadding,
                                    isAnimating.onActivityResized.onRelationshipValidationResult(),
                                ),
                                testTags,
                                "website-button",
                            )
                            // The website click is remembered, and it is rebuilt when
                            // onOpenWebsite compares as changed. The stored click therefore always
                            // calls the latest onOpenWebsite rather than the one from the first
                            // composition.
                            contentComposer.ICustomTabsCallback(1323084858)
                            val openWebsiteChanged = contentComposer.extraCallback(onOpenWebsite)
                            var rememberedWebsiteClick = contentComposer.ICustomTabsService()
                            if (openWebsiteChanged ||
                                rememberedWebsiteClick === restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()
                            ) {
                                // The error is shown when the website could not be opened.
                                rememberedWebsiteClick = object : getCreatedMillis<getGlEsVersion> {
                                    override fun invoke(): getGlEsVersion {
                                        // Example: if onOpenWebsite returns true, false is written
                                        // to showError and nothing is shown. If it returns false,
                                        // true is written and the prompt shows the message on the
                                        // next composition.
                                        showError.extraCallbackWithResult(!onOpenWebsite.invoke())
                                        return getGlEsVersion.INSTANCE
                                    }
                                }
                                contentComposer.onActivityLayout(rememberedWebsiteClick)
                            }
                            val onWebsiteClick = rememberedWebsiteClick as getCreatedMillis<getGlEsVersion>
                            contentComposer.onPostMessage()
                            // The website button uses the Secondary style and the same trailing
                            // flags as the proceed button, so the two differ only in label, tag,
                            // style and click.
                            getPsm.ICustomTabsCallback(
                                websiteLabel, websiteModifier, setOrderedHint.Secondary, null, getSentFromPackage.L,
                                false, null, null, false, onWebsiteClick, contentComposer, 24960, 488,
                            )
                            // A final 60.0f element from CombinedClickableElement closes the
                            // column after the buttons.
                            MagnifierElement.onActivityResized(
                                CombinedClickableElement.extraCallbackWithResult(
                                    offsetPositionRecordsForMove.extraCallback_4,
                                    setRecordingId.extraCallback(60.0f),
                                ),
                                contentComposer,
                            )
                            // This closes the column node opened by access000 above; without it
                            // the node calls stay unbalanced.
                            contentComposer.ICustomTabsCallback()
                        }
                        return getGlEsVersion.INSTANCE
                    }
                },
                composer,
            ) as setWhitelistedRestrictedPermissions<size, restoreChildFragmentState, Int, getGlEsVersion>,
            composer,
            805309488,
            501,
        )
    }
    // onMinimized returns null when there is nothing to restart. Otherwise the restart lambda gets
    // all five arguments and the original changed, not dirty, so a rerun compares them again.
    val endRestartGroup = composer.onMinimized() ?: return
    endRestartGroup.extraCallback(
        ReactivationDateFieldError(users, highlightedText, onBack, onProceed, onOpenWebsite, changed)
    )
}

/**
 * Shows the "no browser installed" message through the message host while [showError] is set,
 * then calls [iCustomTabsCallback].
 */
internal fun extraCallbackWithResult(
    promptType: isInBackStack,
    showError: Boolean,
    iCustomTabsCallback: getCreatedMillis<getGlEsVersion>,
    composer: restoreChildFragmentState,
    changed: Int,
) {
    var composer = composer
    // Like the screen function, this function continues on the composer returned by
    // onActivityLayout.
    composer = composer.onActivityLayout(-2129165215)
    var dirty = changed
    if (changed and 6 == 0) {
        dirty = dirty or (if (composer.extraCallback(promptType)) 4 else 2)
    }
    if (changed and 48 == 0) {
        // showError is compared through the Boolean overload of onActivityLayout. It sets 32 when
        // the value differs from the last composition and 16 when it matches.
        dirty = dirty or (if (composer.onActivityLayout(showError)) 32 else 16)
    }
    if (changed and 384 == 0) {
        dirty = dirty or (if (composer.extraCallbackWithResult(iCustomTabsCallback)) 256 else 128)
    }
    // 147 covers the three slot low bits and bit 1. Skipping needs all three slots unchanged (146)
    // and the composer allowing a skip.
    if (dirty and 147 == 146 && composer.ICustomTabsCallbackStubProxy()) {
        composer.readTypedObject()
    } else {
        // When no error is pending, the function registers the
        // ReactivationDateFieldErrorserializer restart and returns early. It never reaches the
        // ReactivationDateFieldErrorCompanion registration at the end, and no effect is created.
        if (!showError) {
            val endRestartGroup = composer.onMinimized()
            if (endRestartGroup != null) {
                endRestartGroup.extraCallback(
                    ReactivationDateFieldErrorserializer(promptType, showError, iCustomTabsCallback, changed)
                )
            }
            return
        }
        // The message text is resolved on each composition, so the effect below can be keyed on
        // the resulting string.
        val message = unregisterExternalBridgelambda1.ss_(composer)
            .getString(R.string.error_no_browser_installed)
        composer.ICustomTabsCallback(-1320107815)
        // Example with the screen's changed of 390: dirty and 14 = 6, which is not 4, and dirty
        // and 896 = 384, which is not 256. So with that caller only a new message string or an
        // empty slot rebuilds the effect.
        val hostChanged = dirty and 14 == 4
        val messageChanged = composer.extraCallback(message)
        val callbackChanged = dirty and 896 == 256
        var rememberedEffect = composer.ICustomTabsService()
        if (hostChanged or messageChanged or callbackChanged ||
            rememberedEffect === restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()
        ) {
            // The effect holds the host, the message and the callback. It is created with a null
            // completion, and create supplies the real completion when it runs.
            rememberedEffect = ShowErrorMessage(promptType, message, iCustomTabsCallback, null)
            composer.onActivityLayout(rememberedEffect)
        }
        val effect = rememberedEffect as setOriginatingUid<getCurrencySymbol, registerSessionCallback<getGlEsVersion>, Any?>
        composer.onPostMessage()
        // The message string and the remembered effect are passed together with the composer to
        // getSupportFragmentManager.extraCallback.
        getSupportFragmentManager.extraCallback(message, effect, composer)
    }
    val endRestartGroup = composer.onMinimized() ?: return
    endRestartGroup.extraCallback(
        ReactivationDateFieldErrorCompanion(promptType, showError, iCustomTabsCallback, changed)
    )
}

/** Effect that shows [message] on [messageHost] and then calls [onShown]. */
private class ShowErrorMessage(
    private val messageHost: isInBackStack,
    private val message: String,
    private val onShown: getCreatedMillis<getGlEsVersion>,
    completion: registerSessionCallback<Any?>?,
) : addChildSessionId(2, completion),
    setOriginatingUid<getCurrencySymbol, registerSessionCallback<getGlEsVersion>, Any?> {

    /**
     * label holds the step of the suspend state machine: 0 before the show call and 1 after a
     * suspended show call resumes. Any other value throws.
     */
    private var label = 0

    public override fun invokeSuspend(result: Any?): Any? {
        val suspended = isNotInCallRequired.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                // A failed result from the previous step arrives as the
                // isProfileable.onActivityResized wrapper, and its cause is rethrown instead of
                // continuing.
                if (result is isProfileable.onActivityResized) {
                    throw result.ICustomTabsCallback
                }
                // label is set before the call, so if the call suspends, the resume enters branch
                // 1 and does not show the message a second time.
                label = 1
                // If the host call completes without suspending, control falls through to onShown
                // right away. Otherwise onShown runs later, when this machine is resumed in branch
                // 1.
                if (isInBackStack.extraCallbackWithResult(messageHost, message, null, this, 14) === suspended) {
                    return suspended
                }
            }
            1 -> {
                if (result is isProfileable.onActivityResized) {
                    throw result.ICustomTabsCallback
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // onShown is called only after showing the message has finished, whether that finished
        // directly or after a resume.
        onShown.invoke()
        return getGlEsVersion.INSTANCE
    }

    override fun invoke(scope: getCurrencySymbol, continuation: registerSessionCallback<getGlEsVersion>): Any? {
        // Each invoke builds a fresh instance through create, so every launch starts with label 0
        // and instances are not shared between runs.
        return (create(scope, continuation) as ShowErrorMessage).invokeSuspend(getGlEsVersion.INSTANCE)
    }

    /**
     * The copy keeps the three captured fields and takes the new completion. The value argument is
     * ignored.
     */
    override fun create(value: Any?, completion: registerSessionCallback<*>): registerSessionCallback<getGlEsVersion> {
        return ShowErrorMessage(
            messageHost,
            message,
            onShown,
            completion as registerSessionCallback<Any?>,
        ) as registerSessionCallback<getGlEsVersion>
    }
}

/**
 * Scrollable explanation of the account deletion: the highlighted text, the list of the
 * account's users and a closing note, with a decoration box at the bottom.
 */
internal fun ICustomTabsCallback(
    string: SecretString,
    users: symbols<out User>,
    move: offsetPositionRecordsForMove?,
    composer: restoreChildFragmentState,
    changed: Int,
    changed1: Int,
) {
    var modifier: offsetPositionRecordsForMove? = move
    var composer = composer
    composer = composer.onActivityLayout(-1626527321)
    var dirty = changed
    // When a bit in changed1 is set, the slot is marked 6 without comparing: bit 1 covers string,
    // bit 2 covers users and bit 4 covers the modifier.
    if (changed1 and 1 != 0) {
        dirty = dirty or 6
    } else if (changed and 6 == 0) {
        dirty = dirty or (if (composer.extraCallbackWithResult(string)) 4 else 2)
    }
    if (changed1 and 2 != 0) {
        dirty = dirty or 48
    } else if (changed and 48 == 0) {
        // users is compared with extraCallback when bit 64 of changed is clear, and with
        // extraCallbackWithResult when it is set, as in the screen function.
        dirty = dirty or (if (if (changed and 64 == 0) composer.extraCallback(users) else composer.extraCallbackWithResult(users)) 32 else 16)
    }
    if (changed1 and 4 != 0) {
        dirty = dirty or 384
    } else if (changed and 384 == 0) {
        dirty = dirty or (if (composer.extraCallback(modifier)) 256 else 128)
    }
    if (dirty and 147 == 146 && composer.ICustomTabsCallbackStubProxy()) {
        composer.readTypedObject()
    } else {
        // Only the modifier has a replacement. When bit 4 of changed1 is set, it becomes
        // offsetPositionRecordsForMove.extraCallback_4 whatever was passed in.
        if (changed1 and 4 != 0) {
            modifier = offsetPositionRecordsForMove.extraCallback_4
        }

        // Box layout node
        val boxMeasurePolicy = setTitleMarginTop.extraCallbackWithResult(isAnimating.onActivityResized.onUnminimized(), false)
        val boxKeyHash = composer.onUnminimized()
        val boxLocalMap = composer.ICustomTabsCallback_Parcel()
        composer.ICustomTabsCallback(439770924)
        val boxModifier = markKnownViewsInvalid.extraCallbackWithResult(composer, modifier)
        composer.onPostMessage()
        val boxFactory = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult()
        if (composer.onWarmupCompleted() !is requireContext) {
            throw IllegalStateException("Invalid applier")
        }
        composer.access000()
        if (composer.asInterface()) {
            composer.onActivityResized(boxFactory)
        } else {
            composer.newSessionWithExtras()
        }
        Updater.set(
            composer,
            boxMeasurePolicy,
            onBackStackChangeCommitted.onActivityResized.onActivityLayout(),
        )
        Updater.set(
            composer,
            boxLocalMap,
            onBackStackChangeCommitted.onActivityResized.onActivityResized(),
        )
        val setBoxKeyHash = onBackStackChangeCommitted.onActivityResized.extraCallback()
        if (composer.asInterface() || composer.ICustomTabsService() != boxKeyHash) {
            composer.onActivityLayout(boxKeyHash as Any)
            composer.ICustomTabsCallback(boxKeyHash as Any, setBoxKeyHash)
        }
        Updater.set(
            composer,
            boxModifier,
            onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback(),
        )
        // The box scope singleton is kept so that the decoration box can use
        // boxScope.extraCallbackWithResult later.
        val boxScope = setTitleMarginBottom.INSTANCE as setTitleMarginEnd

        // Scrollable column layout node
        val scrollModifier = setSelector.onActivityResized(
            offsetPositionRecordsForMove.extraCallback_4,
            setSelector.ICustomTabsCallback(composer),
            false,
            null,
            true,
            true,
        )
        val columnMeasurePolicy = setInflatedId.extraCallbackWithResult(
            setNavigationContentDescription.onNavigationEvent(),
            isAnimating.onActivityResized.ICustomTabsCallbackDefault(),
            composer,
            0,
        )
        val columnKeyHash = composer.onUnminimized()
        val columnLocalMap = composer.ICustomTabsCallback_Parcel()
        composer.ICustomTabsCallback(439770924)
        val columnModifier = markKnownViewsInvalid.extraCallbackWithResult(composer, scrollModifier)
        composer.onPostMessage()
        val columnFactory = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult()
        if (composer.onWarmupCompleted() !is requireContext) {
            throw IllegalStateException("Invalid applier")
        }
        composer.access000()
        if (composer.asInterface()) {
            composer.onActivityResized(columnFactory)
        } else {
            composer.newSessionWithExtras()
        }
        Updater.set(
            composer,
            columnMeasurePolicy,
            onBackStackChangeCommitted.onActivityResized.onActivityLayout(),
        )
        Updater.set(
            composer,
            columnLocalMap,
            onBackStackChangeCommitted.onActivityResized.onActivityResized(),
        )
        val setColumnKeyHash = onBackStackChangeCommitted.onActivityResized.extraCallback()
        if (composer.asInterface() || composer.ICustomTabsService() != columnKeyHash) {
            composer.onActivityLayout(columnKeyHash as Any)
            composer.ICustomTabsCallback(columnKeyHash as Any, setColumnKeyHash)
        }
        Updater.set(
            composer,
            columnModifier,
            onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback(),
        )

        // Explanation text with the highlighted value styled inside it
        composer.ICustomTabsCallback(1050855049)
        // The text builder starts empty. The explanation is appended first and then given the
        // highlight style, so the order of these calls matters.
        val builder = DynamicVarLongValidatorCompanion.extraCallbackWithResult(0, 1, null)
        // The secret value is used twice: it is formatted into the explanation string and passed
        // to the styling call as the text to highlight.
        val value = string.value
        val explanationText = unregisterExternalBridgelambda1.ss_(composer)
            .getString(R.string.account_deletion_explanation_1, value)
        builder.extraCallbackWithResult.append(explanationText)
        val highlightFont = isUiContext.extraCallbackWithResult(composer).onUnminimized()
        // Apart from the highlight font, every argument of the span style is null or 0L. 65503 and
        // the trailing null are passed as they stand.
        InsuranceActionReactivate.ICustomTabsCallback(
            builder,
            HeapInterfaceCompanion(
                0L, 0L, null, null, null, highlightFont, null, 0L, null, null, null, 0L, null,
                null, null, null, 65503, null,
            ),
            value,
        )
        // onActivityResized turns the builder into the finished text, after both the append and
        // the styling have been applied.
        val explanation = builder.onActivityResized()
        composer.onPostMessage()
        // The explanation uses the text style from
        // isUiContext.extraCallbackWithResult(composer).onMinimized(). The other arguments are
        // defaults, with 131070 as the last flag word.
        noteStateNotSaved.extraCallbackWithResult(
            explanation, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, null, isUiContext.extraCallbackWithResult(composer).onMinimized(), composer, 0, 0,
            131070,
        )
        MagnifierElement.onActivityResized(
            sizeOf.extraCallbackWithResult(
                offsetPositionRecordsForMove.extraCallback_4,
                0.0f,
                setRecordingId.extraCallback(10.0f),
                0.0f,
                0.0f,
                13,
            ),
            composer,
        )

        // One bullet line per user: company name or "first last" name
        composer.ICustomTabsCallback(1050870154)
        // One line is emitted per user in iteration order, and an empty users list emits none. A
        // LegalUser shows its company name. A NaturalUser shows first name, a space, then last
        // name, so "First" and "Last" give "First Last".
        for (user in users) {
            val name = when (user) {
                is User.LegalUser -> SecretString(user.companyName)
                is User.NaturalUser -> {
                    val firstNameWithSpace = SecretString(user.firstName.value + " ")
                    SecretString(firstNameWithSpace.value + user.lastName.value)
                }
            }
            // Each line is prefixed with the bullet character and a space. Example: "• First
            // Last".
            val line = "\u2022 " + name.value
            val lineStyle = isUiContext.extraCallbackWithResult(composer).onMinimized()
            noteStateNotSaved.extraCallback(
                line,
                sizeOf.extraCallback(
                    offsetPositionRecordsForMove.extraCallback_4,
                    setRecordingId.extraCallback(0.0f),
                    setRecordingId.extraCallback(2.0f),
                ),
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, lineStyle, composer, 48, 0,
                65532,
            )
        }
        composer.onPostMessage()

        // The closing note sits below the last user line with 25.0f of top spacing, then 20.0f of
        // spacing ends the column content.
        val closingText = unregisterExternalBridgelambda1.ss_(composer)
            .getString(R.string.account_deletion_explanation_2)
        val closingStyle = isUiContext.extraCallbackWithResult(composer).onMinimized()
        noteStateNotSaved.extraCallback(
            closingText,
            sizeOf.extraCallbackWithResult(
                offsetPositionRecordsForMove.extraCallback_4,
                0.0f,
                setRecordingId.extraCallback(25.0f),
                0.0f,
                0.0f,
                13,
            ),
            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, closingStyle, composer, 48, 0,
            65532,
        )
        MagnifierElement.onActivityResized(
            CombinedClickableElement.extraCallbackWithResult(
                offsetPositionRecordsForMove.extraCallback_4,
                setRecordingId.extraCallback(20.0f),
            ),
            composer,
        )
        // This closes the scrolling column node. The outer box node stays open until the
        // decoration box below has been emitted.
        composer.ICustomTabsCallback()

        // Decoration box drawn over the bottom of the scrollable column
        setTitleMarginTop.extraCallbackWithResult(
            setAutoSizeTextTypeUniformWithPresetSizes.extraCallbackWithResult(
                CombinedClickableElement.extraCallbackWithResult(
                    CombinedClickableElement.ICustomTabsCallback(
                        boxScope.extraCallbackWithResult(
                            offsetPositionRecordsForMove.extraCallback_4,
                            isAnimating.onActivityResized.ICustomTabsCallback(),
                        )
                    ),
                    setRecordingId.extraCallback(20.0f),
                ),
                checkPermission.extraCallbackWithResult(composer),
                null,
                0.0f,
                6,
            ),
            composer,
            0,
        )
        // This closes the outer box node opened before the scrolling column.
        composer.ICustomTabsCallback()
    }
    val endRestartGroup = composer.onMinimized() ?: return
    // The restart receives modifier after any replacement, together with the original changed and
    // changed1, so a rerun follows the same default rules.
    endRestartGroup.extraCallback(CancelReactivationThankYouActivity(string, users, modifier, changed, changed1))
}
