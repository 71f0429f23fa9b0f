/*
 * Shows a read-only detail screen for one home guarantee. createIntent encodes the package,
 * cluster and guarantee with ProtoBuf into byte-array extras next to the quote id. The activity
 * decodes each extra lazily on first read and throws IllegalStateException if that extra is
 * absent. onCreate joins the cluster's and the guarantee's option groups into one list, each group
 * holding only its current option marked selected. It hands that list to the content view as both
 * details and option groups, with this activity as listener. Every listener callback throws
 * UnsupportedOperationException, so any option event from the view ends in an exception.
 */
package it.prima.feature.quotation.home.guarantees

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import it.prima.feature.quotation.home.quote.HomeQuoteCluster
import it.prima.feature.quotation.home.quote.HomeQuoteGuarantee
import it.prima.feature.quotation.home.quote.HomeQuoteOption
import it.prima.feature.quotation.home.quote.HomeQuoteOptionGroup
import it.prima.feature.quotation.home.quote.HomeQuotePackage
import it.prima.feature.quotation.ui.guarantees.QuoteGuaranteeSelectionContentView
import javax.inject.Inject
import kotlinx.serialization.protobuf.ProtoBuf
import common.GroupSelection
import common.OptionSelection
import common.SelectionItem
import common.applyEdgeToEdge
import common.applySystemBarsInsets
import common.isIncludedByDefault
import common.viewBinding
import o.GuaranteeSelectionBinding
import shared.AnalyticsTracker

