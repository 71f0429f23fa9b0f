/*
 * Checks the buttons of the motor on-boarding that the home tab's active-insurance card opens,
 * with the StandInServer rule as backend. openOnBoarding reshapes the first seeded account so that
 * only its first insurance carries the given actions, then logs in, opens the home section and
 * taps the card. nextSlide pages the on-boarding forward through its semantics tree. Tests then
 * tap a slide's button and check which activity was started and with which extras, or check that
 * the on-boarding finished. The substitution button is checked both with a Substitute action and
 * without one.
 */
package it.prima.feature.onboarding.motor

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import it.prima.MainActivity
import it.prima.feature.insurance.navigation.MgmDetailRouter
import it.prima.feature.substitution.form.ui.SubstitutionFormViewModel
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import stubserver.BackendState

/** The home tab's card of an insurance in force opens the motor on-boarding, whose buttons lead on. */
@RunWith(RobolectricTestRunner::class)
class MotorInsuranceOnBoardingTest {
    @get:Rule
    val backend = StandInServer()

    /** Leaves ins-1 (in force until next year) as the only insurance asking for a card, with [actions]. */
    @Suppress("UNCHECKED_CAST")
    private fun openOnBoarding(actions: List<Map<String, Any?>>): AppDriver {
        // The server's state is edited in place before the app is launched, so the app's first
        // requests see the reshaped account.
        val account = backend.server.state.accounts[0]
        // Saves are emptied here, and the next line empties every insurance's actions, so the
        // first insurance below is the only one given any actions.
        account["saves"] = mutableListOf<Any?>()
        (account["insurances"] as List<MutableMap<String, Any?>>).forEach { it["actions"] = emptyList<Any?>() }
        (account["insurances"] as List<MutableMap<String, Any?>>).first().apply {
            // A midnight +01:00 timestamp on the date from BackendState.day(365) keeps the
            // insurance in force.
            this["expirationDate"] = "${BackendState.day(365)}T00:00:00+01:00"
            this["actions"] = actions
        }
        val app = RuntimeEnvironment.getApplication()
        // Logs in first, then opens MainActivity with the requested_screen extra set to HOME so
        // the home tab shows.
        val driver = AppDriver().logIn()
            .launch(Intent(app, MainActivity::class.java).putExtra("requested_screen", MainActivity.Section.HOME))
        // The card's text appears only once the home data has loaded, so the driver waits for it
        // before tapping.
        driver.settleUntil { "La tua polizza è attiva" in driver.screenText() }
        driver.tap("La tua polizza è attiva")
        assertTrue(driver.current.toString(), driver.current is MotorInsuranceOnBoardingActivity)
        return driver
    }

    /**
     * Invokes the PageRight action of the first semantics node that offers one, then settles the
     * driver.
     */
    private fun AppDriver.nextSlide() {
        AppDriver.semanticsNodes(current!!.window.decorView, false)
            .first { it.config.getOrNull(SemanticsActions.PageRight) != null }
            .config[SemanticsActions.PageRight].action!!.invoke()
        settle(2)
    }

    @Test
    fun theActiveInsuranceCardOpensTheOnBoardingWhoseLastSlideInvitesFriends() {
        val driver = openOnBoarding(emptyList())
        val onBoarding = driver.current as MotorInsuranceOnBoardingActivity
        // readInput decodes the on-boarding's intent, and its insurance is ins-1, the first
        // insurance that openOnBoarding reshaped.
        assertEquals("ins-1", MotorInsuranceOnBoardingActivity.readInput(onBoarding.intent).insurance.id)
        assertTrue(driver.screenText().toString(), "Benvenuto a bordo" in driver.screenText())

        driver.tap("Salta")
        // Pressed without letting the driver start the invite-friends detail: the intent is read as sent.
        AppDriver.semanticsNodes(onBoarding.window.decorView, true)
            .first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Invita un amico" } == true }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // Idles the main looper for a second so the work queued by the click can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertTrue(onBoarding.isFinishing)
        val opened = shadowOf(onBoarding).nextStartedActivity
        assertEquals("it.prima.feature.insurance.mgm.MgmDetailActivity", opened.component?.className)
        // The detail learns through a parcelable source extra that it was opened from the
        // on-boarding.
        assertEquals(MgmDetailRouter.Source.OnBoarding, opened.getParcelableExtra<MgmDetailRouter.Source>("source"))
    }

    @Test
    fun theSubstitutionButtonOpensTheFormOfASubstitutableInsurance() {
        // A Substitute action with one simple reason is given to the first insurance.
        val driver = openOnBoarding(listOf(mapOf("__typename" to "Substitute", "substitutionReasons" to
            listOf(mapOf("__typename" to "SimpleSubstitutionReason", "reason" to "ADD_GUARANTEES")))))
        // One page forward reaches the slide with the substitution button.
        driver.nextSlide()
        // The form opens and stops where its view model decodes a hidden string.
        val error = assertThrows(Throwable::class.java) {
            driver.tap("Sostituisci il veicolo")
            driver.settleUntil { driver.current !is MotorInsuranceOnBoardingActivity }
        }
        // Walks the cause chain and gathers every stack frame, since the view model's frames can
        // sit in a wrapped cause.
        val frames = generateSequence(error) { it.cause }.flatMap { it.stackTrace.asSequence() }
        // startsWith also matches the view model's nested and lambda classes, whose names extend
        // its own.
        assertTrue(error.toString(), frames.any { it.className.startsWith(SubstitutionFormViewModel::class.java.name) })
    }

    @Test
    fun withoutTheSubstituteActionTheSubstitutionButtonClosesTheOnBoarding() {
        // The stand-in refuses the form's set-up: the on-boarding closes and nothing opens.
        val driver = openOnBoarding(emptyList())
        val onBoarding = driver.current!!
        driver.nextSlide()
        driver.tap("Sostituisci il veicolo")
        // Either state is accepted, as the activity may already be destroyed when the wait checks
        // it.
        driver.settleUntil { onBoarding.isFinishing || onBoarding.isDestroyed }
        assertTrue(onBoarding.isFinishing || onBoarding.isDestroyed)
        assertTrue(driver.unbuilt.toString(), driver.unbuilt.isEmpty())
    }

    @Test
    fun theClaimButtonLeadsToTheClaimsTab() {
        val driver = openOnBoarding(emptyList())
        driver.nextSlide()
        // A second page forward reaches the claim button.
        driver.nextSlide()
        val onBoarding = driver.current!!
        driver.tap("Apri un sinistro")
        assertTrue(onBoarding.isFinishing || onBoarding.isDestroyed)
        assertTrue(driver.current.toString(), driver.current is MainActivity)
        // The requested_screen extra now holds CLAIMS, the same extra that openOnBoarding set to
        // HOME.
        assertEquals(MainActivity.Section.CLAIMS, driver.current!!.intent.getSerializableExtra("requested_screen"))
    }
}
