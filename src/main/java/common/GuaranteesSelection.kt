package common

import android.content.Context
import o.CreateSaveMutation
import com.apollographql.apollo3.exception.ApolloException
import dagger.hilt.android.qualifiers.ApplicationContext
import it.prima.domain.motor.insurance.model.InstallmentConfiguration
import it.prima.domain.motor.issuingcompany.IssuingCompany
import it.prima.domain.motor.quotation.model.PriceBlock
import it.prima.domain.motor.quotation.model.QuoteGuaranteeBooleanOptionGroup
import it.prima.domain.motor.quotation.model.QuoteGuaranteeListOptionGroup
import it.prima.domain.motor.quotation.model.QuoteGuaranteePriceConfiguration
import it.prima.domain.motor.quotation.model.QuoteGuaranteePrices
import it.prima.domain.motor.quotation.model.QuoteGuaranteeSlug
import it.prima.domain.motor.quotation.model.QuotePrice
import it.prima.domain.motor.quotation.model.QuotePriceConfiguration
import it.prima.feature.quotation.motor.guarantees.GuaranteeItem
import it.prima.feature.quotation.motor.guarantees.InstallmentConfigurationViewState
import it.prima.feature.quotation.motor.save.model.Save
import it.prima.feature.quotation.motor.save.model.SaveAction
import it.prima.feature.quotation.motor.save.model.SaveRequiredDocument
import it.prima.feature.quotation.motor.save.model.SaveStatus
import it.prima.networking.apollo.GraphQLClient
import it.prima.secret.SecretString
import o.CurrencyFormatter
import java.math.BigDecimal
import javax.inject.Inject
import o.SaveDataSource
import o.SaveGraphQLMapper

/** What the guarantees selection screen tells its view model. */
sealed class GuaranteesSelectionEvent {
    data class InstallmentConfigurationSelected(val value: InstallmentConfiguration) : GuaranteesSelectionEvent()
    data class GuaranteeClicked(val value: GuaranteeItem) : GuaranteesSelectionEvent()
    object IssuingCompanyInfoClicked : GuaranteesSelectionEvent()
    object MessagesClicked : GuaranteesSelectionEvent()
    object ExitConfirmed : GuaranteesSelectionEvent()
    object BackPressed : GuaranteesSelectionEvent()
    data class PriceConfigurationChanged(val priceConfiguration: QuotePriceConfiguration) : GuaranteesSelectionEvent()
    object ContinuityFlowDismissed : GuaranteesSelectionEvent()
    data class ContinuityFlowConfirmed(val slugs: Set<QuoteGuaranteeSlug>) : GuaranteesSelectionEvent()
    object ProceedClicked : GuaranteesSelectionEvent()
}

/** What the guarantees selection's view model asks its screen to do once. */
sealed class GuaranteesSelectionSideEffect {
    data class ShowGuaranteeDetail(val guarantee: QuoteGuaranteeSlug, val priceConfiguration: QuotePriceConfiguration) :
        GuaranteesSelectionSideEffect()
    object GenericError : GuaranteesSelectionSideEffect()
    object NetworkError : GuaranteesSelectionSideEffect()
    object OpenMonthlyInfo : GuaranteesSelectionSideEffect()
    data class ShowContinuityFlow(val continuityFlow: QuotePriceConfiguration, val guaranteeSlugs: Set<QuoteGuaranteeSlug>) :
        GuaranteesSelectionSideEffect()
    object Close : GuaranteesSelectionSideEffect()
    data class ShowExitDialog(val saveCreated: Boolean) : GuaranteesSelectionSideEffect()
    object DocumentsNotApprovedYet : GuaranteesSelectionSideEffect()
    data class OpenPickSaveDocuments(
        val saveId: String,
        val saveCode: SecretString,
        val documentTypes: List<SaveRequiredDocument.Requested>,
        val isSubstitution: Boolean,
    ) : GuaranteesSelectionSideEffect()
    data class DocumentsRequired(val save: Save) : GuaranteesSelectionSideEffect()
    data class SubstitutionDocumentsRequired(val save: Save) : GuaranteesSelectionSideEffect()
    object QuoteExpired : GuaranteesSelectionSideEffect()
    data class ShowCompensationTypeExplanation(val companies: List<IssuingCompany>) : GuaranteesSelectionSideEffect()
}

/** The documents that a new save asks for, as the selection reads them. */
enum class DocumentsStatus { REQUIRED, SUBMITTED, APPROVED }

