/*
 * A bottom sheet that shows one home package from a quote, with its yearly price and buttons to
 * add it to or remove it from the user's saved configuration. Callers set content and call
 * updateSelection before renderContent, because the price and button code fails on a null content
 * or selection. Guarantee toggles rebuild the immutable selection through Arrow optics, then pass
 * it to updateSelection, which calls the content's callback only on a real change, and redraw the
 * price and buttons. The add, remove and close buttons all hide the sheet.
 */
package it.prima.feature.quotation.home.guarantees

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import arrow.optics.Traversal
import arrow.optics.typeclasses.Index
import common.clusterIndexOf
import common.formatAsCurrency
import common.hasGuarantee
import common.hasPackage
import common.isIncludedByDefault
import common.packageIndexOf
import common.removePackage
import common.selectPackage
import common.toSaveConfigurationGuarantee
import common.totalPrice
import it.prima.R
import it.prima.feature.quotation.home.configuration.HomeSaveConfigurationCluster
import it.prima.feature.quotation.home.configuration.HomeSaveConfigurationPackage
import it.prima.feature.quotation.home.configuration.HomeSaveSelectedConfiguration
import it.prima.feature.quotation.home.configuration.clusters
import it.prima.feature.quotation.home.configuration.guarantees
import it.prima.feature.quotation.home.configuration.packages
import it.prima.feature.quotation.home.quote.HomeQuoteCluster
import it.prima.feature.quotation.home.quote.HomeQuoteGuarantee
import it.prima.feature.quotation.home.quote.HomeQuotePackage
import it.prima.feature.quotation.home.quote.HomeQuotePackageGroup
import it.prima.ui.bottomsheet.BottomSheetLayout
import o.MergeHomePackageSelectionViewBinding
import o.TypographySpan
import o.setSpanOn
import com.google.android.material.bottomsheet.BottomSheetBehavior

class HomePackageSelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BottomSheetLayout(context, attrs, defStyle) {

    /**
     * Only updateSelection assigns this. It stays null until the first call, and every render path
     * throws IllegalStateException while it is null.
     */
    @Suppress("LateinitUsage")
    var selection: HomeSaveSelectedConfiguration? = null
        private set

    /**
     * Must be assigned before renderContent, guarantee toggles or clicks, since each of them reads
     * it through checkNotNull.
     */
    @Suppress("LateinitUsage")
    var content: Content? = null

    /**
     * Inflates the merge layout with this view as parent, so the bound children become direct
     * children of the sheet.
     */
    val binding: MergeHomePackageSelectionViewBinding =
        MergeHomePackageSelectionViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Supplies quoteId for the guarantee detail screen and packageGroup for selectPackage.
     * onSelectionUpdated receives each changed selection.
     */
    data class Content(
        val quoteId: String,
        val packageGroup: HomeQuotePackageGroup,
        val homePackage: HomeQuotePackage,
        val selection: HomeSaveSelectedConfiguration,
        val isDescriptionVisible: Boolean = true,
        val onSelectionUpdated: (selection: HomeSaveSelectedConfiguration) -> Unit
    )

    /**
     * Builds the price text as "price, space, suffix". The total is computed against the current
     * selection, so it follows the guarantees chosen.
     */
    private fun formatPrice(homePackage: HomeQuotePackage): CharSequence {
        val suffix = context.getString(R.string.suffix_price_yearly)
        val suffixSpan = TypographySpan(
            context,
            TypographySpan.Size.M,
            TypographySpan.Weight.REGULAR
        )
        val price = homePackage.totalPrice(
            checkNotNull(selection) {
                "Selection should be not null at this point."
            }
        ).formatAsCurrency()

        // setSpanOn is given the suffix text, so the smaller regular typography styles the suffix
        // rather than the amount.
        return SpannableString.valueOf(
            StringBuilder()
                .append(price)
                .append(" ")
                .append(suffix)
                .toString()
        ).apply { setSpanOn(suffixSpan, suffix) }
    }

    fun updateSelection(updatedSelection: HomeSaveSelectedConfiguration?) {
        // This is true only when a previous selection exists and differs. On the first call
        // selection is null, null == false is false, and no callback fires.
        val hasChanged = selection?.equals(updatedSelection) == false

        // A null argument throws IllegalArgumentException before anything is stored, so the old
        // selection is kept.
        selection = requireNotNull(updatedSelection) {
            "This field does not accept null value."
        }

        // The callback runs after the assignment, so a listener that reads selection sees the new
        // value. Content must be set here.
        if (hasChanged) {
            checkNotNull(content) {
                "Content should be not null at this point."
            }.onSelectionUpdated(updatedSelection)
        }
    }

