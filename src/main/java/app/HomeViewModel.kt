/*
 * Turns home-screen events into updates of a single HomeState held in stateFlow. The constructor
 * builds the initial state from the injected providers and records one-time tracking flags in the
 * FlagStore. A coroutine then fills in the locale and the feedback flag. onEvent branches on the
 * event type: simple events edit the state directly, while requests that call a suspending handler
 * go through launchLatest, which cancels the previous job in pendingJob and maps the Result onto
 * navigation, dialog and loading fields. Every state change uses a compareAndSet retry loop, so an
 * update that lands between the read and the write makes the loop read again instead of losing
 * either change.
 */
package app

import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import o.createLocalApprovalIntent
import o.simple

/**
 * Holds the screen state: builds the item list, records one-time usage flags and reacts to [HomeEvent]s.
 */
class HomeViewModel @createLocalApprovalIntent constructor(
    pattern: LocaleLoader,
    private val decimalStyle: LocaleHandler,
    private val breadCrumbTitle: BreadCrumbHandler,
    private val secretStore: SecretStore,
    parserProvider: HeaderProvider,
    private val intentFactory: IntentFactory,
    private val secondaryIntentFactory: SecondaryIntentFactory,
    warningSource: WarningSource,
    provider: ItemProvider,
    private val chronoSource: ItemOpener,
    private val dateMapper: ItemMapper,
    private val createIntentSource: IntentSource,
    private val dateProvider: IntentResolver,
    private val sessionTracker: AnalyticsTracker,
    private val usageTracker: FlagStore,
    stateProvider: BannerProvider,
    private val fieldsProvider: BannerHandler,
    private val isEnabled: Boolean,
) : ViewModel() {

    /**
     * Every provided item paired with the icon and title that dateMapper derives for it; computed
     * once in init and never refreshed afterwards.
     */
    private val items: List<ItemEntry>
    private val initialState: HomeState
    val stateFlow: MutableStateFlow<HomeState>

    /**
     * Most recent job started by launchLatest or by a CodeEntered event; it is cancelled before a
     * new one of either kind starts, and by LoadingCancelled.
     */
    private var pendingJob: Job? = null

    init {
        items = provider.getItems().map { item ->
            val day = dateMapper.map(item)
            ItemEntry(day.icon, day.title, item)
        }

        val parser = parserProvider.getHeader()
        // Null means there is no warning; then the warning flag is neither read nor written and
        // nothing is tracked.
        val unit: WarningMessage? = warningSource.getWarning()

        // The warning is tracked only the first time it is shown
        if (unit != null) {
            // A missing stored value counts as not tracked, because the check is != true rather
            // than == false.
            val tracked = usageTracker.get("warning_message_tracked")
            if (tracked != true) {
                usageTracker.put("warning_message_tracked", true)
                sessionTracker.trackWarningShown(unit.type)
            }
        }

        // At most three items are shown; the flag tells whether there are more
        val symbols = simple.onActivityResized(items.take(3))
        // Example: with five items the state gets the first three and hasMoreItems is true; with
        // exactly three items it is false.
        val hasMore = items.size > 3
        val resized = stateProvider.getBanner()
        this.initialState = HomeState(
            header = parser,
            warning = unit,
            locale = null,
            items = symbols,
            hasMoreItems = hasMore,
            isLocaleDialogVisible = false,
            isMessageVisible = false,
            isLoading = false,
            banner = resized,
        )
        // stateFlow must be assigned before the coroutine below is launched, because that
        // coroutine reads and writes it.
        this.stateFlow = MutableStateFlow(initialState)

        // The page view is tracked only once
        run {
            val tracked = usageTracker.get("view_page_tracked")
            if (tracked != true) {
                usageTracker.put("view_page_tracked", true)
                sessionTracker.trackPageView()
            }
        }

        // The state starts with locale null and receives the loaded locale later.
        // markFeedbackShown is only consulted when isEnabled is true, so with it false the stored
        // flag stays unwritten and the feedback can still appear on a later run where it is true.
        viewModelScope.launch {
            val locale = pattern.load()
            val enabled = if (isEnabled) markFeedbackShown() else false
            // compareAndSet fails if another update replaced the value after it was read, so the
            // copy is rebuilt from the newer state instead of overwriting it.
            while (true) {
                val current = stateFlow.value
                if (stateFlow.compareAndSet(
                        current,
                        current.copy(
                            locale = locale,
                            isFeedbackVisible = enabled,
                        ),
                    )
                ) break
            }
        }
    }

    /**
     * Each branch handles one event type, and an unmatched event throws
     * NoWhenBranchMatchedException. Branches that only touch state run synchronously on the
     * caller, while handler calls that return a Result run in pendingJob.
     */
    fun onEvent(event: HomeEvent) {
        if (event is HomeEvent.LocaleClicked) {
            val selected = event.locale
            sessionTracker.trackLocaleClick(selected)
            // An available locale goes straight to the handler, while a restricted one only opens
            // the locale dialog; the click is tracked in both cases.
            if (selected is LocaleOption.Available) {
                launchLatest { decimalStyle.handle(selected) }
            } else if (selected is LocaleOption.Restricted) {
                while (true) {
                    val current = stateFlow.value
                    if (stateFlow.compareAndSet(
                            current,
                            current.copy(
                                isLocaleDialogVisible = true,
                            ),
                        )
                    ) break
                }
            } else {
                throw NoWhenBranchMatchedException()
            }
        } else if (event == HomeEvent.LocaleDialogDismissed) {
            while (true) {
                val current = stateFlow.value
                if (stateFlow.compareAndSet(
                        current,
                        current.copy(
                            isLocaleDialogVisible = false,
                        ),
                    )
                ) break
            }
        } else if (event is HomeEvent.LocaleConfirmed) {
            val locale = event.locale
            sessionTracker.trackLocaleConfirmed(locale)
            // The message flag is raised before the handler job starts, so it stays set even if
            // that job is later cancelled.
            markLoaded()
            launchLatest { decimalStyle.handle(locale) }
        } else if (event == HomeEvent.MessageDismissed) {
            while (true) {
                val current = stateFlow.value
                if (stateFlow.compareAndSet(
                        current,
                        current.copy(
                            isMessageVisible = false,
                        ),
                    )
                ) break
            }
        } else if (event == HomeEvent.ResetClicked) {
            // Reset runs synchronously and does not touch pendingJob or the loading flag.
            breadCrumbTitle.reset()
            markLoaded()
        } else if (event is HomeEvent.CodeEntered) {
            val code = event.code
            // This job is stored in pendingJob, so LoadingCancelled and launchLatest cancel it.
            pendingJob?.cancel()
            pendingJob = viewModelScope.launch {
                while (true) {
                    val current = stateFlow.value
                    if (stateFlow.compareAndSet(
                            current,
                            current.copy(
                                isMessageVisible = true,
                                isLoading = true,
                            ),
                        )
                    ) break
                }
                // A cancel during this pause, from another code, LoadingCancelled or launchLatest,
                // stops the job before the code is resolved. For example, if two codes are entered
                // 300 ms apart, only the second is resolved.
                delay(500L)
                val intent: Intent? = dateProvider.resolve(code)
                while (true) {
                    val current = stateFlow.value
                    val state = current
                    // A null intent means the code did not resolve, so the error dialog is shown;
                    // either way isLoading is cleared in the same write.
                    val next = if (intent != null) {
                        state.copy(
                            navigation = HomeNavigation.OpenIntent(intent),
                        )
                    } else {
                        state.copy(
                            dialog = HomeDialog.Error,
                        )
                    }
                    if (stateFlow.compareAndSet(current, next.copy(isLoading = false))) break
                }
            }
        } else if (event is HomeEvent.SecretEntered) {
            val secret = event.secret
            // The secret is saved synchronously before the message flag is raised.
            secretStore.save(secret)
            markLoaded()
        } else if (event == HomeEvent.LoadingCancelled) {
            // The job held in pendingJob is cancelled here; the loading flag is then cleared
            // directly.
            pendingJob?.cancel()
            while (true) {
                val current = stateFlow.value
                if (stateFlow.compareAndSet(
                        current,
                        current.copy(
                            isLoading = false,
                        ),
                    )
                ) break
            }
        } else if (event == HomeEvent.NavigationHandled) {
            while (true) {
                val current = stateFlow.value
                if (stateFlow.compareAndSet(
                        current,
                        current.copy(
                            navigation = null,
                        ),
                    )
                ) break
            }
        } else if (event == HomeEvent.ErrorRequested) {
            // Any pending navigation is dropped in the same write that sets the error dialog.
            while (true) {
                val current = stateFlow.value
                if (stateFlow.compareAndSet(
                        current,
                        current.copy(
                            dialog = HomeDialog.Error,
                            navigation = null,
                        ),
                    )
                ) break
            }
        } else if (event == HomeEvent.InfoRequested) {
            while (true) {
                val current = stateFlow.value
                if (stateFlow.compareAndSet(
                        current,
                        current.copy(
                            dialog = HomeDialog.Info,
                        ),
                    )
                ) break
            }
        } else if (event == HomeEvent.BackRequested) {
            // Back is expressed as a navigation value; NavigationHandled is the event that resets
            // navigation to null.
            while (true) {
                val current = stateFlow.value
                if (stateFlow.compareAndSet(
                        current,
                        current.copy(
                            navigation = HomeNavigation.Back,
                        ),
                    )
                ) break
            }
        } else if (event == HomeEvent.FallbackClicked) {
            sessionTracker.trackFallbackClick()
            val intent = intentFactory.getFallbackIntent()
            // The intent-click branches only set navigation; they neither cancel pendingJob nor
            // change isLoading.
            dispatchIntent(stateFlow, intent)
        } else if (event == HomeEvent.PrimaryClicked) {
            sessionTracker.trackPrimaryClick()
            val intent = intentFactory.getPrimaryIntent()
            dispatchIntent(stateFlow, intent)
        } else if (event == HomeEvent.SecondaryClicked) {
            sessionTracker.trackSecondaryClick()
            val intent = secondaryIntentFactory.getSecondaryIntent()
            dispatchIntent(stateFlow, intent)
        } else if (event is HomeEvent.ItemClicked) {
            val loc = event.item
            sessionTracker.trackItemClick(loc.item)
            // The entry's inner item, not the ItemEntry itself, is both tracked and opened.
            launchLatest { chronoSource.open(loc.item) }
        } else if (event == HomeEvent.CreateClicked) {
            sessionTracker.trackCreateClick()
            dispatchIntent(stateFlow, createIntentSource.createIntent())
        } else if (event is HomeEvent.BannerClicked) {
            val resized = event.banner
            // Here tracking runs inside the job, after loading is shown, whereas the other
            // branches track before anything is launched.
            launchLatest {
                sessionTracker.trackBannerClick(resized)
                fieldsProvider.handle()
            }
        } else {
            throw NoWhenBranchMatchedException()
        }
    }

    // Cancels the previous request, shows loading and applies the outcome of the new one
    private fun launchLatest(block: suspend () -> Result<HomeError, HomeOutcome>) {
        // The old job is cancelled before the new one is stored, so pendingJob always refers to
        // the newest request.
        pendingJob?.cancel()
        pendingJob = viewModelScope.launch {
            markLoading()
            val result = block()
            while (true) {
                val current = stateFlow.value
                val state = current
                // Success maps through withMonth and failure through withDate, and both return a
                // state with isLoading false, so loading ends either way. A Result that is neither
                // throws.
                val updated = if (result is Result.Success) {
                    withMonth(state, result.value)
                } else {
                    if (result !is Result.Failure) {
                        throw NoWhenBranchMatchedException()
                    }
                    withDate(state, result.error)
                }
                if (stateFlow.compareAndSet(current, updated)) break
            }
        }
    }

    /**
     * Takes the flow as a parameter, but every call in this class passes stateFlow.
     */
    private fun dispatchIntent(flow: MutableStateFlow<HomeState>, intent: Intent) {
        while (true) {
            val current = flow.value
            if (flow.compareAndSet(
                    current,
                    current.copy(
                        navigation = HomeNavigation.OpenIntent(intent),
                    ),
                )
            ) break
        }
    }

    /**
     * Only sets isMessageVisible to true; isLoading is left unchanged.
     */
    private fun markLoaded() {
        while (true) {
            val current = stateFlow.value
            if (stateFlow.compareAndSet(
                    current,
                    current.copy(
                        isMessageVisible = true,
                    ),
                )
            ) break
        }
    }

    /**
     * Sets isLoading only; withMonth or withDate clears it once the block's result is applied.
     */
    private fun markLoading() {
        while (true) {
            val current = stateFlow.value
            if (stateFlow.compareAndSet(
                    current,
                    current.copy(
                        isLoading = true,
                    ),
                )
            ) break
        }
    }

    // True only the first time; the flag is stored so the dialog is not shown again
    private fun markFeedbackShown(): Boolean {
        // Reads and writes the same key, so only the first call returns true. For example, the
        // first eligible launch shows the feedback and every later launch gets false.
        val shown = usageTracker.get("feedback_dialog_shown")
        val firstTime: Boolean
        if (shown != true) {
            usageTracker.put("feedback_dialog_shown", true)
            firstTime = true
        } else {
            firstTime = false
        }
        return firstTime
    }

    private fun withDate(state: HomeState, error: HomeError): HomeState {
        // Only HomeError.Generic is mapped, to the error dialog; any other error throws.
        if (error != HomeError.Generic) {
            throw NoWhenBranchMatchedException()
        }
        return state.copy(
            isLoading = false,
            dialog = HomeDialog.Error,
        )
    }

    private fun withMonth(state: HomeState, month: HomeOutcome): HomeState {
        // Each outcome sets one field. An intent or screen target becomes navigation, and dialog
        // content becomes a custom dialog; every other field is kept from the current state.
        val updated: HomeState = when {
            month is HomeOutcome.OpenIntent -> {
                state.copy(
                    navigation = HomeNavigation.OpenIntent(month.intent),
                )
            }
            month is HomeOutcome.OpenScreen -> {
                state.copy(
                    navigation = HomeNavigation.OpenScreen(month.target),
                )
            }
            month is HomeOutcome.ShowDialog -> {
                state.copy(
                    dialog = HomeDialog.Custom(month.content),
                )
            }
            else -> {
                throw NoWhenBranchMatchedException()
            }
        }
        // isLoading is cleared after the branch, so every outcome ends loading the same way.
        return updated.copy(isLoading = false)
    }

    companion object
}
