/*
 * Drives the claims form's first step, the product choice, through the UI. openForm logs in, waits
 * for the home screen to list the Fiat Panda, then opens the form from the Contatti tab. The tests
 * then check the hand-over of a home claim, which product card shows as chosen, and the error
 * shown when none is picked.
 */
package it.prima.feature.claims.form

import android.content.Intent
import it.prima.MainActivity
import it.prima.R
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

/**
 * The claims form from the contacts tab's "Apri un sinistro": its first step asks for the product;
 * a home claim hands over to the home claims' e-mail screen.
 */
@RunWith(RobolectricTestRunner::class)
class ClaimsFormTest {
    /**
     * A fresh backend for each test, holding the account the driver logs into.
     */
    @get:Rule
    val backend = StandInServer()

    private fun openForm(): AppDriver {
        val driver = AppDriver().logIn().launch(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
        // Waiting for the insured car's name makes sure the home data has loaded before the tabs
        // are tapped.
        driver.settleUntil { "Fiat Panda AB123CD" in driver.screenText() }
        driver.tap("Contatti")
        driver.tap("Apri un sinistro")
        driver.settle()
        return driver
    }

    @Test
    fun aHomeClaimHandsOverToTheHomeClaimsMail() {
        val driver = openForm()
        assertEquals("CymeLioActivity", driver.current?.javaClass?.simpleName)
        // Both product cards and the Avanti button show on the form's first step.
        assertTrue(driver.screenText().toString(), driver.screenText().containsAll(listOf("Auto", "Casa", "Avanti")))

        driver.tap("Casa")
        driver.tap("Avanti")
        driver.settle()
        // Choosing home leaves the form for the home claims' e-mail screen.
        assertEquals("SendEmailForHomeClaimActivity", driver.current?.javaClass?.simpleName)
    }

    @Test
    fun theChosenProductShowsChosenBesideItsIcon() {
        val driver = openForm()
        driver.tap("Auto")
        driver.assertShowsChosen(R.id.motorCard, R.id.homeCard)
        driver.tap("Casa")
        // Tapping the other card moves the selection: the chosen id is always the first argument.
        driver.assertShowsChosen(R.id.homeCard, R.id.motorCard)
    }

    @Test
    fun withNoProductChosenTheStepShowsItsErrorAndTheFormStays() {
        val driver = openForm()
        // The error stays hidden until Avanti is tapped with no product chosen.
        assertFalse("Scegli il prodotto per continuare" in driver.screenText())

        driver.tap("Avanti")
        driver.settle()
        assertEquals("CymeLioActivity", driver.current?.javaClass?.simpleName)
        assertTrue(driver.screenText().toString(), "Scegli il prodotto per continuare" in driver.screenText())

        // Back from the first step closes the form.
        driver.back()
        driver.settle()
        // Back from the first step finishes the form's activity.
        assertFalse(driver.current?.javaClass?.simpleName == "CymeLioActivity")
    }
}
