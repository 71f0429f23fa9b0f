/*
 * Shows ThreeDSecureLookupDialogFragment by hand over BankTransferDetailsActivity, which serves
 * only as a FragmentActivity host launched with a minimal BankTransfer configuration. The first
 * test registers a listener for REQUEST_LOOKUP_FRAGMENT on the host's fragment manager before
 * showing the dialog, so the result sent when OK is tapped sets the flag. The second test checks
 * that back leaves the dialog's message on screen.
 */
package it.prima.feature.payment.braintree

import androidx.fragment.app.FragmentActivity
import it.prima.domain.payment.PaymentMethodAmount
import it.prima.domain.payment.PaymentMethodConfiguration
import it.prima.feature.payment.banktransfer.BankTransferDetailsActivity
import it.prima.secret.SecretString
import it.prima.start.AppDriver
import java.math.BigDecimal
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The 3-D Secure notice, shown by hand over another payment screen (PaymentTest meets it in the
 * stored card's payment): OK is the one way out and tells the host that the user confirmed.
 */
@RunWith(RobolectricTestRunner::class)
class ThreeDSecureLookupDialogFragmentTest {
    @Test
    fun okSendsTheLookupResultToTheHost() {
        val app = RuntimeEnvironment.getApplication()
        // These values only need to let the host screen open; none of them is checked.
        val details = PaymentMethodConfiguration.BankTransfer(
            PaymentMethodAmount.Coverage(BigDecimal.TEN), false, "Compagnia Assicurativa", SecretString("IT00"), "Causale", "Milano",
        )
        val driver = AppDriver().launch(BankTransferDetailsActivity.createIntent(app, details))
        val host = driver.current as FragmentActivity
        var confirmed = false
        // Registered with the host as lifecycle owner, before the dialog is shown, so the result
        // is delivered while the host is active.
        host.supportFragmentManager.setFragmentResultListener(
            ThreeDSecureLookupDialogFragment.REQUEST_LOOKUP_FRAGMENT, host,
        ) { _, _ -> confirmed = true }

        ThreeDSecureLookupDialogFragment().show(host.supportFragmentManager, "lookup")
        // settle(1) lets the fragment transaction run, so the dialog is on screen for the text
        // check.
        driver.settle(1)
        assertTrue(driver.screenText().contains(app.getString(it.prima.R.string.three_d_secure_lookup_dialog_message)))

        driver.tap("OK")
        // The flag changes only inside the listener, so true means OK sent the result.
        assertTrue(confirmed)
    }

    @Test
    fun backLeavesTheNoticeOnScreen() {
        val app = RuntimeEnvironment.getApplication()
        val details = PaymentMethodConfiguration.BankTransfer(
            PaymentMethodAmount.Coverage(BigDecimal.TEN), false, "Compagnia Assicurativa", SecretString("IT00"), "Causale", "Milano",
        )
        val driver = AppDriver().launch(BankTransferDetailsActivity.createIntent(app, details))
        ThreeDSecureLookupDialogFragment().show((driver.current as FragmentActivity).supportFragmentManager, "lookup")
        driver.settle(1)

        // Back leaves the dialog's message on screen.
        driver.back()
        assertTrue(driver.screenText().contains(app.getString(it.prima.R.string.three_d_secure_lookup_dialog_message)))
    }
}
