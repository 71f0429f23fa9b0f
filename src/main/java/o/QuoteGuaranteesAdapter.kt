/*
 * Shows a mixed list of guarantees, an installment switch, messages and an issuing company row.
 * extraCallback maps each Item subtype to a view type from 0 to 3. aSK_ builds the matching holder
 * through the view factories, and onActivityLayout casts the item at the position and hands it to
 * a bind method. The four constructor callbacks are wired to clicks and to the switch's selection.
 * Holders keep per-bind state (a switch listener, inflated message views, click listeners).
 * onActivityResized calls unbind to clear that state, so a reused holder starts clean.
 */
package o

import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import it.prima.R
import it.prima.domain.motor.insurance.model.InstallmentConfiguration
import it.prima.domain.motor.quotation.model.QuoteGuaranteePrices
import it.prima.feature.quotation.motor.guarantees.GuaranteeItem
import it.prima.feature.quotation.motor.guarantees.InstallmentConfigurationItem
import it.prima.feature.quotation.motor.guarantees.InstallmentConfigurationSwitchView
import it.prima.feature.quotation.motor.guarantees.IssuingCompanyItem
import it.prima.feature.quotation.motor.guarantees.Item
import it.prima.feature.quotation.motor.guarantees.MessagesItem
import java.math.BigDecimal

/**
 * onInstallmentConfigurationChange and onInstallmentInfoClick go to each InstallmentHolder.
 * onGuaranteeClick and onIssuingCompanyInfoClick are attached in the bind methods.
 */
