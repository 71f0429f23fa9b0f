/*
 * Draws a links screen from a SuspensionParams value and routes its one-off outcomes to callbacks.
 * renderSuspensionParams keeps one SnackbarHostState and hands the error state to
 * SendMultipartRequest, the pending result to renderResult, and the mapped link rows plus action
 * state to LinksContent.render. renderResult picks renderIntentResult or renderLinkResult by the
 * result's type. When there is something to report, each leaf function builds a suspend block that
 * calls back, remembers it and passes it to a getSupportFragmentManager helper. Every function
 * tracks per-argument change bits in an Int, skips its body when all arguments are unchanged and
 * registers itself to be rerun with the same arguments.
 */
package app

import android.content.Intent
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import it.prima.R
import it.prima.domain.websitelinks.ExternalLink
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import o.getSupportFragmentManager
import o.unregisterExternalBridgelambda1

fun renderSuspensionParams(
    suspensionParams: SuspensionParams,
    overlayState: LinkDisplayMapper,
    onScenicTourActivityLifecycleUpdated: (LinkItem) -> Unit,
    onExternalLinkOpen: (ExternalLink) -> Boolean,
    onNotificationsCallback: () -> Unit,
    onlineFragment: (Intent) -> Unit,
    registrationRequest: () -> Unit,
    onLogoClick: () -> Unit,
    registrationListener: () -> Unit,
    removeTourEntities: () -> Unit,
    composer: Composer,
    i: Int
) {
    val composer2 = composer.startRestartGroup(-2031739642)
    // Each argument owns three bits of the Int: bits 1-3 for the first, bits 4-6 for the second,
    // and so on, with bit 0 left for the rerun flag. Where the caller's bits for an argument are
    // 0, the argument is compared here, ORing in 4 when it differs from the last pass and 2 when
    // it is the same.
    var dirty = i
    if (i and 6 == 0) {
        // Bit 3 (8) makes the first argument use changedInstance instead of changed; bit 6 (0x40)
        // makes the same choice for overlayState.
        val changed = if (i and 8 == 0) {
            composer2.changed(suspensionParams)
        } else {
            composer2.changedInstance(suspensionParams)
        }
        dirty = (if (changed) 4 else 2) or i
    }
    if (i and 0x30 == 0) {
        val changed = if (i and 0x40 == 0) {
            composer2.changed(overlayState)
        } else {
            composer2.changedInstance(overlayState)
        }
        dirty = dirty or if (changed) 32 else 16
    }
    if (i and 0x180 == 0) {
        dirty = dirty or if (composer2.changedInstance(onScenicTourActivityLifecycleUpdated)) 256 else 128
    }
    if (i and 0xc00 == 0) {
        dirty = dirty or if (composer2.changedInstance(onExternalLinkOpen)) 2048 else 1024
    }
    if (i and 0x6000 == 0) {
        dirty = dirty or if (composer2.changedInstance(onNotificationsCallback)) 16384 else 8192
    }
    if (i and 0x30000 == 0) {
        dirty = dirty or if (composer2.changedInstance(onlineFragment)) 131072 else 65536
    }
    if (i and 0x180000 == 0) {
        dirty = dirty or if (composer2.changedInstance(registrationRequest)) 1048576 else 524288
    }
    if (i and 0xc00000 == 0) {
        dirty = dirty or if (composer2.changedInstance(onLogoClick)) 8388608 else 4194304
    }
    if (i and 0x6000000 == 0) {
        dirty = dirty or if (composer2.changedInstance(registrationListener)) 67108864 else 33554432
    }
    if (i and 0x30000000 == 0) {
        dirty = dirty or if (composer2.changedInstance(removeTourEntities)) 536870912 else 268435456
    }
    // Skip when every parameter is known to be unchanged
    if (dirty and 0x12492493 == 306783378 && composer2.skipping) {
        // Reached when the masked test holds. The mask 0x12492493 keeps bit 0 and the low bit of
        // each of the ten slots, and the expected value has every slot bit set but bit 0 clear, so
        // each argument must hold 2 or 6 and no rerun flag may be set.
        composer2.skipToGroupEnd()
    } else {
        composer2.startReplaceableGroup(-1650430653)
        // The snackbar state is stored with no keys, so the same SnackbarHostState lives across
        // every pass of this call site and is shared by SendMultipartRequest and
        // LinksContent.render.
        var snackbarValue = composer2.rememberedValue()
        if (snackbarValue === Composer.Empty) {
            snackbarValue = SnackbarHostState()
            composer2.updateRememberedValue(snackbarValue)
        }
        val rememberNoopOverlayOpenerForComposeTests = snackbarValue as SnackbarHostState
        composer2.endReplaceableGroup()
        // The flags put 6 in the state's slot, so SendMultipartRequest does not compare it. They
        // leave the error slot at 0 so it is compared there, and move onLogoClick's bits 22-24
        // down by 15 into bits 7-9, the callee's third slot.
        SendMultipartRequest(
            rememberNoopOverlayOpenerForComposeTests,
            suspensionParams.errorState,
            onLogoClick,
            composer2,
            (dirty shr 15 and 0x380) or 6
        )
        // The flags remap slots without a new comparison: onlineFragment's bits 16-18 shift right
        // 12 to 4-6, onExternalLinkOpen's 10-12 shift 3 to 7-9, registrationRequest's 19-21 shift
        // 9 to 10-12, and onNotificationsCallback's 13-15 stay in place. The result slot is 0 and
        // is compared inside.
        renderResult(
            suspensionParams.result,
            onlineFragment,
            onExternalLinkOpen,
            registrationRequest,
            onNotificationsCallback,
            composer2,
            (dirty shr 9 and 0x1c00) or ((dirty shr 3 and 0x380) or (dirty shr 12 and 0x70)) or (dirty and 0xe000)
        )
        val links = suspensionParams.links
        composer2.startReplaceableGroup(-1650416574)
        // The rows are rebuilt only on first composition or when `links`, the mapper or the click
        // callback differs from the last pass. Changes to the other parameters reuse the stored list.
        val linksChanged = composer2.changed(links) or composer2.changed(overlayState) or
            composer2.changedInstance(onScenicTourActivityLifecycleUpdated)
        var rowsValue = composer2.rememberedValue()
        if (linksChanged || rowsValue === Composer.Empty) {
            // Each row's click lambda captures its own item, so a tap passes the original
            // LinkItem, not the mapped display values.
            rowsValue = links.map { item ->
                val display = overlayState.display(item)
                LinkRow(display.icon, display.title) { onScenicTourActivityLifecycleUpdated(item) }
            }.toImmutableList()
            composer2.updateRememberedValue(rowsValue)
        }
        @Suppress("UNCHECKED_CAST")
        val rows = rowsValue as ImmutableList<LinkRow>
        composer2.endReplaceableGroup()
        // The action state is rebuilt on every pass that is not skipped; only the rows are cached.
        val actionState = ActionState(suspensionParams.actionEnabled, registrationListener)
        // 48 is 6 placed in the second slot (bits 4-6), so the remembered snackbar state is not
        // compared by the callee.
        LinksContent.render(
            LinksContentState(rows, actionState, removeTourEntities),
            rememberNoopOverlayOpenerForComposeTests,
            composer2,
            48,
            0
        )
    }
    // The scope is registered whether the body ran or was skipped. A rerun calls this function
    // again with the same arguments and i or 1, and the set bit 0 makes the skip test fail, so the
    // rerun runs the body.
    composer2.endRestartGroup()?.updateScope { nextComposer, _ ->
        renderSuspensionParams(
            suspensionParams,
            overlayState,
            onScenicTourActivityLifecycleUpdated,
            onExternalLinkOpen,
            onNotificationsCallback,
            onlineFragment,
            registrationRequest,
            onLogoClick,
            registrationListener,
            removeTourEntities,
            nextComposer,
            i or 1
        )
    }
}

