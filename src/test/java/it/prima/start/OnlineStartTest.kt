/*
 * Drives the app online on a tall phone against the StandInServer backend. Two tests work an
 * AppDriver directly, reading its views and the backend's stored state. The rest run StartCommand
 * through start(), which sets the JVM properties the command reads, captures what it prints and
 * restores both afterwards. Those tests then search the text that follows a step's "== step:"
 * header.
 */
package it.prima.start

import android.view.View
import android.view.ViewGroup
import it.prima.R
import it.prima.feature.bodyshops.list.BodyShopsActivity
import it.prima.feature.uploaddocuments.upload.UploadDocumentsActivity
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The start command's phone is online, with its other apps: the work that the app queues runs, what the app hands
 * to another app and what the session-replay SDK sends are printed, and a picker takes the file that `pick:` names.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class OnlineStartTest {
    @get:Rule
    val standIn = StandInServer()

    @get:Rule
    val folder = TemporaryFolder()

    /** Runs the README's start command, logged in, with [steps], and returns what it printed. */
    private fun start(steps: String): String {
        // StartCommand reads these three properties. The login is split at its first colon into
        // email and password, the steps are split at semicolons, and screenshots go to the
        // per-test folder instead of target.
        val options = mapOf("start.login" to "mario.rossi@example.it:Password123!", "start.steps" to steps, "start.shots" to folder.root.path)
        val printed = ByteArrayOutputStream()
        val console = System.out
        // The previous values, null when unset, are kept so the finally block can restore or clear
        // each one; otherwise later tests in the same JVM would inherit them.
        val found = options.keys.associateWith { System.getProperty(it) }
        options.forEach { (name, value) -> System.setProperty(name, value) }
        System.setOut(PrintStream(printed, true))
        try {
            StartCommand().start()
        } finally {
            // Runs even when StartCommand throws, for instance on an unknown step, so the console
            // and properties are back before the failure surfaces.
            System.setOut(console)
            found.forEach(::restoreProperty)
        }
        return printed.toString()
    }

    /** What the run printed after the step [step]'s line. */
    private fun String.after(step: String) = substringAfter("== $step:")

    @Test
    fun theHomeTabShowsNoOfflineBarAndTheBodyShopsAreListed() {
        val driver = AppDriver(online = true).logIn().launchLauncher()
        driver.settleUntil { "Polizza PRM-2024-0001" in driver.screenText() }
        // The offline bar is hidden by a top margin equal to the negative bar-height dimension,
        // compared here in pixels.
        val bar = driver.current!!.findViewById<View>(R.id.offline)!!.layoutParams as ViewGroup.MarginLayoutParams
        assertEquals(RuntimeEnvironment.getApplication().resources.getDimensionPixelSize(R.dimen.negative_offline_bar_height), bar.topMargin)

        // Each tap lands on the screen that the previous one opened. tap's Boolean result is
        // dropped, so the assertions below are what catch a tap that did nothing.
        listOf("Polizza PRM-2024-0001", "Garanzie", "Kasko collisione", "Vedi le carrozzerie convenzionate").forEach(driver::tap)
        assertTrue(driver.current is BodyShopsActivity)
        assertTrue(driver.screenText().toString(), "Carrozzeria Rossi" in driver.screenText())
    }

    @Test
    fun theDocumentsTabListsThePreContractualDocumentsAndModules() {
        val shown = start("tap:Documenti").after("tap:Documenti")
        // Each screen item prints as two spaces and the item on its own line, so "\n  X\n" matches
        // a whole item, not part of a longer one.
        listOf("Informativa precontrattuale", "Moduli", "Modulo CAI").forEach { assertTrue(shown, "\n  $it\n" in shown) }
    }

    @Test
    fun theMailedClaimIsPrintedWithItsAddressAndSubject() {
        val printed = start("tap:Contatti;tap:Sinistri e soccorso stradale;tap:Denuncia un sinistro via e-mail;tap:Fiat Panda")
        // The intent is printed while the Fiat Panda step runs, so it sits after this step's
        // header and screen text. The substring from the first "  intent: " holds describe's
        // output with its indented extras.
        val mail = printed.after("tap:Denuncia un sinistro via e-mail").substringAfter("  intent: ")
        assertTrue(mail, mail.startsWith("action=android.intent.action.SENDTO data=mailto:"))
        assertTrue(mail, "\n    EMAIL: sinistri@example.com\n" in mail && "\n    SUBJECT: Denuncia sinistro auto\n" in mail)
    }

    @Test
    fun theSdksEventsArePrintedAsTheyArrive() {
        // With no steps only the start screen is shown; the SDK event lines land in the same
        // captured output as they arrive.
        val printed = start("")
        assertTrue(printed, "  SDK event: screenView \"DashboardFragment\" (screen 1)\n" in printed)
    }

    @Test
    fun pickedPdfsReachTheSaveThatRequestsThemAndTheStandInHoldsThem() {
        val file = File(folder.root, "documento.pdf").apply { writeText("%PDF-1.4 documento") }
        val driver = AppDriver(online = true).logIn().launchLauncher()
        driver.settleUntil { "Preventivo PRV-0004" in driver.screenText() }
        listOf("Preventivo PRV-0004", "Ci servono alcuni documenti per completare l'acquisto. Caricali").forEach(driver::tap)
        // The identity card, then the driving licence: each row's "Aggiungi file" goes once its file is picked.
        repeat(2) {
            listOf("Aggiungi file", "Scegli un PDF").forEach(driver::tap)
            driver.pick(file)
        }
        assertEquals(driver.screenText().toString(), 2, driver.screenText().count { it == "documento.pdf" })

        driver.tap("Invia i documenti")
        driver.tap("Conferma")
        driver.settleUntil { "Abbiamo ricevuto i tuoi documenti" in driver.screenText() }
        assertTrue(driver.current is UploadDocumentsActivity)
        @Suppress("UNCHECKED_CAST")
        val save = (standIn.server.state.accounts[0]["saves"] as List<Map<String, Any?>>).first { it["id"] == "save-4" }
        @Suppress("UNCHECKED_CAST")
        val uploaded = save["uploadedDocuments"] as List<Map<String, Any?>>
        assertEquals(setOf("identity-card", "driving-license"), uploaded.map { it["slug"] }.toSet())
        uploaded.forEach { assertArrayEquals(file.readBytes(), it["content"] as ByteArray) }
    }
}
