/*
 * Robolectric tests that launch the payment thank-you screen straight from
 * PaymentThankYouActivity.createIntent, always with the SAVE funnel, then read its text and tap
 * its buttons through AppDriver. The first test follows a purchase that carries a family home
 * save: its offer button leads to the quote preview, and its home button leads to the main screen,
 * where a feedback dialog appears. The second test opens three other actions in turn on one driver
 * and checks each one's message. Of those three, only the bank transfer action leads to a details
 * screen.
 */
package it.prima.feature.payment.thankyou

import android.content.Intent
import android.widget.TextView
import common.PaymentRouter
import it.prima.MainActivity
import it.prima.R
import it.prima.domain.payment.PaymentMethodAmount
import it.prima.domain.payment.PaymentMethodConfiguration
import it.prima.feature.insurance.motor.model.InsuranceAction
import it.prima.feature.payment.banktransfer.BankTransferDetailsActivity
import it.prima.feature.payment.model.PaymentDataType
import it.prima.feature.payment.thankyou.PaymentThankYouActivity.SourceAction
import it.prima.feature.quotation.home.quote.standalone.StandaloneHomeQuoteCluster
import it.prima.feature.quotation.home.quote.standalone.StandaloneHomeQuoteGuarantee
import it.prima.feature.quotation.home.quote.standalone.StandaloneHomeQuotePackage
import it.prima.feature.quotation.home.quote.standalone.StandaloneHomeQuoteSaveConfiguration
import it.prima.feature.quotation.home.standalone.HomeStandaloneQuotePreviewActivity
import it.prima.secret.SecretString
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/**
 * The payment's thank-you page, opened by its own intent (the payment screen that opens it isn't
 * built): what each finished payment says, and where its buttons lead.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentThankYouActivityTest {
    /**
     * Declared as a JUnit rule so that it wraps each test, even though neither test here reads it
     * directly.
     */
    @get:Rule
    val backend = StandInServer()

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Each call launches a new intent on the given driver, so one driver can show several actions
     * in turn, as the second test does.
     */
    private fun open(driver: AppDriver, action: SourceAction) =
        driver.launch(PaymentThankYouActivity.createIntent(app, action, PaymentRouter.Funnel.SAVE))

    @Test
    fun afterAPurchaseBackToHomeOpensTheMainScreenThatAsksForFeedback() {
        val driver = AppDriver().logIn()
        driver.launch(Intent(app, MainActivity::class.java))
        val guarantee = StandaloneHomeQuoteGuarantee("family-liability", emptyList())
        // The save's "Famiglia" title is what the offer button's label and the preview screen
        // show, as checked in the lines that follow.
        val familySave = InsuranceAction.CreateFamilyStandaloneHomeSave(
            "quote-7", "Famiglia", "Danni a terzi", "Dettagli", "family-liability", BigDecimal("89.00"),
            StandaloneHomeQuoteSaveConfiguration(
                "great-lakes",
                StandaloneHomeQuotePackage("family", StandaloneHomeQuoteCluster("family", emptyList(), guarantee)),
            ),
        )
        // The amount and date reach the screen as ready-made strings: the message in the next
        // assertions must contain them verbatim.
        open(driver, SourceAction.Purchase("€ 350,00", "01/03/2026", PaymentDataType.MOTOR, familySave))

        val text = driver.screenText()
        assertTrue(text.contains("PAGAMENTO COMPLETATO"))
        assertTrue(text.contains("Hai pagato € 350,00: la tua polizza sarà attiva dal 01/03/2026."))
        // The purchase's family offer leads to its quote preview.
        assertTrue(driver.tap("Scopri la polizza Famiglia"))
        assertTrue(driver.current is HomeStandaloneQuotePreviewActivity)
        assertTrue(driver.screenText().contains("Famiglia"))
        // Going back returns to the thank-you page, so that its home button can be tapped next.
        driver.back()

        // Clears the dialogs recorded so far, so that getLatestDialog below can only return one
        // shown after the home button is tapped.
        ShadowDialog.reset()
        assertTrue(driver.tap("Torna alla home"))
        assertTrue(driver.current is MainActivity)
        // The !! fails the test when no dialog was shown at all.
        val dialog = ShadowDialog.getLatestDialog()!!
        assertEquals("Ti piace l'app?", dialog.findViewById<TextView>(R.id.title)!!.text.toString())
    }

    @Test
    fun eachActionHasItsOwnMessageAndOnlyTheBankTransferLeadsToItsDetails() {
        val driver = AppDriver()
        open(driver, SourceAction.Book)
        assertTrue(driver.screenText().contains("PRENOTAZIONE COMPLETATA"))
        // A booking shows neither the bank transfer's "Vedi" button nor a purchase's "Scopri"
        // offer.
        assertTrue(driver.screenText().none { it.startsWith("Vedi") || it.startsWith("Scopri") })

        open(driver, SourceAction.PurchaseSubstitution("€ 120,00", "15/04/2026"))
        assertTrue(driver.screenText().contains("Hai pagato € 120,00: la nuova polizza sarà attiva dal 15/04/2026."))

        // The reason text set here comes back on the details screen prefixed with "Causale: ",
        // which the last assertion checks.
        val details = PaymentMethodConfiguration.BankTransfer(
            amount = PaymentMethodAmount.Coverage(BigDecimal("350.00")),
            hasEarlyDiscount = false,
            beneficiary = "Compagnia Assicurativa S.p.A.",
            iban = SecretString("IT60X0542811101000000123456"),
            reason = "Polizza 12345 Mario Rossi",
            branchAddress = "Via Roma 1, Milano",
        )
        open(driver, SourceAction.BankTransfer(details))
        assertTrue(driver.screenText().contains("BONIFICO RICHIESTO"))
        // Of the three actions in this test, only this one offers the details button.
        assertTrue(driver.tap("Vedi i dati del bonifico"))
        assertTrue(driver.current is BankTransferDetailsActivity)
        assertTrue(driver.screenText().contains("Causale: Polizza 12345 Mario Rossi"))
    }
}
