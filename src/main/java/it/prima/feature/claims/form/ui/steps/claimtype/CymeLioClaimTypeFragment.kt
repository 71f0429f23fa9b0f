package it.prima.feature.claims.form.ui.steps.claimtype

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import common.BaseFragment
import common.ByteCodec
import common.CymeLioClaimTypeAction
import common.CymeLioClaimTypeViewModel
import common.FragmentViewBindingDelegate
import common.ScreenTracker
import common.StateHandle
import dagger.hilt.android.AndroidEntryPoint
import it.prima.R
import it.prima.feature.claims.form.model.CymeLioStepData
import it.prima.feature.claims.form.ui.ErrorAwareCardView
import it.prima.feature.claims.impl.databinding.FragmentCymeLioClaimTypeBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class CymeLioClaimTypeFragment : BaseFragment(
  R.layout.fragment_claims_form_claim_type,
) {

  @Inject
  internal lateinit var screenTracker: ScreenTracker

  private val viewModel: CymeLioClaimTypeViewModel by viewModels()

  private val binding by FragmentViewBindingDelegate(this, FragmentCymeLioClaimTypeBinding::bind)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Collected in the view lifecycle scope, so rendering stops once the view is destroyed.
    viewModel.viewState
      .onEach(::renderViewState)
      .launchIn(viewLifecycleOwner.lifecycleScope)
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume, so returning to this screen tracks it again.
    screenTracker.trackScreen("Claim - Form - Type of Claim")
  }

  // An error on a claim type takes precedence over its selection.
  private fun ViewState.onEvent(
    claimType: CymeLioStepData.ClaimType.Type,
  ): ErrorAwareCardView.Model.State = when {
    claimTypesWithError.contains(claimType) -> ErrorAwareCardView.Model.State.ERROR

    // Only the one type equal to selectedClaimType can show as selected.
    claimType == selectedClaimType -> ErrorAwareCardView.Model.State.SELECTED

    else -> ErrorAwareCardView.Model.State.UNSELECTED
  }

  private fun renderViewState(viewState: ViewState) {
    binding.cardRca.render(
      ErrorAwareCardView.Model(viewState.onEvent(CymeLioStepData.ClaimType.Type.RCA)) {
        viewModel.onEvent(CymeLioClaimTypeAction.RcaSelected)
      },
    )
    binding.cardNaturalEvents.render(
      ErrorAwareCardView.Model(viewState.onEvent(CymeLioStepData.ClaimType.Type.NATURAL_EVENTS)) {
        viewModel.onEvent(CymeLioClaimTypeAction.NaturalEventsSelected)
      },
    )
    binding.cardOther.render(
      ErrorAwareCardView.Model(viewState.onEvent(CymeLioStepData.ClaimType.Type.OTHER)) {
        viewModel.onEvent(CymeLioClaimTypeAction.OtherSelected)
      },
    )
    // GONE also frees the space the message would take.
    binding.textError.visibility = if (viewState.isErrorTextVisible) View.VISIBLE else View.GONE
  }

  companion object {
    /**
     * Shared by newInstance and claimType(); renaming it on one side only breaks reading the
     * argument.
     */
    private const val ARG_CLAIM_TYPE: String = "claims_form_step_data_claim_type"

    // The claim type travels in the arguments as serialized bytes.
    fun newInstance(claimType: CymeLioStepData.ClaimType): CymeLioClaimTypeFragment = CymeLioClaimTypeFragment().apply {
      val bytes = ByteCodec.Default.encode(CymeLioStepData.ClaimType.serializer(), claimType)

      arguments = bundleOf(ARG_CLAIM_TYPE to bytes)
    }

    fun StateHandle.claimType(): CymeLioStepData.ClaimType {
      val value: Any? = get(ARG_CLAIM_TYPE)
      // Throws if the argument is absent, and the cast throws if it holds anything but a byte
      // array.
      val bytes = requireNotNull(value) as ByteArray
      // Must use the same codec and serializer as newInstance, or the stored bytes will not read
      // back.
      return ByteCodec.Default.decode(CymeLioStepData.ClaimType.serializer(), bytes)
    }
  }
}
