package it.prima.feature.dashboard.calltoaction

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import it.prima.MainActivity
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Which call-to-action cards the home tab's motor page shows: at most two, the most pressing first;
 * no save card for a plate whose save is booked; the default card when nothing calls for one; the
 * active-insurance card only while the insurance runs; the notifications card while they are off.
 */
@RunWith(RobolectricTestRunner::class)
class CallToActionRulesTest {
    @get:Rule
    val backend = StandInServer()

    private val titles = listOf(
        "Polizza bloccata", "Pagamento non riuscito", "Acquista la tua polizza", "Invita un amico",
        "La tua polizza è attiva", "Attiva le notifiche", "Calcola un preventivo",
    )

    @Suppress("UNCHECKED_CAST")
    private fun serverItem(kind: String, id: String? = null): MutableMap<String, Any?> =
        (backend.server.state.accounts[0][kind] as List<MutableMap<String, Any?>>).let { items ->
            if (id == null) items.first() else items.first { it["id"] == id }
        }

    @Suppress("UNCHECKED_CAST")
    private fun shownCards(): List<String> {
        // The suspended ins-2 shows on the home tab too: its invite would add its card to every case here.
        (backend.server.state.accounts[0]["insurances"] as List<MutableMap<String, Any?>>)
            .first { it["insuranceId"] == "ins-2" }["actions"] = emptyList<Any>()
        val app = RuntimeEnvironment.getApplication()
        val driver = AppDriver().logIn()
            .launch(Intent(app, MainActivity::class.java).putExtra("requested_screen", MainActivity.Section.HOME))
        return driver.screenText().filter { it in titles }
    }

    @Test
    fun onlyTheTwoMostPressingCardsShow() {
        serverItem("insurances")["actions"] = listOf(
            mapOf("__typename" to "InviteFriends", "websiteLink" to mapOf("url" to "http://127.0.0.1/invita"), "code" to "MARIO10",
                "earnedDiscountAmount" to "0", "maxDiscountAmount" to "50", "maxInsurances" to 5, "successfulInvitations" to 0),
            mapOf("__typename" to "FixPaymentMethodAfterPaymentOverdue", "interruptionDate" to "2026-12-30T00:00:00+01:00",
                "paymentOverdueDate" to "2026-12-01T00:00:00+01:00", "paymentFailures" to emptyList<Any>()),
            mapOf("__typename" to "Unlock", "name" to "UNLOCK", "dueAmount" to "35.00"),
        )

        assertEquals(listOf("Polizza bloccata", "Pagamento non riuscito"), shownCards())
    }

    @Test
    fun aBookedSaveHidesTheSaveCardsOfItsPlateAndTheDefaultCardTakesTheirPlace() {
        serverItem("saves", "save-2")["status"] = mapOf(
            "__typename" to "SaveStatusBooked",
            "issuingDate" to "2026-03-01T00:00:00+01:00",
            "substatus" to mapOf("__typename" to "SaveSubstatusBooked", "name" to "BOOKED"),
        )
        // No insurance runs any longer, so no card of an insurance's own takes the place either.
        @Suppress("UNCHECKED_CAST")
        (backend.server.state.accounts[0]["insurances"] as List<MutableMap<String, Any?>>).forEach { it["expirationDate"] = "2026-03-01T00:00:00+01:00" }

        assertEquals(listOf("Calcola un preventivo"), shownCards())
    }

    @Test
    fun aRunningInsuranceGetsTheActiveInsuranceCardAfterTheSaveCard() {
        serverItem("insurances")["expirationDate"] = "2099-03-01T00:00:00+01:00"
        // Without save-4's documents card, which would come second.
        (backend.server.state.accounts[0]["saves"] as MutableList<*>).removeIf { (it as Map<*, *>)["id"] == "save-4" }

        assertEquals(listOf("Acquista la tua polizza", "La tua polizza è attiva"), shownCards())
    }

    @Test
    fun withNotificationsOffTheNotificationsCardShows() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(false)

        // The system's permission prompt, which the home tab asks for first, bears the card's title too.
        assertEquals(listOf("Acquista la tua polizza", "Attiva le notifiche"), shownCards().distinct())
    }
}
