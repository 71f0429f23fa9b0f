/*
 * Drives the app from the home save card into the guarantees selection of save-1, after adding two
 * guarantees to the first installment price on the backend. Bonus protection is mandatory and
 * needs insurance continuity; Kasko is optional and depends on it. Choosing Kasko and proceeding
 * opens the continuity dialog. The test walks it and then reads the save the backend creates. The
 * qualifiers run the screen at 411dp wide and 2000dp tall.
 */
package it.prima.feature.quotation.motor.guarantees

import android.content.Intent
import it.prima.MainActivity
import it.prima.feature.quotation.motor.detail.SaveActivity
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
 * The save's change of guarantees asks for insurance continuity when the new choice brings in a
 * mandatory guarantee that the save didn't hold (the quote here offers Kasko, which needs the bonus protection).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class GuaranteeContinuityTest {
    /**
     * The backend whose save list is read before and after the walk.
     */
    @get:Rule
    val backend = StandInServer()

    /**
     * A getter, so every read goes back to the server state and sees saves created since.
     */
    @Suppress("UNCHECKED_CAST")
    private val saves get() = backend.server.state.accounts.first()["saves"] as List<Map<String, Any?>>

    /**
     * Builds a guarantee in the backend's shape: unselected, weight 1, no exclusions or option
     * groups, and one price block that puts the same price in full, legal and presentation, with
     * no adjustment and no refund.
     */
    private fun guarantee(slug: String, label: String, mandatory: Boolean, dependencies: List<String>, continuity: Boolean, price: String) =
        mutableMapOf<String, Any?>(
            "slug" to slug, "label" to label, "selected" to false, "isMandatory" to mandatory, "weight" to 1,
            "dependencies" to dependencies, "exclusions" to emptyList<String>(), "insuranceContinuityRequired" to continuity,
            "description" to mapOf("bundle" to null, "detail" to label, "full" to null, "optionsDescriptions" to emptyList<String>()),
            "optionGroups" to emptyList<Any>(),
            "priceBlocks" to listOf(
                mapOf(
                    "coveragePrice" to mapOf("full" to price, "legal" to price, "presentation" to price),
                    "adjustmentCoveragePrice" to null, "isRefund" to false, "relatedOptions" to emptyList<Any>(),
                    "requiredGuarantees" to emptyList<Any>(),
                )
            ),
        )

    /** Kasko added on the save's selection, then "Procedi": the continuity dialog over the selection. */
    @Suppress("UNCHECKED_CAST")
    private fun proceedWithKasko(): AppDriver {
        val quote = saves.first { it["id"] == "save-1" }["quote"] as Map<String, Any?>
        val price = (quote["installmentPrices"] as List<Map<String, Any?>>).first()
        // The cast to a mutable list lets the two additions below change what the app loads; they
        // must come before the app starts.
        val guarantees = (price["installments"] as List<Map<String, Any?>>).first()["guarantees"] as MutableList<Any?>
        // Mandatory, continuity required, priced 30.00.
        guarantees += guarantee("bonus_protection", "Protezione bonus", true, emptyList(), true, "30.00")
        // Optional, depends on bonus_protection, priced 120.00.
        guarantees += guarantee("kasko", "Kasko", false, listOf("bonus_protection"), false, "120.00")

        val app = RuntimeEnvironment.getApplication()
        val driver = AppDriver().logIn()
            .launch(Intent(app, MainActivity::class.java).putExtra("requested_screen", MainActivity.Section.HOME))
        driver.tap("Acquista la tua polizza")
        driver.tap("saveChangeGuaranteesButton")
        assertTrue(driver.screenText().toString(), driver.current is GuaranteesSelectionActivity)
        driver.tap("Kasko")
        driver.tap("Aggiungi")
        // Proceeding with Kasko, which pulls in bonus protection, is what opens the continuity
        // dialog checked below.
        driver.tap("proceedButton")

        val text = driver.screenText()
        assertTrue(text.toString(), "Continuità assicurativa" in text && "Protezione bonus" in text)
        return driver
    }

    /**
     * The slugs of the newest save's selected guarantees, as a set, so their order doesn't matter.
     */
    @Suppress("UNCHECKED_CAST")
    private fun createdSlugs() = (saves.last()["selectedInstallmentGuarantees"] as List<Map<*, *>>).map { it["slug"] }.toSet()

    @Test
    fun aContinuedGuaranteeIsKeptInTheNewSave() {
        val driver = proceedWithKasko()
        // Counted with the dialog already open and before any save is made, so the check below
        // sees exactly the save this walk creates.
        val before = saves.size

        // Left out, the bonus protection would be excluded; back on the request, it is kept.
        driver.tap("btnRequestProceed")
        // Proceeding with bonus protection left off lists it as excluded.
        assertTrue(driver.screenText().toString(), driver.screenText().any { "- Protezione bonus" in it })
        driver.tap("btnExclusionBack")
        // Back on the request, the switch turns bonus protection on before proceeding again.
        driver.tap("switchView")
        driver.tap("btnRequestProceed")

        driver.settleUntil { driver.current is SaveActivity }
        assertTrue(driver.current is SaveActivity)
        // Exactly one new save.
        assertEquals(before + 1, saves.size)
        assertEquals(setOf("rca", "theft_fire", "kasko", "bonus_protection"), createdSlugs())
    }
}