/**
 * Turns the error state into an optional message and, when there is one, passes the message and a
 * remembered block that shows it in the snackbar and then calls onRetry to extraCallback.
 */
private fun SendMultipartRequest(
    viewModel: SnackbarHostState,
    dataArguments: ErrorState,
    onRetry: () -> Unit,
    composer: Composer,
    arity: Int
) {
    val composer2 = composer.startRestartGroup(711285897)
    var dirty = arity
    if (arity and 6 == 0) {
        dirty = (if (composer2.changed(viewModel)) 4 else 2) or arity
    }
    if (arity and 0x30 == 0) {
        dirty = dirty or if (composer2.changed(dataArguments)) 32 else 16
    }
    if (arity and 0x180 == 0) {
        dirty = dirty or if (composer2.changedInstance(onRetry)) 256 else 128
    }
    // Skips only when all three slots hold 2 or 6 and bit 0 is clear; 0x93 keeps bits 0, 1, 4 and
    // 7.
    if (dirty and 0x93 == 146 && composer2.skipping) {
        composer2.skipToGroupEnd()
    } else {
        composer2.startReplaceableGroup(105337029)
        // None yields no message, Message yields its text, and Generic reads
        // R.string.error_generic with getString on the value from
        // unregisterExternalBridgelambda1.ss_; any other ErrorState subtype throws.
        val searchExtraBundle: String? = when (dataArguments) {
            ErrorState.None -> null
            is ErrorState.Message -> dataArguments.text
            ErrorState.Generic -> unregisterExternalBridgelambda1.ss_(composer2).getString(R.string.error_generic)
            else -> throw NoWhenBranchMatchedException()
        }
        composer2.endReplaceableGroup()
        // With no message, the rerun scope is registered here and the function returns, so no
        // block is built and extraCallback is not called on that pass; the registration at the end
        // is not reached.
        if (searchExtraBundle == null) {
            composer2.endRestartGroup()?.updateScope { nextComposer, _ ->
                SendMultipartRequest(viewModel, dataArguments, onRetry, nextComposer, arity or 1)
            }
            return
        }
        composer2.startReplaceableGroup(105344812)
        // Slot 0 counts as changed only when it holds 4. renderSuspensionParams passes 6 there, so
        // from that caller this stays false.
        val viewModelChanged = dirty and 0xe == 4
        // The resolved text is compared rather than dataArguments. Two Message values with the
        // same text, or Generic resolving to the same string, reuse the stored block.
        val messageChanged = composer2.changed(searchExtraBundle)
        val onRetryChanged = dirty and 0x380 == 256
        var effectValue = composer2.rememberedValue()
        if (viewModelChanged or messageChanged or onRetryChanged || effectValue === Composer.Empty) {
            // Shows the message, then runs the callback once the snackbar is gone
            val effect: suspend CoroutineScope.() -> Unit = {
                viewModel.showSnackbar(searchExtraBundle)
                onRetry()
            }
            effectValue = effect
            composer2.updateRememberedValue(effectValue)
        }
        @Suppress("UNCHECKED_CAST")
        val suggestion = effectValue as suspend CoroutineScope.() -> Unit
        composer2.endReplaceableGroup()
        getSupportFragmentManager.extraCallback(searchExtraBundle, suggestion, composer2)
    }
    composer2.endRestartGroup()?.updateScope { nextComposer, _ ->
        SendMultipartRequest(viewModel, dataArguments, onRetry, nextComposer, arity or 1)
    }
}

