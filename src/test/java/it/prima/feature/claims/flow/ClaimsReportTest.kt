/*
 * Under Robolectric, drives the contacts tab's "report a claim by e-mail" path against the
 * StandInServer backend, and inspects the mail intents that the app records in driver.unbuilt.
 * reportByMail first registers a handler for mailto intents, then navigates to the entry and taps
 * it. What happens next depends on the insurances: with vehicles left, ClaimsReportActivity lists
 * them, and a tap sends a mail carrying that policy; with only archived insurances, the generic
 * mail is sent straight away. Any edit to the backend's insurances must come before reportByMail,
 * which launches the app.
 */
package it.prima.feature.claims.flow

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import it.prima.MainActivity
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Reporting a claim by e-mail from the contacts tab's claims office (o.ClaimsReportRouterImpl): the
 * vehicles that a claim can be reported for, or the generic claims mail when none is left.
 */
@RunWith(RobolectricTestRunner::class)
class ClaimsReportTest {
    @get:Rule
    val backend = StandInServer()

    /**
     * Registers an app for SENDTO with "mailto:" before launch, so the app's query for a mail
     * handler finds one.
     */
    private fun reportByMail(): AppDriver {
        shadowOf(RuntimeEnvironment.getApplication().packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_SENDTO).setData(Uri.parse("mailto:")),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "other.app"; name = "other.app.Main" } },
        )
        val driver = AppDriver().logIn().launch(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
        driver.settleUntil { "Fiat Panda AB123CD" in driver.screenText() }
        driver.tap("Contatti")
        driver.tap("Sinistri e soccorso stradale")
        driver.tap("Denuncia un sinistro via e-mail")
        // Settles so the router can either open the vehicle list or send the mail before the test
        // reads the screen.
        driver.settle()
        return driver
    }

    /**
     * The last recorded SENDTO intent; this throws if no mail intent was started.
     */
    private fun AppDriver.lastMail(): Intent = unbuilt.last { it.action == Intent.ACTION_SENDTO }

    @Test
    fun aVehiclesClaimIsMailedWithItsPolicy() {
        val driver = reportByMail()
        assertEquals("ClaimsReportActivity", driver.current?.javaClass?.simpleName)
        val text = driver.screenText()
        assertTrue(text.toString(), text.containsAll(listOf("Fiat Panda", "Honda SH", "Ford Transit", "Un altro veicolo")))

        driver.tap("Fiat Panda")
        val mail = driver.lastMail()
        assertEquals("sinistri@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        assertEquals("Denuncia sinistro auto", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        // The body must hold the chosen car's policy number on a line of its own.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!, mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Numero di polizza: PRM-2024-0001\n"))
        // Once a vehicle is chosen, the list activity is no longer in front.
        assertFalse(driver.current?.javaClass?.simpleName == "ClaimsReportActivity")
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun withOnlyArchivedInsurancesTheGenericClaimsMailOpens() {
        // An expired insurance counts only while its substatus is expired: archived ones are left out.
        val insurances = backend.server.state.accounts.first()["insurances"] as MutableList<MutableMap<String, Any?>>
        insurances.forEach {
            it["status"] = mutableMapOf(
                "__typename" to "InsuranceStatusExpired", "name" to "EXPIRED",
                "substatus" to mutableMapOf("__typename" to "InsuranceSubstatusArchived", "name" to "ARCHIVED"),
            )
        }
        val driver = reportByMail()
        assertFalse(driver.current?.javaClass?.simpleName == "ClaimsReportActivity")
        val mail = driver.lastMail()
        assertEquals("sinistri@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        assertEquals("Denuncia sinistro", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        val body = mail.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(body, body.startsWith("Buongiorno, vorrei denunciare un sinistro. Ecco i dati:\n\nTipo di sinistro:\nNumero di polizza:\n"))
    }
}
