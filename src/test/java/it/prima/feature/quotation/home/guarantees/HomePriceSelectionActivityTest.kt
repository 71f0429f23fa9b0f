/*
 * Robolectric tests of the home price selection, opened through openHomePriceSelection by way of
 * the home tab, the home save's summary and "Modifica garanzie". Through the UI, they check that
 * adding a package enables saving, and that "Procedi" stores a second save and moves to payment.
 * They also check that an added package raises the shown price by its own price, and that back
 * closes the package sheet before the screen. A further test calls HomePackageSelectionView
 * directly with quote objects built here, and records every selection it reports.
 */
package it.prima.feature.quotation.home.guarantees

import android.content.Intent
import android.graphics.Rect
import android.view.View
import it.prima.MainActivity
import it.prima.R
import it.prima.feature.quotation.home.configuration.HomeSaveConfigurationCluster
import it.prima.feature.quotation.home.configuration.HomeSaveConfigurationGuarantee
import it.prima.feature.quotation.home.configuration.HomeSaveConfigurationPackage
import it.prima.feature.quotation.home.configuration.HomeSaveSelectedConfiguration
import it.prima.feature.quotation.home.quote.HomeQuoteCluster
import it.prima.feature.quotation.home.quote.HomeQuoteClusterSlug
import it.prima.feature.quotation.home.quote.HomeQuoteGuarantee
import it.prima.feature.quotation.home.quote.HomeQuoteGuaranteeSlug
import it.prima.feature.quotation.home.quote.HomeQuotePackage
import it.prima.feature.quotation.home.quote.HomeQuotePackageGroup
import it.prima.feature.quotation.home.quote.HomeQuotePackageSlug
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The home price selection, from the home save summary's "Modifica garanzie", and its package sheet's rules. */
@RunWith(RobolectricTestRunner::class)
class HomePriceSelectionActivityTest {
    @get:Rule
    val backend = StandInServer()

    /**
     * The first account's home saves, read again on each call, so the result reflects what the
     * backend stored after "Procedi".
     */
    @Suppress("UNCHECKED_CAST")
    private fun storedSaves() = backend.server.state.accounts[0]["homeSaves"] as MutableList<MutableMap<String, Any?>>

    private fun openPriceSelection(): AppDriver = backend.openHomePriceSelection()

    @Test
    fun changeGuaranteesOpensThePriceSelectionWhereAnAddedPackageIsSavedAndPaid() {
        val driver = openPriceSelection()

        assertTrue(driver.current is HomePriceSelectionActivity)
        var text = driver.screenText()
        assertTrue(text.toString(), "La tua casa" in text && "Casa" in text && "Furto" in text && "Assistenza" in text)
        // Only the package that the quote holds by default is chosen: there is nothing to save yet.
        assertTrue(text.toString(), "Aggiungi almeno un pacchetto per salvare il preventivo" in text)
        // "Procedi" isn't shown while only the default package is chosen.
        assertFalse(text.toString(), "Procedi" in text)

        driver.tap("Furto")
        text = driver.screenText()
        assertTrue(text.toString(), "Furto del contenuto" in text)
        driver.tap("Aggiungi pacchetto")

        text = driver.screenText()
        assertFalse(text.toString(), "Aggiungi pacchetto" in text)
        assertFalse(text.toString(), "Aggiungi almeno un pacchetto per salvare il preventivo" in text)
        // Once a package is added, the screen shows a yearly price.
        assertTrue(text.toString(), "/anno" in text)
        driver.tap("Procedi")
        // Stops either when the screen has been left or when an intent for an unbuilt activity was
        // sent; the payment check below reads whichever of the two happened.
        driver.settleUntil { driver.current !is HomePriceSelectionActivity || driver.unbuilt.isNotEmpty() }

        // The stand-in holds the new save with both packages, and the payment screen takes it over.
        assertEquals(listOf("home-save-1", "home-save-2"), storedSaves().map { it["id"] })
        @Suppress("UNCHECKED_CAST")
        val packages = (storedSaves()[1]["configuration"] as Map<String, Any?>)["packages"] as List<Map<String, Any?>>
        // The new save holds the default home package followed by the added theft package.
        assertEquals(listOf("home", "theft"), packages.map { it["slug"] })
        val opened = driver.unbuilt.lastOrNull()?.component?.className ?: driver.current!!.javaClass.name
        assertEquals("it.prima.feature.payment.PaymentActivity", opened)
    }

    /** The price that a screen shows before its "/anno". */
    private fun shownPrice(text: List<String>) =
        BigDecimal(text[text.indexOf("/anno") - 1].filter { it.isDigit() || it == ',' }.replace(',', '.'))

    @Test
    fun theSavesPriceIsItsPackagesAndAnAddedPackageRaisesItByItsPrice() {
        val app = RuntimeEnvironment.getApplication()
        val driver = AppDriver().logIn()
            .launch(Intent(app, MainActivity::class.java).putExtra("requested_screen", MainActivity.Section.HOME))
        driver.tap("Casa")
        driver.tap("Acquista la polizza casa")
        val savePrice = shownPrice(driver.screenText())
        // BigDecimal equality also compares scale, so the parsed "90,00" must match "90.00"
        // exactly.
        assertEquals(BigDecimal("90.00"), savePrice)

        driver.tap("Modifica garanzie")
        driver.tap("Furto")
        driver.tap("Aggiungi pacchetto")
        // The theft package adds 40.00: 90.00 becomes 130.00.
        assertEquals(savePrice + BigDecimal("40.00"), shownPrice(driver.screenText()))
    }