sealed class GetQuoteResult {
    data class Success(val save: Save) : GetQuoteResult()
    data class Error(val error: AnalyticsService.Failure) : GetQuoteResult()
}

/**
 * Creates a save from a quote with the chosen company, guarantees and installments
 * (`CreateSaveMutation`); the answer's save is read as the by-id query's and kept in the local store,
 * where the save screen reads it.
 */
class AnalyticsService @Inject constructor(
    private val client: GraphQLClient,
    private val store: SaveDataSource,
    @ApplicationContext private val context: Context,
) {
    /** KNOWN: the backend refused the configuration; GENERIC: it couldn't be reached or read. */
    enum class Failure { KNOWN, GENERIC }

    data class Request(
        val quoteId: String,
        val issuingCompanyId: String,
        val selectedGuarantees: Map<QuoteGuaranteeSlug, Set<PriceBlock.RelatedOption>>,
        val originalSaveId: String?,
        val installmentId: String,
        val otherInstallmentIds: List<String>,
    )

    suspend fun createSave(request: Request): GetQuoteResult {
        val answer = try {
            client.mutate(CreateSaveMutation(request)).data?.me?.createSave
        } catch (e: ApolloException) {
            return GetQuoteResult.Error(Failure.GENERIC)
        } ?: return GetQuoteResult.Error(Failure.GENERIC)
        answer.onCreateSaveResponseFailure?.let { return GetQuoteResult.Error(Failure.KNOWN) }
        val save = answer.onCreateSaveResponseSuccess?.save?.let { SaveGraphQLMapper.toSave(it.saveGraphQL, context.resources) }
        save?.let { store.store(listOf(it)) }
        return save?.let { GetQuoteResult.Success(it) } ?: GetQuoteResult.Error(Failure.GENERIC)
    }
}

/** The installment switch of the selection: the configurations that the selected price offers. */
class ContentIdentityProvider @Inject constructor() {
    fun installmentViewState(priceConfiguration: QuotePriceConfiguration): InstallmentConfigurationViewState {
        val price = priceConfiguration.selectedPrice()
        return InstallmentConfigurationViewState(
            price.guaranteePriceConfigurations.keys.toList(),
            price.selectedInstallmentConfiguration.slug
        )
    }
}

/** The guarantees of the price's selected installment configuration. */
fun QuotePrice.guaranteeConfigurations(): List<QuoteGuaranteePriceConfiguration> =
    guaranteePriceConfigurations[selectedInstallmentConfiguration].orEmpty()

/** The options that a guarantee's groups select by default. */
fun QuotePrice.defaultOptionsFor(slug: QuoteGuaranteeSlug): Set<PriceBlock.RelatedOption> =
    guaranteeConfigurations().firstOrNull { it.slug == slug }?.optionGroups.orEmpty().flatMap { group ->
        when (group) {
            is QuoteGuaranteeListOptionGroup -> group.options.filter { it.isSelectedByDefault }
            is QuoteGuaranteeBooleanOptionGroup -> listOf(group.option).filter { it.isSelectedByDefault }
        }.map { PriceBlock.RelatedOption(group.type, it.slug) }
    }.toSet()

/** The price block of a guarantee for the given options, else its first block. */
fun QuotePrice.priceBlockFor(slug: QuoteGuaranteeSlug, options: Set<PriceBlock.RelatedOption>): PriceBlock? {
    val blocks = guaranteeConfigurations().firstOrNull { it.slug == slug }?.priceBlocks.orEmpty()
    return blocks.firstOrNull { it.relatedOptions == options } ?: blocks.firstOrNull()
}

/** The guarantees that the guarantee of [slug] depends on. */
fun List<QuoteGuaranteePriceConfiguration>.dependentSlugs(slug: QuoteGuaranteeSlug): List<QuoteGuaranteeSlug> =
    firstOrNull { it.slug == slug }?.coverageSlugs.orEmpty()

/**
 * Selects a guarantee with its default options, and the guarantees that it depends on, in every price
 * of the configuration.
 */
fun QuotePriceConfiguration.selectGuarantee(slug: QuoteGuaranteeSlug): QuotePriceConfiguration =
    copy(prices = prices.map { price ->
        val added = (listOf(slug) + price.guaranteeConfigurations().dependentSlugs(slug))
            .filter { it !in price.selectedGuarantees }
            .associateWith { price.defaultOptionsFor(it) }
        price.copy(selectedGuarantees = price.selectedGuarantees + added)
    })

