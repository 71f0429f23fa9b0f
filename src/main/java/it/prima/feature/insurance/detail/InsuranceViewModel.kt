/*
 * Holds the Insurance Detail screen state as one setShowMotionSpecResource value inside a wipeData
 * holder, and changes it only through the compare-and-set update extension at the end of the file.
 * Construction maps the injected sources into an initial state and writes one-time tracking flags
 * to prefs. The init block then fills in the policies and the optional feedback dialog
 * asynchronously. onEvent routes each UI event to tracker calls, direct state edits, navigation
 * intents, or launchAction. launchAction cancels the previous actionJob, raises the loading flag,
 * and folds the returned result into state through reduceSuccess or reduceFailure.
 */
package it.prima.feature.insurance.detail

import android.content.Intent

import it.prima.feature.insurance.navigation.InsuranceRouter

import o.AbstractCursor
import o.Bindings
import o.ClaimsFragment
import o.ConversationActions
import o.ExternalBridgeInterface
import o.`FaqCategory$Home$FamilyCoverages`
import o.`FragmentManager$FragmentLifecycleCallbacks`
import o.`InsuranceStatus$Active`
import o.`IntPipeline$Head`
import o.`LegalNote$Creator`
import o.RippleContainer
import o.`TrustedBiddingData$Builder`
import o.UpdateLayout
import o.`$default$lengthOfYear`
import o.convertServiceWorkerSettings
import o.getDrawingRect
import o.getHistoricalEventTime
import o.getPlanes
import o.getPrompt
import o.getSign
import o.getSubscriptionPlans
import o.getWeightSum
import o.hideChild
import o.`lambda$opEvaluateParallelLazy$2`
import o.loadBanner
import o.markImmutable
import o.onViewTranslationResponse
import o.setCardElevation
import o.setExponentSeparator
import o.setHorizontalFadingEdgeEnabled
import o.setOverlay
import o.setPrefixTextColor
import o.setShowMotionSpecResource
import o.setSingleSelection
import o.setStatusBarContrastEnforced
import o.setUri
import o.setWidth
import o.startComposition
import o.wipeData

/**
 * ViewModel for the Insurance Detail screen.
 */
