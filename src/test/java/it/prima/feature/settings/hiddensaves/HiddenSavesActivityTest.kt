/*
 * Each test starts a fresh BackendServer and runs one blocking sync of insurances and saves, so
 * the saves are stored locally before the screen opens. Saves are then marked hidden through the
 * quotation module's hidden preferences, one true-valued key per save id. The screen lists only
 * the saves with such a key, and its unhide action takes the key away.
 */
package it.prima.feature.settings.hiddensaves

import it.prima.feature.quotation.QuotationFeatureModule
import it.prima.feature.sync.SyncedApp
import it.prima.start.AppDriver
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.BackendServer

/** The settings' hidden saves screen, over the saves that the first sync stored. */
@RunWith(RobolectricTestRunner::class)
class HiddenSavesActivityTest {
    private lateinit var server: BackendServer
    private val hidden get() = QuotationFeatureModule.getHiddenSharedPreferences(RuntimeEnvironment.getApplication())

    @Before
    fun setUp() {
        server = BackendServer.start()
        // The sync must finish before open(), since the screen reads the stored saves and not the
        // backend; use closes the SyncedApp once the blocking call returns.
        SyncedApp(server).use { runBlocking { it.repository.syncInsurancesAndSaves() } }
    }

    @After
    fun tearDown() = server.stop()

    private fun open(): AppDriver = AppDriver().launch(HiddenSavesActivity.createIntent(RuntimeEnvironment.getApplication()))

    @Test
    fun theScreenListsTheHiddenSavesAndUnhideShowsOneInTheHomeAgain() {
        // Two saves are hidden and PRV-0002 is left visible, so the test can check that a visible
        // save stays off the list.
        hidden.edit().putBoolean("save-1", true).putBoolean("home-save-1", true).commit()
        val driver = open()

        val shown = driver.screenText()
        // Newest first: the home save, then the motor save; the save left visible is not listed.
        assertTrue(shown.toString(), shown.containsAll(listOf("Casa e Famiglia", "PRV-CASA-0001", "Fiat Panda", "AB123CD", "PRV-0001")))
        assertTrue(shown.indexOf("PRV-CASA-0001") < shown.indexOf("PRV-0001"))
        assertFalse("PRV-0002" in shown)
        assertFalse("Non hai preventivi nascosti" in shown)

        // Of the two listed, the following asserts show that the home save is the one unhidden.
        driver.tap("Mostra in home")

        val after = driver.screenText()
        assertFalse(after.toString(), "PRV-CASA-0001" in after)
        assertTrue("PRV-0001" in after)
        // Only "save-1" is left among the keys, so unhiding removes the key rather than storing
        // false for it.
        assertEquals(setOf("save-1"), hidden.all.keys)
    }

    @Test
    fun withNoHiddenSaveTheScreenSaysSo() {
        // No key is set here, so no stored save counts as hidden and the empty message shows
        // instead of any row.
        val shown = open().screenText()

        assertTrue(shown.toString(), "Non hai preventivi nascosti" in shown)
        assertFalse("PRV-0001" in shown)
    }
}
