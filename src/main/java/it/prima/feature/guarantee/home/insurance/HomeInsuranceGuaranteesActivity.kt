/*
 * Shows a Compose list of a home insurance's guarantee links and leaves every decision to
 * HomeInsuranceGuaranteesViewModel. Taps and back presses go in as HomeGuaranteesEvent values, and
 * the view model answers through viewState. The activity renders state.links and carries out
 * state.destination, then reports NavigationHandled so the same destination is not run twice. The
 * insurance reaches the view model through the ProtoBuf-encoded extra that newIntent writes.
 */
package it.prima.feature.guarantee.home.insurance

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import common.AppTheme
import common.BaseActivity
import common.ScreenTracker
import dagger.hilt.android.AndroidEntryPoint
import it.prima.R
import it.prima.feature.insurance.home.HomeInsurance
import javax.inject.Inject
import kotlinx.serialization.protobuf.ProtoBuf

/** A home insurance's guarantees, those of all its packages; a tap opens the guarantee's detail. */
@AndroidEntryPoint(BaseActivity::class)
class HomeInsuranceGuaranteesActivity : Hilt_HomeInsuranceGuaranteesActivity() {

    @Inject
    lateinit var screenTracker: ScreenTracker

    /**
     * Scoped to the activity by viewModels(), so the state outlives configuration changes that
     * recreate the activity.
     */
    private val viewModel: HomeInsuranceGuaranteesViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Every new viewState value recomposes this content, and the links and the destination
            // are both read from this one snapshot.
            val state by viewModel.viewState.collectAsState()
            AppTheme {
                Scaffold(topBar = {
                    TopAppBar(
                        title = { Text(stringResource(R.string.home_insurance_guarantees_title)) },
                        navigationIcon = {
                            IconButton(onClick = { viewModel.onEvent(HomeGuaranteesEvent.BackClicked) }) {
                                Icon(Icons.Filled.ArrowBack, contentDescription = stringResource(R.string.home_insurance_guarantees_back))
                            }
                        },
                    )
                }) { padding ->
                    LazyColumn(Modifier.padding(padding)) {
                        // One row for each link, in the order the state holds them. The click
                        // sends the link's id rather than its title, so the view model looks the
                        // guarantee up by id.
                        items(state.links) { guarantee ->
                            Text(
                                guarantee.title,
                                Modifier.fillMaxWidth()
                                    .clickable { viewModel.onEvent(HomeGuaranteesEvent.GuaranteeClicked(guarantee.id)) }
                                    .padding(16.dp),
                            )
                            Divider()
                        }
                    }
                }
            }
            // The system back sends the same BackClicked event as the toolbar arrow, so finish()
            // is reached only through a Back destination and never directly from here.
            BackHandler { viewModel.onEvent(HomeGuaranteesEvent.BackClicked) }
            // A destination is acted on once, then cleared.
            LaunchedEffect(state.destination) {
                // The effect is keyed on the destination: a new value restarts it, while an equal
                // value set again does not.
                when (val destination = state.destination) {
                    is Destination.Intent -> startActivity(destination.intent)
                    Destination.Back -> finish()
                    // With nothing to carry out there is nothing to acknowledge, so
                    // NavigationHandled is sent only after a real navigation.
                    null -> return@LaunchedEffect
                }
                // Sent after startActivity or finish(). If the view model then clears the
                // destination, the key becomes null and the restarted effect returns without
                // navigating again.
                viewModel.onEvent(HomeGuaranteesEvent.NavigationHandled)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Tracked in onResume, so coming back from a guarantee's detail logs this screen again.
        screenTracker.trackScreen("home_insurance | guarantees_list")
    }

    companion object {
        /** Read back by HomeCancelRenewalViewModelModule.homeInsurance, which every view model of this component shares. */
        const val EXTRA_HOME_INSURANCE = "home_insurance"

        /**
         * The insurance is encoded with ProtoBuf and HomeInsurance.serializer() into a byte array,
         * so the reader has to decode it with the same format and serializer.
         */
        fun newIntent(context: Context, homeInsurance: HomeInsurance): Intent =
            Intent(context, HomeInsuranceGuaranteesActivity::class.java)
                .putExtra(EXTRA_HOME_INSURANCE, ProtoBuf.encodeToByteArray(HomeInsurance.serializer(), homeInsurance))
    }
}
