package it.prima.feature.claims.form.ui.steps.claimdescription.naturalevents

import android.os.Bundle
import android.text.InputFilter
import android.view.Gravity
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import arrow.core.Either
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import it.prima.R
import it.prima.feature.claims.form.model.CymeLioStepData
import it.prima.feature.claims.form.ui.ErrorAwareCardView
import it.prima.feature.places.City
import it.prima.feature.places.Country
import it.prima.feature.places.search.city.ForeignCountry
import it.prima.ui.widget.ClickableSearchView
import it.prima.ui.widget.TextField
import it.prima.ui.widget.TimePickerField
import `j$`.util.Optional
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.CitySearchContractProvider
import o.CitySearchInput
import o.FragmentCymeLioNaturalEventsClaimDescriptionBinding
import o.LayoutAnimator
import o.NaturalEventsClaimDescriptionViewModel
import o.OtherDetailsDialogFragment
import o.ScreenTracker
import o.SearchActivity
import o.SearchContract
import o.SearchInput
import o.SearchIntents
import o.SearchableItem
import o.StepArguments
import o.TextSource
import o.ViewEffect
import o.ViewEvent
import o.dpToPx
import o.hasEphemeris
import o.lifecycleLazy
import o.lifecycleTextWatcher
import o.setWindowInsetsListener
import o.viewBinding

