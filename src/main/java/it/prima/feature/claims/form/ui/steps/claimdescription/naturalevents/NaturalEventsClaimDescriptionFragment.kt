package it.prima.feature.claims.form.ui.steps.claimdescription.naturalevents

import android.os.Bundle
import android.text.InputFilter
import android.view.Gravity
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import arrow.core.Either
import com.google.android.material.snackbar.Snackbar
import common.BaseFragment
import common.ContentTransition
import common.FragmentViewBindingDelegate
import common.Outcome
import app.OtherDetailsDialog as OtherDetailsDialogFragment
import common.ScreenTracker
import common.SearchActivity
import common.SearchInput
import common.intentResultContract
import dagger.hilt.android.AndroidEntryPoint
import it.prima.R
import it.prima.feature.claims.form.model.CymeLioStepData
import it.prima.feature.claims.form.ui.ErrorAwareCardView
import it.prima.feature.places.City
import it.prima.feature.places.Country
import it.prima.feature.places.search.city.ForeignCountry
import it.prima.ui.search.SearchableItem
import it.prima.ui.widget.ClickableSearchView
import it.prima.ui.widget.TextField
import it.prima.ui.widget.TimePickerField
import java.util.Optional
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.CitySearchContractProvider
import o.CitySearchInput
import kotlinx.serialization.cbor.Cbor
import androidx.lifecycle.SavedStateHandle
import o.FragmentCymeLioNaturalEventsClaimDescriptionBinding
import o.LifecycleAwareLazy
import o.NaturalEventsClaimDescriptionViewEffect as ViewEffect
import o.NaturalEventsClaimDescriptionViewEvent as ViewEvent
import o.NaturalEventsClaimDescriptionViewModel
import o.TextSource
import o.createTextWatcher
import o.dpToPx

