/*
 * Shows a list of priced packages the user can pick from, and saves the chosen configuration. The
 * current selection is kept in `selected` and copied into `SavedStateHandle` as ProtoBuf bytes, so
 * it is restored when the view model is recreated. `buildSections` and `totals` both read
 * `selected` to build the `contentState` list and totals, so each selection change rebuilds both.
 * `onEvent` routes UI events: a package tap sends an `OpenPackage` effect, a selection change
 * updates the state, `Proceed` starts a save on the IO dispatcher, and `Cancel` stops it. One-shot
 * results go out through `previewFlow`.
 */
package it.prima.feature.quotation.home.guarantees

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import common.CarEvent
import common.HomeDocument
import common.HomePriceSelectionEffect
import common.HomePriceSelectionState
import common.Result
import common.PackageItem
import common.PriceTotals
import common.isIncludedByDefault
import common.isPackageSelected
import common.packageBasePrice
import common.packagePrice
import common.selectedOptions
import dagger.hilt.android.lifecycle.HiltViewModel
import it.prima.feature.quotation.home.configuration.HomeSaveConfigurationPackage
import it.prima.feature.quotation.home.configuration.HomeSaveSelectedConfiguration
import it.prima.feature.quotation.home.quote.HomeQuotePackage
import it.prima.feature.quotation.home.quote.HomeQuotePackageGroup
import it.prima.feature.quotation.home.quote.HomeQuoteSection
import it.prima.feature.quotation.home.save.HomeSave
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.protobuf.ProtoBuf
import o.Tracker

/**
 * View model of the home price selection.
 */
