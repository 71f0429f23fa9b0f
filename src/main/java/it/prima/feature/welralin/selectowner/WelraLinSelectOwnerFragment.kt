/*
 * Shows a list of owners as selectable cards and sends taps on a card, on the continue button and
 * on a link inside a warning to the view model as events. onViewCreated wires the button and
 * collects two flows from the view model: domainState goes to renderViewState and closeEvents goes
 * to handleViewEffect. renderViewState matches each child row of ownersContainer to an owner by
 * position, reusing existing rows, inflating missing ones and removing extra ones. newInstance
 * stores the plate number and owner list in the arguments as ProtoBuf bytes.
 */
package it.prima.feature.welralin.selectowner

import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import common.BaseViewModelFragment
import o.ActionSpan as ClickSpan
import common.FontSpan
import common.FragmentViewBindingDelegate
import common.ScreenTracker
import common.ItemOwnerBinding
import common.setSpan
import dagger.hilt.android.AndroidEntryPoint
import it.prima.R
import it.prima.feature.welralin.domain.Owner
import it.prima.feature.welralin.impl.databinding.FragmentSelectOwnerBinding
import it.prima.secret.SecretString
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.protobuf.ProtoBuf
import o.SelectOwnerEffect
import o.SelectOwnerEvent
import o.SelectOwnerViewModel

@AndroidEntryPoint(BaseViewModelFragment::class)
internal class WelraLinSelectOwnerFragment : Hilt_WelraLinSelectOwnerFragment() {

    override val viewModel: SelectOwnerViewModel by viewModels()

    override val layoutRes: Int = R.layout.fragment_select_owner

    private val binding by FragmentViewBindingDelegate(this, FragmentSelectOwnerBinding::bind)

    /**
     * Tracks screen views.
     */
    @Inject
    internal lateinit var screenTracker: ScreenTracker

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.continueButton.setOnClickListener {
            viewModel.onEvent(SelectOwnerEvent.ProceedClicked)
        }

        // Collection runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed and no callback touches a binding that no longer exists; a recreated view
        // starts fresh collectors in the next onViewCreated.
        viewModel.domainState
            .onEach(::renderViewState)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.closeEvents
            .onEach(::handleViewEffect)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun renderViewState(viewState: ViewState) {
        // Row index equals owner index. For example, 5 owners and 3 existing rows reuses rows 0 to
        // 2 and inflates rows 3 and 4, while 3 owners and 5 rows reuses rows 0 to 2 and the code
        // after the loop removes the other two.
        viewState.owners.forEachIndexed { index, owner ->

            // Reuse an existing owner row, or inflate a new one with its warning text
            val viewHolder = binding.ownersContainer.getChildAt(index)?.let { ItemOwnerBinding.bind(it) }
                ?: ItemOwnerBinding.inflate(
                    LayoutInflater.from(binding.ownersContainer.context),
                    binding.ownersContainer,
                    false
                ).also { newViewHolder ->
                    // Create SpannableString from fast_quote_select_owner_warning
                    val warningTextSpannable =
                        SpannableString(getString(R.string.fast_quote_select_owner_warning))

                    // Style fast_quote_warning_ops with medium weight and alertDark color
                    val warningTextWithFormattedTextSpannable = warningTextSpannable.setSpan(
                        FontSpan(
                            requireContext(),
                            weight = FontSpan.Weight.MEDIUM,
                            colorRes = R.color.alertDark
                        ),
                        getString(R.string.fast_quote_warning_ops)
                    )

                    // Style fast_quote_click_here in bold and make it clickable
                    val warningTextWithClickableTextSpannable =
                        warningTextWithFormattedTextSpannable.setSpan(
                            FontSpan(
                                requireContext(),
                                weight = FontSpan.Weight.BOLD,
                                colorRes = R.color.neutral50
                            ),
                            getString(R.string.fast_quote_click_here)
                        ).setSpan(
                            ClickSpan(onClick = {
                                viewModel.onEvent(SelectOwnerEvent.AddOwner)
                            }),
                            getString(R.string.fast_quote_click_here)
                        )

                    // The styled warning text is built only when a row is first inflated, so
                    // reused rows keep the text they already have.
                    newViewHolder.warningView.text = warningTextWithClickableTextSpannable

                    // LinkMovementMethod lets the TextView pass taps to the click span; without it
                    // the "click here" part could not be tapped.
                    newViewHolder.warningView
                        .movementMethod = LinkMovementMethod.getInstance()

                    // Inflation used attachToRoot = false, so the row must be added here.
                    // Appending it keeps its child index equal to the owner index.
                    binding.ownersContainer.addView(newViewHolder.root)

                }

            // The label is set again on every render because a reused row may have shown a
            // different owner before.
            viewHolder.ownerLabelView.text =
                "${owner.person.firstName.value} ${owner.person.lastName.value}"

            // Selection is a == comparison with selectedOwner, so if selectedOwner matches no
            // owner in the list, no card is marked selected.
            viewHolder.cardView.isSelected =
                owner == viewState.selectedOwner

            // The listener is replaced on every render so it always sends the owner now shown at
            // this position.
            viewHolder.cardView.setOnClickListener {
                viewModel.onEvent(
                    SelectOwnerEvent.OnOwnerClicked(
                        owner
                    )
                )
            }

            // The warning appears only on the selected card and only when the flag is set. The
            // else branch resets the background and hides the warning, which clears any warning a
            // reused row still shows from an earlier render.
            if (viewState.isWrongOwnerWarningVisible && viewHolder.cardView.isSelected) {
                viewHolder.cardView.setBackgroundResource(R.drawable.owner_warning_background)
                viewHolder.warningView.visibility = View.VISIBLE
            } else {
                viewHolder.cardView.setBackgroundResource(R.drawable.selectable_card_view_background_2dp_rad_8dp)
                viewHolder.warningView.visibility = View.GONE
            }
        }

        // Remove extra views
        if (viewState.owners.size < binding.ownersContainer.childCount) {
            // The call removes every row from index owners.size to the end. For example, 2 owners
            // and 4 rows gives removeViews(2, 2).
            binding.ownersContainer.removeViews(
                viewState.owners.size,
                binding.ownersContainer.childCount - viewState.owners.size
            )
        }
    }

    /**
     * The when is used as an expression that returns Unit, and each effect type has its own
     * branch.
     */
    private fun handleViewEffect(viewEffect: SelectOwnerEffect): Unit =
        when (viewEffect) {
            SelectOwnerEffect.ShowGenericError -> {
                Snackbar.make(
                    binding.rootLayout,
                    binding.rootLayout.resources.getText(
                        R.string.error_network_retry
                    ),
                    Snackbar.LENGTH_LONG
                ).show()
            }
        }

    override fun onResume() {
        super.onResume()

        // Tracking runs in onResume, so the screen is recorded every time it comes back to the
        // foreground, not only when it is first created.
        screenTracker.trackScreen("Quotation - Owner")
    }

    companion object {
        fun newInstance(plateNumber: SecretString, owners: List<Owner>): WelraLinSelectOwnerFragment {
            val fragment = WelraLinSelectOwnerFragment()
            val bundle = Bundle()
            // Bundles take byte arrays, so both values are encoded with ProtoBuf. The code that
            // reads them must use the same keys and the same serializers to decode them.
            bundle.putByteArray(
                "plate_number",
                ProtoBuf.encodeToByteArray(SecretString.serializer(), plateNumber)
            )
            bundle.putByteArray(
                "owners",
                ProtoBuf.encodeToByteArray(ListSerializer(Owner.serializer()), owners)
            )
            fragment.arguments = bundle
            return fragment
        }
    }
}
