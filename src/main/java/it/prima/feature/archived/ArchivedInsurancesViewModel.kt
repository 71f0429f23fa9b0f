package it.prima.feature.archived

import it.prima.domain.documents.DocumentType
import `j$`.time.ZonedDateTime
import java.util.concurrent.CancellationException
import o.`$default$lengthOfYear`
import o.`$default$minus`
import o.BrowserActionsFallbackMenuView
import o.Constraints
import o.ExternalBridgeInterface
import o.`InsuranceStatus$Active`
import o.`MediaSessionManager$OnMediaKeyEventSessionChangedListener`
import o.RippleContainer
import o.SoraniNormalizationFilterFactory
import o.`StreamSpliterators$SliceSpliterator$OfLong$$ExternalSyntheticLambda0`
import o.`WindowInsetsCompat$Impl29$$ExternalSyntheticApiModelOutline0$GooglePayLifecycleObserver`
import o.findAll
import o.findNextKeyboardNavigationCluster
import o.getDriftNanosPerSecond
import o.getPackageInfo
import o.getSubscriptionPlans
import o.getWeightSum
import o.isFullScreen
import o.isInMultiWindowMode
import o.isLeExtendedAdvertisingSupported
import o.`parseObject$getDrawableState`
import o.setCardElevation
import o.setLockTaskFeatures
import o.setScrollX
import o.setScrollY
import o.setStatusBarContrastEnforced
import o.setViewVisibility
import o.wipeData

class ArchivedInsurancesViewModel @setCardElevation constructor(
    private val insuranceRepository: setViewVisibility,
    private val homeInsuranceRepository: getDriftNanosPerSecond,
    private val connectivity: findNextKeyboardNavigationCluster,
    private val contractDownloader: `StreamSpliterators$SliceSpliterator$OfLong$$ExternalSyntheticLambda0`,
    private val analytics: Constraints,
    private val motorInsurances: BrowserActionsFallbackMenuView,
    private val homeInsurances: isInMultiWindowMode,
) : getWeightSum() {

    val connectionAlert: wipeData<Boolean>
    val navigation: wipeData<`$default$minus`>
    val uploadCommands: setScrollX<isLeExtendedAdvertisingSupported>

    private var certificateJob: `$default$lengthOfYear`? = null

    init {
        connectionAlert = getSubscriptionPlans.getDrawableState(false)
        navigation = getSubscriptionPlans.getDrawableState(`$default$minus`.cancel)
        uploadCommands = setScrollY.getDrawableState(0, 100, setLockTaskFeatures.DROP_OLDEST, 1)

        clearCertificateJob()

        // Keeps the connection alert in sync with the connectivity state
        `InsuranceStatus$Active`.dispatchDisplayHint(
            setStatusBarContrastEnforced.getDrawableState(this),
            ExternalBridgeInterface.dispatchDisplayHint,
            RippleContainer.DEFAULT,
            `parseObject$getDrawableState`(
                `WindowInsetsCompat$Impl29$$ExternalSyntheticApiModelOutline0$GooglePayLifecycleObserver`(
                    connectivity.GooglePayLifecycleObserver(),
                    ::onConnectivityChange
                ),
                null
            )
        )
    }

    fun onEvent(event: isFullScreen) {
        when {
            event is isFullScreen.GooglePayLifecycleObserver -> when (val item = event.dispatchDisplayHint) {
                is SoraniNormalizationFilterFactory.startPreview -> {
                    val insurance = item.cancel
                    val contract = insurance.getSavePassword().firstOrNull { it.getDrawableState() == DocumentType.Motor.Insurance.Contract }
                    if (contract != null) {
                        val downloadInstructions = contractDownloader.startPreview(insurance, contract)
                        uploadCommands.dispatchDisplayHint(isLeExtendedAdvertisingSupported.cancel(downloadInstructions))
                    } else {
                        findAll.dispatchDisplayHint(IllegalStateException("No motor contract available"))
                    }
                }
                is SoraniNormalizationFilterFactory.GooglePayLifecycleObserver -> {
                    val insurance = item.dispatchDisplayHint
                    val contract = insurance.setIconSize().firstOrNull { it.getDrawableState() == DocumentType.Home.Insurance.Contract }
                    if (contract != null) {
                        val downloadInstructions = contractDownloader.GooglePayLifecycleObserver(insurance, contract)
                        uploadCommands.dispatchDisplayHint(isLeExtendedAdvertisingSupported.cancel(downloadInstructions))
                    } else {
                        findAll.dispatchDisplayHint(IllegalStateException("No home contract available"))
                    }
                }
                else -> throw getPackageInfo()
            }
            event == isFullScreen.dispatchDisplayHint -> clearCertificateJob()
            event == isFullScreen.startPreview -> {
                val isOnline = connectivity.cancel()
                connectionAlert.cancel(!isOnline)
            }
            else -> throw getPackageInfo()
        }
    }

    private fun onConnectivityChange(state: Boolean) {
        connectionAlert.cancel(!state)
    }

    private fun clearCertificateJob() {
        navigation.cancel(`$default$minus`.cancel)
        certificateJob?.getDrawableState(null)
        certificateJob = `InsuranceStatus$Active`.dispatchDisplayHint(
            setStatusBarContrastEnforced.getDrawableState(this),
            ExternalBridgeInterface.dispatchDisplayHint,
            RippleContainer.DEFAULT,
        ) {
            runCatching {
                val expired = loadExpiredInsurances()
                analytics.startPreview(
                    "view_expired_insurance_page",
                    `MediaSessionManager$OnMediaKeyEventSessionChangedListener`("insurances_count", expired.size)
                )
                navigation.cancel(`$default$minus`.startPreview(expired))
            }.onFailure { throwable ->
                if (throwable !is CancellationException) {
                    findAll.dispatchDisplayHint(RuntimeException(throwable))
                    navigation.cancel(`$default$minus`.GooglePayLifecycleObserver)
                }
            }
            certificateJob = null
        }
    }

    // Insurances that are no longer active, most recent certificate end first
    private suspend fun loadExpiredInsurances(): List<SoraniNormalizationFilterFactory> {
        val activeMotorIds = motorInsurances.GooglePayLifecycleObserver()
        val activeHomeIds = homeInsurances.startPreview()

        val expiredMotorInsurances = insuranceRepository.dispatchDisplayHint.startPreview()
            .filter { it.OverwritingInputMerger() !in activeMotorIds }
        val expiredHomeInsurances = homeInsuranceRepository.dispatchDisplayHint.cancel()
            .filter { it.getObbDir() !in activeHomeIds }

        val expiredMotor = expiredMotorInsurances
            .map { SoraniNormalizationFilterFactory.startPreview(it) }
        val expiredHome = expiredHomeInsurances
            .map { SoraniNormalizationFilterFactory.GooglePayLifecycleObserver(it) }

        return (expiredMotor + expiredHome)
            .sortedByDescending { it.certificateNotAfter() }
    }

    companion object {
        private fun SoraniNormalizationFilterFactory.certificateNotAfter(): ZonedDateTime? = when (val factory = this@certificateNotAfter) {
            is SoraniNormalizationFilterFactory.startPreview -> factory.cancel.setMaxEms()
            is SoraniNormalizationFilterFactory.GooglePayLifecycleObserver -> factory.dispatchDisplayHint.getCertificateNotAfter()
            else -> throw getPackageInfo()
        }
    }
}
