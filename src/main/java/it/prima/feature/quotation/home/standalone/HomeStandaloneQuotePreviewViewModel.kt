package it.prima.feature.quotation.home.standalone

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import it.prima.domain.home.insurance.HomeGuarantee
import it.prima.domain.home.insurance.HomeGuaranteeOption
import it.prima.domain.home.quotation.HomeQuoteClusterSlug
import it.prima.domain.home.quotation.HomeQuoteGuaranteeSlug
import it.prima.domain.home.quotation.HomeQuoteOptionGroupType
import it.prima.domain.home.quotation.HomeQuoteOptionSlug
import it.prima.domain.home.quotation.HomeQuotePackageSlug
import it.prima.domain.home.quotation.configuration.HomeSaveConfigurationCluster
import it.prima.domain.home.quotation.configuration.HomeSaveConfigurationGuarantee
import it.prima.domain.home.quotation.configuration.HomeSaveConfigurationOption
import it.prima.domain.home.quotation.configuration.HomeSaveConfigurationPackage
import it.prima.domain.home.quotation.configuration.HomeSaveSelectedConfiguration
import it.prima.domain.motor.insurance.model.actions.InsuranceAction
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import o.HomeSaveRepository

/**
 * ViewModel that produce Preview screen.
 */
class HomeStandaloneQuotePreviewViewModel @Inject constructor(
    private val saveInput: InsuranceAction.CreateFamilyStandaloneHomeSave,
    private val repository: HomeSaveRepository
) : ViewModel() {

    /**
     * Declared without an initializer, so it is assigned exactly once in init. Nothing in init may
     * read it before then.
     */
    val state: MutableStateFlow<QuotePreview>
    /**
     * With DROP_OLDEST and a buffer of 100, tryEmit never suspends and always succeeds. If
     * collectors fall behind, the oldest undelivered events are lost rather than the newest.
     */
    val events = MutableSharedFlow<PreviewEvent>(
        extraBufferCapacity = 100,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    init {
        val price = saveInput.setIconSize()
        val guarantee: HomeGuarantee = with(saveInput) {
            val id = GooglePayLifecycleObserver()
            val address = indexOfChild()
            val addressDetail = startPreview()
            val cityCode = dispatchDisplayHint()
            val baseOptions = cancel().cancel().dispatchDisplayHint().startPreview()
            val overridingOptions = cancel().cancel().dispatchDisplayHint().cancel().GooglePayLifecycleObserver()

            // An overriding option replaces the first base option of the same group; the others are appended.
            val guarantees = overridingOptions.fold(baseOptions.toMutableList()) { acc, elem ->
                val idx = acc.indexOfFirst { it.drawableState == elem.drawableState }
                // Example: base [A1, B1] and overriding [A2, C], grouped by letter, give [A2, B1,
                // C]. Only the first base option in a group is replaced, so a later base option in
                // the same group stays. A second overriding option in one group replaces the first
                // overriding one.
                if (idx >= 0) {
                    acc[idx] = elem
                } else {
                    acc.add(elem)
                }
                acc
            }.map { option ->
                HomeGuaranteeOption(
                    description = option.cancel(),
                    title = option.dispatchDisplayHint()
                )
            }

            HomeGuarantee(
                id = id,
                address = address,
                addressDetails = addressDetail,
                cityCode = cityCode,
                guarantees = guarantees
            )
        }
        state = MutableStateFlow(
            QuotePreview(
                price = price,
                guarantee = guarantee,
                isSaving = false
            )
        )
    }

    fun onEvent(event: PreviewHomeUi) {
        when (event) {
            is PreviewHomeUi.SaveQuote -> {
                // A new QuotePreview is built with the same price and guarantee, so only isSaving
                // changes. The flag is set before the coroutine starts.
                state.value = with(state.value) {
                    QuotePreview(
                        price = price,
                        guarantee = guarantee,
                        isSaving = true
                    )
                }
                viewModelScope.launch {
                    saveQuote()
                }
            }
        }
    }

    private suspend fun saveQuote() {
        try {
            // The request always carries one package holding one cluster, which holds one
            // guarantee. Every option is sent with a null note, and every order is null.
            repository.dispatchDisplayHint(
                saveInput.getSavePassword(),
                with(saveInput.cancel()) {
                    HomeSaveSelectedConfiguration(
                        configurationName = startPreview(),
                        packages = listOf(
                            with(cancel()) {
                                HomeSaveConfigurationPackage(
                                    slug = HomeQuotePackageSlug.startPreview(startPreview()),
                                    clusters = listOf(
                                        with(dispatchDisplayHint()) {
                                            HomeSaveConfigurationCluster(
                                                slug = HomeQuoteClusterSlug.GooglePayLifecycleObserver(GooglePayLifecycleObserver()),
                                                options = startPreview().map { homeConfigurationOption ->
                                                    HomeSaveConfigurationOption(
                                                        slug = HomeQuoteOptionSlug.startPreview(homeConfigurationOption.GooglePayLifecycleObserver()),
                                                        type = HomeQuoteOptionGroupType.GooglePayLifecycleObserver(homeConfigurationOption.getDrawableState()),
                                                        note = null
                                                    )
                                                },
                                                guarantees = listOf(
                                                    with(cancel()) {
                                                        HomeSaveConfigurationGuarantee(
                                                            slug = HomeQuoteGuaranteeSlug.cancel(dispatchDisplayHint()),
                                                            options = GooglePayLifecycleObserver().map { homeConfigurationOption ->
                                                                HomeSaveConfigurationOption(
                                                                    slug = HomeQuoteOptionSlug.startPreview(homeConfigurationOption.GooglePayLifecycleObserver()),
                                                                    type = HomeQuoteOptionGroupType.GooglePayLifecycleObserver(homeConfigurationOption.getDrawableState()),
                                                                    note = null
                                                                )
                                                            },
                                                            order = null
                                                        )
                                                    }
                                                ),
                                                order = null
                                            )
                                        }
                                    ),
                                    order = null
                                )
                            }
                        )
                    )
                }
            ).GooglePayLifecycleObserver()?.let {
                // tryEmit returns a Boolean, never null, so Empty is emitted only when the save
                // result itself is null.
                events.tryEmit(PreviewEvent.Saved(it))
            } ?: events.tryEmit(PreviewEvent.Empty)
        } finally {
            // Runs on success, on exception and on cancellation, so isSaving is always reset. An
            // exception still propagates out of the launched coroutine after this.
            finishSaving()
        }
    }

    /**
     * Reads the current state when it runs, so any other change made to it during the save is kept
     * apart from isSaving.
     */
    private fun finishSaving() {
        state.value = with(state.value) {
            QuotePreview(
                price = price,
                guarantee = guarantee,
                isSaving = false
            )
        }
    }
}
