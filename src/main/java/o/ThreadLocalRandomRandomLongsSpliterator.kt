/*
 * Builds the login screen from composable functions that share one pattern. Each opens a group
 * keyed by a fixed number and folds per-parameter comparisons into a dirty bit set. It skips the
 * body when nothing changed and the composer allows it, then registers a restart block holding the
 * same arguments. extraCallback with five inputs is the entry point: it remembers one
 * isInBackStack for the snackbar slot and ForceLogoutNotice. It also gives the buttons to
 * LoginScreenButtonsLambda, which calls the column, message and explanation functions below. The
 * two three-argument functions run a handler for each non-null event or link.
 */
@file:JvmName("ThreadLocalRandomRandomLongsSpliterator")

package o

import android.content.Context
import it.prima.R
import it.prima.domain.websitelinks.ExternalLink
import java.util.Arrays

// Hands each new event to onEvent and then calls onEventHandled.
fun extraCallbackWithResult(event: nextFloat?, onEvent: getStagedSessionErrorCode<in nextFloat, getGlEsVersion>, onEventHandled: getCreatedMillis<getGlEsVersion>, composer: restoreChildFragmentState, changed: Int) {
    // Each parameter takes a 3-bit slot: event at 0x6 (4 changed, 2 same), onEvent at 0x30
    // (32/16), onEventHandled at 0x180 (256/128). A slot is filled only if the caller left it
    // empty.
    val group = composer.onActivityLayout(704269620)
    var dirty = if ((changed and 6) == 0) (if (group.extraCallback(event)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (group.extraCallbackWithResult(onEvent)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (group.extraCallbackWithResult(onEventHandled)) 256 else 128)
    }
    // 0x93 keeps the three "same" bits plus bit 0. With changed = 0 and nothing different, dirty =
    // 2 + 16 + 128 = 146, so the body is skipped when ICustomTabsCallbackStubProxy() allows.
    if ((dirty and 0x93) == 146 && group.ICustomTabsCallbackStubProxy()) {
        group.readTypedObject()
    } else {
        // A null event only registers the restart block and returns early, so the registration
        // after the else branch is not reached on that path.
        if (event == null) {
            group.onMinimized()?.extraCallback(BiFunctionCC(event, onEvent, onEventHandled, changed))
            return
        }
        group.ICustomTabsCallback(-221427449)
        // Each test masks the whole slot, so it is true only for the "changed" value. A "same"
        // value (16) or a slot the caller set some other way gives false.
        val onEventChanged = (dirty and 0x70) == 32
        val eventChanged = (dirty and 0xe) == 4
        val onEventHandledChanged = (dirty and 0x380) == 256
        var effect = group.ICustomTabsService()
        // The effect is rebuilt and stored when any input changed, or when the slot still holds
        // restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback(); otherwise the
        // stored instance is reused.
        if (eventChanged or onEventChanged or onEventHandledChanged || effect === restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
            // Effect body: passes the event on and reports it as handled.
            class EventEffect(
                private val onEvent: getStagedSessionErrorCode<in nextFloat, getGlEsVersion>,
                private val event: nextFloat,
                private val onEventHandled: getCreatedMillis<getGlEsVersion>,
                callback: registerSessionCallback<in EventEffect>?
            ) : addChildSessionId(2, callback as registerSessionCallback<Any?>?), setOriginatingUid<getCurrencySymbol, registerSessionCallback<in getGlEsVersion>, Any?> {

                /**
                 * Never suspends. After rethrowing a failure carried by result, it calls onEvent
                 * with the event and only then onEventHandled.
                 */
                override fun invokeSuspend(result: Any?): Any? {
                    if (result is isProfileable.onActivityResized) {
                        throw result.ICustomTabsCallback
                    }
                    onEvent.invoke(event)
                    onEventHandled.invoke()
                    return getGlEsVersion.INSTANCE
                }

                /**
                 * Makes a copy bound to completion and runs its body at once with
                 * getGlEsVersion.INSTANCE as input.
                 */
                override fun invoke(scope: getCurrencySymbol, completion: registerSessionCallback<in getGlEsVersion>): Any? {
                    return (create(scope, completion) as EventEffect).invokeSuspend(getGlEsVersion.INSTANCE)
                }

                override fun create(value: Any?, completion: registerSessionCallback<*>): registerSessionCallback<getGlEsVersion> {
                    return EventEffect(onEvent, event, onEventHandled, completion as registerSessionCallback<in EventEffect>) as registerSessionCallback<getGlEsVersion>
                }
            }
            effect = EventEffect(onEvent, event, onEventHandled, null)
            group.onActivityLayout(effect)
        }
        group.onPostMessage()
        // The event is handed to getSupportFragmentManager.extraCallback together with whichever
        // effect instance was chosen above.
        getSupportFragmentManager.extraCallback(event, effect as setOriginatingUid<getCurrencySymbol, registerSessionCallback<in getGlEsVersion>, Any?>, group)
    }
    // When onMinimized() returns a scope, it receives a block holding the three arguments and the
    // original changed value.
    val scope = group.onMinimized()
    val block = scope ?: return
    block.extraCallback(BinaryOperatorCC(event, onEvent, onEventHandled, changed))
}

// Hands each new external link to onLink and then calls onLinkHandled.
fun ICustomTabsCallback(link: ExternalLink?, onLink: getStagedSessionErrorCode<in ExternalLink, getGlEsVersion>, onLinkHandled: getCreatedMillis<getGlEsVersion>, composer: restoreChildFragmentState, changed: Int) {
    val group = composer.onActivityLayout(2037578652)
    // Same slot layout as the event version: link at 0x6, onLink at 0x30, onLinkHandled at 0x180.
    var dirty = if ((changed and 6) == 0) (if (group.extraCallbackWithResult(link)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (group.extraCallbackWithResult(onLink)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (group.extraCallbackWithResult(onLinkHandled)) 256 else 128)
    }
    if ((dirty and 0x93) == 146 && group.ICustomTabsCallbackStubProxy()) {
        group.readTypedObject()
    } else {
        // A null link only registers the restart block and returns.
        if (link == null) {
            group.onMinimized()?.extraCallback(DesugarAtomicReference(link, onLink, onLinkHandled, changed))
            return
        }
        group.ICustomTabsCallback(1713785791)
        val onLinkChanged = (dirty and 0x70) == 32
        // Unlike the event version, the link is compared again through the composer here rather
        // than read from the dirty bits.
        val linkChanged = group.extraCallbackWithResult(link)
        val onLinkHandledChanged = (dirty and 0x380) == 256
        var effect = group.ICustomTabsService()
        if (onLinkChanged or linkChanged or onLinkHandledChanged || effect === restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
            // Effect body: passes the link on and reports it as handled.
            class LinkEffect(
                private val onLink: getStagedSessionErrorCode<in ExternalLink, getGlEsVersion>,
                private val link: ExternalLink,
                private val onLinkHandled: getCreatedMillis<getGlEsVersion>,
                callback: registerSessionCallback<in LinkEffect>?
            ) : addChildSessionId(2, callback as registerSessionCallback<Any?>?), setOriginatingUid<getCurrencySymbol, registerSessionCallback<in getGlEsVersion>, Any?> {

                /**
                 * Rethrows a carried failure, then calls onLink with the link and afterwards
                 * onLinkHandled.
                 */
                override fun invokeSuspend(result: Any?): Any? {
                    if (result is isProfileable.onActivityResized) {
                        throw result.ICustomTabsCallback
                    }
                    onLink.invoke(link)
                    onLinkHandled.invoke()
                    return getGlEsVersion.INSTANCE
                }

                override fun invoke(scope: getCurrencySymbol, completion: registerSessionCallback<in getGlEsVersion>): Any? {
                    return (create(scope, completion) as LinkEffect).invokeSuspend(getGlEsVersion.INSTANCE)
                }

                override fun create(value: Any?, completion: registerSessionCallback<*>): registerSessionCallback<getGlEsVersion> {
                    return LinkEffect(onLink, link, onLinkHandled, completion as registerSessionCallback<in LinkEffect>) as registerSessionCallback<getGlEsVersion>
                }
            }
            // LinkEffect is built and stored the same way EventEffect is above.
            effect = LinkEffect(onLink, link, onLinkHandled, null)
            group.onActivityLayout(effect)
        }
        group.onPostMessage()
        getSupportFragmentManager.extraCallback(link, effect as setOriginatingUid<getCurrencySymbol, registerSessionCallback<in getGlEsVersion>, Any?>, group)
    }
    val scope = group.onMinimized()
    val block = scope ?: return
    block.extraCallback(lambdamaxBy1(link, onLink, onLinkHandled, changed))
}

// Login screen: gradient scaffold with the login buttons and the forced-logout snackbar.
fun extraCallback(onLoginClick: getCreatedMillis<getGlEsVersion>, onSignupClick: getCreatedMillis<getGlEsVersion>, onExplanationClick: getCreatedMillis<getGlEsVersion>, onForceLogoutNoticeShown: getCreatedMillis<getGlEsVersion>, showForceLogoutNotice: Boolean, composer: restoreChildFragmentState, changed: Int) {
    // Five slots: onLoginClick 0x6, onSignupClick 0x30, onExplanationClick 0x180,
    // onForceLogoutNoticeShown 0xc00 and showForceLogoutNotice 0x6000. The Boolean is compared
    // through onActivityLayout, the callbacks through extraCallbackWithResult.
    val group = composer.onActivityLayout(1065084602)
    var dirty = if ((changed and 6) == 0) (if (group.extraCallbackWithResult(onLoginClick)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (group.extraCallbackWithResult(onSignupClick)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (group.extraCallbackWithResult(onExplanationClick)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (group.extraCallbackWithResult(onForceLogoutNoticeShown)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (group.onActivityLayout(showForceLogoutNotice)) 16384 else 8192)
    }
    // 0x2493 keeps bit 0 and the five "same" bits: 2 + 16 + 128 + 1024 + 8192 = 9362. Only a call
    // where all five inputs are unchanged and bit 0 is clear can skip.
    if ((dirty and 0x2493) == 9362 && group.ICustomTabsCallbackStubProxy()) {
        group.readTypedObject()
    } else {
        // The whole screen is one content lambda passed to makeRestartActivityTask.extraCallback
        // with false and the flags 48 and 1.
        makeRestartActivityTask.extraCallback(false, ensureLeftGlow.ICustomTabsCallback(2000875804, object : setOriginatingUid<restoreChildFragmentState, Int, getGlEsVersion> {
            override fun invoke(innerComposer: restoreChildFragmentState, innerChanged: Int): getGlEsVersion {
                if ((innerChanged and 3) == 2 && innerComposer.ICustomTabsCallbackStubProxy()) {
                    innerComposer.readTypedObject()
                } else {
                    innerComposer.ICustomTabsCallback(-271874881)
                    var remembered = innerComposer.ICustomTabsService()
                    // The isInBackStack is created on the first pass and stored. Later passes get
                    // the same instance, which both the snackbar slot and ForceLogoutNotice use.
                    if (remembered === restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
                        remembered = isInBackStack()
                        innerComposer.onActivityLayout(remembered)
                    }
                    val snackbarHostState = remembered as isInBackStack
                    innerComposer.onPostMessage()
                    innerComposer.ICustomTabsCallback(1383276575)
                    // Two colours are read from isUiContext.extraCallback(innerComposer),
                    // onPostMessage() first and onNavigationEvent() second. They are put in a list
                    // for getTrimPathEnd.onActivityLayout, whose result becomes the background
                    // modifier.
                    val topColor = setTrimPathEnd.onActivityResized(isUiContext.extraCallback(innerComposer).onPostMessage())
                    val gradientColors = arrayOf(topColor, setTrimPathEnd.onActivityResized(isUiContext.extraCallback(innerComposer).onNavigationEvent()))
                    val colorList = Arrays.asList(*gradientColors)
                    val gradient = getTrimPathEnd.onActivityLayout.onActivityResized(getTrimPathEnd.onActivityLayout, colorList)
                    innerComposer.onPostMessage()
                    val background = setAutoSizeTextTypeUniformWithPresetSizes.extraCallbackWithResult(offsetPositionRecordsForMove, gradient, null, 0.0f, 6)
                    val containerColor = setTrimPathEnd.onActivityLayout.onActivityResized()
                    // The background modifier comes first. LoginScreenNavLambda goes in the
                    // snackbar slot, containerColor follows, and LoginScreenButtonsLambda receives
                    // the padding as content.
                    getSharedElementSourceNames.extraCallbackWithResult(background, null, null,
                        ensureLeftGlow.ICustomTabsCallback(-660462570, LoginScreenNavLambda(snackbarHostState), innerComposer) as setOriginatingUid<restoreChildFragmentState, Int, getGlEsVersion>,
                        null, 0, containerColor, 0L, null,
                        ensureLeftGlow.ICustomTabsCallback(-486073619, LoginScreenButtonsLambda(onLoginClick, onSignupClick, onExplanationClick), innerComposer) as setWhitelistedRestrictedPermissions<size, restoreChildFragmentState, Int, getGlEsVersion>,
                        innerComposer, 806882304, 438)
                    // The Context is read from a composition local and given to ForceLogoutNotice,
                    // which loads the notice string with it.
                    val context = innerComposer.onActivityLayout(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.extraCallbackWithResult()) as Context
                    innerComposer.ICustomTabsCallback(-271842236)
                    val showChanged = innerComposer.onActivityLayout(showForceLogoutNotice)
                    val contextChanged = innerComposer.extraCallbackWithResult(context)
                    val onShownChanged = innerComposer.extraCallback(onForceLogoutNoticeShown as Any)
                    var noticeEffect = innerComposer.ICustomTabsService()
                    // A new ForceLogoutNotice is built when the flag, the Context or the callback
                    // changed, or on first use; otherwise the stored instance is kept.
                    if (showChanged or contextChanged or onShownChanged || noticeEffect === restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
                        noticeEffect = ForceLogoutNotice(showForceLogoutNotice, snackbarHostState, context, onForceLogoutNoticeShown, null)
                        innerComposer.onActivityLayout(noticeEffect)
                    }
                    innerComposer.onPostMessage()
                    // When the flag is false the notice body returns at once, so running it shows
                    // nothing and does not call onForceLogoutNoticeShown.
                    getSupportFragmentManager.extraCallback(showForceLogoutNotice, noticeEffect as setOriginatingUid<getCurrencySymbol, registerSessionCallback<in getGlEsVersion>, Any?>, innerComposer)
                }
                return getGlEsVersion.INSTANCE
            }
        }, group) as setOriginatingUid<restoreChildFragmentState, Int, getGlEsVersion>, group, 48, 1)
    }
    val scope = group.onMinimized()
    val block = scope ?: return
    // The restart block carries all five arguments and changed.
    block.extraCallback(privatelambdaandThen0(onLoginClick, onSignupClick, onExplanationClick, onForceLogoutNoticeShown, showForceLogoutNotice, changed))
}

// Column with the login and signup buttons, the first access message and the explanation text.
internal fun ICustomTabsCallback(onLoginClick: getCreatedMillis<getGlEsVersion>, onSignupClick: getCreatedMillis<getGlEsVersion>, onExplanationClick: getCreatedMillis<getGlEsVersion>, composer: restoreChildFragmentState, changed: Int) {
    val group = composer.onActivityLayout(-54731219)
    var dirty = if ((changed and 6) == 0) (if (group.extraCallbackWithResult(onLoginClick)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (group.extraCallbackWithResult(onSignupClick)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (group.extraCallbackWithResult(onExplanationClick)) 256 else 128)
    }
    // Same 146 test as the event function: all three callbacks unchanged (2 + 16 + 128) and bit 0
    // clear.
    if ((dirty and 0x93) == 146 && group.ICustomTabsCallbackStubProxy()) {
        group.readTypedObject()
    } else {
        // The column's arrangement and alignment combine into measurePolicy with flags 54; the
        // node's own modifier is only offsetPositionRecordsForMove.
        val arrangement = setNavigationContentDescription.onActivityResized()
        val alignment = isAnimating.onActivityResized.onRelationshipValidationResult()
        val measurePolicy = setInflatedId.extraCallbackWithResult(arrangement, alignment, group, 54)
        val compositeKeyHash = group.onUnminimized()
        val localMap = group.ICustomTabsCallback_Parcel()
        group.ICustomTabsCallback(439770924)
        val modifier = markKnownViewsInvalid.extraCallbackWithResult(group, offsetPositionRecordsForMove)
        group.onPostMessage()
        val factory = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult()
        if (group.onWarmupCompleted() !is requireContext<*>) {
            throw IllegalStateException("Invalid applier")
        }
        group.access000()
        if (group.asInterface()) {
            group.onActivityResized(factory)
        } else {
            group.newSessionWithExtras()
        }
        Updater.set(group, measurePolicy, onBackStackChangeCommitted.onActivityResized.onActivityLayout())
        Updater.set(group, localMap, onBackStackChangeCommitted.onActivityResized.onActivityResized())
        val setCompositeKeyHash = onBackStackChangeCommitted.onActivityResized.extraCallback()
        if (group.asInterface() || group.ICustomTabsService() != compositeKeyHash) {
            group.onActivityLayout(compositeKeyHash as Any)
            group.ICustomTabsCallback(compositeKeyHash as Any, setCompositeKeyHash)
        }
        Updater.set(group, modifier, onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback())
        // The onLoginClick slot (mask 0xe) is shifted left by 27 into 0x70000000, the slot of the
        // button's tenth argument where onLoginClick is passed. For example, a slot value of 4
        // becomes 0x20000000 before the or with 0x6d80.
        getPsm.ICustomTabsCallback(unregisterExternalBridgelambda1.resources(group).getString(R.string.root_login_button_login), null, setOrderedHint.Primary, getDebugUnregister.Dark, getSentFromPackage.L, false, null, null, false, onLoginClick, group, ((dirty shl 27) and 0x70000000) or 0x6d80, 482)
        // Between the items, MagnifierElement.onActivityResized is called with 40, 15, 45, 16 and
        // 40, in that order.
        MagnifierElement.onActivityResized(CombinedClickableElement.extraCallbackWithResult(offsetPositionRecordsForMove, setRecordingId.extraCallback(40.0f)), group)
        extraCallback(group, 0)
        MagnifierElement.onActivityResized(CombinedClickableElement.extraCallbackWithResult(offsetPositionRecordsForMove, setRecordingId.extraCallback(15.0f)), group)
        // The onSignupClick slot (0x70) needs a shift of only 24 to reach the same 0x70000000
        // position; 32 becomes 0x20000000.
        getPsm.ICustomTabsCallback(unregisterExternalBridgelambda1.resources(group).getString(R.string.root_login_button_signup), null, setOrderedHint.Primary, getDebugUnregister.Dark, getSentFromPackage.L, false, null, null, false, onSignupClick, group, ((dirty shl 24) and 0x70000000) or 0x6d80, 482)
        MagnifierElement.onActivityResized(CombinedClickableElement.extraCallbackWithResult(offsetPositionRecordsForMove, setRecordingId.extraCallback(45.0f)), group)
        extraCallbackWithResult(group, 0)
        MagnifierElement.onActivityResized(CombinedClickableElement.extraCallbackWithResult(offsetPositionRecordsForMove, setRecordingId.extraCallback(16.0f)), group)
        // The onExplanationClick slot 0x380 shifted right by 6 becomes the callee's first slot
        // 0xe; 256 becomes 4.
        onActivityLayout(onExplanationClick, group, (dirty shr 6) and 0xe)
        MagnifierElement.onActivityResized(CombinedClickableElement.extraCallbackWithResult(offsetPositionRecordsForMove, setRecordingId.extraCallback(40.0f)), group)
        group.ICustomTabsCallback()
    }
    val scope = group.onMinimized()
    val block = scope ?: return
    block.extraCallback(BiConsumerCC(onLoginClick, onSignupClick, onExplanationClick, changed))
}

// First access message with its highlighted part in front.
internal fun extraCallback(composer: restoreChildFragmentState, changed: Int) {
    val group = composer.onActivityLayout(230969120)
    // There are no parameters, so any nonzero changed forces the body to run; with 0 it may be
    // skipped.
    if (changed == 0 && group.ICustomTabsCallbackStubProxy()) {
        group.readTypedObject()
    } else {
        val modifier = sizeOf.extraCallback(offsetPositionRecordsForMove, setRecordingId.extraCallback(30.0f), setRecordingId.extraCallback(0.0f))
        val textAlign = isClickable.ICustomTabsCallback.onActivityResized()
        val textStyle = isUiContext.extraCallbackWithResult(group).access000()
        group.ICustomTabsCallback(-779562502)
        // The builder gets the highlight first, styled with fontFamily through the index returned
        // by onActivityLayout, then the plain message.
        val builder = DynamicVarLongValidatorCompanion.extraCallbackWithResult(0, 1, null)
        group.ICustomTabsCallback(-779561627)
        val fontFamily = isUiContext.extraCallbackWithResult(group).onUnminimized()
        val styleIndex = builder.onActivityLayout(HeapInterfaceCompanion(0L, 0L, null, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, null, 65503, null))
        // The style is closed in finally, so it covers only the highlight even if getString
        // throws. The message appended after it stays unstyled.
        try {
            val highlight = unregisterExternalBridgelambda1.resources(group).getString(R.string.root_login_first_access_message_highlight)
            builder.extraCallbackWithResult.append(highlight)
        } finally {
            builder.onActivityResized(styleIndex)
        }
        group.onPostMessage()
        val message = unregisterExternalBridgelambda1.resources(group).getString(R.string.root_login_first_access_message)
        builder.extraCallbackWithResult.append(message)
        val text = builder.onActivityResized()
        group.onPostMessage()
        // Drawn with the modifier from offsets 30 and 0, the alignment derived from textAlign, and
        // textStyle from isUiContext.extraCallbackWithResult(group).
        noteStateNotSaved.extraCallbackWithResult(text, modifier, 0L, 0L, null, null, null, 0L, null, isClickable.extraCallbackWithResult(textAlign), 0L, 0, false, 0, 0, null, null, textStyle, group, 48, 0, 130556)
    }
    val scope = group.onMinimized()
    val block = scope ?: return
    block.extraCallback(BiConsumerExternalSyntheticLambda0(changed))
}

/**
 * Emits one node whose modifier uses 1.0f, 45 and 0, measured by
 * setTitleMarginTop.extraCallbackWithResult with false. The node holds a single child drawn by
 * lambdaperformCreateView0androidxfragmentappFragment.extraCallbackWithResult. It has no inputs,
 * so with changed = 0 the composer may skip it.
 */
internal fun extraCallbackWithResult(composer: restoreChildFragmentState, changed: Int) {
    val group = composer.onActivityLayout(-1404164936)
    if (changed == 0 && group.ICustomTabsCallbackStubProxy()) {
        group.readTypedObject()
    } else {
        val modifier = sizeOf.extraCallback(CombinedClickableElement.extraCallbackWithResult(CombinedClickableElement.ICustomTabsCallback(offsetPositionRecordsForMove), setRecordingId.extraCallback(1.0f)), setRecordingId.extraCallback(45.0f), setRecordingId.extraCallback(0.0f))
        val measurePolicy = setTitleMarginTop.extraCallbackWithResult(isAnimating.onActivityResized.onUnminimized(), false)
        val compositeKeyHash = group.onUnminimized()
        val localMap = group.ICustomTabsCallback_Parcel()
        group.ICustomTabsCallback(439770924)
        val materialized = markKnownViewsInvalid.extraCallbackWithResult(group, modifier)
        group.onPostMessage()
        val factory = onBackStackChangeCommitted.onActivityResized.extraCallbackWithResult()
        if (group.onWarmupCompleted() !is requireContext<*>) {
            throw IllegalStateException("Invalid applier")
        }
        group.access000()
        if (group.asInterface()) {
            group.onActivityResized(factory)
        } else {
            group.newSessionWithExtras()
        }
        Updater.set(group, measurePolicy, onBackStackChangeCommitted.onActivityResized.onActivityLayout())
        Updater.set(group, localMap, onBackStackChangeCommitted.onActivityResized.onActivityResized())
        val setCompositeKeyHash = onBackStackChangeCommitted.onActivityResized.extraCallback()
        if (group.asInterface() || group.ICustomTabsService() != compositeKeyHash) {
            group.onActivityLayout(compositeKeyHash as Any)
            group.ICustomTabsCallback(compositeKeyHash as Any, setCompositeKeyHash)
        }
        Updater.set(group, materialized, onBackStackChangeCommitted.onActivityResized.ICustomTabsCallback())
        val content = setAutoSizeTextTypeUniformWithPresetSizes.extraCallbackWithResult(CombinedClickableElement.onActivityResized(offsetPositionRecordsForMove), AbstractPipeline.onActivityResized(), CustomVersionedParcelable.ICustomTabsCallback())
        lambdaperformCreateView0androidxfragmentappFragment.extraCallbackWithResult(content, null, 0L, 0L, 0.0f, 0.0f, null, longs.extraCallbackWithResult(), group, 12582918, 126)
        group.ICustomTabsCallback()
    }
    val scope = group.onMinimized()
    val block = scope ?: return
    block.extraCallback(defaultandThen(changed))
}

// Explanation message whose highlighted part is clickable.
internal fun onActivityLayout(onExplanationClick: getCreatedMillis<getGlEsVersion>, composer: restoreChildFragmentState, changed: Int) {
    val group = composer.onActivityLayout(-1891243091)
    // Only onExplanationClick is tracked: 4 marks it changed, 2 marks it unchanged.
    val dirty = if ((changed and 6) == 0) {
        (if (group.extraCallbackWithResult(onExplanationClick)) 4 else 2) or changed
    } else {
        changed
    }
    // With one parameter only the low two bits matter. A "same" slot gives 2 and 3 = 2 and may
    // skip; a "changed" slot gives 4 and 3 = 0 and runs.
    if ((dirty and 3) == 2 && group.ICustomTabsCallbackStubProxy()) {
        group.readTypedObject()
    } else {
        group.ICustomTabsCallback(910790596)
        // The text is the plain message followed by the highlight; the highlight carries
        // fontFamily, decoration and the click handler.
        val builder = DynamicVarLongValidatorCompanion.extraCallbackWithResult(0, 1, null)
        val message = unregisterExternalBridgelambda1.resources(group).getString(R.string.root_login_explanation_message)
        builder.extraCallbackWithResult.append(message)
        val highlight = unregisterExternalBridgelambda1.resources(group).getString(R.string.root_login_explanation_message_highlight)
        val fontFamily = isUiContext.extraCallbackWithResult(group).onUnminimized()
        val decoration = isTransparent.extraCallbackWithResult.ICustomTabsCallback()
        val highlightStyle = HeapInterfaceCompanion(0L, 0L, null, null, null, fontFamily, null, 0L, null, null, null, 0L, decoration, null, null, null, 61407, null)
        group.ICustomTabsCallback(1171201760)
        val onClickChanged = (dirty and 0xe) == 4
        var remembered = group.ICustomTabsService()
        // The wrapper around onExplanationClick is rebuilt only when that callback changed or
        // nothing is stored yet, so unchanged passes reuse the same handler object.
        if (onClickChanged || remembered === restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
            remembered = BiFunctionExternalSyntheticLambda0(onExplanationClick)
            group.onActivityLayout(remembered)
        }
        val onHighlightClick = remembered as getCreatedMillis<getGlEsVersion>
        group.onPostMessage()
        // Appends the highlight with highlightStyle and onHighlightClick in one call, after the
        // plain message.
        InsuranceActionReactivate.onActivityLayout(builder, highlightStyle, highlight, onHighlightClick)
        val text = builder.onActivityResized()
        group.onPostMessage()
        val modifier = sizeOf.extraCallback(offsetPositionRecordsForMove, setRecordingId.extraCallback(50.0f), setRecordingId.extraCallback(0.0f))
        val textStyle = isUiContext.extraCallbackWithResult(group).access000()
        // textStyle goes through getComposeScroller.ICustomTabsCallback together with the
        // alignment from isClickable.ICustomTabsCallback.onActivityResized(); the modifier uses
        // offsets 50 and 0.
        noteStateNotSaved.extraCallbackWithResult(text, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            getComposeScroller.ICustomTabsCallback(textStyle, 0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, isClickable.ICustomTabsCallback.onActivityResized(), 0, 0L, null, null, null, 0, 0, null, 16744447),
            group, 48, 0, 131068)
    }
    val scope = group.onMinimized()
    val block = scope ?: return
    // The restart block keeps onExplanationClick and changed.
    block.extraCallback(ThreadLocalRandomIA(onExplanationClick, changed))
}