    private fun updatePrice() {
        val homePackage = checkNotNull(content) {
            "Content should be not null at this point."
        }.homePackage

        // Packages included by default show the badge in place of the price label. The price text
        // is still formatted either way, so selection must be non-null even when that text is
        // hidden.
        val isIncludedByDefault = homePackage.isIncludedByDefault()

        binding.priceLabelView.isVisible = !isIncludedByDefault
        binding.priceTextView.isVisible = !isIncludedByDefault
        binding.alwaysIncludedBadgeView.isVisible = isIncludedByDefault
        binding.alwaysIncludedBadgeViewBottomSpace.isVisible = isIncludedByDefault

        binding.priceTextView.text = formatPrice(homePackage)
    }

    private fun updateButtons() {
        val content = checkNotNull(content) {
            "Content should be not null at this point."
        }

        val homePackage = content.homePackage
        val isDefault = content.homePackage.isIncludedByDefault()
        val isSelected =
            checkNotNull(selection) {
                "Selection should be not null at this point."
            }.hasPackage(
                packageSlug = homePackage.slug
            )

        // Default package: only close. Non-default and selected: only remove. Non-default and not
        // selected: only add.
        binding.addPackageButton.isVisible = !isSelected && !isDefault
        binding.removePackageButton.isVisible = isSelected && !isDefault
        binding.closeButton.isVisible = isDefault

        // Listeners are replaced on every call. They re-read selection and content at click time,
        // hide the sheet first, and then push the new selection, which may fire the callback.
        binding.addPackageButton.setOnClickListener {
            refreshContent(false)
            updateSelection(
                checkNotNull(selection) {
                    "Selection should be not null at this point."
                }.selectPackage(
                    checkNotNull(this.content) {
                        "Content should be not null at this point."
                    }.packageGroup,
                    checkNotNull(this.content) {
                        "Content should be not null at this point."
                    }.homePackage
                )
            )
        }
        binding.removePackageButton.setOnClickListener {
            refreshContent(false)
            updateSelection(
                checkNotNull(selection) {
                    "Selection should be not null at this point."
                }.removePackage(
                    checkNotNull(this.content) {
                        "Content should be not null at this point."
                    }.homePackage
                )
            )
        }
        // Close only hides the sheet and leaves the selection untouched.
        binding.closeButton.setOnClickListener {
            refreshContent(true)
        }
    }

