package it.prima.feature.payment.banktransfer

import android.content.ClipboardManager
import it.prima.domain.payment.PaymentMethodAmount
import it.prima.domain.payment.PaymentMethodConfiguration
import it.prima.secret.SecretString
import it.prima.start.AppDriver
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The bank transfer details, opened by the screen's own intent (the payment screen that opens it
 * isn't built): the account, reason, branch and the whole sum (coverage and adjustment together),
 * and a tap on the IBAN copies it.
 */
@RunWith(RobolectricTestRunner::class)
class BankTransferDetailsActivityTest {
    @Test
    fun showsTheDetailsAndCopiesTheIbanOnTap() {
        val app = RuntimeEnvironment.getApplication()
        val details = PaymentMethodConfiguration.BankTransfer(
            amount = PaymentMethodAmount.CoverageAndAdjustment(BigDecimal("1200.50"), BigDecimal("34.00")),
            hasEarlyDiscount = false,
            beneficiary = "Compagnia Assicurativa S.p.A.",
            iban = SecretString("IT60X0542811101000000123456"),
            reason = "Polizza 12345 Mario Rossi",
            branchAddress = "Via Roma 1, Milano",
        )
        val driver = AppDriver().launch(BankTransferDetailsActivity.createIntent(app, details))

        val text = driver.screenText()
        assertTrue(text.contains("Intestatario: Compagnia Assicurativa S.p.A."))
        assertTrue(text.contains("Causale: Polizza 12345 Mario Rossi"))
        assertTrue(text.contains("Indirizzo della filiale: Via Roma 1, Milano"))
        assertTrue(text.contains("Importo da versare: \u20ac\u00a01.234,50"))

        driver.tap("IBAN: IT60X0542811101000000123456")
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        assertEquals("IT60X0542811101000000123456", clipboard!!.primaryClip!!.getItemAt(0).text.toString())
    }
}
