/*
 * Turns the preview data handed to the screen into a view state and, when the user proceeds, sends
 * the chosen configuration to the repository. The preview data is read once at construction, and
 * the init block builds the displayed guarantee from it, with the guarantee's options overriding
 * the cluster's. A ProceedClicked event raises showDialog and launches saveQuote in
 * viewModelScope. saveQuote posts either Proceed or GenericError on effects, and finishSaving then
 * lowers showDialog. Both the UI and this class write to state, while effects carries one-shot
 * events that only current collectors see.
 */
package it.prima.feature.quotation.home.standalone

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import common.HomeDocument
import common.HomeStandaloneQuotePreviewEvent
import common.Result
import dagger.hilt.android.lifecycle.HiltViewModel
import it.prima.feature.quotation.home.configuration.HomeSaveConfigurationCluster
import it.prima.feature.quotation.home.configuration.HomeSaveConfigurationGuarantee
import it.prima.feature.quotation.home.configuration.HomeSaveConfigurationOption
import it.prima.feature.quotation.home.configuration.HomeSaveConfigurationPackage
import it.prima.feature.quotation.home.configuration.HomeSaveSelectedConfiguration
import it.prima.feature.quotation.home.quote.HomeQuoteClusterSlug
import it.prima.feature.quotation.home.quote.HomeQuoteGuaranteeSlug
import it.prima.feature.quotation.home.quote.HomeQuoteOptionGroupType
import it.prima.feature.quotation.home.quote.HomeQuoteOptionSlug
import it.prima.feature.quotation.home.quote.HomeQuotePackageSlug
import it.prima.feature.quotation.home.quote.standalone.FamilyStandaloneQuotePreviewData
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel that produce Preview screen.
 */
@HiltViewModel
class HomeStandaloneQuotePreviewViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val repository: HomeDocument
) : ViewModel() {

    /**
     * Properties and init blocks run in declaration order, so this must stay above init, which
     * reads it.
     */
    private val previewData: FamilyStandaloneQuotePreviewData =
        HomeStandaloneQuotePreviewViewModelModule.loadPreviewData(savedStateHandle)

    /**
     * This has no initializer, so Kotlin requires init to assign it exactly once before the
     * constructor returns.
     */
    val state: MutableStateFlow<ViewState>
    /**
     * There is no replay, so an effect emitted while nothing collects is not kept. The buffer
     * drops the oldest entry for a slow collector, so tryEmit never suspends and never returns
     * false.
     */
    val effects = MutableSharedFlow<ViewEffect>(
        extraBufferCapacity = 100,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    init {
        val price = previewData.price
        // The preview fields are copied one to one into PreviewGuarantee, and only the options
        // list is derived.
        val guarantee: PreviewGuarantee = with(previewData) {
            val id = guaranteeSlug
            val address = label
            val addressDetail = descriptionDetails
            val cityCode = descriptionCoverage
            val baseOptions = configuration.standalonePackage.cluster.options
            val overridingOptions = configuration.standalonePackage.cluster.guarantee.options

            // An overriding option replaces the first base option of the same group; the others are appended.
            val guarantees = overridingOptions.fold(baseOptions.toMutableList()) { acc, elem ->
                val idx = acc.indexOfFirst { it.type == elem.type }
                // Example: base [A(type x), B(type y)] with overriding [C(type y), D(type z)]
                // gives [A, C, D]. Base order is kept. If a later overriding option shares a type
                // with an earlier one, it replaces that earlier one again.
                if (idx >= 0) {
                    acc[idx] = elem
                } else {
                    acc.add(elem)
                }
                acc
            }

            PreviewGuarantee(
                slug = id,
                label = address,
                description = addressDetail,
                coverageDescription = cityCode,
                options = guarantees
            )
        }
        // This is built last, once price and the merged guarantee are known.
        state = MutableStateFlow(
            ViewState(
                price = price,
                guarantee = guarantee,
                showDialog = false
            )
        )
    }

    /**
     * This when is used as a statement, so any other event type is ignored.
     */
    fun onEvent(event: HomeStandaloneQuotePreviewEvent) {
        when (event) {
            is HomeStandaloneQuotePreviewEvent.ProceedClicked -> {
                // A new ViewState is built with the same price and guarantee, so only showDialog
                // changes. The flag is set before the coroutine starts.
                state.value = with(state.value) {
                    ViewState(
                        price = price,
                        guarantee = guarantee,
                        showDialog = true
                    )
                }
                // The coroutine is cancelled when the ViewModel is cleared. The finally block in
                // saveQuote still resets the dialog in that case.
                viewModelScope.launch {
                    saveQuote()
                }
            }
        }
    }

    /**
     * The request is built from the raw configuration, not from the merged preview list. Cluster
     * options and guarantee options are therefore sent separately, as they were received.
     */
    private suspend fun saveQuote() {
        // If saveSelection throws, no effect is emitted. Only the dialog reset in finally happens.
        try {
            // The request always carries one package holding one cluster, which holds one
            // guarantee.
            val saved = repository.saveSelection(
                previewData.quoteId,
                with(previewData.configuration) {
                    // The configuration's issuing company is passed through unchanged as the slug.
                    HomeSaveSelectedConfiguration(
                        issuingCompanySlug = issuingCompany,
                        packages = listOf(
                            with(standalonePackage) {
                                HomeSaveConfigurationPackage(
                                    slug = HomeQuotePackageSlug(slug),
                                    clusters = listOf(
                                        with(cluster) {
                                            HomeSaveConfigurationCluster(
                                                slug = HomeQuoteClusterSlug(slug),
                                                options = options.map { homeConfigurationOption ->
                                                    HomeSaveConfigurationOption(
                                                        slug = HomeQuoteOptionSlug(homeConfigurationOption.slug),
                                                        type = HomeQuoteOptionGroupType(homeConfigurationOption.type)
                                                    )
                                                },
                                                guarantees = listOf(
                                                    with(guarantee) {
                                                        // Each option's plain slug and type are wrapped in
                                                        // the typed value classes the save request expects,
                                                        // in both lists.
                                                        HomeSaveConfigurationGuarantee(
                                                            slug = HomeQuoteGuaranteeSlug(slug),
                                                            options = options.map { homeConfigurationOption ->
                                                                HomeSaveConfigurationOption(
                                                                    slug = HomeQuoteOptionSlug(homeConfigurationOption.slug),
                                                                    type = HomeQuoteOptionGroupType(homeConfigurationOption.type)
                                                                )
                                                            }
                                                        )
                                                    }
                                                )
                                            )
                                        }
                                    )
                                )
                            }
                        )
                    )
                }
            )
            // A save that fails (the backend's refusal or no connection) is told as a generic error.
            when (saved) {
                is Result.Success -> effects.tryEmit(ViewEffect.Proceed(saved.value))
                is Result.Failure -> effects.tryEmit(ViewEffect.GenericError)
            }
        } finally {
            // Runs on success, on exception and on cancellation, so showDialog is always reset. An
            // exception still propagates out of the launched coroutine after this.
            finishSaving()
        }
    }

    /**
     * Reads the current state when it runs, so any other change made to it during the save is kept
     * apart from showDialog.
     */
    private fun finishSaving() {
        // The flag is cleared after the effect has been emitted, so a collector may act on Proceed
        // while showDialog is still true.
        state.value = with(state.value) {
            ViewState(
                price = price,
                guarantee = guarantee,
                showDialog = false
            )
        }
    }
}
