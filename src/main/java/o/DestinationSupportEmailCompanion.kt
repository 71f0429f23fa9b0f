/*
 * Shows a list of motor and home insurances, minus the ids each repository returns, sorted latest
 * expiry first, and turns a tapped insurance into an email event for its contract document.
 * Loading starts in init and again on Retry, and writes Loading, then Content or Error, into
 * destinationState. Connectivity updates and RefreshConnectivity both set offlineState to the
 * inverse of being connected.
 */
package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import it.prima.domain.documents.DocumentType
import it.prima.feature.insurance.home.HomeInsurance
import it.prima.feature.insurance.motor.model.Insurance
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal open class DestinationSupportEmailCompanion @Inject constructor(
    private val motorInsuranceSource: MotorInsuranceSource,
    private val homeInsuranceSource: HomeInsuranceSource,
    private val connectivity: ConnectivityObserver,
    private val addressResolver: SubstitutionPersonNatural,
    private val analytics: AnalyticsTracker,
    private val motorInsuranceRepository: MotorInsuranceRepository,
    private val homeInsuranceRepository: HomeInsuranceRepository
) : ViewModel() {
    val offlineState = MutableStateFlow(false)
    val destinationState = MutableStateFlow<ExpiredInsurancesState>(ExpiredInsurancesState.Loading)
    /**
     * With no replay, emissions made while nothing collects are lost; the 100-slot buffer with
     * DROP_OLDEST means tryEmit does not fail when collectors are slow.
     */
    val events = MutableSharedFlow<DestinationSupportEmail>(
        extraBufferCapacity = 100,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Holds the running load so a new load can cancel it.
     */
    private var job: Job? = null

    init {
        loadExpiredInsurances()
        // The flow is collected in viewModelScope, so it stops when the ViewModel is cleared.
        connectivity.connectivityFlow().onEach { onConnectivityChange(it) }.launchIn(viewModelScope)
    }

    /**
     * If a tapped insurance has no document of the contract type, the chain yields null and the
     * exception is passed to autoUrlDetect.onActivityLayout instead of emitting SendEmail.
     */
    open fun onEvent(event: ArchivedInsurancesEvent) {
        when (event) {
            is ArchivedInsurancesEvent.InsuranceClicked ->
                when (val insurance = event.insurance) {
                    is LoginActivity.Motor ->
                        insurance.insurance.documents.firstOrNull { it.type == DocumentType.Motor.Insurance.Contract }
                            ?.let { addressResolver.motorContractAddress(insurance.insurance, it) }
                            ?.let { events.tryEmit(DestinationSupportEmail.SendEmail(it)) }
                            ?: autoUrlDetect.onActivityLayout(IllegalStateException("No motor contract available"))

                    is LoginActivity.Home ->
                        insurance.insurance.documents.firstOrNull { it.type == DocumentType.Home.Insurance.Contract }
                            ?.let { addressResolver.homeContractAddress(insurance.insurance, it) }
                            ?.let { events.tryEmit(DestinationSupportEmail.SendEmail(it)) }
                            ?: autoUrlDetect.onActivityLayout(IllegalStateException("No home contract available"))
                }

            ArchivedInsurancesEvent.Retry -> loadExpiredInsurances()
            // Reads connectivity directly rather than waiting for the next value from the flow.
            ArchivedInsurancesEvent.RefreshConnectivity -> offlineState.value = !connectivity.isConnected()
        }
    }

    private fun loadExpiredInsurances() {
        destinationState.value = ExpiredInsurancesState.Loading
        // Cancelling the previous load stops an older result from overwriting a newer one.
        job?.cancel()
        job = with(viewModelScope) {
            launch {
                try {
                    val insurances = loadInsurances()
                    analytics.track("view_expired_insurance_page", "insurances_count" to insurances.size)

                    destinationState.value = ExpiredInsurancesState.Content(insurances)
                } catch (e: Throwable) {
                    // A cancelled load skips reporting and leaves the state as the newer load set
                    // it.
                    if (e !is CancellationException) {
                        autoUrlDetect.onActivityLayout(RuntimeException(e))
                        destinationState.value = ExpiredInsurancesState.Error
                    }
                }
                // Clears the field only if no newer load has replaced it.
                if (job === coroutineContext[Job]) job = null
            }
        }
    }

    /**
     * The calls run one after another; an exception from any of them goes to the catch in
     * loadExpiredInsurances.
     */
    private suspend fun loadInsurances(): List<LoginActivity> {
        val motorExclude = motorInsuranceRepository.fetchIds()
        val homeExclude = homeInsuranceRepository.fetchIds()

        // Insurances whose ids are in the fetched sets are left out; the rest is sorted by expiration date, latest first.
        return (motorInsuranceSource.fetch()
            .filterNot { it.id in motorExclude }
            .map<Insurance, LoginActivity> { LoginActivity.Motor(it) } +
                homeInsuranceSource.fetch()
                    .filterNot { it.id in homeExclude }
                    .map<HomeInsurance, LoginActivity> { LoginActivity.Home(it) })
            .sortedWith(ExpirationDateComparator())
    }

    private fun onConnectivityChange(connected: Boolean) {
        offlineState.value = !connected
    }

    companion object {
        /**
         * Used by ExpirationDateComparator, which passes its arguments in reverse, so an insurance
         * expiring in March sorts before one expiring in January.
         */
        fun expirationDateOf(insurance: LoginActivity): ZonedDateTime =
            when (insurance) {
                is LoginActivity.Home -> insurance.insurance.expirationDate
                is LoginActivity.Motor -> insurance.insurance.expirationDate
            }
    }
}
