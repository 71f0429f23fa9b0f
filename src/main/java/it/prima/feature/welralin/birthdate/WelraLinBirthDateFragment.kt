package it.prima.feature.welralin.birthdate

import android.os.Bundle
import android.text.SpannableString
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.transition.TransitionManager

import com.google.android.material.snackbar.Snackbar

import common.BaseViewModelFragment
import common.FontSpan
import common.FragmentViewBindingDelegate
import common.ScreenTracker
import common.setSpan
import dagger.hilt.android.AndroidEntryPoint

import it.prima.R
import it.prima.feature.welralin.impl.databinding.FragmentBirthDateBinding
import it.prima.secret.SecretString
import it.prima.ui.widget.DatePickerField

import java.time.LocalDate

import javax.inject.Inject

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import kotlinx.serialization.protobuf.ProtoBuf
import o.BirthDateStepOrigin

/**
 * Screen where the user enters his/her date of birth.
 */
@AndroidEntryPoint(BaseViewModelFragment::class)
internal class WelraLinBirthDateFragment :
    Hilt_WelraLinBirthDateFragment(),
    DatePickerField.OnDateChangedListener {
    
    @Inject
    internal lateinit var screenTracker: ScreenTracker
    
    private val binding by FragmentViewBindingDelegate(this, FragmentBirthDateBinding::bind)
    override val viewModel: WelraLinBirthDateViewModel by viewModels()
    override val layoutRes = R.layout.fragment_birth_date
    
    private val plateNumber: SecretString by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getByteArray(ARG_PLATE_NUMBER)
            ?.let { ProtoBuf.decodeFromByteArray(SecretString.serializer(), it) }
            ?: throw IllegalArgumentException("This fragment needs the plate number to proceed.")
    }
    
    companion object {
        // This screen needs the plate number of the vehicle.
        private const val ARG_PLATE_NUMBER = "plate_number"
        private const val ARG_SOURCE = "source"
        
        fun newInstance(plateNumber: SecretString, source: BirthDateStepOrigin) =
            WelraLinBirthDateFragment().apply {
                arguments = bundleOf(
                    ARG_PLATE_NUMBER to ProtoBuf.encodeToByteArray(
                        SecretString.serializer(),
                        plateNumber,
                    ),
                    ARG_SOURCE to source,
                )
            }
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        with(binding) {
            birthDate.listeners.add(this@WelraLinBirthDateFragment)
            
            run {
                val intro = SpannableString(getString(R.string.fast_quote_birth_date_legal_person_info))
                val highlight1 = getString(R.string.fast_quote_birth_date_legal_person_info_highlight_1)
                val highlight2 = getString(R.string.fast_quote_birth_date_legal_person_info_highlight_2)
                
                intro.setSpan(
                    FontSpan(requireContext(), FontSpan.Weight.BOLD),
                    highlight1,
                )
                
                intro.setSpan(
                    FontSpan(requireContext(), FontSpan.Weight.BOLD),
                    highlight2,
                )
                
                legalPersonBtn.text = intro
                legalPersonBtn.setOnClickListener { viewModel.onEvent(Event.LegalPersonClicked) }
            }
            
            viewModel.exposeState().filterNotNull()
                .onEach(this@WelraLinBirthDateFragment::renderViewState)
                .launchIn(viewLifecycleOwner.lifecycle.coroutineScope)
            
            viewModel.effects
                .onEach(this@WelraLinBirthDateFragment::handleViewEffect)
                .launchIn(viewLifecycleOwner.lifecycle.coroutineScope)
        }
    }
    
    override fun onResume() {
        super.onResume()
        
        screenTracker.trackScreen("Quotation - Date of Birth")
    }
    
    override fun onDateChanged(birthDate: LocalDate) {
        viewModel.onEvent(Event.BirthDateChanged(birthDate))
    }
    
    private fun handleViewEffect(viewEffect: Effect) {
        when (viewEffect) {
            Effect.ShowError -> {
                val root = binding.root
                Snackbar.make(
                    root,
                    root.resources.getText(R.string.error_network_retry),
                    Snackbar.LENGTH_LONG,
                ).show()
            }
        }
    }
    
    private fun renderViewState(viewState: ViewState) {
        TransitionManager.beginDelayedTransition(binding.root)
        
        // update the screen with the date of birth received:
        viewState.selectedDate
            .also { binding.birthDate.currentDate = it }
            ?.let { binding.warning.visibility = View.GONE }
        
        // Warn the user when the birth date known for the plate doesn't match:
        when (val mismatchBirthDate: String? = viewState.suggestedBirthMonth) {
            null -> with(binding) {
                birthDate.showError(null)
                
                warning.text = ""
                warning.visibility = View.GONE
            }
            else -> with(binding) {
                DatePickerField.clearError(birthDate)
                
                val warningText = SpannableString.valueOf(
                    getString(
                        R.string.fast_quote_warning_birthdate_mismatch,
                        plateNumber.value,
                        mismatchBirthDate,
                    )
                )
                
                warningText.setSpan(
                    FontSpan(
                        requireContext(),
                        weight = FontSpan.Weight.MEDIUM,
                        colorRes = R.color.alertDark,
                    ),
                    getString(R.string.fast_quote_warning_ops),
                )
                
                warningText.setSpan(
                    FontSpan(requireContext(), FontSpan.Weight.BOLD),
                    plateNumber.value,
                )
                
                warningText.setSpan(
                    FontSpan(requireContext(), FontSpan.Weight.BOLD),
                    mismatchBirthDate,
                )
                
                warning.text = warningText
                warning.visibility = View.VISIBLE
            }
        }
        
        // Display error message if user is younger than the minimum age:
        when (viewState.showMinimumAgeError) {
            true -> with(binding) {
                birthDate.showError(
                    DatePickerField.ErrorState(getString(R.string.fast_quote_birth_date_min_age_error)),
                )
            }
            
            false -> with(binding) {
                birthDate.showError(null)
            }
        }
    }
}
