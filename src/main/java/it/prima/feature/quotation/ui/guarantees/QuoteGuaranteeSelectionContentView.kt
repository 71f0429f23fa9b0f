/*
 * A ConstraintLayout that shows one guarantee's selection panel: a title, an HTML coverage
 * description, a price area, detail texts and a list of option groups built from SelectionItem
 * values. setPriceState and setOptionGroups both finish by recomputing the option block's
 * visibility from the badge's visibility and the container's child count, so the final state
 * depends on both calls whatever their order. Groups with more than one choice become radio
 * groups, and each button holds its OptionSelection as its tag. When the checked button changes,
 * that tag is read back and the group and option ids go to the OptionChangeListener.
 */
package it.prima.feature.quotation.ui.guarantees

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.MergeQuoteGuaranteeSelectionContentBinding
import app.QuotationDetailListOptionGroupRadioContainerViewBinding
import app.QuotationDetailListOptionGroupRadioViewBinding
import common.BindingInflater
import common.GroupSelection
import common.MergeBindingInflater
import common.OptionSelection
import common.QuotationDetailListOptionGroupDescriptionViewBinding
import common.SelectionItem
import common.toCurrencyString
import common.toHtml
import o.QuotationDetailOptionGroupTitleViewBinding
import o.createRenderer
import it.prima.R
import java.math.BigDecimal

class QuoteGuaranteeSelectionContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Inflated once during construction; the two-argument merge inflate attaches the layout's
     * views directly to this view instead of adding an extra wrapper.
     */
    val binding = ContentInflater.inflate(LayoutInflater.from(context), this)
    /**
     * One renderer, built from this view's context, is used for every HTML text in the panel.
     */
    private val htmlRenderer = createRenderer(context)

    fun setTitle(title: String) {
        binding.guaranteeTitleTextView.text = title
    }

    fun setCoverageDescription(description: String) {
        // The description block is made visible here and nothing in this class hides it again.
        htmlRenderer.applyText(binding.fullDescriptionTextView, description.toHtml())
        binding.fullDescriptionViews.isVisible = true
    }

    /**
     * For example, Priced(10, Hidden) shows the label and the formatted amount but not the extra
     * price text, Included shows only the badge and its spacer, and Unavailable hides the price
     * views and the badge alike.
     */
    fun setPriceState(state: SelectionState) {
        val priceVisible = state is SelectionState.Priced
        val priceEmptyVisible = state == SelectionState.Included
        binding.priceLabelView.isVisible = priceVisible
        binding.priceTextView.isVisible = priceVisible
        binding.priceInAdditionView.isVisible = priceVisible
        binding.alwaysIncludedBadgeView.isVisible = priceEmptyVisible
        binding.alwaysIncludedBadgeViewBottomSpace.isVisible = priceEmptyVisible
        when (state) {
            is SelectionState.Priced -> {
                binding.priceTextView.text = state.amount.toCurrencyString()
                // This overrides the visibility set a few lines earlier, so a Hidden option hides
                // the extra text even though the state is priced.
                binding.priceInAdditionView.isVisible = state.priceOption !is PriceOption.Hidden
                binding.priceInAdditionView.text = priceLabel(state)
            }
            SelectionState.Included,
            SelectionState.Unavailable -> Unit
        }
        // This must run after the visibilities above are set, because updateContainerVisibility
        // reads alwaysIncludedBadgeView.isVisible.
        updateContainerVisibility()
    }

    /**
     * Each call sets the visibility of all three text views, so a null argument clears any text
     * that an earlier call made visible.
     */
    fun setDetails(optionGroups: List<SelectionItem<*, *>>, descriptionDetails: String?, additionalNotes: String?) {
        val summaryHtml = summaryOf(optionGroups)
        // The section title shows when at least one of the details, the notes or the summary is
        // present.
        binding.detailedDescriptionLabelView.isVisible = descriptionDetails != null || additionalNotes != null || summaryHtml != null
        if (descriptionDetails != null) {
            htmlRenderer.applyText(binding.detailedDescriptionTextView, descriptionDetails.toHtml())
            binding.detailedDescriptionTextView.isVisible = true
        } else {
            binding.detailedDescriptionTextView.isVisible = false
        }
        if (additionalNotes != null) {
            htmlRenderer.applyText(binding.bundleDescriptionTextView, additionalNotes.toHtml())
            binding.bundleDescriptionTextView.isVisible = true
        } else {
            binding.bundleDescriptionTextView.isVisible = false
        }
        if (summaryHtml != null) {
            htmlRenderer.applyText(binding.selectedOptionsDescriptionTextView, summaryHtml.toHtml())
            binding.selectedOptionsDescriptionTextView.isVisible = true
        } else {
            binding.selectedOptionsDescriptionTextView.isVisible = false
        }
    }

    /**
     * The container is rebuilt from scratch on every call, so repeated calls replace the groups
     * instead of adding to them.
     */
    fun <OptionGroupType, OptionType> setOptionGroups(
        groups: List<SelectionItem<OptionGroupType, OptionType>>,
        listener: OptionChangeListener<OptionGroupType, OptionType>
    ) {
        with(binding.optionGroupsContainerView) {
            // Removing the views also drops the previous radio groups together with their check
            // listeners.
            removeAllViews()
            groups.forEach { optionGroup -> addOptionGroup(optionGroup, listener) }
        }
        updateContainerVisibility()
    }

    private fun updateContainerVisibility() {
        // The always-included badge's visibility stands in for the SelectionState.Included state.
        // The option block is hidden only when the guarantee is Included and no option groups
        // exist. Unavailable hides the badge too, so the block stays visible.
        val hiddenPrice = binding.alwaysIncludedBadgeView.isVisible
        // For example, Included with no groups hides the divider and container, Included with two
        // groups shows them, and Priced with zero groups still shows them.
        val empty = hiddenPrice && binding.optionGroupsContainerView.childCount == 0
        binding.optionGroupsDividerView.isVisible = !empty
        binding.optionGroupsContainerView.isVisible = !empty
    }

    /**
     * Written as an extension on the container so that addView targets it. Items that are not a
     * GroupSelection add nothing.
     */
    private fun <OptionGroupType, OptionType> LinearLayout.addOptionGroup(
        optionGroup: SelectionItem<OptionGroupType, OptionType>,
        optionListener: OptionChangeListener<OptionGroupType, OptionType>
    ) {
        when (optionGroup) {
            is GroupSelection -> {
                // GENERIC GROUP TITLE
                addView(TitleInflater.inflate(LayoutInflater.from(context), this).apply {
                    rootView.text = optionGroup.label
                }.root)

                // ONE OR MULTIPLE OPTIONS
                when (optionGroup.selections.size) {
                    // An empty group throws an IllegalStateException, so callers must remove such
                    // groups before passing them in.
                    0 -> {
                        error("The groups with zero options should have been filtered before.")
                    }
                    // A single option offers no choice, so only its description is shown, and
                    // checkNotNull throws if that description is null.
                    1 -> {
                        val option = optionGroup.selections.first()
                        // GENERIC OPTION DESCRIPTION
                        addView(DescriptionInflater.inflate(LayoutInflater.from(context), this).apply {
                            htmlRenderer.applyText(description, checkNotNull(option.description) {
                                "The option groups with one option and a null description should have been filtered before."
                            }.toHtml())
                        }.root)
                    }
                    else -> {
                        // OPTION CHOICE CONTAINER
                        val radioContainer = RadioContainerInflater.inflate(LayoutInflater.from(context), this)
                        // OPTION CHOICES
                        optionGroup.selections.forEach { option ->
                            // OPTION CHOICE
                            val radio = RadioInflater.inflate(
                                LayoutInflater.from(radioContainer.radioGroup.context),
                                radioContainer.radioGroup
                            )
                            // The radio view is inflated without attaching it to a parent, so it
                            // has to be added to the group explicitly.
                            radioContainer.radioGroup.addView(radio.root)
                            with(radio.radioButton) {
                                // Every button gets its own generated id because RadioGroup
                                // reports the checked button by id, and findViewById in the
                                // listener resolves that id back to the button and its tag.
                                id = View.generateViewId()
                                tag = option
                                text = option.label
                                // The initial checked state is set before the listener is attached
                                // below, so building the group never calls onOptionChanged.
                                isChecked = option.isSelected
                            }
                        }
                        // ON CHOICE LISTENER
                        radioContainer.radioGroup.setOnCheckedChangeListener { _, checkedId ->
                            @Suppress("UNCHECKED_CAST")
                            val option = radioContainer.radioGroup.findViewById<View>(checkedId)!!.tag as OptionSelection<OptionType>
                            // Only the ids are passed on; the OptionSelection itself stays
                            // attached to the button as its tag.
                            optionListener.onOptionChanged(group = optionGroup.id, option = option.id)
                        }
                        addView(radioContainer.root)
                    }
                }
            }
        }
    }

    /**
     * An InAdditionAndPaymentLabel("x") passes "x" as the format argument of the installment
     * string, Default uses the plain string, and Hidden yields an empty string.
     */
    private fun priceLabel(price: SelectionState.Priced): String {
        return when (val label = price.priceOption) {
            PriceOption.Hidden -> ""
            PriceOption.Default -> context.getString(R.string.label_price_in_addition)
            is PriceOption.InAdditionAndPaymentLabel -> context.getString(R.string.label_price_in_addition_installment_payment, label.paymentLabel)
        }
    }

    /**
     * For example, a two-option group whose selected option has the description "a", plus a
     * one-option group, yields just "a" as HTML. When no description is found the joined string is
     * blank and the result is null, which hides the summary view.
     */
    companion object {
        // Joins, as HTML, the descriptions of the selected options of the groups offering a choice.
        private fun summaryOf(options: List<SelectionItem<*, *>>) = options
            .filterIsInstance<GroupSelection<*, *>>()
            .filter { it.selections.size > 1 }
            .flatMap { it.selections }
            .filter { it.isSelected }
            .mapNotNull { it.description }
            .let { descriptions ->
                descriptions.joinToString(separator = "<br /><br />") { it.toHtml() }
            }
            .takeIf { it.isNotBlank() }
    }

    /**
     * The merge inflater needs a non-null container to attach into. The other inflaters below do
     * not attach, so their caller adds the returned root itself.
     */
    private object ContentInflater : MergeBindingInflater<MergeQuoteGuaranteeSelectionContentBinding> {
        override fun inflate(inflater: LayoutInflater, container: ViewGroup) = MergeQuoteGuaranteeSelectionContentBinding.inflate(inflater, container)
    }

    private object TitleInflater : BindingInflater<QuotationDetailOptionGroupTitleViewBinding> {
        override fun inflate(inflater: LayoutInflater, container: ViewGroup?) = QuotationDetailOptionGroupTitleViewBinding.inflate(inflater, container, false)
    }

    private object DescriptionInflater : BindingInflater<QuotationDetailListOptionGroupDescriptionViewBinding> {
        override fun inflate(inflater: LayoutInflater, container: ViewGroup?) = QuotationDetailListOptionGroupDescriptionViewBinding.inflate(inflater, container, false)
    }

    private object RadioContainerInflater : BindingInflater<QuotationDetailListOptionGroupRadioContainerViewBinding> {
        override fun inflate(inflater: LayoutInflater, container: ViewGroup?) = QuotationDetailListOptionGroupRadioContainerViewBinding.inflate(inflater, container, false)
    }

    private object RadioInflater : BindingInflater<QuotationDetailListOptionGroupRadioViewBinding> {
        override fun inflate(inflater: LayoutInflater, container: ViewGroup?) = QuotationDetailListOptionGroupRadioViewBinding.inflate(inflater, container, false)
    }

    /**
     * Read only by setPriceState. Included means the badge is shown, Priced carries the amount to
     * format, and Unavailable shows neither.
     */
    sealed class SelectionState {
        object Included : SelectionState()
        object Unavailable : SelectionState()
        data class Priced(val amount: BigDecimal, val priceOption: PriceOption) : SelectionState()
    }

    /**
     * Chooses the text that priceLabel builds for the view beside the price.
     */
    sealed class PriceOption {
        object Hidden : PriceOption()
        object Default : PriceOption()
        data class InAdditionAndPaymentLabel(val paymentLabel: String) : PriceOption()
    }

    /**
     * Group and option ids are generic, so the listener receives whatever id types the
     * SelectionItem list carries.
     */
    interface OptionChangeListener<OptionGroupType, OptionType> {
        fun onAffiliatedBodyShopsShown()
        fun onOptionChanged(group: OptionGroupType, option: OptionType)
        fun onOptionSelectionChanged(group: OptionGroupType, option: OptionType, selected: Boolean)
    }
}
