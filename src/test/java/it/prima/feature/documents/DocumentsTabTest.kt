package it.prima.feature.documents

import android.content.Intent
import app.DateFormatter
import it.prima.MainActivity
import it.prima.feature.documents.motor.insurance.InsuranceDocumentsActivity
import it.prima.feature.sync.SyncedApp
import it.prima.start.AppDriver
import it.prima.start.restoreProperty
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.BackendServer
import stubserver.BackendState

/** The main screen's documents tab, for a user who is logged in against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class DocumentsTabTest {
    private lateinit var server: BackendServer
    private val foundUrl = System.getProperty(common.ServiceFactory.SERVER_URL_PROPERTY)

    @Before
    fun setUp() {
        server = BackendServer.start()
        // Logs in, stores the session and runs the first sync, as the main screen does.
        SyncedApp(server).use { runBlocking { it.repository.syncInsurancesAndSaves() } }
        System.setProperty(common.ServiceFactory.SERVER_URL_PROPERTY, server.url)
    }

    @After
    fun tearDown() {
        restoreProperty(common.ServiceFactory.SERVER_URL_PROPERTY, foundUrl)
        server.stop()
    }

    @Test
    fun theTabListsTheInsurancesAndATapOpensTheInsuranceDocuments() {
        val app = RuntimeEnvironment.getApplication()
        val driver = AppDriver().launch(
            Intent(app, MainActivity::class.java).putExtra("requested_screen", MainActivity.Section.DOCUMENTS)
        ).showing("Fiat Panda")

        val shown = driver.screenText()
        assertTrue(shown.toString(), "Fiat Panda" in shown)
        assertTrue(shown.toString(), "Scadenza: ${DateFormatter.format(BackendState.day(73))}" in shown)

        driver.tap("Fiat Panda")
        driver.showing("Contratto di polizza").showing("Fiat Panda")

        assertTrue(driver.current is InsuranceDocumentsActivity)
        assertTrue(driver.screenText().toString(), "Fiat Panda" in driver.screenText())
        assertTrue(driver.screenText().toString(), "Contratto di polizza" in driver.screenText())
    }

    /** The stores answer on their own threads: lets them, and the main looper, run until [text] shows. */
    private fun AppDriver.showing(text: String): AppDriver = apply { settleUntil { text in screenText() } }
}