/**
 * Dispatches the pending result: null shows nothing, OpenIntent goes to renderIntentResult,
 * OpenLink goes to renderLinkResult, and any other subtype throws.
 */
private fun renderResult(
    terminalState: LinkResult?,
    onlineFragment: (Intent) -> Unit,
    onIpcCall: (ExternalLink) -> Boolean,
    setRemoteViewsOnClick: () -> Unit,
    setViewBackgroundColor: () -> Unit,
    composer: Composer,
    i: Int
) {
    val composer2 = composer.startRestartGroup(308507477)
    var dirty = i
    if (i and 6 == 0) {
        dirty = (if (composer2.changed(terminalState)) 4 else 2) or i
    }
    if (i and 0x30 == 0) {
        dirty = dirty or if (composer2.changedInstance(onlineFragment)) 32 else 16
    }
    if (i and 0x180 == 0) {
        dirty = dirty or if (composer2.changedInstance(onIpcCall)) 256 else 128
    }
    if (i and 0xc00 == 0) {
        dirty = dirty or if (composer2.changedInstance(setRemoteViewsOnClick)) 2048 else 1024
    }
    if (i and 0x6000 == 0) {
        dirty = dirty or if (composer2.changedInstance(setViewBackgroundColor)) 16384 else 8192
    }
    // Skips only when all five slots hold 2 or 6 and bit 0 is clear; 0x2493 keeps bits 0, 1, 4, 7,
    // 10 and 13.
    if (dirty and 0x2493 == 9362 && composer2.skipping) {
        composer2.skipToGroupEnd()
    } else {
        // A null result still opens and closes an empty group, then registers the rerun scope and
        // returns early, so the registration at the end runs only for non-null results.
        if (terminalState == null) {
            composer2.startReplaceableGroup(1144028018)
            composer2.endReplaceableGroup()
            composer2.endRestartGroup()?.updateScope { nextComposer, _ ->
                renderResult(
                    terminalState,
                    onlineFragment,
                    onIpcCall,
                    setRemoteViewsOnClick,
                    setViewBackgroundColor,
                    nextComposer,
                    i or 1
                )
            }
            return
        }
        if (terminalState is LinkResult.OpenIntent) {
            composer2.startReplaceableGroup(-1625662236)
            // The flags keep onlineFragment in slot 1 (bits 4-6) and move setRemoteViewsOnClick
            // from bits 10-12 down by 3 to 7-9, the callee's slot 2. The result slot is 0 and is
            // compared inside.
            renderIntentResult(
                terminalState,
                onlineFragment,
                setRemoteViewsOnClick,
                composer2,
                (dirty and 0x70) or (dirty shr 3 and 0x380)
            )
            composer2.endReplaceableGroup()
        } else {
            if (terminalState !is LinkResult.OpenLink) {
                composer2.startReplaceableGroup(-1625664545)
                composer2.endReplaceableGroup()
                throw NoWhenBranchMatchedException()
            }
            composer2.startReplaceableGroup(-1625655900)
            // Shifting right by 3 and masking with 0x1ff0 moves slots 2-4 (bits 7-15) to slots 1-3
            // (bits 4-12). This lines up onIpcCall, setRemoteViewsOnClick and
            // setViewBackgroundColor with the callee's three callbacks and leaves the result slot
            // at 0.
            renderLinkResult(
                terminalState,
                onIpcCall,
                setRemoteViewsOnClick,
                setViewBackgroundColor,
                composer2,
                dirty shr 3 and 0x1ff0
            )
            composer2.endReplaceableGroup()
        }
    }
    composer2.endRestartGroup()?.updateScope { nextComposer, _ ->
        renderResult(
            terminalState,
            onlineFragment,
            onIpcCall,
            setRemoteViewsOnClick,
            setViewBackgroundColor,
            nextComposer,
            i or 1
        )
    }
}

