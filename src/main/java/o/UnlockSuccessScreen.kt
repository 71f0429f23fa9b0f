/*
 * Builds an unlock success screen: UnlockSuccessScreen turns an ErrorScreenState into a
 * ResultScreen with a download button, a home button, a title and a description in which the name,
 * the code and a closing sentence use the highlight font. It passes any pending intent to onIntent
 * through LaunchIntentEffect, and through showCertificateError it answers a Certificate state with
 * a fetch-error message followed by onBack. All three functions share one pattern. They fold
 * per-parameter change flags into an Int, skip their body when nothing changed and the composer
 * allows it, and keep objects across calls in the composer's slots. Each one also registers a
 * block that calls it again with bit 0 set.
 */
package o

import android.content.Intent
import it.prima.R

fun UnlockSuccessScreen(
    uiState: ErrorScreenState,
    onBack: () -> Unit,
    onDownload: () -> Unit,
    onHome: () -> Unit,
    onClose: () -> Unit,
    onIntent: (Intent) -> Unit,
    composer: restoreChildFragmentState,
    changed: Int
) {
    // Everything below uses the composer returned here, which shadows the parameter.
    val composer = composer.onActivityLayout(-882190132)

    // Collect which parameters changed since the last composition
    var inputChanged = if (changed and 0x6 == 0) changed or (if
                (composer.extraCallbackWithResult(uiState)
            )
        0x4
    else
        0x2) else changed

    // This uses the same scheme as for uiState, one bit pair higher per parameter: onBack owns
    // 0x30, so a true check adds 0x20 and a false one 0x10. The later pairs sit at 0x180, 0xc00,
    // 0x6000 and 0x30000, and a pair the caller already filled is kept as given.
    inputChanged = if (changed and 0x30 == 0) inputChanged or (if
                (composer.extraCallbackWithResult(onBack)
            )
        0x20
    else
        0x10) else inputChanged

    inputChanged = if (changed and 0x180 == 0) inputChanged or (if
                (composer.extraCallbackWithResult(onDownload)
            )
        0x100
    else
        0x80) else inputChanged

    inputChanged = if (changed and 0xc00 == 0) inputChanged or (if
                (composer.extraCallbackWithResult(onHome)
            )
        0x800
    else
        0x400) else inputChanged

    inputChanged = if (changed and 0x6000 == 0) inputChanged or (if
                (composer.extraCallbackWithResult(onClose)
            )
        0x4000
    else
        0x2000) else inputChanged

    inputChanged = if (changed and 0x30000 == 0) inputChanged or (if
                (composer.extraCallbackWithResult(onIntent)
            )
        0x20000
    else
        0x10000) else inputChanged

    // The mask keeps bit 0 and the lower flag of each pair. With changed = 0 and all six checks
    // false, inputChanged is 0x12492, the test fails, and the body is skipped only if
    // ICustomTabsCallbackStubProxy() returns true. Any 0x4-style flag, or bit 0, forces the body
    // to run.
    if (inputChanged and 0x12493 != 0x12492 || !composer.ICustomTabsCallbackStubProxy()) {
        composer.ICustomTabsCallback(303834264)

        // The isInBackStack instance lives in a composer slot. It is created only when the slot
        // still holds the empty marker, so every later run reuses the same object.
        var unlocker = composer.ICustomTabsService()

        if (unlocker === restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
            unlocker = isInBackStack()
            composer.onActivityLayout(unlocker)
        }
        val unlocker2 = unlocker as isInBackStack
        composer.onPostMessage()
        // onIntent's bits at 0x30000 shifted right by 12 give 0x30, which is LaunchIntentEffect's
        // second slot. Its intent slot is left at zero so it checks the intent itself.
        LaunchIntentEffect(uiState.intent, onIntent, composer, inputChanged shr 12 and 0x70)
        val backEnabled = uiState.isBackEnabled
        composer.ICustomTabsCallback(303839291)
        // The empty back handler is stored once in the same way, so BackPressHandler gets the same
        // lambda on every run and only backEnabled can vary.
        var payment = composer.ICustomTabsService()
        if (payment === restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
            payment = {}
            composer.onActivityLayout(payment)
        }
        @Suppress("UNCHECKED_CAST")
        val atomicRequest = payment as () -> Unit
        composer.onPostMessage()
        BackPressHandler(backEnabled, atomicRequest, null, composer, 48, 4)
        // onClose's bits at 0x6000 shifted right by 9 give 0x30, the second parameter slot of
        // ShowCertificateWarning.
        ShowCertificateWarning(
            false,
            onClose, composer, inputChanged shr 9 and 0x70, 1
        )
        // onBack's bits at 0x30 shifted left by 3 give 0x180, showCertificateError's onBack slot.
        // The added 6 fills the stack slot, and the certificate slot stays zero so it is checked
        // inside.
        showCertificateError(
            unlocker2, uiState.certificate, onBack, composer, (inputChanged shl
                    3 and 0x380) or 6
        )
        val readOnlyComposable = unregisterExternalBridgelambda1.ss_(composer).getString(
            R.string.unlock_ty_button_download_certificate
        )
        val downloadButton = ActionButton(readOnlyComposable, onDownload)
        val readOnlyComposable2 =
            unregisterExternalBridgelambda1.ss_(composer).getString(
                R.string.unlock_ty_button_home
            )
        val homeButton = ActionButton(readOnlyComposable2, onHome)
        val readOnlyComposable3 =
            unregisterExternalBridgelambda1.ss_(composer).getString(
                R.string.unlock_ty_title
            )
        composer.ICustomTabsCallback(303862083)
        // The builder collects the description text so styles can be laid over parts of it before
        // it is finished at the end of this block.
        val result = DynamicVarLongValidatorCompanion.extraCallbackWithResult(0, 1, null)
        // The formatted name and code are both substituted into the description and used as the
        // substrings that get highlighted.
        val defaultImpls = displayName(uiState.name)
        val defaultImpls2 = displayCode(uiState.code)
        val builderRemove = arrayOf(defaultImpls, defaultImpls2)
        val readOnlyComposable4 =
            unregisterExternalBridgelambda1.ss_(composer).getString(
                R.string.unlock_ty_description,
                *builderRemove
            )
        result.extraCallbackWithResult.append(readOnlyComposable4)
        // Highlight the name, the code and the closing sentence in the description
        val readOnlyComposable5 = AppTheme.typography(composer).highlightFont()
        // The highlight style is applied to the part of the text matching the formatted name. The
        // next two calls do the same for the code and for the unlock_ty_description_24 sentence.
        InsuranceActionReactivate.applyStyle(
            result, HeapInterfaceCompanion(
                0L, 0L, null, null, null, readOnlyComposable5, null, 0L, null, null, null, 0L,
                null, null, null, null, 65503, null
            ), defaultImpls
        )
        val readOnlyComposable6 = AppTheme.typography(composer).highlightFont()
        InsuranceActionReactivate.applyStyle(
            result, HeapInterfaceCompanion(
                0L, 0L, null, null, null, readOnlyComposable6, null, 0L, null, null, null, 0L,
                null, null, null, null, 65503, null
            ), defaultImpls2
        )
        val readOnlyComposable7 = AppTheme.typography(composer).highlightFont()
        InsuranceActionReactivate.applyStyle(
            result, HeapInterfaceCompanion(
                0L, 0L, null, null, null, readOnlyComposable7, null, 0L, null, null, null, 0L,
                null, null, null, null, 65503, null
            ), unregisterExternalBridgelambda1.ss_(
                composer
            ).getString(
                R.string.unlock_ty_description_24
            )
        )
        // The finished text, now carrying the three styles, becomes the body text passed to
        // ResultScreen.
        val unlockRequest2 = result.onActivityResized()
        composer.onPostMessage()
        // The same isInBackStack instance given to showCertificateError is passed here, so its
        // message shows on this screen.
        ResultScreen(
            R.drawable.illustration_ok,
            downloadButton, homeButton, readOnlyComposable3, false, null, unlockRequest2, null, null, null,
            unlocker2, composer, 0x6000, 0x6, 0x3a0
        )
    } else {
        // This is the skip path, taken when every flag says unchanged and the composer allows
        // skipping.
        composer.readTypedObject()
    }
    // When a scope is returned, it gets a block that reruns the function with bit 0 set, which by
    // the mask above makes that rerun always execute the body.
    val scope = composer.onMinimized()
    if (scope != null) {
        scope.extraCallback(
            block@{ composer: restoreChildFragmentState, _: Int ->
                return@block UnlockSuccessScreen(
                    uiState, onBack, onDownload,
                    onHome, onClose, onIntent, composer, changed or 0x1
                )
            })
    }
}

