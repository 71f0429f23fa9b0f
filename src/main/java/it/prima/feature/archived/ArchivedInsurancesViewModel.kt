package it.prima.feature.archived

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ArchivedInsurancesState
import app.ConnectivityMonitor
import common.ActiveInsurancesRepository
import common.reportError
import dagger.hilt.android.lifecycle.HiltViewModel
import it.prima.domain.documents.DocumentType
import java.time.ZonedDateTime
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import o.AddressResolver
import o.HomeInsuranceDataSource
import o.HomeInsuranceFilter
import o.InsuranceStore
import o.LoginActivity
import o.Tracker

@HiltViewModel
class ArchivedInsurancesViewModel @Inject constructor(
    private val insuranceRepository: InsuranceStore,
    private val homeInsuranceRepository: HomeInsuranceDataSource,
    private val connectivity: ConnectivityMonitor,
    private val contractDownloader: AddressResolver,
    private val analytics: Tracker,
    private val motorInsurances: ActiveInsurancesRepository,
    private val homeInsurances: HomeInsuranceFilter,
) : ViewModel() {

    val connectionAlert: MutableStateFlow<Boolean>
    val uiState: MutableStateFlow<ArchivedInsurancesState>
    val viewEffects: MutableSharedFlow<ViewEffect>

    private var loadingJob: Job? = null

    init {
        connectionAlert = MutableStateFlow(false)
        uiState = MutableStateFlow(ArchivedInsurancesState.Loading)
        viewEffects = MutableSharedFlow(0, 100, BufferOverflow.DROP_OLDEST)

        loadInsurances()

        // Keeps the connection alert in sync with the connectivity state
        viewModelScope.launch(
            Dispatchers.Main.immediate,
            CoroutineStart.DEFAULT,
        ) {
            connectivity.observeConnectivity().collect(::onConnectivityChange)
        }
    }

    fun onEvent(event: ViewEvent) {
        when {
            event is ViewEvent.InsuranceClick -> when (val item = event.insurance) {
                is LoginActivity.Motor -> {
                    val insurance = item.insurance
                    val contract = insurance.documents.firstOrNull { it.type == DocumentType.Motor.Insurance.Contract }
                    if (contract != null) {
                        val downloadInstructions = contractDownloader.resolve(contract)
                        viewEffects.tryEmit(ViewEffect.OpenDocument(downloadInstructions))
                    } else {
                        reportError(IllegalStateException("No motor contract available"))
                    }
                }
                is LoginActivity.Home -> {
                    val insurance = item.insurance
                    val contract = insurance.documents.firstOrNull { it.type == DocumentType.Home.Insurance.Contract }
                    if (contract != null) {
                        val downloadInstructions = contractDownloader.resolve(contract)
                        viewEffects.tryEmit(ViewEffect.OpenDocument(downloadInstructions))
                    } else {
                        reportError(IllegalStateException("No home contract available"))
                    }
                }
                else -> throw NoWhenBranchMatchedException()
            }
            event == ViewEvent.Retry -> loadInsurances()
            event == ViewEvent.Load -> {
                val isOnline = connectivity.isConnected()
                connectionAlert.value = !isOnline
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    private fun onConnectivityChange(state: Boolean) {
        connectionAlert.value = !state
    }

    private fun loadInsurances() {
        uiState.value = ArchivedInsurancesState.Loading
        loadingJob?.cancel(null)
        loadingJob = viewModelScope.launch(
            Dispatchers.Main.immediate,
            CoroutineStart.DEFAULT,
        ) {
            runCatching {
                val expired = loadExpiredInsurances()
                analytics.trackEvent(
                    "view_expired_insurance_page",
                    Pair("insurances_count", expired.size)
                )
                uiState.value = ArchivedInsurancesState.Content(expired)
            }.onFailure { throwable ->
                if (throwable !is CancellationException) {
                    reportError(RuntimeException(throwable))
                    uiState.value = ArchivedInsurancesState.Error
                }
            }
            if (loadingJob === coroutineContext[Job]) {
                loadingJob = null
            }
        }
    }

    // Insurances that are no longer active, most recent certificate end first
    private suspend fun loadExpiredInsurances(): List<LoginActivity> {
        val activeMotorIds = motorInsurances.observeActiveInsuranceIds().first()
        val activeHomeIds = homeInsurances.filter(homeInsuranceRepository.getAll()).map { it.id }

        val expiredMotorInsurances = insuranceRepository.getAll()
            .filter { it.id !in activeMotorIds }
        val expiredHomeInsurances = homeInsuranceRepository.getAll()
            .filter { it.id !in activeHomeIds }

        val expiredMotor = expiredMotorInsurances
            .map { LoginActivity.Motor(it) }
        val expiredHome = expiredHomeInsurances
            .map { LoginActivity.Home(it) }

        return (expiredMotor + expiredHome)
            .sortedByDescending { it.expirationDate() }
    }

    companion object {
        private fun LoginActivity.expirationDate(): ZonedDateTime? = when (val archived = this@expirationDate) {
            is LoginActivity.Motor -> archived.insurance.expirationDate
            is LoginActivity.Home -> archived.insurance.expirationDate
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