@HiltViewModel
class HomePriceSelectionViewModel @Inject constructor(
    private val savedState: SavedStateHandle,
    private val inputData: HomePriceSelectionInputData,
    private val document: HomeDocument,
    private val analytics: Tracker,
) : ViewModel() {
    /**
     * Holds the item list, totals and loading flag. It is updated from the main thread on
     * selection changes and from the IO save job for the loading flag.
     */
    val contentState: MutableStateFlow<HomePriceSelectionState>

    /**
     * Carries one-shot effects. With 100 extra buffer slots and DROP_OLDEST, `tryEmit` always
     * succeeds, but the oldest effects are lost if no collector keeps up.
     */
    val previewFlow: MutableSharedFlow<HomePriceSelectionEffect>

    /**
     * This is the single source for every builder below. It is mirrored under "current_selection"
     * in saved state on each change.
     */
    private var selected: HomeSaveSelectedConfiguration

    /**
     * The running save. It is checked so that a repeated `Proceed` does not start a second save
     * while one is active.
     */
    private var job: Job? = null

    /**
     * This flag is persisted under "is_page_view_tracked", so a recreated view model skips the
     * page view event.
     */
    private var isPageViewTracked: Boolean

    /**
     * `selected` must be assigned before `buildSections` and `totals` run, because both read it.
     */
    init {
        // Initialize the state from the previous launch or from the input data
        selected = savedState
            .get<ByteArray?>("current_selection")
            ?.let { bytes ->
                ProtoBuf.decodeFromByteArray(
                    HomeSaveSelectedConfiguration.serializer(),
                    bytes
                )
            }
            ?: inputData.selection

        val sections = buildSections()
        val totals = totals()

        contentState = MutableStateFlow(
            HomePriceSelectionState(
                sections = sections,
                totals = totals,
                loading = false
            )
        )

        previewFlow = MutableSharedFlow(
            extraBufferCapacity = 100,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

        // Ensure to only report the page view event once
        isPageViewTracked = savedState.get<Boolean?>(key = "is_page_view_tracked")
            ?: false

        // The flag is written to saved state right after tracking, so the event fires once for
        // each saved-state lifetime and not once per instance.
        if (!isPageViewTracked) {
            analytics.trackEvent("view_edit_save_home_page")
            isPageViewTracked = true
            savedState.set(key = "is_page_view_tracked", value = true)
        }
    }

    fun onEvent(event: CarEvent) {
        when (event) { // exhaustive when
            is CarEvent.PackageTapped -> {
                // The slug is tracked before the effect is sent, so every tap is reported even if
                // the effect is later dropped from the buffer.
                val slug = event.item.slug.value
                analytics.trackEvent(
                    "tap_package_home_page",
                    Pair("slug", slug)
                )

                val quoteId = inputData.quoteId
                val group = event.item.group
                val pkg = event.item.pkg

                val state = HomePriceSelectionEffect.OpenPackage(
                    quoteId = quoteId,
                    group = group,
                    pkg = pkg,
                    selection = selected
                )

                // The effect carries the current `selected`, so the package screen opens with the
                // user's latest choices.
                previewFlow.tryEmit(state)
            }

            is CarEvent.SelectionChanged -> {
                // Update internal and saved state
                val updated = event.selection

                // The field is assigned before the `contentState` update below, because
                // `buildSections` and `totals` read `selected` and not the event.
                selected = updated
                savedState.set(
                    key = "current_selection",
                    value = ProtoBuf.encodeToByteArray(
                        HomeSaveSelectedConfiguration.serializer(),
                        updated
                    )
                )

                // Update UI
                contentState.update {
                    it.copy(
                        sections = buildSections(),
                        totals = totals()
                    )
                }
            }

            CarEvent.Proceed -> {
                analytics.trackEvent("tap_proceed_package_home_button")
                // The tap is tracked even when a save is already running. The early return only
                // prevents starting a second save.
                if (job?.isActive == true) return

                val scope = viewModelScope
                // The selection is captured when the save starts, so a `SelectionChanged` during
                // the save does not change what is saved.
                val selection = selected
                job = scope.launch(Dispatchers.IO) {
                    try {
                        reloadLoading(this@HomePriceSelectionViewModel)
                        val result = document.saveSelection(inputData.quoteId, selection)
                        // Any result that is not a `Result.Success` holding a `HomeSave` counts as
                        // a failure and emits `SaveFailed`.
                        val save = (result as? Result.Success<*>)?.value as? HomeSave
                        if (save != null) {
                            // Report the saved configuration
                            emit(
                                this@HomePriceSelectionViewModel,
                                HomePriceSelectionEffect.Saved(save, inputData.source)
                            )
                        } else {
                            // Report the failed save
                            emit(this@HomePriceSelectionViewModel, HomePriceSelectionEffect.SaveFailed)
                        }
                    } finally {
                        // This clears the loading flag on success, on failure, on an exception and
                        // on cancellation by `Cancel`.
                        reload(this@HomePriceSelectionViewModel)
                    }
                }
            }

            CarEvent.Cancel -> {
                // Cancelling runs the job's `finally` block, which turns off loading. No `Saved`
                // or `SaveFailed` effect is emitted if cancellation stops the job before it
                // reaches the emit.
                job?.cancel()
                job = null
            }
        }
    }

    companion object {
        /**
         * These helpers change only the loading flag and keep sections and totals as they are.
         */
        private fun reload(viewModel: HomePriceSelectionViewModel) {
            viewModel.contentState.update {
                it.copy(loading = false)
            }
        }

        private fun emit(viewModel: HomePriceSelectionViewModel, id: HomePriceSelectionEffect) {
            viewModel.previewFlow.tryEmit(id)
        }

        private fun reloadLoading(viewModel: HomePriceSelectionViewModel) {
            viewModel.contentState.update {
                it.copy(loading = true)
            }
        }
    }

    /**
     * Builds the UI items from the quote price.
     */
    private fun buildSections(): List<HomePriceSelectionState.Item> {
        // Sections with a higher weight come first. For example, weights 1 and 3 are ordered 3,
        // then 1.
        val sections = inputData.price.sections.sortedByDescending {
            it.weight
        }

        val elements = mutableListOf<HomePriceSelectionState.Item>()

        for (section in sections) {
            elements += buildSectionItems(section)
        }

        return elements
    }

    /**
     * Builds the items for [section].
     */
    private fun buildSectionItems(section: HomeQuoteSection): List<HomePriceSelectionState.Item> {
        val id = section.label
        // Each section contributes its header item first, followed by one item per package group.
        val item = listOf(HomePriceSelectionState.Item.Section(id))

        val groups = section.packageGroups.sortedByDescending(HomeQuotePackageGroup::weight)

        val groupItems = groups.map { group -> buildGroupItem(group) }

        return item + groupItems
    }

    /**
     * Builds a [HomePriceSelectionState.Item.SinglePackage] or a
     * [HomePriceSelectionState.Item.PackageGroup] out of [group].
     */
    @Suppress("CyclomaticComplexMethod")
    private fun buildGroupItem(group: HomeQuotePackageGroup): HomePriceSelectionState.Item {
        // The item shape depends on the package count. Zero packages throws
        // `IllegalStateException`, one package gives a `SinglePackage`, and more give a
        // `PackageGroup`.
        return when (group.packages.size) {
            0 -> {
                error("Package groups are not allowed to have zero packages.")
            }
            1 -> {
                val item = buildPackageItem(
                    pkg = group.packages.first(),
                    group = group
                )
                HomePriceSelectionState.Item.SinglePackage(item)
            }
            else -> {
                val id = group.slug
                val packageList = group.packages
                // Packages with a higher `position` are listed first inside the group.
                val sortedPackages = packageList.sortedByDescending {
                    it.position
                }
                val pkg = sortedPackages
                val items = pkg.map { pack ->
                    buildPackageItem(
                        pkg = pack,
                        group = group
                    )
                }
                HomePriceSelectionState.Item.PackageGroup(id, items)
            }
        }
    }

    /**
     * The price, the option count and the selected flag all come from the current `selected`, so
     * this item must be rebuilt whenever the selection changes.
     */
    private fun buildPackageItem(pkg: HomeQuotePackage, group: HomeQuotePackageGroup): PackageItem {
        return PackageItem(
            slug = pkg.slug,
            name = pkg.name,
            price = packagePrice(pkg, selected),
            optionsCount = selectedOptions(pkg, selected).size,
            description = pkg.description,
            isSelected = isPackageSelected(selected, pkg.slug),
            isAvailable = pkg.isIncludedByDefault(),
            group = group,
            pkg = pkg
        )
    }

    /**
     * The totals are `Visible` only if at least one selected package is not included by default.
     * For example, with 3 selected and 2 included, 2 != 3 gives `Visible`. With all included, or
     * with no packages selected (0 == 0), the result is `Hidden`.
     */
    private fun totals(): PriceTotals {
        // Check if all selected packages are available
        val availablePackages = selected.packages.filter { config ->
            findSelectedPackage(config).isIncludedByDefault()
        }
        return if (availablePackages.size != selected.packages.size) {
            // The sums cover every selected package, including the ones that are included by
            // default.
            val selectedSum = selected.packages.fold(BigDecimal.ZERO) { sum, configuration ->
                sum + packagePrice(findSelectedPackage(configuration), selected)
            }

            val baseSum = selected.packages.fold(BigDecimal.ZERO) { sum, configuration ->
                sum + packageBasePrice(findSelectedPackage(configuration), selected)
            }

            PriceTotals.Visible(
                selected = selectedSum,
                base = baseSum,
                isCustomersDiscountIncluded = inputData.isCustomersDiscountIncluded
            )
        } else {
            PriceTotals.Hidden
        }
    }

    /**
     * Finds the [HomeQuotePackage] that matches the [config] in [inputData].
     */
    private fun findSelectedPackage(config: HomeSaveConfigurationPackage): HomeQuotePackage {
        // The package list is rebuilt from all sections on every call, and `totals` calls this
        // several times per selected package.
        val sections = inputData.price.sections
        val allGroups = mutableListOf<HomeQuotePackageGroup>().apply {
            for (section in sections) {
                addAll(section.packageGroups)
            }
        }
        val allPackages = mutableListOf<HomeQuotePackage>().apply {
            for (group in allGroups) {
                addAll(group.packages)
            }
        }
        // Matches by slug in input order, not in the sorted display order. If slugs are
        // duplicated, the first match wins. If nothing matches, an `IllegalStateException` is
        // thrown.
        return allPackages.firstOrNull { pkg ->
            val left = pkg.slug
            val right = config.slug
            left == right
        } ?: error("Selected packages are supposed to be present in the price configuration")
    }
}
