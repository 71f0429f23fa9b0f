/*
 * Lets the user type an address query, forwards each text change and each tapped suggestion to the
 * view model as events, and draws what comes back. Two coroutines collect the view model's flows:
 * the state flow decides which of the empty, no-results or list views is visible, and the results
 * flow either returns the chosen address to the caller or shows a network error. Callers build the
 * launching intent with createIntent and read the answer with getAddressFromIntent. Both payloads
 * travel as ProtoBuf byte arrays, so each side must use the same serializer.
 */
package it.prima.feature.roadassistance.searchaddress

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.transition.TransitionManager
import app.AddressListAdapter
import app.AddressSearchEvent
import common.ScreenTracker
import common.viewBinding
import it.prima.databinding.ActivitySearchAddressBinding
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import it.prima.R
import it.prima.feature.places.Address
import it.prima.feature.places.Location
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.serialization.protobuf.ProtoBuf

@AndroidEntryPoint(AppCompatActivity::class)
class SearchAddressActivity : Hilt_SearchAddressActivity() {
    @Inject
    internal lateinit var screenTracker: ScreenTracker

    private val viewModel: SearchAddressViewModel by viewModels()

    private val binding by viewBinding(ActivitySearchAddressBinding::inflate)

    /**
     * Tapping a row does not finish the screen here; it only sends the address to the view model,
     * and the activity returns once an AddressSelected effect arrives.
     */
    private val adapter = AddressListAdapter { address: Address ->
        viewModel.onEvent(AddressSearchEvent.SuggestionClick(address))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // The two collectors run in separate coroutines so rendering state and handling one-shot
        // effects never wait on each other; both end with lifecycleScope.
        lifecycleScope.launch {
            viewModel.state.collect(::renderViewState)
        }
        lifecycleScope.launch {
            viewModel.searchResults.collect(::handleViewEffect)
        }

        // Posting defers the focus request until the view is attached and laid out.
        binding.searchView.post {
            binding.searchView.requestFocus()
        }
        // Every text change becomes an event; no debouncing happens in this class.
        binding.searchView.onTextChanged { query: String ->
            viewModel.onEvent(AddressSearchEvent.QueryTextChanged(query))
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL,
            ),
        )
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onResume() {
        super.onResume()

        screenTracker.trackScreen("Claim - Tow Truck Service - Map - Address choice")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun handleViewEffect(effect: ViewEffect) {
        when (effect) {
            is ViewEffect.AddressSelected -> {
                // The address is written under ARG_ADDRESS with the same serializer that
                // getAddressFromIntent decodes with.
                val intent = Intent().apply {
                    putExtra(
                        ARG_ADDRESS,
                        ProtoBuf.encodeToByteArray(Address.serializer(), effect.address),
                    )
                }
                setResult(Activity.RESULT_OK, intent)
                finish()
            }

            ViewEffect.ShowNetworkError ->
                Snackbar.make(
                    binding.root,
                    getString(R.string.road_assistance_search_address_error_network),
                    Snackbar.LENGTH_SHORT,
                ).show()
        }
    }

    private fun renderViewState(state: ViewState) {
        // Animates the visibility changes below
        TransitionManager.beginDelayedTransition(binding.root)
        when (state) {
            ViewState.Empty -> {
                binding.emptyQueryIcon.visibility = View.VISIBLE
                binding.noResultsIcon.visibility = View.INVISIBLE
                binding.noResultsTextView.visibility = View.INVISIBLE
                binding.recyclerView.visibility = View.INVISIBLE

                // Clearing the adapter while the list is hidden keeps stale rows from flashing
                // when it becomes visible again.
                adapter.submitList(emptyList())
            }

            is ViewState.NoResults -> {
                binding.emptyQueryIcon.visibility = View.INVISIBLE
                binding.noResultsIcon.visibility = View.VISIBLE
                binding.noResultsTextView.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.INVISIBLE

                adapter.submitList(emptyList())
            }

            is ViewState.Results -> {
                binding.emptyQueryIcon.visibility = View.INVISIBLE
                binding.noResultsIcon.visibility = View.INVISIBLE
                binding.noResultsTextView.visibility = View.INVISIBLE
                binding.recyclerView.visibility = View.VISIBLE

                // The pair's first item always heads the list, followed by the second's items; for
                // example, (A, [B, C]) shows rows A, B, C.
                adapter.submitList(listOf(state.results.first) + state.results.second)
            }
        }
    }

    companion object {
        /**
         * A null location leaves the "location" extra out; that key must match the one
         * SearchAddressViewModelModule reads.
         */
        fun createIntent(context: Context, location: Location?): Intent =
            Intent(context, SearchAddressActivity::class.java).apply {
                if (location != null) {
                    putExtra(
                        "location",
                        ProtoBuf.encodeToByteArray(Location.serializer(), location),
                    )
                }
            }

        /**
         * Returns null when the result intent carries no address extra.
         */
        fun getAddressFromIntent(intent: Intent): Address? = intent.getByteArrayExtra(ARG_ADDRESS)
            ?.let { ProtoBuf.decodeFromByteArray(Address.serializer(), it) }

        /**
         * Shared by handleViewEffect and getAddressFromIntent, so the writer and reader of the
         * result use one key.
         */
        private const val ARG_ADDRESS = "address"
    }
}