fun LaunchIntentEffect(
    intent: Intent?,
    onIntent: (Intent) -> Unit,
    composer: restoreChildFragmentState,
    i: Int
) {

    // The composer returned here is used for the rest of the function, as in UnlockSuccessScreen.
    val composer = composer.onActivityLayout(-515862617)

    var inputChanged = i

    // The intent owns bits 0x6 and onIntent owns 0x30. UnlockSuccessScreen fills only the onIntent
    // pair, so the intent is checked here.
    if (i and 0x6 == 0) {
        inputChanged = i or (if (composer.extraCallbackWithResult(intent)) 0x4 else 0x2)
    }

    inputChanged = if (i and 0x30 == 0) inputChanged or (if
                (composer.extraCallbackWithResult(onIntent)
            )
        0x20
    else
        0x10) else inputChanged

    // The body is skipped only when bit 0 is clear, both lower flags (0x2 and 0x10) are set, and
    // ICustomTabsCallbackStubProxy() returns true.
    if (inputChanged and 0x13 != 0x12 || !composer.ICustomTabsCallbackStubProxy()) {
        composer.ICustomTabsCallback(676948326)

        var atomicRequest = composer.extraCallbackWithResult(intent)

        // The stored effect is rebuilt when the intent check is true, or when onIntent's pair
        // reads 0x20, meaning it was flagged as different.
        atomicRequest = ((inputChanged and 0x70 == 0x20) or atomicRequest)

        var payment = composer.ICustomTabsService()
        // The slot also starts as the empty marker, so the first run always builds and stores the
        // effect.
        if (atomicRequest || payment === restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
            // Hands the pending intent, if any, to the caller
            val effect: suspend getCurrencySymbol.() -> Unit = {
                if (intent != null) {
                    onIntent(intent)
                }
            }
            payment = effect

            composer.onActivityLayout(payment)
        }
        composer.onPostMessage()

        @Suppress("UNCHECKED_CAST")
        getSupportFragmentManager.extraCallback(intent, payment as suspend getCurrencySymbol.() -> Unit, composer)
    } else {

        composer.readTypedObject()
    }

    val scope = composer.onMinimized()
    if (scope != null) {

        // The rerun keeps the caller's flags and sets bit 0 so it is not skipped.
        scope.extraCallback(block@{ composer: restoreChildFragmentState, _: Int ->
            return@block LaunchIntentEffect(intent, onIntent, composer, i or 0x1)
        })
    }
}

