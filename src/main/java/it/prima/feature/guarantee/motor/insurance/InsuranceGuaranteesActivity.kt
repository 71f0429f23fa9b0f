package it.prima.feature.guarantee.motor.insurance

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import dagger.hilt.android.AndroidEntryPoint
import it.prima.feature.insurance.motor.model.Insurance
import javax.inject.Inject
import kotlinx.serialization.protobuf.ProtoBuf
import o.Content
import o.GuaranteesContent
import o.GuaranteesEvent
import o.GuaranteesFooter
import o.InsuranceGuaranteesViewModel
import o.ObservedFlow
import o.ScreenTracker
import o.collectAsState

@AndroidEntryPoint
class InsuranceGuaranteesActivity : ComponentActivity() {

    @Inject
    lateinit var screenTracker: ScreenTracker

    private val viewModel: InsuranceGuaranteesViewModel by viewModels()

    /**
     * Enabled from the start, so system back never finishes the activity directly. The view model
     * decides, and closing comes back through onClosure.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = viewModel.onEvent(GuaranteesEvent.Back)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bound to this activity's lifecycle, so the callback is removed when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        setContent {
            Content {
                val uiState by ObservedFlow(viewModel.uiState, null).collectAsState()
                // Event callbacks are kept across recompositions as long as the view model is the same
                val onSelectItem = remember(viewModel) {
                    { link: String -> viewModel.onEvent(GuaranteesEvent.OpenUrl(link)) }
                }
                val onGoToHome = remember(viewModel) { { viewModel.onEvent(GuaranteesEvent.Home) } }
                val onNavigate = remember(viewModel) { { viewModel.onEvent(GuaranteesEvent.Navigate) } }
                val onLiveHelp = remember(viewModel) { { viewModel.onEvent(GuaranteesEvent.Call) } }
                val onContactUs = remember(viewModel) { { viewModel.onEvent(GuaranteesEvent.Help) } }
                // Sends the same Back event as the system back button, so both paths behave alike.
                val onCloseSession = remember(viewModel) { { viewModel.onEvent(GuaranteesEvent.Back) } }
                GuaranteesContent(
                    title = uiState.title,
                    items = uiState.items,
                    footer = uiState.footer,
                    onSelectItem = onSelectItem,
                    onGoToHome = onGoToHome,
                    onCloseSession = onCloseSession,
                    onLiveHelp = onLiveHelp,
                )
                GuaranteesFooter(
                    action = uiState.action,
                    onNavigate = onNavigate,
                )
                // Gives the view model's link this activity's own startActivity and finish.
                GuaranteesContent(
                    link = uiState.link,
                    contactUs = onContactUs,
                    dispatchIntent = ::startActivity,
                    onClosure = ::finish
                )
            }
            // Runs on every resume, so the screen is tracked again each time the user returns to
            // it, not only when it is first created.
            LifecycleEventEffect(event = Lifecycle.Event.ON_RESUME) {
                screenTracker.trackScreen("motor_summary | guarantees_list")
            }
        }
    }

    companion object {
        /**
         * The Insurance travels as ProtoBuf bytes under "EXTRA_INSURANCE".
         * InsuranceGuaranteesViewModelModule reads that key with the same serializer, so change
         * both together.
         */
        fun newIntent(context: Context, insurance: Insurance): Intent =
            Intent(context, InsuranceGuaranteesActivity::class.java).apply {
                putExtra(
                    "EXTRA_INSURANCE",
                    ProtoBuf.encodeToByteArray(serializer = Insurance.serializer(), value = insurance)
                )
            }
    }
}