class QuoteGuaranteesAdapter(
    private val onInstallmentConfigurationChange: (InstallmentConfiguration) -> Unit,
    private val onGuaranteeClick: (GuaranteeItem) -> Unit,
    private val onInstallmentInfoClick: () -> Unit,
    private val onIssuingCompanyInfoClick: () -> Unit,
) : SessionReplayProcessorlifecycleObserver1<Item, QuoteGuaranteesAdapter.ItemHolder>(itemCallback) {

    /**
     * The view type numbers must match extraCallback: 0 guarantee, 1 installment, 2 messages, 3
     * issuing company. Any other number throws.
     */
    override fun aSK_(parent: ViewGroup, viewType: Int): ItemHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> GuaranteeHolder(
                GuaranteeViewFactory.createViewHolder(
                    layoutInflater,
                    parent
                )
            )

            1 -> InstallmentHolder(
                InstallmentConfigurationViewFactory.createViewHolder(layoutInflater, parent),
                onInstallmentConfigurationChange,
                onInstallmentInfoClick
            )

            2 -> MessagesHolder(
                MessagesViewFactory.createViewHolder(
                    layoutInflater,
                    parent
                )
            )

            3 -> IssuingCompanyHolder(
                IssuingCompanyViewFactory.createViewHolder(
                    layoutInflater,
                    parent
                )
            )

            else -> throw IllegalArgumentException("Unknown viewType")
        }
    }

    /**
     * The when needs no else because ItemHolder is sealed. Each cast relies on extraCallback
     * having given this holder's type for the item at the same position.
     */
    override fun onActivityLayout(holder: ItemHolder, position: Int) = when (holder) {
        is GuaranteeHolder -> bindGuarantee(holder, ICustomTabsCallback(position) as GuaranteeItem)
        is InstallmentHolder -> bindInstallment(
            holder,
            ICustomTabsCallback(position) as InstallmentConfigurationItem
        )

        is MessagesHolder -> bindMessages(holder, ICustomTabsCallback(position) as MessagesItem)
        is IssuingCompanyHolder -> bindIssuingCompany(
            holder,
            ICustomTabsCallback(position) as IssuingCompanyItem
        )
    }

    private fun bindGuarantee(holder: GuaranteeHolder, item: GuaranteeItem) {
        val binding = holder.binding

        LayoutChangeAnimator.animate(binding.content)

        // click
        binding.content.setOnClickListener { onGuaranteeClick(item) }
        // The listener and selected state are set on every bind, so a reused view always points at
        // the current item rather than a previous one.
        binding.content.isSelected = item.selected

        // Compute strings
        val context = holder.itemView.context
        // The same three strings go to guaranteeValue and, as targets, to the nested
        // SpanWriter.setSpan calls below. This keeps the text given to the span calls identical to
        // what guaranteeValue may put in the price.
        val labelInAddition = context.getString(R.string.label_price_in_addition)
        val installmentPaymentLabel = context.getString(
            R.string.label_price_in_addition_installment_payment,
            item.installmentConfiguration.labels.payment
        )
        val labelRefund = context.getString(R.string.label_price_refund)

        // price
        binding.price.text = SpanWriter.setSpan(
            SpanWriter.setSpan(
                SpanWriter.setSpan(
                    SpanWriter.setSpan(
                        SpannableString.valueOf(
                            guaranteeValue(
                                item,
                                labelInAddition,
                                installmentPaymentLabel,
                                labelRefund
                            )
                        ),
                        StyledSpan(
                            holder.itemView.context,
                            StyledSpan.Kind.S,
                            StyledSpan.Weight.BOLD
                        ),
                        AmountFormatter.format(priceOf(item))
                    ),
                    StyledSpan(holder.itemView.context, StyledSpan.Kind.XS, StyledSpan.Weight.REGULAR),
                    labelInAddition
                ),
                StyledSpan(holder.itemView.context, StyledSpan.Kind.XS, StyledSpan.Weight.REGULAR),
                installmentPaymentLabel
            ),
            StyledSpan(holder.itemView.context, StyledSpan.Kind.XS, StyledSpan.Weight.REGULAR),
            labelRefund
        )

        binding.editIcon.setImageDrawable(
            ITrustedWebActivityCallback.ec_(
                context,
                when {
                    // The branch order matters: the first case needs both flags, so a selected but
                    // not editable guarantee falls to the help icon, and any unselected one gets
                    // the add icon.
                    item.selected && item.isEditable -> R.drawable.ic_edit_circle_24dp
                    item.selected -> R.drawable.ic_help_brandalt_24dp
                    else -> R.drawable.ic_add_circle_24dp
                }
            )
        )

        binding.statusText.apply {
            if (item.selected) {
                // Selected mandatory guarantees read as included, selected optional ones as added.
                // Unselected rows hide the text.
                text = if (item.isMandatory) {
                    context.getString(R.string.quote_guarantees_included_guarantee)
                } else {
                    context.getString(R.string.quote_guarantees_added_guarantee)
                }
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }

        val badgeIconId = GuaranteeIcons.resolve(
            context,
            item.guaranteeSlug,
            item.vehicleType
        )
        // GuaranteeIcons.resolve can return null for a slug and vehicle type, and then the badge
        // is hidden. Both branches set visibility because the view may be reused.
        badgeIconId?.let {
            binding.badgeIcon.setImageDrawable(
                ITrustedWebActivityCallback.ec_(context, it)
            )
            binding.badgeIcon.visibility = View.VISIBLE
        } ?: run {
            binding.badgeIcon.visibility = View.GONE
        }

        binding.parentText.apply {
            // An empty list hides the text. Otherwise the names are joined into one formatted
            // sentence.
            if (item.parentGuaranteesDisplayValues.isNotEmpty()) {
                text = context.getString(
                    R.string.quote_guarantees_parent_guarantees_format,
                    ListJoiner.join(item.parentGuaranteesDisplayValues)
                )
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }

        binding.incompatibleText.apply {
            // The same rule as the parent text: empty hides, non-empty shows the joined names.
            if (item.incompatibleGuaranteesDisplayValues.isNotEmpty()) {
                text = context.getString(
                    R.string.quote_guarantees_incompatible_guarantees_format,
                    ListJoiner.join(item.incompatibleGuaranteesDisplayValues)
                )
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }

        // This is false when priceBlock is null or has no related options, because orEmpty gives
        // an empty list and any on an empty list is false.
        val hasAddOnGuarantee = item.priceBlock?.relatedOptions.orEmpty().any { relatedOption ->
            relatedOption.optionGroupType.isRelevant()
        }
        // The add button shows only for the slug returned by GuaranteeSlugs.relatedOptionsSlug()
        // and only if at least one related option is relevant.
        val showAddButton = item.guaranteeSlug == GuaranteeSlugs.relatedOptionsSlug() && hasAddOnGuarantee
        binding.addButton.visibility = if (showAddButton) View.VISIBLE else View.GONE
    }

    /**
     * Compute the guarantee value display string case by case. The main cases are:
     *
     * - guarantee is mandatory => show display value
     * - guarantee price > 0 => show price with the "in addition" label. For substitutions with
     *   [QuoteGuaranteePrices.CoverageAndAdjustment] prices the installment payment label is used
     * - substitution without [QuoteGuaranteePrices.CoverageAndAdjustment] prices and a non-zero
     *   price => show price as refund
     * - otherwise => show display value
     */
    private fun guaranteeValue(
        item: GuaranteeItem,
        label: String,
        installmentPaymentLabel: String,
        labelRefund: String
    ): String = if (item.isSubstitution) {
        // Example for a non-mandatory substitution: a price of 30 with CoverageAndAdjustment
        // prices gets the installment label. A price of -30 without them gets the refund label,
        // and a price of 0 shows the display value.
        when {
            item.isMandatory -> item.guaranteeDisplayValue
            // A positive price takes this branch whatever the sign rules below. Negative and zero
            // prices fall to the else branch.
            priceOf(item) > BigDecimal.ZERO -> {
                when (item.priceBlock?.installmentPrices) {
                    // In case of substitution, the price is labeled as an installment payment
                    is QuoteGuaranteePrices.CoverageAndAdjustment -> {
                        labeled(item, installmentPaymentLabel)
                    }

                    else -> labeled(item, label)
                }
            }

            else ->
                when (item.priceBlock?.installmentPrices) {
                    is QuoteGuaranteePrices.CoverageAndAdjustment -> {
                        displayValueOf(item)
                    }

                    // In case of substitution with a non-zero price, the price is shown as refund
                    else -> {
                        // compareTo is used because BigDecimal.equals also compares scale, so 0.00
                        // would not equal BigDecimal.ZERO and would wrongly be labeled as a
                        // refund.
                        if (priceOf(item).compareTo(BigDecimal.ZERO) != 0) {
                            labeled(item, labelRefund)
                        } else {
                            displayValueOf(item)
                        }
                    }
                }
        }
    } else if (item.isMandatory || priceOf(item) <= BigDecimal.ZERO) {
        // For non-substitutions, a mandatory item or a price of 0 or -5 shows the plain display
        // value. Only a positive price gets the in-addition label.
        displayValueOf(item)
    } else {
        labeled(item, label)
    }

    private fun bindInstallment(holder: InstallmentHolder, item: InstallmentConfigurationItem) {
        // Data
        val binding = holder.binding
        with(binding.switchView) {
            // toHolders is an extension declared in InstallmentHolder's companion, so
            // with(InstallmentHolder) brings it into scope.
            val holders = with(InstallmentHolder) {
                item.viewState.installmentConfigurations.toHolders()
            }

            // Create views
            val views = holders.map { tabHolder ->
                val configuration = tabHolder.configuration
                // Inside with(binding.switchView), context and container belong to the switch
                // view.
                val layoutInflater = LayoutInflater.from(context)
                val view =
                    layoutInflater.inflate(R.layout.tab_switch_view, container, false) as TextView

                view.text = LabelFormatter.format(configuration.labels.name)
                // The tag holds the configuration so clicks and the selection lookup below can map
                // a tab back to its configuration.
                view.tag = InstallmentConfigurationSwitchView.Holder(configuration)

                view
            }

            // Each tab is measured here so it has a measured size before widthOf(views) computes
            // the shared width below.
            views.forEach { view ->
                view.measure(
                    View.MeasureSpec.makeMeasureSpec(
                        View.MeasureSpec.UNSPECIFIED,
                        View.MeasureSpec.UNSPECIFIED
                    ),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
            }

            // Detach container with its views
            container.removeAllViews()
            // Together with removeAllViews, this rebuilds the tabs from scratch on every bind. The
            // container must be detached first, because addView below throws for a view that still
            // has a parent.
            removeView(container)

            // Compute width of tabs to be used when adding children
            val width = InstallmentConfigurationSwitchView.widthOf(views)

            // Attach views to container
            views.forEachIndexed { i, view ->
                view.layoutParams.width = width

                // view.layoutParams is non-null here because each tab was inflated with container
                // as root without attaching, which gives it that parent's layout params.
                container.addView(view)
                // The index i is passed so a click selects the tab at the same position it was
                // added.
                view.setOnClickListener(TabClickListener(this, i))
            }

            // Attach container to this
            addView(
                container,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    // The switch view's padding is used as an equal margin on all four sides of
                    // the container.
                    val margin = padding
                    setMargins(margin, margin, margin, margin)
                }
            )

            // The same function instance is removed in InstallmentHolder.unbind. Without that,
            // listeners from earlier binds would stay on a reused switch.
            listeners.add(holder.onConfigurationSelected)

            // Select configured configuration
            val configuration = item.viewState.configuration
            // A reselect happens only when the tab at selectedIndex holds a different
            // configuration. The search tag is a new Holder, so it matches a tab only through
            // Holder equality on the configuration.
            if (configuration != (container.getChildAt(selectedIndex).tag as InstallmentConfigurationSwitchView.Holder).configuration) {
                selectedIndex = container.indexOfChild(
                    container.findViewWithTag(
                        InstallmentConfigurationSwitchView.Holder(
                            configuration
                        )
                    )
                )

                select(selectedIndex, animate = false)
            }
        }

        // This updates the info button for the bound configuration even when the tab did not
        // change.
        holder.select(item.viewState.configuration)
    }

    private fun bindMessages(holder: MessagesHolder, item: MessagesItem) {
        // One message binding is inflated per message and added to the container.
        // MessagesHolder.unbind removes them, so a reused holder does not show earlier messages.
        for (message in item.messages) {
            val viewGroup: ViewGroup = holder.binding.messagesContainer
            val binding = MessageViewFactory.createViewHolder(
                LayoutInflater.from(viewGroup.context),
                viewGroup
            )

            // A null title or body hides that view, so a message can show only one of the two.
            MessagesHolder.setText(binding.title, message.title)
            MessagesHolder.setText(binding.body, message.body)

            viewGroup.addView(binding.onActivityLayout())
        }
    }

    private fun bindIssuingCompany(holder: IssuingCompanyHolder, item: IssuingCompanyItem) {
        // The when has no else, so it compiles only while it lists every CompensationType value.
        // When the type is not displayed, the generic subtitle is used.
        val messageId = if (item.displayCompensationType) {
            when (item.issuingCompany.compensationType) {
                CompensationType.CARD -> R.string.guarantees_selection_issuing_company_subtitle_card
                CompensationType.NO_CARD -> R.string.guarantees_selection_issuing_company_subtitle_no_card
            }
        } else {
            R.string.guarantees_selection_issuing_company_subtitle_generic
        }
        // All three strings take the company's short name as their format argument.
        val subtitle = holder.itemView
            .context
            .getString(messageId, item.issuingCompany.shortName)

        holder.binding.title.text = subtitle

        val button = holder.binding.button
        // Both branches set the click listener, so a reused row never keeps the info click when
        // the button is hidden.
        if (item.isButtonVisible) {
            button.visibility = View.VISIBLE
            button.setImageDrawable(
                ITrustedWebActivityCallback.ec_(
                    holder.itemView.context,
                    R.drawable.ic_help_brandalt_20dp
                )
            )
            holder.binding.content.setOnClickListener { onIssuingCompanyInfoClick() }
        } else {
            button.visibility = View.GONE
            holder.binding.content.setOnClickListener(null)
        }
    }

    /**
     * super runs first, then unbind clears the holder's per-bind listeners and views.
     */
    override fun onActivityResized(holder: ItemHolder) {
        super.onActivityResized(holder)

        holder.unbind()
    }

    /**
     * The when needs no else, so every Item subtype must appear here, and the numbers must match
     * aSK_.
     */
    override fun extraCallback(position: Int): Int = when (ICustomTabsCallback(position)) {
        is GuaranteeItem -> 0
        is InstallmentConfigurationItem -> 1
        is MessagesItem -> 2
        is IssuingCompanyItem -> 3
    }

    /**
     * Being sealed lets onActivityLayout match holders without an else. Each subtype states what
     * unbind must clear.
     */
    sealed class ItemHolder(view: View) : RecyclerView.ViewHolder(view) {

        abstract fun unbind()
    }

    class GuaranteeHolder(val binding: ItemQuoteGuaranteeBinding) : ItemHolder(binding.card) {

        override fun unbind() {}
    }

    class InstallmentHolder(
        val binding: ItemQuoteInstallmentConfigurationBinding,
        private val onConfigurationChange: (InstallmentConfiguration) -> Unit,
        private val onInfoClick: () -> Unit
    ) :
        ItemHolder(binding.content) {

        /**
         * This is kept as one field so the exact instance added to the switch's listeners can be
         * removed in unbind. A new lambda would not match in remove.
         */
        val onConfigurationSelected: (InstallmentConfigurationSwitchView.Holder) -> Unit =
            { holder ->
                holder.configuration.let { config ->
                    onConfigurationChange(config)
                    select(config)
                }
            }

        /**
         * This is called both on a switch selection and from bindInstallment. It shows the info
         * button only when the configuration has info.
         */
        fun select(configuration: InstallmentConfiguration) {
            LayoutChangeAnimator.animate(binding.infoButton.parent as ViewGroup)
            binding.infoButton.visibility = if (configuration.hasInfo()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.infoButton.setOnClickListener { onInfoClick() }
        }

        override fun unbind() {
            // Removing this listener stops a recycled switch from calling back with this holder's
            // onConfigurationChange.
            binding.switchView.listeners.remove(onConfigurationSelected)
            binding.infoButton.setOnClickListener(null)
        }

        companion object {

            /**
             * Each configuration is wrapped in a Holder, keeping the list's order and size.
             */
            fun List<InstallmentConfiguration>.toHolders(): List<InstallmentConfigurationSwitchView.Holder> =
                map { configuration ->
                    InstallmentConfigurationSwitchView.Holder(configuration)
                }
        }
    }

    class MessagesHolder(val binding: ItemQuoteGuaranteesMessagesBinding) :
        ItemHolder(binding.content) {

        override fun unbind() {
            // This drops the message views that bindMessages added for the previous item.
            binding.messagesContainer.removeAllViews()
        }

        companion object {

            /**
             * Only null hides the view. An empty string keeps it visible with no text.
             */
            fun setText(view: TextView, text: String?) {
                when (text) {
                    null -> view.visibility = View.GONE
                    else -> {
                        view.text = text
                        view.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    class IssuingCompanyHolder(val binding: ItemQuoteIssuingCompanyBinding) : ItemHolder(binding.content) {

        override fun unbind() {}
    }

    companion object {

        /**
         * The first override decides whether two items are the same entry: guarantees and
         * companies by slug, messages by full equality, and any two installment items as one. The
         * second compares contents.
         */
        private val itemCallback = object : getViewUtil.extraCallback<Item>() {

            override fun extraCallback(oldItem: Item, newItem: Item): Boolean {
                // Items of different classes are never equal, and this check makes the casts below
                // safe.
                if (oldItem.javaClass != newItem.javaClass) {
                    return false
                }

                return when (oldItem) {
                    is GuaranteeItem ->
                        oldItem.guaranteeSlug == (newItem as GuaranteeItem).guaranteeSlug

                    is MessagesItem -> oldItem == newItem

                    is InstallmentConfigurationItem -> true

                    is IssuingCompanyItem ->
                        oldItem.issuingCompany.slug == (newItem as IssuingCompanyItem).issuingCompany.slug
                }
            }

            // Installment items always compare equal here, so a change in their view state alone
            // is not reported by this comparison.
            override fun ICustomTabsCallback(oldItem: Item, newItem: Item): Boolean {
                if (oldItem.javaClass != newItem.javaClass) {
                    return false
                }

                return when (oldItem) {
                    is GuaranteeItem -> newItem as GuaranteeItem == oldItem

                    is MessagesItem -> newItem as MessagesItem == oldItem

                    is InstallmentConfigurationItem -> true

                    is IssuingCompanyItem -> oldItem == newItem
                }
            }
        }
    }
}