@AndroidEntryPoint
internal class NaturalEventsClaimDescriptionFragment :
    Fragment(R.layout.fragment_claims_form_natural_events_claim_description) {

    @Inject
    internal lateinit var citySearchContractProvider: CitySearchContractProvider

    @Inject
    internal lateinit var customActivityResultRegistry: Optional<@JvmSuppressWildcards ActivityResultRegistry>

    @Inject
    internal lateinit var screenTracker: ScreenTracker

    private val viewModel: NaturalEventsClaimDescriptionViewModel by viewModels()

    private val binding by viewBinding(FragmentCymeLioNaturalEventsClaimDescriptionBinding::bind)

    private val citySearchActivityLauncher: ActivityResultLauncher<CitySearchInput> by lifecycleLazy {
        val registry = customActivityResultRegistry.orElseGet { requireActivity().activityResultRegistry }
        registerForActivityResult(
            citySearchContractProvider.createContract(),
            registry,
            ::onPlaceSelected
        )
    }

    private val foreignCountrySearchActivityLauncher: ActivityResultLauncher<SearchInput> by lifecycleLazy {
        val registry = customActivityResultRegistry.orElseGet { requireActivity().activityResultRegistry }
        registerForActivityResult(
            SearchContract.Default(SearchIntents.ActivityIntent(SearchActivity.Companion)),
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
        binding.timeField.onTimeSelectedListeners.add(
            TimePickerField.OnTimeSelectedListener { time ->
                viewModel.onEvent(ViewEvent.TimeChanged(time))
            }
        )
        binding.placeField.onSearchClick = {
            viewModel.onEvent(ViewEvent.PlaceClicked)
        }
        binding.placeField.onClearClick = {
            viewModel.onEvent(ViewEvent.PlaceCleared)
        }
        binding.foreignCountryField.onSearchClick = {
            viewModel.onEvent(ViewEvent.ForeignCountryClicked)
        }
        binding.foreignCountryField.onClearClick = {
            viewModel.onEvent(ViewEvent.ForeignCountryCleared)
        }
        binding.otherDetailsField.fieldBinding.editText.run {
            setPadding(paddingLeft, resources.dpToPx(15), paddingRight, paddingBottom)
            minHeight = resources.dpToPx(95)
            isSingleLine = false
            gravity = Gravity.TOP
            filters = arrayOf(InputFilter.LengthFilter(800))
        }
        binding.otherDetailsField.fieldBinding.editText.addTextChangedListener(
            lifecycleTextWatcher(viewLifecycleOwner) { s ->
                viewModel.onEvent(ViewEvent.OtherDetailsChanged(s.toString()))
            }
        )
        binding.otherDetailsField.setOnClickListener {
            viewModel.onEvent(ViewEvent.OtherDetailsClicked)
        }
        // When the keyboard is hidden while the other details field has focus, report its text.
        setWindowInsetsListener { _, insets ->
            if (!insets.isVisible(WindowInsetsCompat.Type.ime())) {
                val currentFocus = this@NaturalEventsClaimDescriptionFragment
                    .binding.otherDetailsField.fieldBinding.editText
                if (currentFocus.hasFocus()) {
                    viewModel.onEvent(
                        ViewEvent.OtherDetailsFocusLost(
                            otherDetails = binding.otherDetailsField.text
                        )
                    )
                }
            }
            insets
        }
    }

    private fun renderState(state: ViewState) {
        binding.run {
            LayoutAnimator.animateChanges(container)
            yesCard.setState(
                ErrorAwareCardView.State(
                    when {
                        state.hailDamageState.hasError -> ErrorAwareCardView.State.Status.ERROR
                        state.hailDamageState.isHailDamageSelected == true ->
                            ErrorAwareCardView.State.Status.SELECTED

                        else -> ErrorAwareCardView.State.Status.UNSELECTED
                    }
                ) {
                    viewModel.onEvent(ViewEvent.HailYes)
                }
            )
            noCard.setState(
                ErrorAwareCardView.State(
                    when {
                        state.hailDamageState.hasError -> ErrorAwareCardView.State.Status.ERROR
                        state.hailDamageState.isHailDamageSelected == false ->
                            ErrorAwareCardView.State.Status.SELECTED

                        else -> ErrorAwareCardView.State.Status.UNSELECTED
                    }
                ) {
                    viewModel.onEvent(ViewEvent.HailNo)
                }
            )
            errorText.isVisible = state.hailDamageState.hasError
            timeField.isVisible = state.hailDamageState.isHailDamageSelected == true
            timeField.setLabel(
                getString(R.string.claims_form_natural_events_claim_description_claim_time_title)
            )
            timeField.setDescription(
                getString(R.string.claims_form_natural_events_claim_description_claim_time_subtitle)
            )
            timeField.setCurrentTime(state.claimTime.selectedTime)
            if (state.claimTime.hasError) {
                timeField.setError(TimePickerField.Error(
                    getString(R.string.claims_form_natural_events_claim_description_claim_time_error)
                ))
            } else {
                timeField.setError(null)
            }
            placeField.setLabel(
                getString(R.string.claims_form_natural_events_claim_description_claim_place_title)
            )
            placeField.setDescription(
                getString(R.string.claims_form_natural_events_claim_description_claim_place_subtitle)
            )
            placeField.setHint(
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
            placeField.setText(
                when (val selectedPlace = state.claimPlace.selectedPlace) {
                    is Either.Right -> {
                        val city = selectedPlace.value
                        "${city.displayValue.value} (${city.provinceShort.value})"
                    }

                    is Either.Left -> getString(
                        R.string.claims_form_natural_events_claim_description_claim_place_foreign_country_selection
                    )

                    null -> null
                }
            )
            foreignCountryField.isVisible = state.claimPlace.selectedPlace is Either.Left
            foreignCountryField.setLabel(null)
            foreignCountryField.setDescription(null)
            foreignCountryField.setHint(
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
            foreignCountryField.setText(state.foreignCountry.selectedCountry?.displayValue)
            binding.otherDetailsField.fieldBinding.editText.run {
                val newText = state.otherDetails.text.orEmpty()
                if (text.toString() != newText) {
                    setText(newText)
                }
            }
            if (state.otherDetails.hasError) {
                val errorMessage = requireContext().getString(
                    R.string.claims_form_natural_events_claim_description_other_details_error
                )
                binding.otherDetailsField.state = binding.otherDetailsField.state.copy(
                    message = TextField.Message(errorMessage, TextField.Message.Type.ERROR)
                )
            } else {
                binding.otherDetailsField.state = binding.otherDetailsField.state.copy(message = null)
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
                val hint = getString(R.string.claims_form_natural_events_claim_description_claim_place_city_hint)
                val items = effect.countries.map { country ->
                    SearchableItem(
                        country.landRegister,
                        country.displayValue,
                        R.drawable.ic_search_brandalt_16dp,
                        bundleOf(
                            "country_searchable_item_key_data" to
                                hasEphemeris.onActivityResized.encodeToByteArray(Country.serializer(), country)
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
            val country = item.data.getByteArray("country_searchable_item_key_data")?.let { bytes ->
                hasEphemeris.onActivityResized.decodeFromByteArray(Country.serializer(), bytes)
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
                        hasEphemeris.onActivityResized.encodeToByteArray(
                            CymeLioStepData.NaturalEventsClaimDescription.serializer(),
                            data
                        )
                )
            }

        fun StepArguments.fromBundle(): CymeLioStepData.NaturalEventsClaimDescription {
            val bytes = requireNotNull(
                get("claims_form_step_data_natural_events_claim_description")
            ) as ByteArray
            return hasEphemeris.onActivityResized.decodeFromByteArray(
                CymeLioStepData.NaturalEventsClaimDescription.serializer(),
                bytes
            )
        }
    }
}
