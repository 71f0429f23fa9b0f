package it.prima.feature.insurance.miniic

import it.prima.feature.insurance.miniic.thankyou.PurchaseMiniIcThankYouActivity
import it.prima.feature.insurance.navigation.MiniIcRouter
import it.prima.secret.SecretString
import o.Constraints
import o.ExternalBridgeInterface
import o.`InsuranceStatus$Active`
import o.`MediaSessionManager$OnMediaKeyEventSessionChangedListener`
import o.ProceedButtonFormView
import o.RippleContainer
import o.`StreamSpliterators$SliceSpliterator$OfLong$$ExternalSyntheticLambda0`
import o.Transformation
import o.addAppTask
import o.addOnColorsChangedListener
import o.findAll
import o.getSubscriptionPlans
import o.getWeightSum
import o.hideChild
import o.isBluetoothScoOn
import o.requestPointerCapture
import o.setCardElevation
import o.setConvexPath
import o.setLockTaskFeatures
import o.setScrollX
import o.setScrollY
import o.setStatusBarContrastEnforced
import o.setTrackColor
import o.wipeData

class PurchaseMiniICViewModel @setCardElevation constructor(
    private val repository: setTrackColor,
    private val data: MiniIcRouter.Data,
    private val useCase: `StreamSpliterators$SliceSpliterator$OfLong$$ExternalSyntheticLambda0`,
    private val tracker: Constraints,
    taskFactory: addAppTask
) : getWeightSum() {

    val viewState: wipeData<requestPointerCapture> = getSubscriptionPlans.getDrawableState(initialState())

    // The last argument is the default-argument mask: only the replay count keeps its default.
    val events: setScrollX<isBluetoothScoOn> = setScrollY.getDrawableState(
        0,
        100,
        setLockTaskFeatures.DROP_OLDEST,
        1
    )

    /**
     * Labels every tap event with the screen this view model was opened from; it is fixed for its
     * lifetime because data never changes.
     */
    private val screenSource = when (data) {
        is MiniIcRouter.Data.Default -> "mini_ic_detail"
        is MiniIcRouter.Data.FromPayment -> "save_paid_thankyou"
    }

    /**
     * The view event is sent once per view model instance, not on each redisplay; only the payment
     * variant sends the extra argument from taskFactory.
     */
    init {
        when (data) {
            is MiniIcRouter.Data.Default -> {
                val source = data.source.startPreview
                tracker.startPreview(
                    "view_mini_page",
                    `MediaSessionManager$OnMediaKeyEventSessionChangedListener`("source", source)
                )
            }
            is MiniIcRouter.Data.FromPayment -> tracker.startPreview(
                "view_save_paid_thankyou",
                `MediaSessionManager$OnMediaKeyEventSessionChangedListener`("has_mini_ic_proposal", true),
                taskFactory.GooglePayLifecycleObserver(addOnColorsChangedListener.MOTOR)
            )
        }
    }

    fun onEvent(event: Transformation) {
        when (event) {
            Transformation.dispatchDisplayHint -> {
                tracker.startPreview(
                    "tap_mini_more_detail",
                    `MediaSessionManager$OnMediaKeyEventSessionChangedListener`("source", screenSource)
                )
                // Toggles the details section of the current content state
                val updated = when (val current = viewState.dispatchDisplayHint()) {
                    is requestPointerCapture.GooglePayLifecycleObserver ->
                        requestPointerCapture.GooglePayLifecycleObserver.startPreview(current, !current.cancel)
                    is requestPointerCapture.getDrawableState ->
                        requestPointerCapture.getDrawableState.getDrawableState(current, !current.dispatchDisplayHint)
                    else -> {
                        // A details tap outside either content state is reported as an error
                        // rather than thrown, and the view state stays as it was.
                        findAll.dispatchDisplayHint(
                            IllegalStateException("On details click view state is not content but $current")
                        )
                        null
                    }
                }
                // Null means the tap came in a non-content state, so nothing is published.
                if (updated != null) {
                    viewState.cancel(updated)
                }
            }
            // The event sent depends only on which entry variant opened the screen.
            Transformation.cancel -> events.dispatchDisplayHint(
                when (data) {
                    is MiniIcRouter.Data.FromPayment -> isBluetoothScoOn.dispatchDisplayHint
                    is MiniIcRouter.Data.Default -> isBluetoothScoOn.GooglePayLifecycleObserver
                }
            )
            Transformation.GooglePayLifecycleObserver -> {
                tracker.startPreview(
                    "tap_mini_add_action",
                    `MediaSessionManager$OnMediaKeyEventSessionChangedListener`("source", screenSource)
                )
                `InsuranceStatus$Active`.dispatchDisplayHint(
                    setStatusBarContrastEnforced.getDrawableState(this),
                    ExternalBridgeInterface.dispatchDisplayHint,
                    RippleContainer.DEFAULT
                ) {
                    // The content state is replaced before the repository call, so a second tap
                    // during the call finds no content state. Both result branches then set a new
                    // state.
                    viewState.cancel(requestPointerCapture.dispatchDisplayHint)
                    when (
                        val result = repository.startPreview.dispatchDisplayHint(
                            data.getDrawableState().OverwritingInputMerger()
                        )
                    ) {
                        is hideChild.cancel -> onPurchaseSuccess()
                        is hideChild.GooglePayLifecycleObserver -> onPurchaseError(result.startPreview)
                    }
                }
            }
            Transformation.startPreview -> {
                tracker.startPreview(
                    "tap_mini_amendment_proposal",
                    `MediaSessionManager$OnMediaKeyEventSessionChangedListener`("source", screenSource)
                )
                // The amendment event carries the use case result built from data, so no state
                // change is needed here.
                events.dispatchDisplayHint(
                    isBluetoothScoOn.startPreview(
                        useCase.getDrawableState(data.getDrawableState(), data.startPreview())
                    )
                )
            }
            Transformation.getDrawableState -> events.dispatchDisplayHint(isBluetoothScoOn.dispatchDisplayHint)
        }
    }

    /**
     * Built from data alone, so a details section the user opened is not kept when this state is
     * rebuilt.
     */
    private fun initialState(): requestPointerCapture = when (data) {
        is MiniIcRouter.Data.Default -> {
            val number = data.insurance.setChildrenDrawingCacheEnabled().getDrawableState()
            val licencePlate = data.insurance.setChildrenDrawingCacheEnabled().indexOfChild().value
            requestPointerCapture.GooglePayLifecycleObserver(
                SecretString("$number $licencePlate"),
                ProceedButtonFormView.startPreview(data.expirationDate),
                setConvexPath.GooglePayLifecycleObserver(data.dispatchDisplayHint()),
                setConvexPath.GooglePayLifecycleObserver(data.GooglePayLifecycleObserver())
            )
        }
        is MiniIcRouter.Data.FromPayment -> requestPointerCapture.getDrawableState(
            setConvexPath.GooglePayLifecycleObserver(data.chargedAmount),
            ProceedButtonFormView.GooglePayLifecycleObserver(data.effectiveDate),
            setConvexPath.GooglePayLifecycleObserver(data.dispatchDisplayHint()),
            setConvexPath.GooglePayLifecycleObserver(data.GooglePayLifecycleObserver())
        )
    }

    private fun onPurchaseError(error: setTrackColor.getDrawableState) {
        // Only this error subtype is tracked; every error still restores the initial state and
        // emits the event below.
        if (error is setTrackColor.getDrawableState.startPreview) {
            tracker.startPreview(
                "view_mini_add_error_message",
                `MediaSessionManager$OnMediaKeyEventSessionChangedListener`("error", error.getDrawableState())
            )
        }

        // Restores content after the state set before the purchase call, so the user can retry.
        viewState.cancel(initialState())
        events.dispatchDisplayHint(isBluetoothScoOn.getDrawableState)
    }

    private fun onPurchaseSuccess() {
        // The success state records which entry variant led to the purchase.
        val source = when (data) {
            is MiniIcRouter.Data.Default -> PurchaseMiniIcThankYouActivity.startPreview.MINI_IC_DETAIL
            is MiniIcRouter.Data.FromPayment -> PurchaseMiniIcThankYouActivity.startPreview.PAYMENT_THANKYOU
        }
        viewState.cancel(requestPointerCapture.cancel(source))
    }

    companion object
}
