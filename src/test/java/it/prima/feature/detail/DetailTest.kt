/*
 * Opens the detail screen from an insurance's "Dettagli della polizza" row and checks what it
 * shows. It does this for a motor policy reached through the home tab and for two home policies
 * opened directly. The StandInServer rule serves the data. The motor test logs in and lets the
 * main screen load it. The home test first syncs into the local databases, then reads the stored
 * home insurances back to build its intents.
 */
package it.prima.feature.detail

import android.content.Intent
import app.DateFormatter
import it.prima.MainActivity
import it.prima.feature.insurance.database.home.HomeInsurancesDatabaseModuleProvides
import it.prima.feature.insurance.detail.InsuranceActivity
import it.prima.feature.insurance.detail.InsuranceActivity.Companion.createHomeIntent
import it.prima.feature.sync.SyncedApp
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import kotlinx.coroutines.runBlocking
import o.HomeInsuranceRepository
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.BackendState

/** The generic detail, opened from an insurance detail's "Dettagli della polizza" row. */
@RunWith(RobolectricTestRunner::class)
class DetailTest {
    @get:Rule
    val backend = StandInServer()

    /**
     * A getter, so each use reads the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun theMotorInsurancesPolicyDetailsShowItsSectionsFromTheHomeTab() {
        // logIn comes before launch so the main screen has a session, and "requested_screen" opens
        // it on the HOME section.
        val driver = AppDriver().logIn()
            .launch(Intent(app, MainActivity::class.java).putExtra("requested_screen", MainActivity.Section.HOME))
        driver.tap("Polizza PRM-2024-0001")
        assertTrue(driver.current.toString(), driver.current is InsuranceActivity)
        driver.tap("Dettagli della polizza")

        assertTrue(driver.current.toString(), driver.current is DetailActivity)
        // The sections run below the fold: each shows once scrolled to, as a person reads down the page.
        listOf("Dettagli polizza", "Polizza", "PRM-2024-0001", "Great Lakes Insurance SE", DateFormatter.format(BackendState.day(-292)), DateFormatter.format(BackendState.day(73)),
            "Veicolo", "AB123CD", "Fiat Panda", "Easy", "10/05/2019")
            .forEach { assertTrue(it, driver.scrollTo(it)) }
        // Going back lands on the insurance screen again, so the detail opened on top of it rather
        // than replacing it.
        driver.tap("Indietro")
        assertTrue(driver.current.toString(), driver.current is InsuranceActivity)
    }

    @Test
    fun aHomeInsurancesPropertySectionShowsOnlyWhenItHasAProperty() {
        // The sync writes the insurances into the app's databases, and the repository below reads
        // them back by id. So the sync must run first, and the !! on getById fails the test if
        // "home-1" or "home-2" was not stored.
        SyncedApp(backend.server).use { runBlocking { it.repository.syncInsurancesAndSaves() } }
        val home = HomeInsuranceRepository(HomeInsurancesDatabaseModuleProvides.provideHomeInsurancesDao(HomeInsurancesDatabaseModuleProvides.provideDatabase(app)))

        val withProperty = AppDriver().launch(createHomeIntent(app, runBlocking { home.getById("home-1")!! }))
        withProperty.tap("Dettagli della polizza")
        val text = withProperty.screenText()
        listOf("PRM-CASA-0003", "iptiQ Italia", "Abitazione").forEach { assertTrue(text.toString(), it in text) }
        // The address is expected as one text holding both the street and the city, not as two
        // separate texts.
        assertTrue(text.toString(), text.any { "Via Roma" in it && "Roma" in it })

        val without = AppDriver().launch(createHomeIntent(app, runBlocking { home.getById("home-2")!! }))
        without.tap("Dettagli della polizza")
        val other = without.screenText()
        assertTrue(other.toString(), "PRM-CASA-0001" in other)
        // "home-2" has no property, so its detail must lack the "Abitazione" section that "home-1"
        // shows.
        assertFalse(other.toString(), "Abitazione" in other)
    }
}
