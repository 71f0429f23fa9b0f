/*
 * Shows the claim-type step of the claims form as three selectable cards and an error message,
 * redrawn each time the view model emits a view state. Taps on a card are sent back to the view
 * model as actions, and the next emitted state decides how each card looks. The companion writes a
 * claim type into the fragment arguments and reads it back from a SavedStateHandle under the same
 * key, so the view model side can rebuild the step data.
 */
package it.prima.feature.claims.form.ui.steps.claimtype

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import common.BaseFragment
import common.FragmentViewBindingDelegate
import common.ScreenTracker
import dagger.hilt.android.AndroidEntryPoint
import it.prima.R
import it.prima.feature.claims.form.model.CymeLioStepData
import it.prima.feature.claims.form.ui.ErrorAwareCardView
import o.ClaimTypeBinding as FragmentCymeLioClaimTypeBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.serialization.protobuf.ProtoBuf

@AndroidEntryPoint(BaseFragment::class)
class CymeLioClaimTypeFragment : Hilt_CymeLioClaimTypeFragment(
  R.layout.fragment_claims_form_claim_type,
) {

  @Inject
  internal lateinit var screenTracker: ScreenTracker

  /**
   * Fragment-scoped, so its SavedStateHandle starts out holding this fragment's arguments, which
   * is where claimType() finds its bytes.
   */
  private val viewModel: CymeLioClaimTypeViewModel by viewModels()

  private val binding by FragmentViewBindingDelegate(this, FragmentCymeLioClaimTypeBinding::bind)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Collecting in the view lifecycle scope stops rendering when the view is destroyed, so the
    // binding is never touched without a view.
    viewModel.viewState
      .onEach(::renderViewState)
      .launchIn(viewLifecycleOwner.lifecycleScope)
  }

  override fun onResume() {
    super.onResume()
    screenTracker.trackScreen("Claim - Form - Type of Claim")
  }

  // An error on a claim type takes precedence over its selection.
  private fun ViewState.onEvent(
    claimType: CymeLioStepData.ClaimType.Type,
  ): ErrorAwareCardView.Content.CardState = when {
    // If OTHER is both selected and listed with an error, this branch matches first and the card
    // shows ERROR.
    claimTypesWithError.contains(claimType) -> ErrorAwareCardView.Content.CardState.ERROR

    claimType == selectedClaimType -> ErrorAwareCardView.Content.CardState.SELECTED

    else -> ErrorAwareCardView.Content.CardState.UNSELECTED
  }

  private fun renderViewState(viewState: ViewState) {
    binding.rcaLayout.bind(
      ErrorAwareCardView.Content(viewState.onEvent(CymeLioStepData.ClaimType.Type.RCA)) {
        viewModel.onEvent(CymeLioClaimTypeAction.RcaSelected)
      },
    )
    binding.naturalEventsLayout.bind(
      ErrorAwareCardView.Content(viewState.onEvent(CymeLioStepData.ClaimType.Type.NATURAL_EVENTS)) {
        viewModel.onEvent(CymeLioClaimTypeAction.NaturalEventsSelected)
      },
    )
    binding.otherLayout.bind(
      ErrorAwareCardView.Content(viewState.onEvent(CymeLioStepData.ClaimType.Type.OTHER)) {
        viewModel.onEvent(CymeLioClaimTypeAction.OtherSelected)
      },
    )
    // GONE rather than INVISIBLE, so the hidden message takes no space in the layout.
    binding.errorTextView.visibility = if (viewState.isErrorTextVisible) View.VISIBLE else View.GONE
  }

  companion object {
    private const val ARG_CLAIM_TYPE: String = "claims_form_step_data_claim_type"

    // The claim type travels in the arguments as serialized bytes.
    fun newInstance(claimType: CymeLioStepData.ClaimType): CymeLioClaimTypeFragment = CymeLioClaimTypeFragment().apply {
      val bytes = ProtoBuf.encodeToByteArray(CymeLioStepData.ClaimType.serializer(), claimType)

      arguments = bundleOf(ARG_CLAIM_TYPE to bytes)
    }

    /**
     * Key and serializer must match newInstance.
     */
    fun SavedStateHandle.claimType(): CymeLioStepData.ClaimType {
      val value: Any? = get(ARG_CLAIM_TYPE)
      // A missing key fails requireNotNull with IllegalArgumentException, and a value that is not
      // a ByteArray fails the cast with ClassCastException.
      val bytes = requireNotNull(value) as ByteArray
      return ProtoBuf.decodeFromByteArray(CymeLioStepData.ClaimType.serializer(), bytes)
    }
  }
}