/**
 * Passes the result's intent to onlineFragment and then calls setRemoteViewsOnClick, both inside a
 * remembered block that is handed to extraCallback together with the result.
 */
private fun renderIntentResult(
    result: LinkResult.OpenIntent,
    onlineFragment: (Intent) -> Unit,
    setRemoteViewsOnClick: () -> Unit,
    composer: Composer,
    i: Int
) {
    val composer2 = composer.startRestartGroup(1501798861)
    var dirty = i
    if (i and 6 == 0) {
        dirty = (if (composer2.changed(result)) 4 else 2) or i
    }
    if (i and 0x30 == 0) {
        dirty = dirty or if (composer2.changedInstance(onlineFragment)) 32 else 16
    }
    if (i and 0x180 == 0) {
        dirty = dirty or if (composer2.changedInstance(setRemoteViewsOnClick)) 256 else 128
    }
    if (dirty and 0x93 == 146 && composer2.skipping) {
        composer2.skipToGroupEnd()
    } else {
        composer2.startReplaceableGroup(-1005184544)
        // The block is rebuilt when the result or either callback changes. It runs once per
        // result, keyed by the first argument of extraCallback, so the intent is handed over once.
        val inputsChanged = dirty and 0xe == 4 || dirty and 0x70 == 32 || dirty and 0x380 == 256
        var effectValue = composer2.rememberedValue()
        if (inputsChanged || effectValue === Composer.Empty) {
            val effect: suspend CoroutineScope.() -> Unit = {
                onlineFragment.invoke(result.intent)
                setRemoteViewsOnClick()
            }
            effectValue = effect
            composer2.updateRememberedValue(effectValue)
        }
        @Suppress("UNCHECKED_CAST")
        val inFullSubscriptionAlarmPeriod = effectValue as suspend CoroutineScope.() -> Unit
        composer2.endReplaceableGroup()
        getSupportFragmentManager.extraCallback(result, inFullSubscriptionAlarmPeriod, composer2)
    }
    composer2.endRestartGroup()?.updateScope { nextComposer, _ ->
        renderIntentResult(result, onlineFragment, setRemoteViewsOnClick, nextComposer, i or 1)
    }
}

