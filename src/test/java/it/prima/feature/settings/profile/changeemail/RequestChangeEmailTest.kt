/*
 * Each test logs in, opens RequestChangeEmailActivity and types the new address twice through
 * fill. It then checks both the form and the StandInServer rule's account. A matching valid
 * address is stored as the account's pendingEmail, and a success message shows. A mismatch or an
 * address the form rejects keeps Save disabled. An address another account already holds leaves
 * pendingEmail unset.
 */
package it.prima.feature.settings.profile.changeemail

import android.content.Intent
import android.widget.Button
import it.prima.R
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import it.prima.ui.widget.TextField
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The profile's change of email: the request reaches the backend, and the form's rules. */
@RunWith(RobolectricTestRunner::class)
class RequestChangeEmailTest {
    @get:Rule
    val backend = StandInServer()
    private val server get() = backend.server
    /**
     * A getter, so each read looks the account up again and sees what the backend wrote after the
     * request.
     */
    private val account get() = server.state.accounts.first { it["id"] == "user-1" }

    /**
     * Both fields are filled before a single settle, so the form checks the final pair of values.
     */
    private fun fill(email: String, repeat: String): AppDriver {
        val driver = AppDriver().logIn().launch(Intent(RuntimeEnvironment.getApplication(), RequestChangeEmailActivity::class.java))
        driver.current!!.findViewById<TextField>(R.id.newEmailField)!!.binding.input.setText(email)
        driver.current!!.findViewById<TextField>(R.id.repeatNewEmailField)!!.binding.input.setText(repeat)
        driver.settle(1)
        return driver
    }

    @Test
    fun aNewEmailIsRequestedAndTheMessageShown() {
        val driver = fill("mario.nuovo@example.it", "mario.nuovo@example.it")
        driver.tap("Salva")
        // The wait polls the success view's visibility, which changes only once the backend has
        // answered.
        driver.settleUntil { driver.current!!.findViewById<android.view.View>(R.id.successMessageTextView)!!.visibility == android.view.View.VISIBLE }

        assertEquals("mario.nuovo@example.it", account["pendingEmail"])
        assertTrue(driver.screenText().any { it.startsWith("Ti abbiamo inviato una email") })
    }

    @Test
    fun saveStaysOffUntilBothAddressesMatchAndAreValid() {
        val driver = fill("mario.nuovo@example.it", "mario.nuov@example.it")
        val save = driver.current!!.findViewById<Button>(R.id.saveButton)!!
        assertFalse(save.isEnabled)

        // Both fields now match, but on an address the form rejects, so Save stays off for that
        // reason alone.
        driver.current!!.findViewById<TextField>(R.id.newEmailField)!!.binding.input.setText("mario.nuov@example")
        driver.current!!.findViewById<TextField>(R.id.repeatNewEmailField)!!.binding.input.setText("mario.nuov@example")
        driver.settle(1)
        assertFalse(save.isEnabled)
    }

    @Test
    fun anEmailThatAnotherAccountUsesIsRefused() {
        // A second account holding the address is added before the form is filled, so the backend
        // sees it as taken.
        server.state.accounts += mutableMapOf<String, Any?>("id" to "user-2", "email" to "altro@example.it", "password" to "Password123!")
        val driver = fill("altro@example.it", "altro@example.it")
        driver.tap("Salva")
        // The request shows a fragment tagged "loading"; the wait ends when that fragment is gone,
        // whatever the answer was.
        val loading = { (driver.current as androidx.fragment.app.FragmentActivity).supportFragmentManager.findFragmentByTag("loading") }
        driver.settleUntil { loading() == null }

        assertNull(loading())
        assertNull(account["pendingEmail"])
        // The refusal neither stores the address nor shows the success message.
        assertFalse(driver.current!!.findViewById<android.view.View>(R.id.successMessageTextView)!!.visibility == android.view.View.VISIBLE)
    }
}