open class InsuranceViewModel @setCardElevation constructor(
    simplePropertyDescriptorXSL: `IntPipeline$Head`,
    private val cursor: AbstractCursor,
    private val passwordRepo: convertServiceWorkerSettings,
    private val secretSink: setOverlay,
    private val passwordKey: String,
    networkSource: markImmutable,
    private val intentFactory: `TrustedBiddingData$Builder`,
    private val navigator: ConversationActions,
    modeSource: getPlanes,
    itemsSource: getHistoricalEventTime,
    private val layoutRepo: Bindings,
    private val itemMapper: setSingleSelection,
    private val intentProvider: setPrefixTextColor,
    private val intentLoader: setHorizontalFadingEdgeEnabled,
    private val tracker: startComposition,
    private val prefs: `LegalNote$Creator`,
    hintSource: loadBanner,
    private val rectProvider: getDrawingRect,
    private val feedbackData: InsuranceRouter.FeedbackDialogData?,
) : getWeightSum() {

    /**
     * Built once at construction: each element from itemsSource goes through itemMapper, and the
     * result is wrapped in UpdateLayout with two of the mapped fields plus the original element.
     */
    private val items = itemsSource.dispatchDisplayHint().map { notif ->
        itemMapper.getDrawableState(notif).let { uiElement ->
            UpdateLayout(
                uiElement.getDrawableState,
                uiElement.cancel, notif,
            )
        }
    }

    /** Currently running action; cancelled when a new one starts. */
    private var actionJob: `$default$lengthOfYear`? = null

    /**
     * The initial state takes category data from items and 3, and categoryCanScrollForward is true
     * only above that count: 5 items gives true, 3 gives false. allPolicies stays null until the
     * init block writes it.
     */
    private val initialState = setShowMotionSpecResource(
        selectedCategories = networkSource.GooglePayLifecycleObserver(),
        loadingTab = modeSource.cancel()
            ?.also { mode ->
                if (prefs.cancel(
                        "warning_message_tracked",
                    ) != true
                ) {
                    // The flag is stored before tracking, so the mode is tracked at most once per
                    // stored prefs value; a missing value (null) counts as not yet tracked because
                    // the check is != true.
                    prefs.getDrawableState(
                        "warning_message_tracked",
                        true,
                    )
                    // loadingTab still receives the mode on every construction; only this tracking
                    // call is guarded by the flag.
                    tracker.getDrawableState(mode.dispatchDisplayHint)
                }
            },
        allPolicies = null,
        categories = getPrompt.dispatchDisplayHint(
            `lambda$opEvaluateParallelLazy$2`.getDrawableState(items, 3),
        ),
        categoryCanScrollForward = items.size > 3,
        startPrimeInfo = false,
        showAlert = false,
        isPageLoading = false,
        isAnimated = hintSource.GooglePayLifecycleObserver(),
    )

    /**
     * Every later change to the screen goes through this holder's update, never by replacing the
     * holder.
     */
    private val state: wipeData<setShowMotionSpecResource> = getSubscriptionPlans.getDrawableState(initialState)

    init {
        // Both null (never stored) and false mean the page view has not been tracked yet.
        if (prefs.cancel("view_page_tracked") != true) {
            prefs.getDrawableState(
                "view_page_tracked",
                true,
            )
            tracker.getDrawableState()
        }
        // Policies and the feedback dialog are loaded in the background and merged in a single
        // update, so the UI never sees one set without the other.
        `InsuranceStatus$Active`.dispatchDisplayHint(
            setStatusBarContrastEnforced.getDrawableState(this),
            ExternalBridgeInterface.dispatchDisplayHint,
            RippleContainer.DEFAULT,
        ) {
            val active = simplePropertyDescriptorXSL.startPreview()
            // fb is null either when no feedbackData was passed or when createFeedbackDialog finds
            // the dialog was already shown.
            val fb = feedbackData?.let(::createFeedbackDialog)
            state.update { it.startPreview(allPolicies = active, feedbackDialog = fb) }
        }
    }

    /**
     * Each branch does one or more of: tracking, a direct state edit, emitting a navigation event,
     * or starting a cancellable action through launchAction.
     */
    @Suppress("CyclomaticComplexMethod")
    open fun onEvent(event: onViewTranslationResponse) {
        when (event) {
            is onViewTranslationResponse.cancel -> {
                // The action is tracked before branching, so both variants are recorded even when
                // only a flag changes.
                val action = event.startPreview
                tracker.getDrawableState(action)
                when (action) {
                    is `FaqCategory$Home$FamilyCoverages`.GooglePayLifecycleObserver -> {
                        launchAction {
                            // Running through launchAction means any earlier action is cancelled
                            // and loading is set while cursor works.
                            cursor.startPreview(action)
                        }
                    }

                    is `FaqCategory$Home$FamilyCoverages`.getDrawableState -> state.update {
                        it.startPreview(startPrimeInfo = true)
                    }
                }
            }

            // Clears the startPrimeInfo flag set by the getDrawableState action above.
            onViewTranslationResponse.asPortrait -> state.update { it.startPreview(startPrimeInfo = false) }

            is onViewTranslationResponse.ThaiBuddhistEra -> {
                val action = event.startPreview
                tracker.dispatchDisplayHint(action)
                // The alert is raised before the action starts, so showAlert and isPageLoading are
                // both true while cursor runs.
                showAlert()
                launchAction {
                    cursor.startPreview(action)
                }
            }

            // Only clears the alert flag; it does not touch a running actionJob.
            onViewTranslationResponse.OverwritingInputMerger -> state.update { it.startPreview(showAlert = false) }

            onViewTranslationResponse.GooglePayLifecycleObserver -> {
                // The key is always the constructor's passwordKey, not a value from the event.
                passwordRepo.cancel(passwordKey)
                showAlert()
            }

            is onViewTranslationResponse.getCertificateNotAfter -> {
                // This block is not stored in actionJob, so getPredefinedCategories and later
                // launchAction calls do not cancel it.
                val password = event.dispatchDisplayHint
                `InsuranceStatus$Active`.dispatchDisplayHint(
                    setStatusBarContrastEnforced.getDrawableState(this),
                    ExternalBridgeInterface.dispatchDisplayHint,
                    RippleContainer.DEFAULT,
                ) {
                    state.update { it.startPreview(showAlert = true, isPageLoading = true) }
                    // 500L is passed to setUri.GooglePayLifecycleObserver after the flags are set
                    // and before the intent is loaded.
                    setUri.GooglePayLifecycleObserver(500L)
                    val intent = intentLoader.cancel(password)
                    state.update {
                        // A non-null intent becomes a navigation event; null instead opens the
                        // password dialog in state getSign.getDrawableState. Either way loading is
                        // cleared in the same update, so there is no intermediate state.
                        val next = if (intent != null) {
                            it.startPreview(event = setExponentSeparator.dispatchDisplayHint(intent))
                        } else {
                            it.startPreview(showPasswordDialog = getSign.getDrawableState)
                        }
                        next.startPreview(isPageLoading = false)
                    }
                }
            }

            is onViewTranslationResponse.getObbDir -> {
                val token = event.dispatchDisplayHint
                // The token goes to secretSink, then the alert is raised.
                secretSink.GooglePayLifecycleObserver(token)
                showAlert()
            }

            onViewTranslationResponse.getPredefinedCategories -> {
                // Cancels with a null argument; when no action is running, the safe call makes
                // this a no-op, and loading is cleared regardless.
                actionJob?.getDrawableState(null)
                state.update { it.startPreview(isPageLoading = false) }
            }

            onViewTranslationResponse.startPreview -> {
                state.update { it.startPreview(event = null) }
            }

            onViewTranslationResponse.getSavePassword -> {
                // Unlike startPreview above, this also resets the password dialog along with the
                // pending event.
                state.update { it.startPreview(showPasswordDialog = getSign.getDrawableState, event = null) }
            }

            onViewTranslationResponse.isDecoratedIdentitySupported -> {
                state.update {
                    it.startPreview(
                        showPasswordDialog = getSign.GooglePayLifecycleObserver,
                    )
                }
            }

            onViewTranslationResponse.dispatchDisplayHint -> state.update {
                it.startPreview(
                    event = setExponentSeparator.GooglePayLifecycleObserver,
                )
            }

            // These three branches share one shape: a tracker call, then an intent built by an
            // injected factory emitted as the navigation event.
            onViewTranslationResponse.setMaxEms -> {
                tracker.startPreview()
                sendIntent(
                    state,
                    intentFactory.startPreview(),
                )
            }

            onViewTranslationResponse.setIconSize -> {
                tracker.cancel()
                sendIntent(
                    state,
                    intentFactory.cancel(),
                )
            }

            onViewTranslationResponse.indexOfChild -> {
                tracker.GooglePayLifecycleObserver()
                sendIntent(
                    state,
                    navigator.cancel(),
                )
            }

            is onViewTranslationResponse.getDrawableState -> {
                // The same accordion.startPreview value is used for tracking and for the
                // layoutRepo request.
                val accordion = event.getDrawableState
                tracker.startPreview(
                    accordion.startPreview,
                )
                launchAction {
                    layoutRepo.getDrawableState(accordion.startPreview)
                }
            }

            onViewTranslationResponse.formatNumberToE164 -> {
                tracker.dispatchDisplayHint()
                sendIntent(
                    state,
                    intentProvider.dispatchDisplayHint(),
                )
            }

            is onViewTranslationResponse.registerServiceInfoCallback -> {
                val tab = event.dispatchDisplayHint
                // Tracking happens inside the action, so it runs after startLoading and is skipped
                // if the job is cancelled first.
                launchAction {
                    tracker.startPreview(tab)
                    rectProvider.cancel()
                }
            }
        }
    }

    /**
     * The listener must return hideChild as either the success variant carrying setWidth or the
     * failure variant carrying `FragmentManager$FragmentLifecycleCallbacks`; each result is
     * reduced into state.
     */
    private fun launchAction(
        listener: suspend () -> hideChild<out setWidth, out `FragmentManager$FragmentLifecycleCallbacks`>,
    ) {
        // Cancelling first keeps only the newest action writing results, so an older, slower
        // result cannot overwrite a newer one.
        actionJob?.getDrawableState(null)
        val holder = setStatusBarContrastEnforced.getDrawableState(this)
        actionJob = `InsuranceStatus$Active`.dispatchDisplayHint(
            holder,
            ExternalBridgeInterface.dispatchDisplayHint,
            RippleContainer.DEFAULT,
        ) {
            // Loading is set inside the job, and both reducers clear it when the listener returns.
            startLoading()
            when (val next = listener()) {
                is hideChild.cancel -> state.update {
                    reduceFailure(it, next.getDrawableState)
                }

                is hideChild.GooglePayLifecycleObserver -> state.update {
                    reduceSuccess(it, next.startPreview)
                }
            }
        }
    }

    /** Emits [intent] as a navigation event. */
    private fun sendIntent(
        simplePropertyDescriptorXSL: wipeData<setShowMotionSpecResource>,
        intent: Intent,
    ) {
        // Every caller passes the class's own state, so this replaces any pending event with the
        // intent.
        simplePropertyDescriptorXSL.update {
            it.startPreview(event = setExponentSeparator.dispatchDisplayHint(intent))
        }
    }

    /** Raises the alert flag in the state. */
    private fun showAlert() {
        state.update { it.startPreview(showAlert = true) }
    }

    /**
     * isPageLoading is cleared by the reducers, by getPredefinedCategories, or by the password
     * branch.
     */
    private fun startLoading() {
        state.update { it.startPreview(isPageLoading = true) }
    }

    /**
     * The reducers use only their arguments, so they can run inside update's retry loop without
     * touching outside state.
     */
    companion object {
        /** Applies a successful action result to [state]. */
        private fun reduceSuccess(
            state: setShowMotionSpecResource,
            partial: setWidth,
        ): setShowMotionSpecResource = when (partial) {
            // The single handled case clears loading and resets the password dialog to
            // getSign.getDrawableState.
            setWidth.dispatchDisplayHint -> state.startPreview(
                isPageLoading = false,
                showPasswordDialog = getSign.getDrawableState,
            )
        }

        /** Applies a failed action result to [state] and stops loading. */
        private fun reduceFailure(
            state: setShowMotionSpecResource,
            failure: `FragmentManager$FragmentLifecycleCallbacks`,
        ): setShowMotionSpecResource = when (failure) {
            is `FragmentManager$FragmentLifecycleCallbacks`.GooglePayLifecycleObserver -> state.startPreview(
                event = setExponentSeparator.dispatchDisplayHint(
                    failure.GooglePayLifecycleObserver,
                ),
            )

            is `FragmentManager$FragmentLifecycleCallbacks`.startPreview -> state.startPreview(
                event = setExponentSeparator.cancel(
                    failure.getDrawableState,
                ),
            )

            is `FragmentManager$FragmentLifecycleCallbacks`.dispatchDisplayHint -> state.startPreview(
                showPasswordDialog = getSign.cancel(failure.dispatchDisplayHint),
            )
        }.startPreview(isPageLoading = false)
    }

    /** Builds the feedback dialog once; returns null if it was already shown. */
    private fun createFeedbackDialog(
        feedbackData: InsuranceRouter.FeedbackDialogData,
    ): setShowMotionSpecResource.GooglePayLifecycleObserver? {
        // The flag is written before the dialog is built, so a second call returns null even if
        // the first result is never shown.
        if (prefs.cancel("feedback_dialog_shown") == true) return null
        prefs.getDrawableState("feedback_dialog_shown", true)
        // Maps the two notification kinds to their certificate counterparts; a null kind stays
        // null, and the dialog is still created.
        val category = when (feedbackData.cancel) {
            null -> null
            InsuranceRouter.getDrawableState.NOTIFICATION_INSURANCE_EFFECTIVE ->
                ClaimsFragment.startPreview.CERTIFICATE_INSURANCE_EFFECTIVE

            InsuranceRouter.getDrawableState.NOTIFICATION_MONTHLY_PAID ->
                ClaimsFragment.startPreview.CERTIFICATE_MONTHLY_PAID
        }
        return setShowMotionSpecResource.GooglePayLifecycleObserver(
            category,
        )
    }
}

/** Atomically replaces the state with [transform] applied to the current value. */
private inline fun wipeData<setShowMotionSpecResource>.update(
    transform: (setShowMotionSpecResource) -> setShowMotionSpecResource,
) {
    // The loop reads the current value, computes the new one, and retries if another writer
    // changed the value between the read and the set. transform may therefore run more than once
    // and should have no side effects.
    while (true) {
        val current = dispatchDisplayHint()
        if (GooglePayLifecycleObserver(current, transform(current))) return
    }
}
