package app

import com.apollographql.apollo3.exception.ApolloException
import common.Outcome
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import it.prima.feature.claims.form.ClaimDossier
import it.prima.feature.claims.form.model.CymeLioStepData
import it.prima.feature.claims.form.ui.steps.basicinfo.PrivacyState
import it.prima.feature.claims.form.ui.steps.basicinfo.ViewState
import it.prima.feature.insurance.motor.model.Insurance
import it.prima.feature.quotation.motor.person.Person
import it.prima.networking.apollo.GraphQLClient
import it.prima.secret.SecretString
import java.time.LocalDate
import javax.inject.Inject
import o.OpenMotorClaimDossierInput
import o.OpenMotorClaimDossierMutation

/** Keeps the basic info step's screen state across its screen's re-creation. */
interface BasicInfoStateManager {
    fun save(viewState: ViewState)

    fun load(): ViewState
}

/** Checks that the step's fields are filled before a dossier is asked for. */
interface DossierService {
    /** The filled values, or the state with each missing field marked. */
    fun validate(viewState: ViewState): Outcome<ViewState, ValidData>

    data class ValidData(val plateNumber: SecretString, val birthDate: LocalDate, val claimDate: LocalDate)
}

/** Asks the backend whether a plate number is a valid one. */
interface PlateChecker {
    suspend fun checkPlate(plateNumber: SecretString): Outcome<Throwable, Boolean>
}

/** Opens the claim's dossier for the insured vehicle, the insured's birth date and the claim's date. */
interface DossierOpener {
    suspend fun open(plateNumber: SecretString, birthDate: LocalDate, claimDate: LocalDate): Outcome<OpenDossierFailure, ClaimDossier>

    enum class OpenDossierFailure { ALLOWED_PERIOD_EXPIRED, NOT_OUR_CUSTOMER, NETWORK, UNKNOWN }
}

internal object Validation {
    fun isEmpty(value: SecretString?): Boolean = value == null || value.value.isBlank()
}

internal object InsuranceUtils {
    /** The birth date of the insurance's contractor, or of its owner when the contractor is the owner. */
    fun birthDate(insurance: Insurance): LocalDate? =
        ((insurance.contractor ?: insurance.owner) as? Person.Natural)?.birthDate
}

/** Each field that the dossier needs is filled, and the privacy is accepted. */
internal class BasicInfoValidator @Inject constructor() : DossierService {
    override fun validate(viewState: ViewState): Outcome<ViewState, DossierService.ValidData> {
        val plateNumber = viewState.plateNumber.value?.takeUnless(Validation::isEmpty)
        val birthDate = viewState.birthDate.selectedDate
        val claimDate = viewState.claimDate.selectedDate
        val privacy = viewState.privacy == PrivacyState.SELECTED
        return if (plateNumber != null && birthDate != null && claimDate != null && privacy) {
            Outcome.Success(DossierService.ValidData(plateNumber, birthDate, claimDate))
        } else {
            Outcome.Failure(
                viewState.copy(
                    plateNumber = viewState.plateNumber.copy(hasError = plateNumber == null),
                    birthDate = viewState.birthDate.copy(hasError = birthDate == null),
                    claimDate = viewState.claimDate.copy(hasError = claimDate == null),
                    privacy = if (privacy) PrivacyState.SELECTED else PrivacyState.ERROR,
                )
            )
        }
    }
}

internal class RemotePlateChecker @Inject constructor(private val client: GraphQLClient) : PlateChecker {
    override suspend fun checkPlate(plateNumber: SecretString): Outcome<Throwable, Boolean> = try {
        val response = client.query(IsValidPlateNumberOperation(plateNumber.value))
        Outcome.Success(checkNotNull(response.data) { response.errors.orEmpty().joinToString { it.message } }.isValidPlateNumber.isValid)
    } catch (e: Exception) {
        Outcome.Failure(e)
    }
}

/**
 * Sends [OpenMotorClaimDossierMutation]: an opened dossier with its card or no-card convention, or the
 * reason it wasn't opened (as app/MotorClaimDossierRepositoryImpl.kt, another version, maps them).
 */
internal class RemoteDossierOpener @Inject constructor(private val client: GraphQLClient) : DossierOpener {
    override suspend fun open(
        plateNumber: SecretString,
        birthDate: LocalDate,
        claimDate: LocalDate,
    ): Outcome<DossierOpener.OpenDossierFailure, ClaimDossier> = try {
        val data = client.mutate(OpenMotorClaimDossierMutation(OpenMotorClaimDossierInput(plateNumber.value, birthDate, claimDate))).data
        val dossier = data?.openMotorClaimDossier?.onMotorClaimDossier
        val reason = data?.openMotorClaimDossier?.onMotorClaimDossierNotOpened?.reason
        when {
            dossier != null -> Outcome.Success(
                ClaimDossier(
                    dossier.dossierId,
                    when {
                        dossier.insurance.convention.onCardCompanyConvention != null -> ClaimDossier.CompensationType.CARD
                        dossier.insurance.convention.onNoCardCompanyConvention != null -> ClaimDossier.CompensationType.NO_CARD
                        else -> null
                    },
                    // The operation tells only whether natural events are covered, not whether the
                    // insurance's continuity was verified.
                    when (dossier.insurance.naturalEventGuaranteeStatus) {
                        o.NaturalEventGuaranteeStatus.INCLUDED -> ClaimDossier.NaturalEventsGuaranteeStatus.INCLUDED_WITHOUT_VERIFIED_CONTINUITY
                        o.NaturalEventGuaranteeStatus.NOT_INCLUDED -> ClaimDossier.NaturalEventsGuaranteeStatus.NOT_INCLUDED
                    },
                )
            )
            reason?.onMotorClaimDossierNotOurMotorCustomer != null -> Outcome.Failure(DossierOpener.OpenDossierFailure.NOT_OUR_CUSTOMER)
            reason?.onMotorClaimDossierAllowedPeriodExpired != null -> Outcome.Failure(DossierOpener.OpenDossierFailure.ALLOWED_PERIOD_EXPIRED)
            else -> Outcome.Failure(DossierOpener.OpenDossierFailure.UNKNOWN)
        }
    } catch (e: ApolloException) {
        Outcome.Failure(DossierOpener.OpenDossierFailure.NETWORK)
    }
}

/** The basic info step's parts. */
@Module
@InstallIn(ViewModelComponent::class)
internal interface BasicInfoStepModule {
    @Binds
    fun bindBasicInfoState(manager: DefaultBasicInfoStateManager): BasicInfoStateManager

    @Binds
    fun bindDossierService(validator: BasicInfoValidator): DossierService

    @Binds
    fun bindPlateChecker(checker: RemotePlateChecker): PlateChecker

    @Binds
    fun bindDossierOpener(opener: RemoteDossierOpener): DossierOpener
}
