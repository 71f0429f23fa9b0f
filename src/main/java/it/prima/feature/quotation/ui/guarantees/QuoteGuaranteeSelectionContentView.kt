package it.prima.feature.quotation.ui.guarantees

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import common.BindingInflater
import common.BooleanOptionGroup
import common.HtmlTextAppliers
import common.ListOptionGroup
import common.MergeBindingInflater
import common.MergeQuoteGuaranteeSelectionContentBinding
import common.Option
import common.OptionGroup
import common.PriceFormatter
import common.QuotationBooleanOptionGroupViewBinding
import common.QuotationDetailListOptionGroupDescriptionViewBinding
import common.QuotationDetailListOptionGroupRadioContainerViewBinding
import common.QuotationDetailListOptionGroupRadioViewBinding
import common.QuotationDetailOptionGroupTitleViewBinding
import common.toHtml
import it.prima.R
import java.math.BigDecimal

class QuoteGuaranteeSelectionContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Inflation merges the layout's children directly into this view when it is constructed.
     */
    val binding = ContentInflater.inflate(LayoutInflater.from(context), this)
    private val applier = HtmlTextAppliers.create(context)

    fun onPriceStateChanged(state: PriceState) {
        val priceVisible = state is PriceState.Price
        val priceEmptyVisible = state == PriceState.Empty
        binding.priceTitle.isVisible = priceVisible
        binding.priceTag.isVisible = priceVisible
        binding.priceInAdditionLabel.isVisible = priceVisible
        binding.priceEmpty.isVisible = priceEmptyVisible
        binding.priceEmptySpace.isVisible = priceEmptyVisible
        when (state) {
            is PriceState.Price -> {
                binding.priceTag.text = PriceFormatter.format(state.amount)
                // This overrides the visibility set above, so a Hidden label stays hidden even
                // when a price is shown. Its text is still set below and is an empty string for
                // Hidden.
                binding.priceInAdditionLabel.isVisible = state.inAdditionLabelContentView !is InAdditionLabelContentView.Hidden
                binding.priceInAdditionLabel.text = priceLabel(state)
            }
            PriceState.Empty,
            PriceState.Unavailable -> Unit
        }
        // This must run after the visibilities above are set, because updateContainerVisibility
        // reads priceEmpty.isVisible.
        updateContainerVisibility()
    }

    fun setPaymentNote(text: String?) {
        if (text != null) {
            applier.applyText(binding.paymentNote, text.toHtml())
            binding.paymentNoteContainer.isVisible = true
        } else {
            binding.paymentNoteContainer.isVisible = false
        }
    }

    fun bindSummary(options: List<OptionGroup<*, *>>, message: String?, addeddum: String?) {
        val summaryHtml = summaryOf(options)
        // The section title shows when at least one of the message, the addendum or the summary is
        // present.
        binding.supplementsTitle.isVisible = message != null || addeddum != null || summaryHtml != null
        if (message != null) {
            applier.applyText(binding.supplementsMessage, message.toHtml())
            binding.supplementsMessage.isVisible = true
        } else {
            binding.supplementsMessage.isVisible = false
        }
        if (addeddum != null) {
            applier.applyText(binding.supplementsAddendum, addeddum.toHtml())
            binding.supplementsAddendum.isVisible = true
        } else {
            binding.supplementsAddendum.isVisible = false
        }
        if (summaryHtml != null) {
            applier.applyText(binding.supplementsSummary, summaryHtml.toHtml())
            binding.supplementsSummary.isVisible = true
        } else {
            binding.supplementsSummary.isVisible = false
        }
    }

    fun <OptionGroupType, OptionType> addOptionGroups(
        optionGroups: List<OptionGroup<OptionGroupType, OptionType>>,
        optionListener: OptionListener<OptionGroupType, OptionType>
    ) {
        with(binding.optionGroups) {
            // Each call replaces every group rather than appending to the existing ones.
            removeAllViews()
            optionGroups.forEach { optionGroup -> addOptionGroup(optionGroup, optionListener) }
        }
        // This runs after the groups are rebuilt, because the check reads the new child count.
        updateContainerVisibility()
    }

    private fun updateContainerVisibility() {
        // The empty-price placeholder's visibility stands in for the PriceState.Empty state. The
        // whole block is hidden only when the price is Empty and no option groups exist.
        // Unavailable hides the placeholder too, so the container stays visible.
        val hiddenPrice = binding.priceEmpty.isVisible
        val empty = hiddenPrice && binding.optionGroups.childCount == 0
        binding.container.isVisible = !empty
        binding.optionGroups.isVisible = !empty
    }

    private fun <OptionGroupType, OptionType> LinearLayout.addOptionGroup(
        optionGroup: OptionGroup<OptionGroupType, OptionType>,
        optionListener: OptionListener<OptionGroupType, OptionType>
    ) {
        when (optionGroup) {
            is ListOptionGroup -> {
                // GENERIC GROUP TITLE
                addView(TitleInflater.inflate(LayoutInflater.from(context), this).apply {
                    title.text = optionGroup.title
                }.root)

                // ONE OR MULTIPLE OPTIONS
                when (optionGroup.options.size) {
                    0 -> {
                        // error() throws IllegalStateException. Callers must drop groups with no
                        // options before passing them in.
                        error("The groups with zero options should have been filtered before.")
                    }
                    1 -> {
                        val option = optionGroup.options.first()
                        // GENERIC OPTION DESCRIPTION
                        addView(DescriptionInflater.inflate(LayoutInflater.from(context), this).apply {
                            // This throws IllegalStateException when a lone option has no
                            // description. Callers must filter such groups out.
                            applier.applyText(description, checkNotNull(option.description) {
                                "The option groups with one option and a null description should have been filtered before."
                            }.toHtml())
                        }.root)
                    }
                    else -> {
                        // OPTION CHOICE CONTAINER
                        val radioContainer = RadioContainerInflater.inflate(LayoutInflater.from(context), this)
                        // OPTION CHOICES
                        optionGroup.options.forEach { option ->
                            // OPTION CHOICE
                            val radio = RadioInflater.inflate(
                                LayoutInflater.from(radioContainer.radioGroup.context),
                                radioContainer.radioGroup
                            )
                            radioContainer.radioGroup.addView(radio.root)
                            with(radio.radioButton) {
                                // Every radio comes from the same layout, so each needs a unique
                                // id. RadioGroup tracks its checked button by id, and the listener
                                // looks the button up with that id.
                                id = View.generateViewId()
                                // The listener reads this tag back to recover the chosen option.
                                tag = option
                                text = option.title
                                // The initial state is set before the change listener is attached
                                // below, so binding does not report a selection back to
                                // optionListener.
                                isChecked = option.isSelected
                            }
                        }
                        // ON CHOICE LISTENER
                        radioContainer.radioGroup.setOnCheckedChangeListener { _, checkedId ->
                            @Suppress("UNCHECKED_CAST")
                            val option = radioContainer.radioGroup.findViewById<View>(checkedId).tag as Option<OptionType>
                            optionListener.onOptionSelected(group = optionGroup.value, option = option.value)
                        }
                        // The container is added only after all its radios and the listener are in
                        // place.
                        addView(radioContainer.root)
                    }
                }
            }
            is BooleanOptionGroup -> {
                // Groups with affiliated body shops use a dedicated view. Its toggle forwards to
                // onOptionChanged and its link forwards to onAffiliatedBodyShopsLinkClicked.
                if (optionGroup.hasAffiliatedBodyShops) {
                    addView(
                        RiparaPrimaOptionGroupView(
                            this@QuoteGuaranteeSelectionContentView.context,
                            optionGroup.option.isSelected,
                            { checked ->
                                optionListener.onOptionChanged(
                                    group = optionGroup.value,
                                    option = optionGroup.option.value,
                                    checked = checked
                                )
                            },
                            optionListener::onAffiliatedBodyShopsLinkClicked
                        ),
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                } else {
                    // BOOLEAN OPTION GROUP
                    val option = optionGroup.option
                    with(BooleanOptionGroupInflater.inflate(LayoutInflater.from(context), this)) {
                        // GROUP
                        optionContainer.tag = option
                        groupTitle.text = optionGroup.title
                        // OPTION DESCRIPTION
                        with(option.description) {
                            if (this == null) {
                                optionDescription.isVisible = false
                            } else {
                                applier.applyText(optionDescription, toHtml())
                                optionDescription.isVisible = true
                            }
                        }
                        // SWITCH
                        optionSwitch.isChecked = option.isSelected
                        // The switch was checked before this listener existed, so the initial
                        // value never triggers onOptionChanged.
                        optionSwitch.setOnCheckedChangeListener { _, isChecked ->
                            optionListener.onOptionChanged(
                                group = optionGroup.value,
                                option = option.value,
                                checked = isChecked
                            )
                        }
                        // The binding was inflated without attaching it, so the root is added here
                        // once it has been configured.
                        addView(root)
                    }
                }
            }
        }
    }

    private fun priceLabel(price: PriceState.Price): String {
        return when (val label = price.inAdditionLabelContentView) {
            InAdditionLabelContentView.Hidden -> ""
            InAdditionLabelContentView.Standard -> context.getString(R.string.label_price_in_addition)
            is InAdditionLabelContentView.InAdditionAndPaymentLabel -> context.getString(R.string.label_price_in_addition_installment_payment, label.paymentLabel)
        }
    }

    /**
     * Single-option groups are skipped, and so are options without a description. Descriptions are
     * separated by a blank line. For example, two multi-option groups whose selected options have
     * descriptions "A" and "B" give "A<br /><br />B". If nothing is selected, the result is blank
     * and becomes null.
     */
    companion object {
        // Joins, as HTML, the descriptions of the selected options of the groups offering a choice.
        private fun summaryOf(options: List<OptionGroup<*, *>>) = options
            .filterIsInstance<ListOptionGroup<*, *>>()
            .filter { it.options.size > 1 }
            .flatMap { it.options }
            .filter { it.isSelected }
            .mapNotNull { it.description }
            .let { descriptions ->
                descriptions.joinToString(separator = "<br /><br />") { it.toHtml() }
            }
            .takeIf { it.isNotBlank() }
    }

    private object ContentInflater : MergeBindingInflater<MergeQuoteGuaranteeSelectionContentBinding> {
        override fun inflate(inflater: LayoutInflater, container: ViewGroup) = MergeQuoteGuaranteeSelectionContentBinding.inflate(inflater, container)
    }

    private object BooleanOptionGroupInflater : BindingInflater<QuotationBooleanOptionGroupViewBinding> {
        /**
         * Passing false means the caller decides when the inflated root is added.
         */
        override fun inflate(inflater: LayoutInflater, container: ViewGroup?) = QuotationBooleanOptionGroupViewBinding.inflate(inflater, container, false)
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

    sealed class PriceState {
        object Empty : PriceState()
        object Unavailable : PriceState()
        data class Price(val amount: BigDecimal, val inAdditionLabelContentView: InAdditionLabelContentView) : PriceState()
    }

    sealed class InAdditionLabelContentView {
        object Hidden : InAdditionLabelContentView()
        object Standard : InAdditionLabelContentView()
        data class InAdditionAndPaymentLabel(val paymentLabel: String) : InAdditionLabelContentView()
    }

    interface OptionListener<OptionGroupType, OptionType> {
        fun onAffiliatedBodyShopsLinkClicked()
        fun onOptionSelected(group: OptionGroupType, option: OptionType)
        /**
         * option is nullable, although every call in this view passes a group's option value.
         */
        fun onOptionChanged(group: OptionGroupType, option: OptionType?, checked: Boolean)
    }
}