fun showCertificateError(
    stack: isInBackStack,
    result: CertificateState?,
    onBack: () -> Unit,
    composer: restoreChildFragmentState,
    i: Int
) {
    val composer = composer.onActivityLayout(-1349130912)

    var intent2 = i

    // The stack and result pairs are checked with extraCallback and the onBack pair with
    // extraCallbackWithResult. A pair already filled by the caller is kept, as UnlockSuccessScreen
    // does for stack and onBack.
    if (i and 0x6 == 0) {
        intent2 = i or (if (composer.extraCallback(stack)) 0x4 else 0x2)
    }

    intent2 = if (i and 0x30 == 0) intent2 or (if (composer.extraCallback(result)) 0x20 else 0x10) else intent2

    intent2 = if (i and 0x180 == 0) intent2 or (if (composer.extraCallbackWithResult(onBack)) 0x100 else 0x80) else intent2

    // With bit 0 clear and flags 0x2, 0x10 and 0x80 all set, the value masks to 0x92 and the body
    // can be skipped.
    if (intent2 and 0x93 != 0x92 || !composer.ICustomTabsCallbackStubProxy()) {

        composer.ICustomTabsCallback(-1546002203)

        when (result) {
            // A null certificate state shows nothing and only closes the group opened above.
            null -> {
                composer.onPostMessage()
            }
            CertificateState.Certificate -> {

                val payment = unregisterExternalBridgelambda1.ss_(composer).getString(
                    R.string.unlock_ty_certificate_fetch_error
                )

                composer.onPostMessage()

                composer.ICustomTabsCallback(-1545996867)

                // The stack counts as changed only when its pair reads exactly 0x4; the 0x6 passed
                // by UnlockSuccessScreen does not match.
                val stackChanged = intent2 and 0xe == 0x4

                val remember1 = composer.extraCallback(payment)

                // The effect is rebuilt when the stack changed, the message text changed, or
                // onBack is flagged 0x100. Otherwise the stored block keeps its old references.
                val inputChanged = stackChanged or remember1 or (intent2 and 0x380 == 0x100)

                var startedCheckin = composer.ICustomTabsService()
                if (inputChanged || startedCheckin === restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
                    // Shows the fetch error in a long snackbar, then goes back
                    val effect: suspend getCurrencySymbol.() -> Unit = {
                        stack.extraCallbackWithResult(payment, duration = isInLayout.Long)
                        onBack()
                    }
                    startedCheckin = effect

                    composer.onActivityLayout(startedCheckin)
                }
                composer.onPostMessage()

                @Suppress("UNCHECKED_CAST")
                getSupportFragmentManager.extraCallback(
                    payment,
                    startedCheckin as suspend getCurrencySymbol.() -> Unit,
                    composer
                )
            }
        }

    } else {

        // This is the skip path for showCertificateError.
        composer.readTypedObject()
    }

    val scope = composer.onMinimized()
    if (scope != null) {

        // The rerun passes the original i with bit 0 set, so the body runs again with the same
        // stack, state and onBack.
        scope.extraCallback(block@{ composer: restoreChildFragmentState, _: Int ->
            return@block showCertificateError(stack, result, onBack, composer, i or 0x1)
        })
    }
}
