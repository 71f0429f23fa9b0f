package it.prima.feature.archived

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import it.prima.R
import it.prima.MainActivity
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import o.FileResolver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The archived insurances screen, opened from the settings tab's row (through o.ArchivedInsurancesRouterImpl,
 * the app's ArchivedInsurancesRouter), over the insurances that the home tab's first sync stored.
 */
@RunWith(RobolectricTestRunner::class)
class ArchivedInsurancesTest {
    @get:Rule
    val backend = StandInServer()

    private val app get() = RuntimeEnvironment.getApplication()

    private fun openArchived(): AppDriver {
        val driver = AppDriver().logIn()
            .launch(Intent(app, MainActivity::class.java).putExtra("requested_screen", MainActivity.Section.HOME))
        driver.settleUntil { "Polizza PRM-2024-0001" in driver.screenText() }
        // The settings tab shows its row once a stored insurance is no longer in force.
        driver.tap("Impostazioni")
        driver.tap("Polizze passate")
        driver.settleUntil { "PRM-2022-0007" in driver.screenText() }
        return driver
    }

    @Test
    fun theScreenListsTheInsurancesThatAreNoLongerInForceLatestEndFirst() {
        val driver = openArchived()
        assertTrue(driver.current is ArchivedInsurancesActivity)

        val text = driver.screenText()
        assertTrue(text.toString(), "Polizze scadute" in text)
        // The expired motor (2024-07-01) and the expired home insurance (2024-04-01); the active
        // ones and the suspended scooter, still in force, are left out.
        assertEquals(listOf("PRM-2022-0007"), text.filter { it.startsWith("PRM-2") })
        assertTrue(text.toString(), listOf("Ford Transit", "Scaduta", "ZZ999ZZ").all { it in text })
        assertTrue(text.toString(), listOf("Fiat Panda", "Honda SH", "Sospesa").none { it in text })
        // The home insurance comes last.
        driver.current!!.findViewById<RecyclerView>(R.id.recyclerView)!!.scrollToPosition(1)
        driver.settle(1)
        assertEquals("PRM-CASA-0001", driver.screenText().filter { it.startsWith("PRM-") }.last())
        assertTrue(driver.screenText().toString(), "Famiglia" in driver.screenText())
    }

    @Test
    fun aTappedInsuranceOpensItsContractInAPdfApp() {
        val driver = openArchived()
        // The contract was downloaded before (no download), and a PDF viewer is installed.
        val contract = FileResolver(app).fileFor(backend.server.url.removeSuffix("/graphql") + "/documents/ins-3/contract.pdf")
        contract.parentFile!!.mkdirs()
        contract.writeBytes("%PDF-1.4\n%%EOF\n".toByteArray())
        val view = Intent(Intent.ACTION_VIEW).setDataAndType(FileProvider.getUriForFile(app, "it.prima.fileprovider", contract), "application/pdf")
        val pdfApp = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "pdf.app"; name = "pdf.app.Viewer" } }
        shadowOf(app.packageManager).addResolveInfoForIntent(view, pdfApp)

        driver.tap("PRM-2022-0007")
        driver.settleUntil { driver.unbuilt.any { it.action == Intent.ACTION_VIEW } }

        val opened = driver.unbuilt.single { it.action == Intent.ACTION_VIEW }
        assertEquals("application/pdf", opened.type)
        assertEquals(view.data, opened.data)
    }
}
