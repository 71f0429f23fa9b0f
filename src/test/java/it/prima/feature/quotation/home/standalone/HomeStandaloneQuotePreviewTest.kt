/*
 * Robolectric tests for the family standalone home quote that a motor insurance proposes. The
 * first test drives the whole app: it logs in, buys the motor policy, pays with a card and opens
 * the family offer from the thank-you screen. It then proceeds and checks the home save stored on
 * the backend. The other tests launch the preview or the insurance actions directly, using either
 * data built in the test or an insurance mapped from the backend account. The last test feeds
 * GraphQL-shaped maps to InsuranceGraphQLMapper to see which proposal becomes the
 * CreateFamilyStandaloneHomeSave action. BraintreeStandIn is reset after each test.
 */
package it.prima.feature.quotation.home.standalone

import android.content.Intent
import it.prima.MainActivity
import it.prima.feature.insurance.action.InsuranceActionsActivity
import it.prima.feature.insurance.motor.model.InsuranceAction
import it.prima.feature.payment.PaymentActivity
import it.prima.feature.payment.addCard
import it.prima.feature.payment.thankyou.PaymentThankYouActivity
import it.prima.feature.quotation.home.quote.standalone.FamilyStandaloneQuotePreviewData
import it.prima.feature.quotation.home.quote.standalone.StandaloneHomeQuoteCluster
import it.prima.feature.quotation.home.quote.standalone.StandaloneHomeQuoteGuarantee
import it.prima.feature.quotation.home.quote.standalone.StandaloneHomeQuoteGuaranteeOption
import it.prima.feature.quotation.home.quote.standalone.StandaloneHomeQuotePackage
import it.prima.feature.quotation.home.quote.standalone.StandaloneHomeQuoteSaveConfiguration
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import o.BraintreeStandIn
import o.InsuranceGraphQLMapper
import java.math.BigDecimal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The family home quote that a paid motor insurance proposes, previewed from the payment's
 * thank-you card and saved for payment; and how a proposal becomes the insurance's offer.
 */
@RunWith(RobolectricTestRunner::class)
class HomeStandaloneQuotePreviewTest {
    @get:Rule
    val backend = StandInServer()

    /**
     * Without the reset, an approval queued by one test would stay set for the next.
     */
    @After
    fun forgetApprovals() = BraintreeStandIn.reset()

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Reads one list from the first backend account; the cast is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    private fun account(key: String) = backend.server.state.accounts[0][key] as List<Map<String, Any?>>

    @Test
    fun thePaidInsurancesFamilyOfferIsPreviewedAndSavedForPayment() {
        val driver = AppDriver().logIn()
            .launch(Intent(app, MainActivity::class.java).putExtra("requested_screen", MainActivity.Section.HOME))
        driver.tap("Acquista la tua polizza")
        driver.tap("proceedButton")
        driver.settleUntil { driver.current is PaymentActivity }
        // The approval is queued before the card is added and the payment is made, so it is in
        // place for that payment.
        BraintreeStandIn.approveNext("nonce-visa-4242")
        addCard(driver)
        driver.tap("Paga ora")
        driver.settleUntil { driver.current is PaymentThankYouActivity }

        // The save's insurance comes with the home quote that the backend proposes (data.json's home-quote-1).
        assertTrue(driver.tap("Scopri la polizza Famiglia"))
        driver.settleUntil { driver.current is HomeStandaloneQuotePreviewActivity }
        val text = driver.screenText()
        assertTrue(text.toString(), "Incendio" in text && "Danni da incendio" in text)
        assertTrue(text.toString(), text.any { "70,00" in it })

        driver.tap("proceedButton")
        driver.settleUntil { driver.current is PaymentActivity }
        // The last stored save is the one that proceed just created.
        val saved = account("homeSaves").last()
        // The save's configuration carries the issuing company of the proposed quote.
        assertEquals("other-company", (saved["configuration"] as Map<*, *>)["issuingCompany"])
        assertTrue(driver.screenText().toString(), driver.screenText().any { "70,00" in it })
    }

    @Test
    fun theInsurancesActionListOpensItsFamilyOfferToo() {
        @Suppress("UNCHECKED_CAST")
        val quote = account("homeSaves").first()["quote"] as Map<String, Any?>
        // The `!!` fails the test if the mapper can't read the insurance.
        val insurance = InsuranceGraphQLMapper.toInsurance(account("insurances").first() + ("homeQuotesProposals" to listOf(quote)))!!
        val driver = AppDriver().logIn().launch(InsuranceActionsActivity.motorInsuranceIntent(app, insurance))

        assertTrue(driver.tap("Assicura la casa"))
        driver.settleUntil { driver.current is HomeStandaloneQuotePreviewActivity }
        assertTrue(driver.screenText().toString(), "Incendio" in driver.screenText())
    }

