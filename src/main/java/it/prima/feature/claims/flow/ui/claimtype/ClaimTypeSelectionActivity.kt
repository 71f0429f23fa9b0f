/*
 * Shows every claim type in a one-column list and opens the next screen for the type the user
 * taps. For most types it first checks whether the policy's guarantees contain a given slug, and
 * opens either a flow screen or an info screen. The policy reaches this screen as ProtoBuf bytes
 * in an intent extra written by createIntent and is decoded on first use. getInsuranceCode reads
 * the same key from a SavedStateHandle and returns only the policy code. The road-assistance entry
 * point goes through the view model: a tap is sent as an event, and the collected state sets
 * whether it is visible and may carry a Navigate message. When that message arrives, the activity
 * starts the router's intent and then reports RoadAssistanceOpened back to the view model.
 */
package it.prima.feature.claims.flow.ui.claimtype

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.res.stringResource
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import common.ActivityClaimTypeSelectionBinding
import common.AppTheme
import common.BaseActivity
import common.ClaimTypeAdapter
import common.ClaimTypeAvailability
import common.DriverInjuriesInfoActivity
import common.FireInfoActivity
import common.FullTheftInfoActivity
import common.NaturalEventsInfoActivity
import common.PartialTheftInfoActivity
import common.RoadAssistanceEntryPoint
import common.RoadAssistanceEntryPoint
import common.RoadAssistanceRequestRouter
import common.ScreenTracker
import common.VandalismInfoActivity
import common.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import it.prima.R
import it.prima.feature.claims.flow.ui.driverinjuries.DriverInjuriesIncludedActivity
import it.prima.feature.claims.flow.ui.fire.FireDamageIncludedActivity
import it.prima.feature.claims.flow.ui.naturalevents.NaturalEventsIncludedActivity
import it.prima.feature.claims.flow.ui.theft.full.FullTheftIncludedActivity
import it.prima.feature.claims.flow.ui.theft.partial.PartialTheftIncludedActivity
import it.prima.feature.claims.flow.ui.vandalism.VandalismIncludedActivity
import it.prima.feature.insurance.motor.model.Insurance
import it.prima.secret.SecretString
import kotlinx.coroutines.launch
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.decodeFromByteArray
import kotlinx.serialization.encodeToByteArray
import kotlinx.serialization.protobuf.ProtoBuf
import javax.inject.Inject
import o.AccidentVehiclesCountSelectionActivity
import o.AppTopBar
import o.GlassDamageNotIncludedActivity
import it.prima.feature.claims.flow.ui.glass.GlassDamageIncludedActivity

@AndroidEntryPoint(BaseActivity::class)
@OptIn(ExperimentalSerializationApi::class)
internal class ClaimTypeSelectionActivity : Hilt_ClaimTypeSelectionActivity() {
    @Inject
    internal lateinit var roadAssistanceRequestRouter: RoadAssistanceRequestRouter

    @Inject
    internal lateinit var screenTracker: ScreenTracker

    /**
     * Decoded on first access. requireNotNull throws IllegalArgumentException when the extra is
     * absent, so the activity must be started with an intent from createIntent.
     */
    private val insurance by lazy(LazyThreadSafetyMode.NONE) {
        requireNotNull(intent.getByteArrayExtra(INSURANCE_KEY)).let {
            ProtoBuf.decodeFromByteArray<Insurance>(it)
        }
    }

    /**
     * Built once from the decoded policy. Each branch in onClaimTypeClick tests membership with
     * contains, so repeated slugs have no effect.
     */
    private val guaranteeSlugs by lazy(LazyThreadSafetyMode.NONE) {
        insurance.guarantees.map { it.slug }
    }

    private val binding: ActivityClaimTypeSelectionBinding by viewBinding(ActivityClaimTypeSelectionBinding::inflate)
    private val viewModel: ClaimTypeSelectionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.toolbar.setContent {
            AppTheme {
                AppTopBar(
                    Icons.AutoMirrored.Filled.ArrowBack,
                    null,
                    title = stringResource(R.string.claims_flow_type_selection_title),
                    onNavigationClick = ::finish,
                )
            }
        }

        // A span count of 1 lays the grid out as a single column.
        binding.claimTypesRecyclerView.layoutManager = GridLayoutManager(this, 1)
        binding.claimTypesRecyclerView.adapter =
            ClaimTypeAdapter(onClick = ::onClaimTypeClick).apply {
                // The list holds every ClaimType entry, in declaration order.
                submitList(ClaimType.entries)
            }
        binding.roadAssistanceEntryPoint.setContent {
            AppTheme {
                RoadAssistanceEntryPoint(onClick = ::onRoadAssistanceEntryPointClick)
            }
        }

