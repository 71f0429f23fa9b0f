package it.prima.feature.claims.flow

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import it.prima.MainActivity
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The claims report's guides that ClaimsFlowTest doesn't open: from the claims tab, the vehicle, then the
 * claim's type. The car (AB123CD) holds neither theft-and-fire, driver injuries nor vandalism; the scooter
 * (EF456GH) holds theft-and-fire, and here also the natural events', driver injuries' and vandalism's guarantees.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ClaimsGuidesTest {
    @get:Rule
    val backend = StandInServer()

    private fun openVehicles(): AppDriver {
        val driver = AppDriver().logIn().launch(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
        driver.settleUntil { "Fiat Panda AB123CD" in driver.screenText() }
        driver.tap("Sinistri")
        driver.settleUntil { "Denuncia un sinistro" in driver.screenText() }
        driver.tap("Denuncia un sinistro")
        driver.settleUntil { "Honda SH" in driver.screenText() }
        return driver
    }

    /** The guide that [type] opens for [vehicle]: its screen and its text; then back to the vehicles. */
    private fun AppDriver.guide(vehicle: String, type: String): Pair<String, List<String>> {
        tap(vehicle)
        tap(type)
        val shown = current?.javaClass?.simpleName.orEmpty() to screenText()
        back(); back()
        return shown
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun eachGuaranteeThatTheInsuranceHoldsOpensItsIncludedGuide() {
        val scooter = (backend.server.state.accounts[0]["insurances"] as List<MutableMap<String, Any?>>).first { it["insuranceId"] == "ins-2" }
        scooter["guarantees"] = (scooter["guarantees"] as List<Any?>) + listOf(
            "Eventi naturali" to "eventi_naturali", "Infortuni del conducente" to "infortuni_conducente", "Atti vandalici" to "atti_vandalici",
        ).map { (name, slug) ->
            mapOf("name" to name, "slug" to slug, "options" to emptyList<Any>(),
                "descriptions" to mapOf("short" to name, "long" to null, "detail" to null, "bundle" to null))
        }
        val driver = openVehicles()

        listOf(
            "Eventi naturali" to ("NaturalEventsIncludedActivity" to "Eventi naturali"),
            "Furto totale" to ("FullTheftIncludedActivity" to "Furto e incendio"),
            "Infortuni del conducente" to ("DriverInjuriesIncludedActivity" to "Infortuni del conducente"),
            "Atti vandalici" to ("VandalismIncludedActivity" to "Atti vandalici"),
        ).forEach { (type, expected) ->
            val (screen, text) = driver.guide("Honda SH", type)
            assertEquals(type, expected.first, screen)
            assertTrue(text.toString(), "Garanzia ${expected.second} inclusa nella tua polizza" in text)
        }
    }

    @Test
    fun eachGuaranteeThatTheInsuranceLacksOpensItsInfo() {
        val driver = openVehicles()
        listOf(
            "Furto totale" to ("FullTheftInfoActivity" to "Furto e incendio"),
            "Furto parziale" to ("PartialTheftInfoActivity" to "Furto e incendio"),
            "Infortuni del conducente" to ("DriverInjuriesInfoActivity" to "Infortuni del conducente"),
            "Atti vandalici" to ("VandalismInfoActivity" to "Atti vandalici"),
        ).forEach { (type, expected) ->
            val (screen, text) = driver.guide("Fiat Panda", type)
            assertEquals(type, expected.first, screen)
            assertTrue(text.toString(), "Garanzia ${expected.second} non inclusa nella tua polizza" in text)
        }
    }

    @Test
    fun anAccidentOfOneVehicleOpensItsGuideWhoseLinkOpensTheClaimsForm() {
        val driver = openVehicles()
        driver.tap("Honda SH")
        driver.tap("Incidente stradale")
        driver.tap("Un solo veicolo")
        assertEquals("AccidentWithOneVehicleActivity", driver.current?.javaClass?.simpleName)

        val decor = driver.current!!.window.decorView
        val link = texts(decor).firstNotNullOf { view ->
            val text = view.text as? Spanned ?: return@firstNotNullOf null
            val start = text.indexOf("apri la denuncia online")
            if (start < 0) null else text.getSpans(start, start + 1, ClickableSpan::class.java).firstOrNull()
        }
        link.onClick(decor)
        driver.settle()
        val form = driver.unbuilt.lastOrNull()?.component?.className ?: driver.current?.javaClass?.name
        assertEquals("it.prima.feature.claims.form.CymeLioActivity", form)
    }

    private fun texts(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
