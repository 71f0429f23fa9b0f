/*
 * Loads the current user's policies, saved quotations and home policies with one GraphQL fetch and
 * turns them into InsurancesRepository.Insurances inside a Result. execute first checks data, then
 * me, then builds four lists independently: general insurances through detailsRepository and
 * detailsMapper, messages through quotationMapper, home insurances field by field, and home saves
 * through productMapper. A missing data or me gives an UNKNOWN error and a NetworkException gives
 * NETWORK, while single malformed entries are logged or dropped without failing the call.
 */
package o

import it.prima.domain.documents.Document
import it.prima.domain.documents.DocumentType
import it.prima.feature.insurance.home.HomeInsurance
import it.prima.feature.insurance.home.HomeInsuranceAction
import it.prima.feature.insurance.home.HomeInsuranceStatus
import it.prima.secret.SecretString

class InsurancesRepositoryImpl @createLocalApprovalIntent constructor(
    private val api: GraphQlClient,
    private val detailsRepository: DetailsRepository,
    private val quotationMapper: QuotationMapper,
    private val detailsMapper: DetailsMapper,
    private val productMapper: ProductMapper
) : InsurancesRepository {

    /**
     * Only NetworkException is caught; any other exception thrown by the fetch or by the mappers
     * leaves this method.
     */
    override suspend fun execute(): Result<InsurancesRepository.ErrorType, InsurancesRepository.Insurances> {
        try {
            val response = api.fetch(GraphQLQuery())

            // Errors are not checked on their own: a response that has errors but non-null data
            // still succeeds, and this joined text only goes into the log messages below.
            val errors = response.errors.orEmpty().joinToString { it.message }

            val data = response.data
            if (data == null) {
                ErrorReporter.logError(IllegalStateException("Get insurances API: data is null! Errors: $errors"))
                return Result.Error(InsurancesRepository.ErrorType.UNKNOWN)
            }

            val me = data.me
            if (me == null) {
                // A missing me is logged as a warning rather than an error, yet it returns the
                // same UNKNOWN type as missing data.
                ErrorReporter.logWarning(IllegalStateException("Get insurances API: me is null! User is unauthorized. Errors: $errors"))
                return Result.Error(InsurancesRepository.ErrorType.UNKNOWN)
            }

            // Null wrappers are only logged here; the mapping below skips them, so each null
            // wrapper gives one log line and no entry.
            me.insurances.forEach { insuranceWrapper ->
                if (insuranceWrapper == null) {
                    ErrorReporter.logError(IllegalStateException("Insurance null!"))
                }
            }

            // An entry is dropped when its wrapper or details is null or when toInsurance returns
            // null.
            val insurances = me.insurances.mapNotNull { it?.details }.mapNotNull { details ->
                details.toInsurance(detailsRepository, detailsMapper)
            }

            val messages = me.messages.filterNotNull().mapNotNull { message ->
                message.content.toSaveSummary(quotationMapper)
            }

            val homeInsurances = me.homeInsurances.map { homeInsurance ->
                val details = homeInsurance.details

                val contractor = details.contractor.fragment.toHomeContractor()

                val property = details.property?.fragment?.toHomeProperty()

                // The checks run in this order and the first non-null field wins, so a status with
                // both active and expired set maps to Active; if none is set, the status is logged
                // and becomes Unknown.
                val status = when {
                    details.status.active != null -> HomeInsuranceStatus.Active
                    details.status.issued != null -> HomeInsuranceStatus.Issued
                    details.status.expired != null -> HomeInsuranceStatus.Expired
                    details.status.withdrawn != null -> HomeInsuranceStatus.Withdrawn
                    details.status.interrupted != null -> HomeInsuranceStatus.Interrupted
                    details.status.substituted != null -> HomeInsuranceStatus.Substituted
                    else -> {
                        ErrorReporter.logError(IllegalStateException("Unable to convert home insurance status -> ${details.status}"))
                        HomeInsuranceStatus.Unknown
                    }
                }

                // Documents of kind UNKNOWN map to null and are filtered out, so this list can be
                // shorter than details.documents.
                val documents = details.documents.map { document ->
                    val documentType = when (document.kind) {
                        HomeDocumentKind.CONTRACT -> DocumentType.Home.Insurance.Contract
                        HomeDocumentKind.INFORMATION_PACKAGE -> DocumentType.Home.Insurance.InformationPackage
                        HomeDocumentKind.UNKNOWN -> null
                    }
                    documentType?.let { Document(it, document.url) }
                }.filterNotNull()

                val productType = details.product.fragment.toHomeProductType(productMapper)

                // Only actions that carry cancelRenewal become CancelRenewal with its id; every
                // other action is dropped.
                val actions = details.actions.mapNotNull { action ->
                    action.fragment.cancelRenewal?.let { cancelRenewal ->
                        HomeInsuranceAction.CancelRenewal(cancelRenewal.id)
                    }
                }

                HomeInsurance(
                    details.name,
                    SecretString(details.fiscalCode),
                    contractor,
                    details.startDate,
                    details.endDate,
                    property,
                    details.coverage.toHomeCoverage(),
                    details.selection.fragment.toHomeGuaranteeSelection(),
                    status,
                    documents,
                    details.issueDate,
                    productType,
                    actions
                )
            }

            // Saves for which toHomeSave returns null are left out.
            val homeSaves = me.saves.mapNotNull { quotation ->
                quotation.content.toHomeSave(productMapper)
            }

            return Result.Success(
                InsurancesRepository.Insurances(
                    insurances,
                    messages,
                    homeInsurances,
                    homeSaves
                )
            )
        } catch (exception: NetworkException) {
            ErrorReporter.logError(RuntimeException(exception))
            return Result.Error(InsurancesRepository.ErrorType.NETWORK)
        }
    }
}