/**
 * Passes the link to acceleration and remembers a block that reports the Boolean outcome, then
 * hands the link result, the outcome and the block to ICustomTabsCallback.
 */
private fun renderLinkResult(
    alarmServiceWriter: LinkResult.OpenLink,
    acceleration: (ExternalLink) -> Boolean,
    triggerOnPauseCodeForAllFragments: () -> Unit,
    onRetry: () -> Unit,
    composer: Composer,
    i: Int
) {
    val composer2 = composer.startRestartGroup(-90988353)
    var dirty = i
    if (i and 6 == 0) {
        dirty = (if (composer2.changed(alarmServiceWriter)) 4 else 2) or i
    }
    if (i and 0x30 == 0) {
        dirty = dirty or if (composer2.changedInstance(acceleration)) 32 else 16
    }
    if (i and 0x180 == 0) {
        dirty = dirty or if (composer2.changedInstance(triggerOnPauseCodeForAllFragments)) 256 else 128
    }
    if (i and 0xc00 == 0) {
        dirty = dirty or if (composer2.changedInstance(onRetry)) 2048 else 1024
    }
    // Skips only when all four slots hold 2 or 6 and bit 0 is clear; 0x493 keeps bits 0, 1, 4, 7
    // and 10.
    if (dirty and 0x493 == 1170 && composer2.skipping) {
        composer2.skipToGroupEnd()
    } else {
        // acceleration is called on every pass that is not skipped, before anything is remembered,
        // so a forced rerun with unchanged arguments calls it again.
        val withSignedHubRelationship: Boolean = acceleration.invoke(alarmServiceWriter.link)
        composer2.startReplaceableGroup(-1837256998)
        val openedChanged = composer2.changed(withSignedHubRelationship)
        // Only the two callbacks the block captures and the returned Boolean decide a rebuild. A
        // new acceleration, or a new OpenLink with the same outcome, keeps the stored block; 256
        // in slot 2, or the Boolean flipping from true to false, rebuilds it.
        val successChanged = dirty and 0x380 == 256
        val failureChanged = dirty and 0x1c00 == 2048
        var effectValue = composer2.rememberedValue()
        if (successChanged or openedChanged or failureChanged || effectValue === Composer.Empty) {
            // Runs the first callback when the link was opened, the second otherwise
            val effect: suspend CoroutineScope.() -> Unit = {
                (if (withSignedHubRelationship) triggerOnPauseCodeForAllFragments else onRetry).invoke()
            }
            effectValue = effect
            composer2.updateRememberedValue(effectValue)
        }
        @Suppress("UNCHECKED_CAST")
        val deadMcmTransition = effectValue as suspend CoroutineScope.() -> Unit
        composer2.endReplaceableGroup()
        getSupportFragmentManager.ICustomTabsCallback(
            alarmServiceWriter,
            withSignedHubRelationship,
            deadMcmTransition,
            composer2
        )
    }
    composer2.endRestartGroup()?.updateScope { nextComposer, _ ->
        renderLinkResult(
            alarmServiceWriter,
            acceleration,
            triggerOnPauseCodeForAllFragments,
            onRetry,
            nextComposer,
            i or 1
        )
    }
}
