package it.prima.feature.quotation.motor.detail

import app.SaveByIdQuery
import common.ClientFactory
import common.ServiceFactory
import it.prima.domain.motor.issuingcompany.QuoteIssuingCompany
import it.prima.domain.motor.quotation.model.PriceBlock
import it.prima.domain.motor.quotation.model.QuoteGuaranteeOptionGroupType
import it.prima.domain.motor.quotation.model.QuoteGuaranteeOptionSlug
import it.prima.domain.motor.quotation.model.QuoteGuaranteePriceAmounts
import it.prima.domain.motor.quotation.model.QuoteGuaranteePrices
import it.prima.domain.motor.quotation.model.QuoteGuaranteeSlug
import it.prima.domain.motor.quotation.model.QuotePriceConfiguration
import it.prima.networking.apollo.DefaultGraphQLClient
import it.prima.networking.di.NetworkingModule
import it.prima.networking.okhttp.OkHttpModule
import it.prima.networking.okhttp.SessionInterceptor
import it.prima.sessionstore.SessionStoreModule
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import java.math.BigDecimal
import java.time.ZoneId
import kotlinx.coroutines.runBlocking
import model.CompensationType
import o.SaveGraphQLMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import shared.SessionStoreV1Impl
import stubserver.BackendState

/** The rules that read a save's quote prices (o/QuotePriceConverter.kt through SaveGraphQLMapper). */
@RunWith(RobolectricTestRunner::class)
class QuotePricesTest {
    @get:Rule
    val backend = StandInServer()

    /** The save's quote prices as the by-id query answers them. */
    private fun loadPrices(): QuotePriceConfiguration? {
        // Logs in before the session store is read, so the client below is built over the
        // logged-in session.
        AppDriver().logIn()
        val app = RuntimeEnvironment.getApplication()
        val sessions = SessionStoreModule.provideSessionStore(SessionStoreV1Impl(app))
        val client = DefaultGraphQLClient(NetworkingModule.provideDefault(
            ServiceFactory(app, ClientFactory(SessionInterceptor(sessions), OkHttpModule.provideEmptySet()))))
        // Each !! asserts that one level of the response, and the mapped save, is present, so a
        // missing save fails with an exception; only the configuration itself may come back null,
        // which the second test relies on.
        return runBlocking { SaveGraphQLMapper.toSave(client.query(SaveByIdQuery("save-1")).data!!.me!!.save!!.saveGraphQL, app.resources)!! }
            .quotePriceConfiguration
    }

    /**
     * The casts follow the server state's shape: first account, its saves, the one with id save-1,
     * its quote, then installmentPrices, the mutable list of per-company prices.
     */
    @Suppress("UNCHECKED_CAST")
    private fun serverPrices() = ((backend.server.state.accounts[0]["saves"] as List<MutableMap<String, Any?>>)
        .first { it["id"] == "save-1" }["quote"] as MutableMap<String, Any?>)["installmentPrices"] as MutableList<MutableMap<String, Any?>>

    /**
     * Picks a price by its index in installmentPrices, that price's first installment, then the
     * guarantee with the given slug; first throws if no guarantee has that slug, and the returned
     * map is the live one the backend answers from.
     */
    @Suppress("UNCHECKED_CAST")
    private fun serverGuarantee(price: Int, slug: String) =
        ((serverPrices()[price]["installments"] as List<Map<String, Any?>>)[0]["guarantees"] as List<MutableMap<String, Any?>>)
            .first { it["slug"] == slug }

    /**
     * All three amounts take the same value, e.g. "100.00" gives
     * QuoteGuaranteePriceAmounts(100.00, 100.00, 100.00).
     */
    private fun amounts(value: String) = BigDecimal(value).let { QuoteGuaranteePriceAmounts(it, it, it) }

    @Test
    fun theSelectedPriceCarriesItsCompanyGuaranteesOptionsAndMessages() {
        val configuration = loadPrices()!!
        val price = configuration.selectedPrice()

        assertEquals(QuoteIssuingCompany("great-lakes", "Great Lakes Insurance SE", "Great Lakes", CompensationType.CARD), price.issuingCompany)
        val deductible = PriceBlock.RelatedOption(QuoteGuaranteeOptionGroupType("DEDUCTIBLE"), QuoteGuaranteeOptionSlug("deductible_250"))
        assertEquals(mapOf(QuoteGuaranteeSlug("rca") to emptySet(), QuoteGuaranteeSlug("theft_fire") to setOf(deductible)), price.selectedGuarantees)
        // The guarantees of the selected installment configuration, keyed by their slug string so
        // they can be looked up by name.
        val guarantees = price.guaranteePriceConfigurations.getValue(price.selectedInstallmentConfiguration).associateBy { it.slug.value }
        // A guarantee costs the price block of its selected options.
        assertEquals(QuoteGuaranteePrices.Coverage(amounts("100.00")), guarantees.getValue("theft_fire").prices)
        // The glass cover lists rca as its coverage slug.
        assertEquals(listOf(QuoteGuaranteeSlug("rca")), guarantees.getValue("glass").coverageSlugs)
        // The refunded guarantees are worded in one message; warnings go apart; the early discount lasts to the day's end.
        assertEquals(
            listOf("Il prezzo resta valido fino alla decorrenza.", "Le garanzie Cristalli e Assistenza stradale ti verranno rimborsate."),
            price.messages.map { it.body },
        )
        assertEquals(listOf("Attenzione"), price.additionalInfo.map { it.title })
        // The expiry is the last nanosecond of backend day 14 in the Europe/Rome zone, not the
        // start of that day.
        assertEquals(BackendState.day(14).atTime(23, 59, 59, 999_999_999).atZone(ZoneId.of("Europe/Rome")), price.earlyDiscountExpirationDate)
    }

    @Test
    fun pricesThatCantBeReadAreLeftOutAndOnlyOneMayBeSelected() {
        // A guarantee without prices drops its company's price: the selected one stays alone.
        serverGuarantee(1, "rca")["priceBlocks"] = listOf(mapOf("coveragePrice" to null, "adjustmentCoveragePrice" to null,
            "isRefund" to false, "relatedOptions" to emptyList<Any>(), "requiredGuarantees" to emptyList<Any>()))
        // The edited guarantee belongs to the price at index 1, so only that price is dropped and
        // great-lakes remains.
        assertEquals(listOf("great-lakes"), loadPrices()!!.prices.map { it.issuingCompany.slug })

        // Price blocks of mixed kinds drop the selected price, and with it the configuration.
        serverGuarantee(0, "glass")["priceBlocks"] = listOf(mapOf("coveragePrice" to null, "isRefund" to false,
            "adjustmentCoveragePrice" to mapOf("full" to "45.00", "legal" to "45.00", "presentation" to "45.00"),
            "relatedOptions" to emptyList<Any>(), "requiredGuarantees" to emptyList<Any>()))
        // The glass block now carries only an adjustment price, which drops the selected price;
        // with no selected price the whole configuration maps to null.
        assertNull(loadPrices())

        // Two selected prices make no configuration.
        serverGuarantee(0, "glass")["priceBlocks"] = serverGuarantee(0, "rca")["priceBlocks"]
        // The glass blocks were just restored from rca's, so the only rule broken now is that
        // every price is flagged selected.
        serverPrices().forEach { it["selected"] = true }
        assertNull(loadPrices())
    }
}