@AndroidEntryPoint(BaseFragment::class)
internal class NaturalEventsClaimDescriptionFragment :
    Hilt_NaturalEventsClaimDescriptionFragment(R.layout.fragment_claims_form_natural_events_claim_description) {

    @Inject
    internal lateinit var citySearchContractProvider: CitySearchContractProvider

    @Inject
    internal lateinit var customActivityResultRegistry: Optional<@JvmSuppressWildcards ActivityResultRegistry>

    @Inject
    internal lateinit var screenTracker: ScreenTracker

    private val viewModel: NaturalEventsClaimDescriptionViewModel by viewModels()

    private val binding by FragmentViewBindingDelegate(this, FragmentCymeLioNaturalEventsClaimDescriptionBinding::bind)

    private val citySearchActivityLauncher: ActivityResultLauncher<CitySearchInput> by LifecycleAwareLazy(this) {
        val registry = customActivityResultRegistry.orElseGet { requireActivity().activityResultRegistry }
        registerForActivityResult(
            citySearchContractProvider.createContract(),
            registry,
            ::onPlaceSelected
        )
    }

    private val foreignCountrySearchActivityLauncher: ActivityResultLauncher<SearchInput> by LifecycleAwareLazy(this) {
        val registry = customActivityResultRegistry.orElseGet { requireActivity().activityResultRegistry }
        registerForActivityResult(
            intentResultContract(SearchActivity::createIntent),
            registry,
            ::onForeignCountrySelected
        )
    }

    override fun onResume() {
        super.onResume()
        screenTracker.track("Claim - Form Natural events - Information")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.state.onEach(::renderState).launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.effects.onEach(::handleViewEffect).launchIn(viewLifecycleOwner.lifecycleScope)
        binding.timeField.listeners.add(
            TimePickerField.OnTimeChangeListener { time ->
                viewModel.onEvent(ViewEvent.TimeChanged(time))
            }
        )
        binding.placeField.searchClickListener = ClickableSearchView.OnSearchClickListener {
            viewModel.onEvent(ViewEvent.PlaceClicked)
        }
        binding.placeField.clearListener = ClickableSearchView.OnClearListener {
            viewModel.onEvent(ViewEvent.PlaceCleared)
        }
        binding.foreignCountryField.searchClickListener = ClickableSearchView.OnSearchClickListener {
            viewModel.onEvent(ViewEvent.ForeignCountryClicked)
        }
        binding.foreignCountryField.clearListener = ClickableSearchView.OnClearListener {
            viewModel.onEvent(ViewEvent.ForeignCountryCleared)
        }
        binding.otherDetailsField.binding.input.run {
            setPadding(paddingLeft, resources.dpToPx(15), paddingRight, paddingBottom)
            minHeight = resources.dpToPx(95)
            isSingleLine = false
            gravity = Gravity.TOP
            filters = arrayOf(InputFilter.LengthFilter(800))
        }
        binding.otherDetailsField.binding.input.addTextChangedListener(
            createTextWatcher(Unit, viewLifecycleOwner) { s ->
                viewModel.onEvent(ViewEvent.OtherDetailsChanged(s.toString()))
            }
        )
        binding.otherDetailsField.setOnClickListener {
            viewModel.onEvent(ViewEvent.OtherDetailsClicked)
        }
        // When the keyboard is hidden while the other details field has focus, report its text.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            if (!insets.isVisible(WindowInsetsCompat.Type.ime())) {
                val currentFocus = this@NaturalEventsClaimDescriptionFragment
                    .binding.otherDetailsField.binding.input
                if (currentFocus.hasFocus()) {
                    viewModel.onEvent(
                        ViewEvent.OtherDetailsFocusLost(
                            otherDetails = binding.otherDetailsField.binding.input.text.toString()
                        )
                    )
                }
            }
            insets
        }
    }

    private fun renderState(state: ViewState) {
        binding.run {
            ContentTransition.DEFAULT.beginDelayedTransition(container)
            yesCard.bind(
                ErrorAwareCardView.Content(
                    when {
                        state.hailDamageState.hasError -> ErrorAwareCardView.Content.CardState.ERROR
                        state.hailDamageState.isHailDamageSelected == true ->
                            ErrorAwareCardView.Content.CardState.SELECTED

                        else -> ErrorAwareCardView.Content.CardState.UNSELECTED
                    }
                ) {
                    viewModel.onEvent(ViewEvent.HailYes)
                }
            )
            noCard.bind(
                ErrorAwareCardView.Content(
                    when {
                        state.hailDamageState.hasError -> ErrorAwareCardView.Content.CardState.ERROR
                        state.hailDamageState.isHailDamageSelected == false ->
                            ErrorAwareCardView.Content.CardState.SELECTED

                        else -> ErrorAwareCardView.Content.CardState.UNSELECTED
                    }
                ) {
                    viewModel.onEvent(ViewEvent.HailNo)
                }
            )
            errorText.isVisible = state.hailDamageState.hasError
            timeField.isVisible = state.hailDamageState.isHailDamageSelected == true
            timeField.label = (
                getString(R.string.claims_form_natural_events_claim_description_claim_time_title)
            )
            timeField.description = (
                getString(R.string.claims_form_natural_events_claim_description_claim_time_subtitle)
            )
            timeField.currentTime = state.claimTime.selectedTime
            if (state.claimTime.hasError) {
                timeField.setError(TimePickerField.FieldError(
                    getString(R.string.claims_form_natural_events_claim_description_claim_time_error)
                ))
            } else {
                timeField.setError(null)
            }
            placeField.label = (
                getString(R.string.claims_form_natural_events_claim_description_claim_place_title)
            )
            placeField.description = (
                getString(R.string.claims_form_natural_events_claim_description_claim_place_subtitle)
            )
            placeField.hint = (
                getString(
                    R.string.claims_form_natural_events_claim_description_claim_place_city_hint
                )
            )
            if (state.claimPlace.hasError) {
                placeField.error = ClickableSearchView.Error(
                    getString(
                        R.string.claims_form_natural_events_claim_description_claim_place_error
                    )
                )
            } else {
                placeField.error = null
            }
            placeField.refreshState()
            placeField.text = (
                when (val selectedPlace = state.claimPlace.selectedPlace) {
                    is Outcome.Success -> {
                        val city = selectedPlace.value
                        "${city.displayValue.value} (${city.provinceShort.value})"
                    }

                    is Outcome.Failure -> getString(
                        R.string.claims_form_natural_events_claim_description_claim_place_foreign_country_selection
                    )

                    null -> null
                }
            )
            foreignCountryField.isVisible = state.claimPlace.selectedPlace is Outcome.Failure
            foreignCountryField.label = null
            foreignCountryField.description = null
            foreignCountryField.hint = (
                getString(
                    R.string.claims_form_natural_events_claim_description_claim_place_foreign_country_hint
                )
            )
            if (state.foreignCountry.hasError) {
                foreignCountryField.error = ClickableSearchView.Error(
                    getString(
                        R.string.claims_form_natural_events_claim_description_claim_place_error
                    )
                )
            } else {
                foreignCountryField.error = null
            }
            foreignCountryField.refreshState()
            foreignCountryField.text = state.foreignCountry.selectedCountry?.displayValue
            binding.otherDetailsField.binding.input.run {
                val newText = state.otherDetails.text.orEmpty()
                if (text.toString() != newText) {
                    setText(newText)
                }
            }
            if (state.otherDetails.hasError) {
                val errorMessage = requireContext().getString(
                    R.string.claims_form_natural_events_claim_description_other_details_error
                )
                binding.otherDetailsField.fieldState = binding.otherDetailsField.fieldState.copy(
                    error = TextField.Error(errorMessage, TextField.Error.Severity.ERROR)
                )
            } else {
                binding.otherDetailsField.fieldState = binding.otherDetailsField.fieldState.copy(error = null)
            }
            counterText.text = getString(
                R.string
                    .claims_form_natural_events_claim_description_other_details_text_counter,
                (800 - state.otherDetails.text.orEmpty().length).toString()
            )
            counterText.isGone = state.otherDetails.hasError
        }
    }

    private fun handleViewEffect(effect: ViewEffect) {
        when (effect) {
            ViewEffect.ShowOtherDetails ->
                OtherDetailsDialogFragment().show(childFragmentManager, "OTHER_DETAILS_TAG")

            is ViewEffect.OpenCitySearch -> citySearchActivityLauncher.launch(
                CitySearchInput(
                    effect.claimDate,
                    TextSource.Plain(
                        getString(R.string.claims_form_natural_events_claim_description_claim_place_title)
                    ),
                    TextSource.Plain(
                        getString(R.string.claims_form_natural_events_claim_description_claim_place_city_hint)
                    )
                )
            )

            is ViewEffect.OpenForeignCountrySearch -> {
                val title = getString(R.string.claims_form_natural_events_claim_description_claim_place_title)
                val hint = getString(R.string.claims_form_natural_events_claim_description_claim_place_foreign_country_hint)
                val items = effect.countries.map { country ->
                    SearchableItem(
                        country.landRegister,
                        country.displayValue,
                        R.drawable.ic_search_brandalt_16dp,
                        bundleOf(
                            "country_searchable_item_key_data" to
                                Cbor.encodeToByteArray(Country.serializer(), country)
                        )
                    )
                }.sortedBy { it.title }
                foreignCountrySearchActivityLauncher.launch(SearchInput(title, hint, items))
            }

            is ViewEffect.ShowError -> Snackbar.make(
                binding.container,
                getString(R.string.error_generic),
                Snackbar.LENGTH_LONG
            ).show()
        }
    }

    private fun onPlaceSelected(place: Either<ForeignCountry, City>?) {
        if (place != null) {
            viewModel.onEvent(ViewEvent.PlaceSelected(place))
        }
    }

    private fun onForeignCountrySelected(item: SearchableItem?) {
        if (item != null) {
            val country = item.extras.getByteArray("country_searchable_item_key_data")?.let { bytes ->
                Cbor.decodeFromByteArray(Country.serializer(), bytes)
            }
            if (country != null) {
                viewModel.onEvent(ViewEvent.ForeignCountrySelected(country))
            }
        }
    }

    companion object {

        fun newInstance(data: CymeLioStepData.NaturalEventsClaimDescription):
            NaturalEventsClaimDescriptionFragment = NaturalEventsClaimDescriptionFragment().apply {
                arguments = bundleOf(
                    "claims_form_step_data_natural_events_claim_description" to
                        Cbor.encodeToByteArray(
                            CymeLioStepData.NaturalEventsClaimDescription.serializer(),
                            data
                        )
                )
            }

        fun SavedStateHandle.fromBundle(): CymeLioStepData.NaturalEventsClaimDescription {
            val bytes = requireNotNull(
                get<Any>("claims_form_step_data_natural_events_claim_description")
            ) as ByteArray
            return Cbor.decodeFromByteArray(
                CymeLioStepData.NaturalEventsClaimDescription.serializer(),
                bytes
            )
        }
    }
}