    @Test
    fun backClosesTheOpenSheetFirstThenTheScreen() {
        val driver = openPriceSelection()
        driver.tap("Furto")
        assertTrue("Aggiungi pacchetto" in driver.screenText())
        // The package's sheet opens collapsed and shows whole inside the window.
        val sheet = driver.current!!.findViewById<View>(R.id.homePackageSelectionView)!!
        val shown = Rect()
        // A visible rect as tall as the view means no part of the sheet is clipped by the window.
        assertTrue(sheet.getGlobalVisibleRect(shown) && shown.height() == sheet.height)

        driver.back()
        assertTrue(driver.current is HomePriceSelectionActivity)
        assertFalse("Aggiungi pacchetto" in driver.screenText())
        // After the first back, no part of the sheet is visible.
        assertFalse(sheet.getGlobalVisibleRect(shown))

        driver.back()
        // The second back leaves the price selection.
        assertFalse(driver.current is HomePriceSelectionActivity)
    }

    /**
     * The slug doubles as the name, and both prices are TEN; only the type varies between
     * guarantees.
     */
    private fun guarantee(slug: String, type: HomeQuoteGuarantee.Type) = HomeQuoteGuarantee(
        HomeQuoteGuaranteeSlug(slug), slug, "", null, 0, emptyList(), emptyList(), type, BigDecimal.TEN, BigDecimal.TEN,
    )

    /**
     * A package at position 0 that isn't held by default, with the given clusters.
     */
    private fun pack(slug: String, vararg clusters: HomeQuoteCluster) =
        HomeQuotePackage(HomeQuotePackageSlug(slug), slug, "", 0, clusters.toList(), false, null)

    /**
     * A chosen package with one cluster, listing the given guarantees with no options.
     */
    private fun chosen(slug: String, cluster: String, vararg guarantees: String) = HomeSaveConfigurationPackage(
        HomeQuotePackageSlug(slug),
        listOf(HomeSaveConfigurationCluster(HomeQuoteClusterSlug(cluster), emptyList(), guarantees.map { HomeSaveConfigurationGuarantee(HomeQuoteGuaranteeSlug(it), emptyList()) })),
    )

    @Test
    fun theSheetsRulesReplaceTheGroupsOtherPackageAndDropWhatARemovedGuaranteeEmpties() {
        // Uses the real screen's sheet but replaces its content directly, bypassing taps.
        val activity = openPriceSelection().current as HomePriceSelectionActivity
        val sheet = activity.findViewById<HomePackageSelectionView>(R.id.homePackageSelectionView)!!
        val updates = ArrayList<HomeSaveSelectedConfiguration>()
        // Each selection the sheet reports is appended to updates, so updates.last() is the latest
        // one.
        fun open(group: HomeQuotePackageGroup, pkg: HomeQuotePackage, selection: HomeSaveSelectedConfiguration) {
            sheet.content = HomePackageSelectionView.Content("home-quote-1", group, pkg, selection) { updates += it }
            sheet.updateSelection(selection)
            sheet.renderContent()
        }

        // Adding a package of a group takes the group's other package out, and brings the package's included guarantees only.
        val content = HomeQuoteCluster(
            HomeQuoteClusterSlug("theft"), 0, emptyList(),
            listOf(guarantee("theft_content", HomeQuoteGuarantee.Type.INCLUDED), guarantee("jewels", HomeQuoteGuarantee.Type.OPTIONAL)),
        )
        val theft = pack("theft", content)
        val assistance = pack("assistance", HomeQuoteCluster(HomeQuoteClusterSlug("assistance"), 0, emptyList(), listOf(guarantee("home_assistance", HomeQuoteGuarantee.Type.INCLUDED))))
        val group = HomeQuotePackageGroup("property", 0, listOf(theft, assistance))
        // Home and assistance start chosen; assistance shares the "property" group with theft.
        open(group, theft, HomeSaveSelectedConfiguration("iptiq-italia", listOf(chosen("home", "fire", "fire_building"), chosen("assistance", "assistance", "home_assistance"))))
        sheet.binding.addPackageButton.performClick()
        // Assistance is gone and home is kept; theft brings theft_content, its included guarantee,
        // but not the optional jewels.
        assertEquals(listOf(chosen("home", "fire", "fire_building"), chosen("theft", "theft", "theft_content")), updates.last().packages)

        // An optional guarantee in a cluster with none included brings its package and cluster; taking it out again drops both.
        val extras = HomeQuoteCluster(HomeQuoteClusterSlug("extras"), 0, emptyList(), listOf(guarantee("art", HomeQuoteGuarantee.Type.OPTIONAL)))
        val valuables = pack("valuables", extras)
        val home = HomeSaveSelectedConfiguration("iptiq-italia", listOf(chosen("home", "fire", "fire_building")))
        open(HomeQuotePackageGroup("valuables", 0, listOf(valuables)), valuables, home)
        // Choosing "art" appends valuables, with its extras cluster, after the existing home
        // package.
        sheet.onGuaranteeSelectionChanged(extras, extras.guarantees.single(), true)
        assertEquals(home.packages + chosen("valuables", "extras", "art"), updates.last().packages)
        sheet.onGuaranteeSelectionChanged(extras, extras.guarantees.single(), false)
        // Deselecting restores a configuration equal to the original in full, company slug
        // included.
        assertEquals(home, updates.last())
    }
}

/** The user opens the home save's guarantees from the save's summary. */
internal fun StandInServer.openHomePriceSelection(): AppDriver {
    // Shared by the tests of this package to reach the price selection through the UI.
    val app = RuntimeEnvironment.getApplication()
    val driver = AppDriver().logIn()
        .launch(Intent(app, MainActivity::class.java).putExtra("requested_screen", MainActivity.Section.HOME))
    driver.tap("Casa")
    driver.tap("Acquista la polizza casa")
    // The save summary's "Modifica garanzie" opens the price selection.
    driver.tap("Modifica garanzie")
    return driver
}
