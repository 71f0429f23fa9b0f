package it.prima.feature.claims.form

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import it.prima.MainActivity
import it.prima.feature.claims.ClaimsFragment
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Installs an app that answers the intent, so that the screen hands it out (AppDriver records it as unbuilt). */
fun installAppFor(intent: Intent) {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app.packageManager).addResolveInfoForIntent(
        intent,
        ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "other.app"; name = "other.app.Main" } },
    )
}

fun installMailApp() = installAppFor(Intent(Intent.ACTION_SENDTO).setData(Uri.parse("mailto:")))

/** The last mail that the app handed to the mail app. */
fun AppDriver.lastMail(): Intent = unbuilt.last { it.action == Intent.ACTION_SENDTO }

fun AppDriver.showsClaimsTab(): Boolean =
    (current as? FragmentActivity)?.supportFragmentManager?.fragments?.any { it is ClaimsFragment } == true

/**
 * The choice cards of the step on screen, by id: the chosen one alone is selected and drawn in another colour than
 * the others, and in each card the icon stands beside the labels, not over them.
 */
fun AppDriver.assertShowsChosen(chosen: Int, vararg others: Int) {
    fun View.onScreen() = IntArray(2).also { getLocationOnScreen(it) }.let { Rect(it[0], it[1], it[0] + width, it[1] + height) }
    fun View.tree(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).tree() } }.orEmpty())
    val colours = (listOf(chosen) + others.toList()).map { id ->
        val card = current!!.requireViewById<ViewGroup>(id)
        val row = card.getChildAt(0)
        assertEquals(id == chosen, row.isSelected)
        val icon = card.tree().filterIsInstance<ImageView>().single().onScreen()
        card.tree().filterIsInstance<TextView>().filter { it.text.isNotEmpty() }.forEach { label ->
            assertFalse("${label.text} lies under its icon", Rect.intersects(icon, label.onScreen()))
        }
        (row.background?.current as? GradientDrawable)?.color?.defaultColor
    }
    assertTrue(colours.toString(), colours.first() != null && colours.drop(1).none { it == colours.first() })
}

/** Logged in, from the contacts tab to a fresh motor claim's vehicle step, once the scooter EF456GH shows. */
fun openMotorClaimVehicleStep(): AppDriver {
    val driver = AppDriver().logIn().launch(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
    driver.settleUntil { "Fiat Panda AB123CD" in driver.screenText() }
    driver.tap("Contatti")
    driver.tap("Apri un sinistro")
    driver.tap("Auto")
    driver.tap("Avanti")
    driver.settleUntil { "EF456GH" in driver.screenText() }
    return driver
}

/**
 * Logged in, from the contacts tab to the claim type step of a fresh motor claim, dated two days ago, for the scooter
 * EF456GH, whose stored insurance is put in force around today and then handed to [edit].
 */
@Suppress("UNCHECKED_CAST")
fun StandInServer.openScooterClaimType(edit: (MutableMap<String, Any?>) -> Unit = {}): AppDriver {
    val today = LocalDate.now()
    val scooter = (server.state.accounts.first()["insurances"] as List<MutableMap<String, Any?>>)
        .first { it["plateNumber"] == "EF456GH" }
    scooter["effectiveDate"] = "${today.minusYears(1)}T00:00:00+01:00"
    scooter["expirationDate"] = "${today.plusYears(1)}T00:00:00+01:00"
    edit(scooter)
    val driver = openMotorClaimVehicleStep()
    driver.tap("EF456GH")
    driver.tap("Avanti")
    driver.type("Data del sinistro", today.minusDays(2).format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy")))
    driver.tap("checkbox")
    driver.tap("Avanti")
    driver.settleUntil { "Che tipo di sinistro è?" in driver.screenText() }
    return driver
}