/** Drops a guarantee, and the guarantees that depend on it, from every price of the configuration. */
fun QuotePriceConfiguration.unselectGuarantee(slug: QuoteGuaranteeSlug): QuotePriceConfiguration =
    copy(prices = prices.map { price ->
        val dependents = price.guaranteeConfigurations().filter { slug in it.coverageSlugs }.map { it.slug }
        price.copy(selectedGuarantees = price.selectedGuarantees - dependents.toSet() - slug)
    })

/** The guarantees that the list doesn't show and that the price still holds. */
fun QuotePrice.surcharges(): List<PriceBlock> =
    guaranteeConfigurations().filter { !it.isVisible }.mapNotNull { priceBlockFor(it.slug, defaultOptionsFor(it.slug)) }

fun <T> List<T>.sumOfDecimals(amount: (T) -> BigDecimal?): BigDecimal =
    fold(BigDecimal.ZERO) { total, item -> amount(item)?.let(total::add) ?: total }

private val QuoteGuaranteePrices.coverage: BigDecimal?
    get() = when (this) {
        is QuoteGuaranteePrices.Coverage -> amounts.presentation
        is QuoteGuaranteePrices.CoverageAndAdjustment -> coverage.presentation
        is QuoteGuaranteePrices.AdjustmentCoverage -> null
    }

private val QuoteGuaranteePrices.fullCoverage: BigDecimal?
    get() = when (this) {
        is QuoteGuaranteePrices.Coverage -> amounts.full
        is QuoteGuaranteePrices.CoverageAndAdjustment -> coverage.full
        is QuoteGuaranteePrices.AdjustmentCoverage -> null
    }

private val QuoteGuaranteePrices.adjustment: BigDecimal?
    get() = when (this) {
        is QuoteGuaranteePrices.AdjustmentCoverage -> amounts.presentation
        is QuoteGuaranteePrices.CoverageAndAdjustment -> adjustmentCoverage.presentation
        is QuoteGuaranteePrices.Coverage -> null
    }

/** A selected guarantee's price to pay, from the block of its options. */
fun guaranteeAmount(price: QuotePrice): (Pair<QuoteGuaranteeSlug, Set<PriceBlock.RelatedOption>>) -> BigDecimal? =
    { (slug, options) -> price.priceBlockFor(slug, options)?.installmentPrices?.coverage }

/** A selected guarantee's price before discounts. */
fun fullGuaranteeAmount(price: QuotePrice): (Pair<QuoteGuaranteeSlug, Set<PriceBlock.RelatedOption>>) -> BigDecimal? =
    { (slug, options) -> price.priceBlockFor(slug, options)?.installmentPrices?.fullCoverage }

/** A selected guarantee's adjustment in a substitution. */
fun substitutionGuaranteeAmount(price: QuotePrice): (Pair<QuoteGuaranteeSlug, Set<PriceBlock.RelatedOption>>) -> BigDecimal? =
    { (slug, options) -> price.priceBlockFor(slug, options)?.installmentPrices?.adjustment }

val surchargeAmount: (PriceBlock) -> BigDecimal? = { it.installmentPrices.coverage }

val fullSurchargeAmount: (PriceBlock) -> BigDecimal? = { it.installmentPrices.fullCoverage }

val substitutionSurchargeAmount: (PriceBlock) -> BigDecimal? = { it.installmentPrices.adjustment }

/** The documents that the save's upload action asks for; null when it asks none. */
fun Save.requiredDocuments(): List<SaveRequiredDocument>? =
    actions.filterIsInstance<SaveAction.UploadDocuments>().firstOrNull()?.requiredDocuments

/** Some document still to send: REQUIRED; all approved: APPROVED; else they are SUBMITTED. */
fun List<SaveRequiredDocument>.toDocumentsStatus(): DocumentsStatus = when {
    any { it is SaveRequiredDocument.Requested } -> DocumentsStatus.REQUIRED
    all { it is SaveRequiredDocument.Approved } -> DocumentsStatus.APPROVED
    else -> DocumentsStatus.SUBMITTED
}

fun Save.isCancelled(): Boolean = status is SaveStatus.NotIssued

fun Save.isClosed(): Boolean = status is SaveStatus.Bookable

fun Save.isPaid(): Boolean = status is SaveStatus.Booked

fun BigDecimal.toCurrencyString(): String = CurrencyFormatter.formatAmount(this)