@AndroidEntryPoint(AppCompatActivity::class)
internal class HomeGuaranteeSelectionActivity : Hilt_HomeGuaranteeSelectionActivity(),
    QuoteGuaranteeSelectionContentView.OptionChangeListener<HomeQuoteOptionGroup, HomeQuoteOption> {

    /**
     * This value is read only inside the exception messages of the listener callbacks below, so a
     * missing id extra shows up only when one of those callbacks runs.
     */
    private val quoteId: String by lazy(LazyThreadSafetyMode.NONE) {
        intent.getStringExtra(EXTRA_QUOTE_ID)
            ?: throw IllegalStateException("This activity needs the save id to be started.")
    }

    /**
     * Decoded on its first read, which is the isIncludedByDefault check in onCreate; bytes that
     * fail to decode throw there.
     */
    private val quotePackage: HomeQuotePackage by lazy(LazyThreadSafetyMode.NONE) {
        intent.getByteArrayExtra(EXTRA_PACKAGE)?.let {
            ProtoBuf.decodeFromByteArray(HomeQuotePackage.serializer(), it)
        }
            ?: throw IllegalStateException(
                "This activity needs the home quote package to be started.",
            )
    }

    /**
     * Decoded when onCreate builds the option list; a missing extra throws IllegalStateException
     * at that point.
     */
    private val quoteCluster: HomeQuoteCluster by lazy(LazyThreadSafetyMode.NONE) {
        intent.getByteArrayExtra(EXTRA_CLUSTER)?.let {
            ProtoBuf.decodeFromByteArray(HomeQuoteCluster.serializer(), it)
        }
            ?: throw IllegalStateException(
                "This activity needs the home quote cluster to be started.",
            )
    }

    /**
     * Read several times in onCreate, but the lazy delegate decodes the bytes only once per
     * activity instance.
     */
    private val quoteGuarantee: HomeQuoteGuarantee by lazy(LazyThreadSafetyMode.NONE) {
        intent.getByteArrayExtra(EXTRA_GUARANTEE)?.let {
            ProtoBuf.decodeFromByteArray(HomeQuoteGuarantee.serializer(), it)
        }
            ?: throw IllegalStateException(
                "This activity needs the home quote guarantee to be started.",
            )
    }

    /**
     * Set by Hilt during super.onCreate, before the tracking call below reads it.
     */
    @Inject
    internal lateinit var tracker: AnalyticsTracker

    private val binding: GuaranteeSelectionBinding
            by viewBinding(GuaranteeSelectionBinding::inflate)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // A null bundle means first creation, so the view event is not tracked again when the
        // activity is recreated from saved state.
        if (savedInstanceState == null) {
            tracker.track(event = "view_guarantee_detail_home_page")
        }

        setSupportActionBar(binding.toolbar)
        // An empty title hides the default activity label; the content view shows the guarantee
        // name instead.
        supportActionBar?.title = ""
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        applyEdgeToEdge()
        applySystemBarsInsets(binding.scrollView, true, true, 10)

        // Cluster groups come first, then guarantee groups, one item per group; for example, 2
        // cluster groups and 1 guarantee group give 3 items in that order.
        val optionGroups = quoteCluster.optionGroups.optionGroupItems() +
                quoteGuarantee.optionGroups.optionGroupItems()

        binding.contentView.apply {
            setTitle(quoteGuarantee.name)
            setCoverageDescription(quoteGuarantee.description)
            setDetails(
                optionGroups = optionGroups,
                descriptionDetails = quoteGuarantee.details,
                additionalNotes = null,
            )

            // A package included by default shows Included with no price; otherwise the
            // guarantee's own price is shown with the default price option.
            val selectionState = when {
                quotePackage.isIncludedByDefault() ->
                    QuoteGuaranteeSelectionContentView.SelectionState.Included

                else -> QuoteGuaranteeSelectionContentView.SelectionState.Priced(
                    quoteGuarantee.price,
                    QuoteGuaranteeSelectionContentView.PriceOption.Default
                )
            }

            setPriceState(selectionState)
            // Because this activity is the listener, any option event from the view reaches one of
            // the throwing overrides below.
            setOptionGroups(
                groups = optionGroups,
                listener = this@HomeGuaranteeSelectionActivity
            )
        }
    }

    /**
     * The message template reads quoteId first, so if the id extra is missing, an
     * IllegalStateException is thrown instead of this exception.
     */
    override fun onOptionChanged(
        group: HomeQuoteOptionGroup,
        option: HomeQuoteOption
    ): Unit = throw UnsupportedOperationException(
        """
        It shouldn't be possible to change the value of an option for a home save.
        Quote id: $quoteId
        OptionGroup type: ${group.type}
        Option slug: ${option.slug}
    """.trimIndent()
    )

    /**
     * This throws as soon as the view reports that the shops were shown, and the message carries
     * only the quote id.
     */
    override fun onAffiliatedBodyShopsShown(): Unit = throw UnsupportedOperationException(
        """
        Affiliated body shops shouldn't be shown in a home save.
        Quote id: $quoteId
    """.trimIndent()
    )

    /**
     * This carries the same message as onOptionChanged, but it is raised for selection toggles.
     */
    override fun onOptionSelectionChanged(
        group: HomeQuoteOptionGroup,
        option: HomeQuoteOption,
        selected: Boolean
    ): Unit = throw UnsupportedOperationException(
        """
        It shouldn't be possible to change the value of an option for a home save.
        Quote id: $quoteId
        OptionGroup type: ${group.type}
        Option slug: ${option.slug}
    """.trimIndent()
    )

    /**
     * The Up arrow finishes the activity but still falls through to super, whose return value is
     * used for every item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    // Each group is shown read-only, with its single current option selected.
    private fun List<HomeQuoteOptionGroup>.optionGroupItems():
            List<SelectionItem<HomeQuoteOptionGroup, HomeQuoteOption>>
            = map { group ->
        GroupSelection(
            id = group,
            label = group.label,
            selections = listOf(
                OptionSelection(
                    id = group.option,
                    label = group.option.displayValue,
                    description = group.option.displayValue,
                    isSelected = true,
                )
            )
        )
    }

    /**
     * These keys link createIntent to the lazy readers above, so a key changed on one side only
     * makes the matching reader throw.
     */
    companion object {
        private const val EXTRA_QUOTE_ID = "quote_id"
        private const val EXTRA_PACKAGE = "package"
        private const val EXTRA_CLUSTER = "cluster"
        private const val EXTRA_GUARANTEE = "guarantee"

        /**
         * Each object is encoded with the same serializer that the matching lazy property uses to
         * decode it.
         */
        fun createIntent(
            context: Context,
            quoteId: String,
            quotePackage: HomeQuotePackage,
            quoteCluster: HomeQuoteCluster,
            quoteGuarantee: HomeQuoteGuarantee,
        ): Intent = Intent(context, HomeGuaranteeSelectionActivity::class.java)
            .putExtra(EXTRA_QUOTE_ID, quoteId)
            .putExtra(
                EXTRA_PACKAGE,
                ProtoBuf.encodeToByteArray(HomeQuotePackage.serializer(), quotePackage),
            )
            .putExtra(
                EXTRA_CLUSTER,
                ProtoBuf.encodeToByteArray(HomeQuoteCluster.serializer(), quoteCluster),
            )
            .putExtra(
                EXTRA_GUARANTEE,
                ProtoBuf.encodeToByteArray(HomeQuoteGuarantee.serializer(), quoteGuarantee),
            )
    }
}
