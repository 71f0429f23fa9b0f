/*
 * Opens a home insurance's guarantee package screen with the packages that the first sync stored
 * for "home-1", building the intent through DefaultIntentSource with HomePackageSource.INSURANCE.
 * One test checks a full package's sections and then one guarantee's detail. The other checks that
 * a package without description or guarantees shows only its name.
 */
package it.prima.feature.guarantee

import it.prima.feature.guarantee.home.HomePackageSource
import it.prima.feature.insurance.database.home.HomeInsurancesDatabaseModuleProvides
import it.prima.feature.quotation.home.save.HomeGuaranteePackage
import it.prima.feature.sync.SyncedApp
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import kotlinx.coroutines.runBlocking
import o.DefaultIntentSource
import o.HomeInsuranceRepository
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A home insurance's guarantee package, opened through its router with the packages that the first sync stored. */
@RunWith(RobolectricTestRunner::class)
class HomePackageScreensTest {
    @get:Rule
    val standIn = StandInServer()
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // runBlocking waits for the sync, so "home-1" and its packages are stored before open()
        // reads them.
        SyncedApp(standIn.server).use { runBlocking { it.repository.syncInsurancesAndSaves() } }
    }

    private fun open(slug: String): AppDriver {
        val database = HomeInsurancesDatabaseModuleProvides.provideDatabase(app)
        val insurance = runBlocking {
            HomeInsuranceRepository(HomeInsurancesDatabaseModuleProvides.provideHomeInsurancesDao(database)).getById("home-1")!!
        }
        // The package comes from the stored insurance's selection, matched by slug; `first` fails
        // the test for a slug the sync did not store.
        val pkg: HomeGuaranteePackage = insurance.selection.packages.first { it.slug == slug }
        return AppDriver().launch(DefaultIntentSource(app).homeGuaranteePackageIntent(pkg, HomePackageSource.INSURANCE))
    }

    @Test
    fun aPackageListsItsGuaranteesAndEachOpensItsDetail() {
        // The slugs "home" and "family" select the packages whose names show as "Casa" and
        // "Famiglia".
        val driver = open("home")
        val shown = driver.screenText()
        listOf("Casa", "Cosa include", "Garanzie del pacchetto", "Incendio fabbricato", "Danni d'acqua")
            .forEach { assertTrue(shown.toString(), it in shown) }

        assertTrue(driver.tap("Incendio fabbricato"))
        driver.settle(2)
        val detail = driver.screenText()
        assertTrue(driver.current is GuaranteeActivity)
        listOf("Incendio fabbricato", "Massimale: 100.000 euro", "Danni al fabbricato causati da incendio, fulmine ed esplosione.", "Fino al valore di ricostruzione")
            .forEach { assertTrue(detail.toString(), it in detail) }
        // "Riparazione auto" is shown for the motor kasko guarantee in GuaranteeScreensTest and
        // must not appear for this home guarantee.
        assertFalse(detail.toString(), "Riparazione auto" in detail)
    }

    @Test
    fun aPackageWithoutDescriptionOrGuaranteesShowsOnlyItsName() {
        val shown = open("family").screenText()
        assertTrue(shown.toString(), "Famiglia" in shown)
        // For this package the section headings are absent altogether, not shown with empty
        // content.
        listOf("Cosa include", "Garanzie del pacchetto").forEach { assertFalse(shown.toString(), it in shown) }
    }
}