    @Test
    fun theGuaranteesOptionsOverrideTheClustersAndAQuoteTheBackendNoLongerHoldsIsNotSaved() {
        // The guarantee has its own LIMIT option, while the cluster has a different LIMIT and a
        // DEDUCTIBLE.
        val guarantee = StandaloneHomeQuoteGuarantee(
            "family-liability", listOf(StandaloneHomeQuoteGuaranteeOption("1000000", "LIMIT", "Massimale", "1.000.000 €")),
        )
        val clusterOptions = listOf(
            StandaloneHomeQuoteGuaranteeOption("500000", "LIMIT", "Massimale", "500.000 €"),
            StandaloneHomeQuoteGuaranteeOption("0", "DEDUCTIBLE", "Franchigia", "0 €"),
        )
        // "quote-gone" is an id the backend doesn't hold, so saving it is refused.
        val data = FamilyStandaloneQuotePreviewData(
            "quote-gone", "Famiglia", "Danni a terzi", "Dettagli", "family-liability", BigDecimal("89.00"),
            StandaloneHomeQuoteSaveConfiguration(
                "great-lakes",
                StandaloneHomeQuotePackage("family", StandaloneHomeQuoteCluster("family", clusterOptions, guarantee)),
            ),
        )
        val driver = AppDriver().logIn().launch(HomeStandaloneQuotePreviewActivity.createIntent(app, data))
        // Options merge by type: the guarantee's LIMIT of 1.000.000 € replaces the cluster's
        // 500.000 €, and the cluster's DEDUCTIBLE stays because the guarantee has none.
        assertTrue(driver.screenText().toString(), "Massimale: 1.000.000 €\nFranchigia: 0 €" in driver.screenText())
        val saves = account("homeSaves").size

        driver.tap("proceedButton")
        // The wait ends only once the error text is shown, so the checks below run after the save
        // has failed.
        driver.settleUntil { driver.screenText().any { "Si è verificato un errore, riprova" in it } }
        assertTrue(driver.current is HomeStandaloneQuotePreviewActivity)
        // The failed proceed stays on the preview and adds no save.
        assertEquals(saves, account("homeSaves").size)
    }

    @Test
    fun theFirstCompleteProposalOfAnInsuranceIsItsFamilyOfferWithTheQuotesChosenOptions() {
        @Suppress("UNCHECKED_CAST")
        val insurance = account("insurances").first()
        // Builds a GraphQL-shaped option group, with its __typename, from slug and display-value
        // pairs.
        fun group(type: String, label: String, vararg options: Pair<String, String>) = mapOf(
            "__typename" to "HomeQuoteGuaranteeListOptionGroup", "type" to type, "label" to label, "coverage" to "default",
            "options" to options.map { (slug, value) -> mapOf("slug" to slug, "displayValue" to value) },
        )
        // Builds a family proposal with one package, one cluster and one guarantee; only its price
        // blocks vary.
        fun proposal(id: String, priceBlocks: List<Map<String, Any?>>): Map<String, Any?> {
            val guarantee = mapOf(
                "slug" to "family-liability", "label" to "Responsabilità civile", "descriptionCoverage" to "Danni a terzi",
                "descriptionDetails" to null, "priceBlocks" to priceBlocks,
                "optionGroups" to listOf(group("LIMIT", "Massimale", "1000000" to "1.000.000 €")),
            )
            val cluster = mapOf(
                "slug" to "liability",
                // A group with one option is the quote's choice; one with several is not chosen yet.
                "optionGroups" to listOf(group("LIMIT", "Massimale", "500000" to "500.000 €"), group("DEDUCTIBLE", "Franchigia", "0" to "0 €", "250" to "250 €")),
                "guarantees" to listOf(guarantee),
            )
            val pack = mapOf("slug" to "family", "clusters" to listOf(cluster))
            val section = mapOf("packageGroups" to listOf(mapOf("packages" to listOf(pack))))
            return mapOf(
                "id" to id,
                "prices" to listOf(mapOf("issuingCompany" to mapOf("slug" to "great-lakes"), "sections" to listOf(section))),
                "productType" to mapOf("__typename" to "HomeProductTypeFamily", "name" to "FAMILY"),
            )
        }
        val offers = { proposals: List<Map<String, Any?>> ->
            InsuranceGraphQLMapper.toInsurance(insurance + ("homeQuotesProposals" to proposals))!!
                .actions.filterIsInstance<InsuranceAction.CreateFamilyStandaloneHomeSave>()
        }

        // With no price blocks, this proposal is skipped, and the next one, with one block of
        // 89.0, becomes the offer.
        val unpriced = proposal("quote-unpriced", emptyList())
        val priced = proposal("quote-family", listOf(mapOf("price" to mapOf("amount" to 89.0))))
        // Only the priced proposal becomes an action. Its null descriptionDetails becomes "", and
        // the double 89.0 becomes BigDecimal("89.0"). The cluster keeps only its single-option
        // LIMIT group, because the DEDUCTIBLE group with two options is dropped.
        assertEquals(
            listOf(
                InsuranceAction.CreateFamilyStandaloneHomeSave(
                    "quote-family", "Responsabilità civile", "Danni a terzi", "", "family-liability", BigDecimal("89.0"),
                    StandaloneHomeQuoteSaveConfiguration(
                        "great-lakes",
                        StandaloneHomeQuotePackage(
                            "family",
                            StandaloneHomeQuoteCluster(
                                "liability",
                                listOf(StandaloneHomeQuoteGuaranteeOption("500000", "LIMIT", "Massimale", "500.000 €")),
                                StandaloneHomeQuoteGuarantee(
                                    "family-liability",
                                    listOf(StandaloneHomeQuoteGuaranteeOption("1000000", "LIMIT", "Massimale", "1.000.000 €")),
                                ),
                            ),
                        ),
                    ),
                ),
            ),
            offers(listOf(unpriced, priced)),
        )
        // With no proposals, the insurance offers no family action.
        assertEquals(emptyList<Any>(), offers(emptyList()))
    }
}