        // repeatOnLifecycle collects only while the activity is at least STARTED. It cancels
        // collection when the activity stops and starts it again when the activity starts, so
        // render never runs on a stopped screen.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect(::render)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from any screen opened here records the screen again.
        screenTracker.trackScreen("Claim - Onboarding - Claims type selection")
    }

    private fun onRoadAssistanceEntryPointClick() {
        viewModel.onEvent(ViewEvent.RoadAssistanceClicked)
    }

    /**
     * The when is used as an expression, so it must cover every ClaimType; adding an entry to the
     * enum requires a new branch here.
     */
    private fun onClaimTypeClick(claimType: ClaimType) {
        val intent = when (claimType) {
            // Accident is the only type that skips the guarantee check and always opens its flow
            // with the policy.
            ClaimType.ACCIDENT -> AccidentVehiclesCountSelectionActivity.createIntent(this, insurance)
            ClaimType.NATURAL_EVENTS -> {
                // For example, if the guarantees include the naturalEvents slug, the included flow
                // opens with the policy attached. Otherwise a plain info screen opens with no
                // extras.
                if (guaranteeSlugs.contains(ClaimTypeAvailability.naturalEvents)) {
                    NaturalEventsIncludedActivity.createIntent(this, insurance)
                } else {
                    Intent(this, NaturalEventsInfoActivity::class.java)
                }
            }
            ClaimType.GLASS -> {
                if (guaranteeSlugs.contains(ClaimTypeAvailability.glass)) {
                    Intent(this, GlassDamageIncludedActivity::class.java)
                } else {
                    Intent(this, GlassDamageNotIncludedActivity::class.java)
                }
            }
            ClaimType.FULL_THEFT -> {
                if (guaranteeSlugs.contains(ClaimTypeAvailability.theft)) {
                    FullTheftIncludedActivity.createIntent(this, insurance)
                } else {
                    Intent(this, FullTheftInfoActivity::class.java)
                }
            }
            ClaimType.PARTIAL_THEFT -> {
                if (guaranteeSlugs.contains(ClaimTypeAvailability.theft)) {
                    PartialTheftIncludedActivity.newIntent(this, insurance)
                } else {
                    Intent(this, PartialTheftInfoActivity::class.java)
                }
            }
            ClaimType.FIRE -> {
                if (guaranteeSlugs.contains(ClaimTypeAvailability.theft)) {
                    FireDamageIncludedActivity.createIntent(this, insurance)
                } else {
                    Intent(this, FireInfoActivity::class.java)
                }
            }
            ClaimType.DRIVER_INJURIES -> {
                if (guaranteeSlugs.contains(ClaimTypeAvailability.driverInjuries)) {
                    DriverInjuriesIncludedActivity.createIntent(this, insurance)
                } else {
                    Intent(this, DriverInjuriesInfoActivity::class.java)
                }
            }
            ClaimType.VANDALISM -> {
                // Unlike the other availability values, vandalism is obtained by calling a
                // function.
                if (guaranteeSlugs.contains(ClaimTypeAvailability.vandalism())) {
                    VandalismIncludedActivity.newIntent(this, insurance)
                } else {
                    Intent(this, VandalismInfoActivity::class.java)
                }
            }
        }
        startActivity(intent)
    }

    private fun render(viewState: ViewState) {
        // The entry point's visibility follows the state on every emission.
        binding.roadAssistanceEntryPoint.isVisible = viewState.isRoadAssistanceVisible

        // A null message means no navigation is pending, so nothing happens beyond the visibility
        // update.
        when (val message = viewState.message) {
            is ViewMessage.Navigate -> {
                startActivity(roadAssistanceRequestRouter.createIntent(message.insurance))
                // Sent after the router's screen has started, which reports to the view model that
                // this Navigate message has been handled.
                viewModel.onEvent(ViewEvent.RoadAssistanceOpened)
            }
            null -> Unit
        }
    }

    companion object {
        /**
         * The intent extra written by createIntent and the SavedStateHandle lookup in
         * getInsuranceCode both use this key. It works for the handle because viewModels() seeds
         * it with the activity's intent extras.
         */
        private const val INSURANCE_KEY = "insurance_extra"

        fun getInsuranceCode(savedStateHandle: SavedStateHandle): SecretString {
            // This decodes the whole Insurance only to return its code. A missing entry makes
            // requireNotNull throw.
            val insuranceData = requireNotNull(savedStateHandle.get<ByteArray>(INSURANCE_KEY)).let {
                ProtoBuf.decodeFromByteArray<Insurance>(it)
            }

            return insuranceData.code
        }

        fun createIntent(context: Context, insurance: Insurance) = Intent(context, ClaimTypeSelectionActivity::class.java).apply {
            // The policy is stored as ProtoBuf bytes, so both readers of this key must decode with
            // the same ProtoBuf format and Insurance serializer.
            putExtra(INSURANCE_KEY, ProtoBuf.encodeToByteArray(insurance))
        }
    }
}