    /**
     * If the guarantee is already in the wanted state, the current selection is reused.
     * updateSelection then sees no change and fires no callback, but price and buttons are still
     * redrawn.
     */
    fun onGuaranteeSelectionChanged(
        cluster: HomeQuoteCluster,
        guarantee: HomeQuoteGuarantee,
        isSelected: Boolean
    ) {
        val updatedSelection = if (isSelected) {
            val currentSelection = checkNotNull(selection) {
                "Selection should be not null at this point."
            }
            val packageGroup = checkNotNull(content) {
                "Content should be not null at this point."
            }.packageGroup
            val homePackage = checkNotNull(content) {
                "Content should be not null at this point."
            }.homePackage

            // Skips the insertion when this package and cluster already hold the guarantee, which
            // prevents duplicates.
            if (!currentSelection.hasGuarantee(homePackage.slug, cluster.slug, guarantee.slug)) {
                // Makes sure the package is in the configuration so that the package index lookups
                // below find its entry.
                var configuration = currentSelection.selectPackage(packageGroup, homePackage)
                val packageSlug = homePackage.slug
                val clusterSlug = cluster.slug

                // The cluster is added to the selected package only when it is not there yet
                val hasCluster = configuration.packages.any { selectedPackage ->
                    selectedPackage.slug == packageSlug &&
                        selectedPackage.clusters.any { it.slug == clusterSlug }
                }
                if (!hasCluster) {
                    // Focuses packages, then the package at its index, then its clusters. modify
                    // returns a new configuration with an empty cluster appended.
                    configuration = (
                        HomeSaveSelectedConfiguration.packages compose
                            Index.list<HomeSaveConfigurationPackage>()
                                .index(configuration.packageIndexOf(homePackage.slug)) compose
                            HomeSaveConfigurationPackage.clusters
                        ).modify(configuration) { clusters ->
                        clusters + HomeSaveConfigurationCluster(slug = cluster.slug, options = emptyList(), guarantees = emptyList())
                    }
                }

                // Indices are taken from the updated configuration, so a cluster appended just
                // above is found.
                val selectedPackageSlug = homePackage.slug
                val selectedClusterSlug = cluster.slug
                // The guarantee is converted to its saved form and appended at the end of the
                // cluster's guarantee list.
                val selectedGuarantee = guarantee.toSaveConfigurationGuarantee()

                (
                    HomeSaveSelectedConfiguration.packages compose
                        Index.list<HomeSaveConfigurationPackage>()
                            .index(configuration.packageIndexOf(selectedPackageSlug)) compose
                        HomeSaveConfigurationPackage.clusters compose
                        Index.list<HomeSaveConfigurationCluster>()
                            .index(configuration.clusterIndexOf(selectedPackageSlug, selectedClusterSlug)) compose
                        HomeSaveConfigurationCluster.guarantees
                    ).modify(configuration) { guarantees ->
                    guarantees + selectedGuarantee
                }
            } else {
                currentSelection
            }
        } else {
            val currentSelection = checkNotNull(selection) {
                "Selection should be not null at this point."
            }
            val homePackage = checkNotNull(content) {
                "Content should be not null at this point."
            }.homePackage

            if (currentSelection.hasGuarantee(homePackage.slug, cluster.slug, guarantee.slug)) {
                // filterNot removes every entry with this guarantee's slug from this package's
                // cluster.
                val withoutGuarantee = (
                    HomeSaveSelectedConfiguration.packages compose
                        Index.list<HomeSaveConfigurationPackage>()
                            .index(currentSelection.packageIndexOf(homePackage.slug)) compose
                        HomeSaveConfigurationPackage.clusters compose
                        Index.list<HomeSaveConfigurationCluster>()
                            .index(currentSelection.clusterIndexOf(homePackage.slug, cluster.slug)) compose
                        HomeSaveConfigurationCluster.guarantees
                    ).modify(currentSelection) { guarantees ->
                    guarantees.filterNot { it.slug == guarantee.slug }
                }

                // Clusters and packages left empty are dropped from the selection
                val withoutEmptyClusters = (
                    HomeSaveSelectedConfiguration.packages compose
                        Traversal.list<HomeSaveConfigurationPackage>() compose
                        HomeSaveConfigurationPackage.clusters
                    ).modify(withoutGuarantee) { clusters ->
                    clusters.filter { it.guarantees.isNotEmpty() }
                }

                // Clusters are filtered first, so a package whose only cluster has just emptied is
                // left with no clusters and is then dropped. For example, a package with one
                // cluster holding one guarantee disappears when that guarantee is removed. The
                // traversal covers every package, so empty clusters elsewhere are dropped too.
                HomeSaveSelectedConfiguration.packages.modify(withoutEmptyClusters) { packages ->
                    packages.filter { it.clusters.isNotEmpty() }
                }
            } else {
                currentSelection
            }
        }

        // The selection is stored before redrawing, so the price and buttons read the new
        // configuration.
        updateSelection(updatedSelection)
        updatePrice()
        updateButtons()
    }

    /**
     * Opens the guarantee detail screen for this quote, package, cluster and guarantee. It
     * requires content.
     */
    fun onGuaranteeClick(cluster: HomeQuoteCluster, guarantee: HomeQuoteGuarantee) {
        val intent = HomeGuaranteeSelectionActivity.createIntent(
            context,
            checkNotNull(content) {
                "Content should be not null at this point."
            }.quoteId,
            checkNotNull(content) {
                "Content should be not null at this point."
            }.homePackage,
            cluster,
            guarantee
        )
        context.startActivity(intent)
    }

    /** Shows the bound package's price and the actions that fit it. */
    fun renderContent() {
        // updatePrice runs first, and both steps need content and selection to be set.
        updatePrice()
        updateButtons()
    }

    /**
     * Only makes the view visible and does not re-render, so renderContent must be called
     * separately.
     */
    fun showContent() {
        isVisible = true
    }

    /** Takes the hidden sheet away, its content back at its top. */
    fun hide() {
        // reset runs before visibility is turned off.
        reset()
        isVisible = false
    }

    // Select, remove and close all end by hiding the sheet.
    private fun refreshContent(closed: Boolean) {
        // The behavior is moved to the hidden state before the view itself is hidden.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        hide()
    }

}
