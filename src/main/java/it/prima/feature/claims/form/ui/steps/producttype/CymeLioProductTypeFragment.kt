/*
 * Shows a product type choice as two cards, motor and home, plus an error text. It redraws them
 * from each view state the view model emits and sends card taps back to the view model as events.
 * The chosen step data travels in the fragment arguments as protobuf bytes. newInstance encodes it
 * under one key, and readProductType decodes it from a SavedStateHandle, which the view model's
 * saved state receives from those arguments.
 */
package it.prima.feature.claims.form.ui.steps.producttype

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import common.FragmentViewBindingDelegate
import common.ScreenTracker
import cymelio.ProductTypeEvent
import cymelio.ProductTypeViewModel as CymeLioProductTypeViewModel
import dagger.hilt.android.AndroidEntryPoint
import it.prima.R
import it.prima.feature.claims.form.model.CymeLioStepData
import it.prima.feature.claims.form.ui.ErrorAwareCardView
import it.prima.feature.claims.impl.databinding.FragmentCymeLioProductTypeBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.serialization.protobuf.ProtoBuf

/**
 * The generated Hilt base class injects screenTracker, so it is set before onResume uses it.
 */
@AndroidEntryPoint(Fragment::class)
class CymeLioProductTypeFragment :
  Hilt_CymeLioProductTypeFragment(R.layout.fragment_claims_form_product_type) {

  @Inject
  internal lateinit var screenTracker: ScreenTracker

  private val binding by FragmentViewBindingDelegate(this, FragmentCymeLioProductTypeBinding::bind)

  private val viewModel: CymeLioProductTypeViewModel by viewModels()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Collection is tied to the view lifecycle, so it stops when the view is destroyed and
    // renderViewState never touches a released binding.
    viewModel.viewState
      .onEach(::renderViewState)
      .launchIn(viewLifecycleOwner.lifecycleScope)
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume, so each return to this screen is tracked again, not just the first
    // display.
    screenTracker.track(screenName = "Claim - Form - Product type")
  }

  /**
   * Each emission rebinds both cards from scratch, so a card's look and click handler come only
   * from the latest state.
   */
  private fun renderViewState(state: ViewState) {
    binding.motorCard.bind(
      ErrorAwareCardView.Content(
        cardState = state.motorCardState,
        onClickListener = { viewModel.onEvent(ProductTypeEvent.MotorEvent) }
      )
    )
    binding.homeCard.bind(
      ErrorAwareCardView.Content(
        cardState = state.homeCardState,
        onClickListener = { viewModel.onEvent(ProductTypeEvent.HomeEvent) }
      )
    )
    binding.errorText.isVisible = state.isErrorTextVisible
  }

  companion object {
    private const val ARGS = "claims_form_step_data_product_type"

    fun newInstance(productType: CymeLioStepData.ProductType) =
      CymeLioProductTypeFragment().apply {
        // The key must match the one readProductType looks up, and the bytes are readable only
        // with the same serializer.
        arguments = bundleOf(
          ARGS to ProtoBuf.Default.encodeToByteArray(
            serializer = CymeLioStepData.ProductType.serializer(),
            value = productType
          )
        )
      }

    // Restores the product type stored in the arguments by newInstance.
    fun SavedStateHandle.readProductType(): CymeLioStepData.ProductType =
      requireNotNull(get<ByteArray>(ARGS))
        .let {
          // Decodes with the same serializer newInstance encoded with. A missing entry has already
          // failed in requireNotNull with an IllegalArgumentException.
          ProtoBuf.Default.decodeFromByteArray(
            CymeLioStepData.ProductType.serializer(),
            it
          )
        }
  }
}
