/*
 * Hosts the e-mail recovery screen. It draws RecoverEmailContent from the view model's state and
 * sends each user action to the view model as a RecoverEmailEvent. Navigation comes back through
 * state.destination, and RecoverEmailNavigation carries it out using callbacks for the contract
 * sample PDF, the support e-mail, starting activities and finishing. An optional e-mail address
 * reaches the screen as a ProtoBuf-encoded byte array extra, and readEmail decodes it from a
 * SavedStateHandle.
 */
package it.prima.feature.login.recoveremail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.lifecycleScope
import common.PdfRouter
import common.RecoverEmailNavigation
import common.Result
import common.ScreenTracker
import common.SupportEmailSender
import common.reportError
import dagger.hilt.android.AndroidEntryPoint
import it.prima.secret.SecretString
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.protobuf.ProtoBuf
import o.ContractFacsimileFileName
import o.RecoverEmailContent
import o.RecoverEmailViewModel

@AndroidEntryPoint(ComponentActivity::class)
public class RecoverEmailActivity : Hilt_RecoverEmailActivity() {

    public companion object {

        private const val INTENT_EXTRA_EMAIL_ADDRESS = "email_address"

        /**
         * A null address stores a null extra, which readEmail then reads back as null.
         */
        public fun createIntent(context: Context, emailAddressSecretString: SecretString?): Intent {
            return Intent(context, RecoverEmailActivity::class.java).apply {
                putExtra(
                    INTENT_EXTRA_EMAIL_ADDRESS,
                    emailAddressSecretString?.let {
                        // The same SecretString serializer must be used in readEmail, so changing
                        // it here means changing both places.
                        ProtoBuf.encodeToByteArray(SecretString.serializer(), it)
                    }
                )
            }
        }

        /**
         * Reads the e-mail address stored under [INTENT_EXTRA_EMAIL_ADDRESS].
         */
        public fun SavedStateHandle.readEmail(): SecretString? {
            // Returns null when nothing is stored under the key, and otherwise decodes the bytes
            // written by createIntent.
            return get<ByteArray>(INTENT_EXTRA_EMAIL_ADDRESS)?.let { byteArray ->
                ProtoBuf.decodeFromByteArray(SecretString.serializer(), byteArray)
            }
        }
    }

    @Inject
    lateinit var insuranceContractFacSimilePathProvider: ContractFacsimileFileName

    @Inject
    lateinit var pdfRouter: PdfRouter

    @Inject
    lateinit var supportEmailSender: SupportEmailSender

    @Inject
    lateinit var screenTracker: ScreenTracker

    private val viewModel: RecoverEmailViewModel by viewModels()

    /**
     * The callback is enabled from creation, so system back goes to the view model as a Back event
     * and does not close the activity directly. Closing depends on what the view model does with
     * that event.
     */
    private val backPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.onEvent(RecoverEmailEvent.Back)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets the content draw behind the system bars instead of being inset by the window.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Passing this activity as lifecycle owner ties the callback's registration to the
        // activity's lifecycle.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        setContent {

            val state by viewModel.viewState.collectAsState()

            // Keying remember on viewModel keeps the same lambda instances across recompositions,
            // so the content receives stable callbacks.
            val onShowSample = remember(viewModel) { { viewModel.onEvent(RecoverEmailEvent.ViewExample) } }
            val onReadMore = remember(viewModel) { { viewModel.onEvent(RecoverEmailEvent.ReadMore) } }
            val onContactUs = remember(viewModel) { { viewModel.onEvent(RecoverEmailEvent.ContactUs) } }
            // After a destination is handled, a Refresh event is sent, and after an error is
            // shown, a Reset event is sent.
            val onNavigationHandled = remember(viewModel) { { viewModel.onEvent(RecoverEmailEvent.Refresh) } }
            val onErrorShown = remember(viewModel) { { viewModel.onEvent(RecoverEmailEvent.Reset) } }
            val onBack = remember(viewModel) { { viewModel.onEvent(RecoverEmailEvent.Back) } }

            RecoverEmailContent(
                state.supportEmail,
                onBack,
                onShowSample,
                onReadMore,
                onContactUs,
                onErrorShown,
                state.error
            )

            RecoverEmailNavigation(
                state.destination,
                onNavigationHandled,
                ::insuranceContractFacSimileNavigation,
                supportEmailSender::send,
                ::startActivity,
                ::finish
            )

            // Runs on every resume, so returning from the PDF viewer or another app tracks the
            // screen again.
            LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
                screenTracker.trackScreen("New Login - Recovery Email")
            }
        }
    }

    /**
     * Runs in lifecycleScope, so the work stops if the activity is destroyed. On failure the view
     * model receives an Error event and the failure is reported. On success the returned intent is
     * started.
     */
    private fun insuranceContractFacSimileNavigation(): Job = lifecycleScope.launch {
        val path = insuranceContractFacSimilePathProvider.fileName
        when (val result = pdfRouter(
            this@RecoverEmailActivity,
            path,
            PdfRouter.Request("New Login - Recovery Email - Facsimile Contract")
        )) {
            is Result.Failure -> {
                viewModel.onEvent(RecoverEmailEvent.Error)
                reportError(
                    IllegalStateException(
                        "Can't open the Insurance contract fac-simile. Error: ${result.error}"
                    )
                )
            }
            is Result.Success -> startActivity(result.value)
        }
    }
}
