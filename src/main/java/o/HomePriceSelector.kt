/*
 * Builds the home price-selection screen from the quote input data and the current package
 * selection, and saves that selection when the user proceeds. The selection and a page-view flag
 * are kept in `storage`, so a recreated instance restores them instead of starting over. Screen
 * state goes out through `stream`, which is rebuilt whenever the selection changes. One-off
 * results go out through `effects`. Proceed starts a single save coroutine, which Cancel can stop.
 */
package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import it.prima.feature.quotation.home.configuration.HomeSaveConfigurationPackage
import it.prima.feature.quotation.home.configuration.HomeSaveSelectedConfiguration
import it.prima.feature.quotation.home.guarantees.HomePriceSelectionInputData
import it.prima.feature.quotation.home.quote.HomeQuotePackage
import it.prima.feature.quotation.home.quote.HomeQuotePackageGroup
import it.prima.feature.quotation.home.quote.HomeQuoteSection
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class HomePriceSelector @Inject constructor(
    private val storage: Storage,
    private val inputData: HomePriceSelectionInputData,
    private val sink: HomeSaveRepository,
    private val navigationEvent: NavigationEvent,
) : ViewModel() {
    /**
     * Decoded from the stored bytes when present, otherwise taken from the input selection. It is
     * declared before `stream` because the initializer of `stream` calls the builders that read
     * it.
     */
    private var selectedConfiguration: HomeSaveSelectedConfiguration =
        storage.get<ByteArray>(currentSelectionKey)?.let {
            BinaryStorageFormat.decodeFromByteArray(HomeSaveSelectedConfiguration.serializer(), it)
        } ?: inputData.selection

    val stream = MutableStateFlow(
        HomePriceSelectionState(
            sections = buildSections(),
            selectionState = buildSelectionState(),
            isSending = false,
        )
    )

    /**
     * With extra buffer space and DROP_OLDEST, `tryEmit` never suspends or fails. When collectors
     * fall more than 100 effects behind, the oldest effects are discarded.
     */
    val effects = MutableSharedFlow<HomePriceSelectionEffect>(
        extraBufferCapacity = 100,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    private var sendJob: Job? = null

    /**
     * Read from storage so that a restored instance sees the flag set by an earlier one and skips
     * the tracking in `init`.
     */
    private var isPageViewTracked: Boolean = storage.get<Boolean>(isPageViewTrackedKey) ?: false

    init {
        // The page view is tracked only once per saved state.
        if (!isPageViewTracked) {
            navigationEvent.track("view_edit_save_home_page")
            isPageViewTracked = true
            storage[isPageViewTrackedKey] = true
        }
    }

    fun onEvent(event: HomePriceSelectionEvent) {
        when (event) {
            is HomePriceSelectionEvent.Tap -> {
                navigationEvent.track(
                    "tap_package_home_page",
                    "slug" to event.item.slug.value,
                )
                // Tap leaves the selection unchanged and passes the current configuration along
                // with the tapped item's group and package.
                effects.tryEmit(
                    HomePriceSelectionEffect.Selected(
                        inputData.quoteId,
                        group = event.item.group,
                        package_ = event.item.package_,
                        configuration = selectedConfiguration,
                    )
                )
            }

            is HomePriceSelectionEvent.Select -> {
                this.selectedConfiguration = event.configuration
                // Persisting before rebuilding lets a recreated instance pick up this selection in
                // the initializer of `selectedConfiguration`.
                storage[currentSelectionKey] = BinaryStorageFormat.encodeToByteArray(
                    HomeSaveSelectedConfiguration.serializer(),
                    this.selectedConfiguration,
                )
                // Both parts are rebuilt because highlights, prices and the Partial/Complete
                // choice all depend on the configuration; `copy` keeps `isSending` as it is.
                stream.value = stream.value.copy(
                    sections = buildSections(),
                    selectionState = buildSelectionState(),
                )
            }

            HomePriceSelectionEvent.Proceed -> {
                navigationEvent.track("tap_proceed_package_home_button")
                // While a save is running, a repeated Proceed is still tracked but starts nothing.
                // Once the job has finished or been cancelled, a new save may start.
                if (sendJob?.isActive == true) return
                sendJob =
                    viewModelScope.launch {
                        try {
                            markSending()
                            val saveResult = sink.save(
                                inputData.quoteId,
                                selectedConfiguration,
                            )
                            // A success that carries a null value is turned into a failure, so
                            // `Saved` only ever receives a non-null value.
                            val result = when (saveResult) {
                                is Result.Success ->
                                    saveResult.value?.let { Result.Success(it) }
                                        ?: Result.Failure(NullPointerException())
                                is Result.Failure -> saveResult
                            }
                            when (result) {
                                is Result.Success ->
                                    effects.tryEmit(
                                        HomePriceSelectionEffect.Saved(result.value, inputData.source)
                                    )
                                is Result.Failure ->
                                    effects.tryEmit(HomePriceSelectionEffect.Failed)
                            }
                        } finally {
                            // The finally block runs after success, failure, a thrown exception or
                            // cancellation. This means Cancel also clears the sending flag.
                            stream.value = stream.value.copy(
                                isSending = false
                            )
                        }
                    }
            }

            HomePriceSelectionEvent.Cancel -> {
                // If the job is cancelled before it emits, no Saved or Failed effect is produced.
                // Clearing the reference lets Proceed start a fresh job.
                sendJob?.cancel()
                sendJob = null
            }
        }
    }

    /**
     * Sections are ordered by descending weight, and each one becomes its header followed by its
     * groups. With section weights 1 and 3, the weight-3 header and its groups come first. Equal
     * weights keep their input order because the sort is stable.
     */
    private fun buildSections(): List<HomePriceSelectionState.Item> =
        this.inputData.price.sections.sortedByDescending { it.weight }.flatMap {
            buildSection(it)
        }

    private fun buildSection(section: HomeQuoteSection): List<HomePriceSelectionState.Item> =
        listOf(HomePriceSelectionState.Item.Header(section.label)) +
            section.packageGroups.sortedByDescending { it.weight }.map { buildGroup(it) }

    private fun buildGroup(group: HomeQuotePackageGroup): HomePriceSelectionState.Item =
        when (group.packages.size) {
            // `error` throws IllegalStateException, so an empty group fails the whole state build,
            // including the initial one.
            0 -> error("Package groups are not allowed to have zero packages.")
            1 -> HomePriceSelectionState.Item.Single(buildPackage(group.packages.first(), group))
            else ->
                HomePriceSelectionState.Item.Group(
                    group.slug,
                    group.packages.sortedByDescending { it.weight }.map { buildPackage(it, group) },
                )
        }

    /**
     * Price and included-item count are computed against the current configuration. That is why
     * every Select has to rebuild the sections.
     */
    private fun buildPackage(
        hqp: HomeQuotePackage,
        group: HomeQuotePackageGroup,
    ): HomePackageItem =
        HomePackageItem(
            slug = hqp.slug,
            label = hqp.label,
            monthlyPrice = hqp.monthlyPrice(selectedConfiguration),
            includedItemCount = hqp.includedItems(selectedConfiguration).size,
            customerTag = hqp.tag,
            description = hqp.description,
            isHighlighted = selectedConfiguration.isPackageSelected(hqp.slug),
            isIncludedByDefault = hqp.isIncludedByDefault,
            group = group,
            package_ = hqp,
        )

    private fun buildSelectionState() =
        if (selectedConfiguration.packages.filter { buildSelectedPackage(it).isIncludedByDefault }.size != selectedConfiguration.packages.size) {
            HomeSelectionState.Partial(
                monthlyWithoutCustomer =
                selectedConfiguration.packages.fold(
                    BigDecimal.ZERO,
                ) { accumulator, package_ ->
                    accumulator.add(
                        buildSelectedPackage(
                            package_,
                        ).monthlyPrice(
                            selectedConfiguration,
                        ),
                    )
                },
                annuallyWithoutCustomer =
                selectedConfiguration.packages.fold(
                    BigDecimal.ZERO,
                ) { accumulator, package_ ->
                    accumulator.add(
                        buildSelectedPackage(
                            package_,
                        ).annualPrice(
                            selectedConfiguration,
                        ),
                    )
                },
                isShowCustomerDiscountFlag = inputData.isCustomersDiscountIncluded,
            )
        } else {
            HomeSelectionState.Complete
        }

    /**
     * Searches every package of every section by slug, and the first match wins if slugs repeat. A
     * selected slug missing from the price data throws.
     */
    private fun buildSelectedPackage(
        selectedPackage: HomeSaveConfigurationPackage,
    ): HomeQuotePackage =
        inputData.price.sections
            .flatMap {
                it.packageGroups
            }.flatMap {
                it.packages
            }.firstOrNull { package_ ->
                package_.slug == selectedPackage.slug
            }
            ?: error(
                "Selected packages are supposed to be present in the price configuration",
            )

    /**
     * Called inside the launched job, so the flag is raised only once the coroutine actually runs.
     */
    private fun markSending() {
        stream.value = stream.value.copy(
            isSending = true,
        )
    }

    companion object {
        /**
         * These keys are shared between the reads in the initializers and the writes in `init` and
         * `onEvent`, so changing one orphans previously saved values.
         */
        private const val currentSelectionKey = "current_selection"
        private const val isPageViewTrackedKey = "is_page_view_tracked"
    }
}
