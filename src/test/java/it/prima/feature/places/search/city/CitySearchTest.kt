/*
 * Robolectric tests that open the city search through CitySearchContractProvider's contract, with
 * a date and two texts, type a query, and wait for result rows. A result is taken to be a row
 * ending in ")" (a city with its province) or reading "Stato estero". The cities come from
 * StandInServer. The tests check that the date chooses which municipality is found, and when the
 * foreign-country entry appears.
 */
package it.prima.feature.places.search.city

import androidx.appcompat.app.AppCompatActivity
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import java.time.LocalDate
import o.CitySearchContractProvider
import o.CitySearchInput
import o.TextSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The city search as the natural-events step opens it: the backend's cities whose name starts with
 * what is typed, in force on the claim's day, or a foreign country when none matches.
 */
@RunWith(RobolectricTestRunner::class)
class CitySearchTest {
    @get:Rule
    val backend = StandInServer()

    private fun search(date: LocalDate?, query: String): List<String> {
        // The first text becomes the action bar title, checked just below; the second is the
        // search field's label, which is typed into next.
        val input = CitySearchInput(date, TextSource.Plain("Dove è successo?"), TextSource.Plain("Cerca il comune"))
        val intent = CitySearchContractProvider().createContract().createIntent(RuntimeEnvironment.getApplication(), input)
        val driver = AppDriver().logIn().launch(intent)
        assertEquals("Dove è successo?", (driver.current as AppCompatActivity).supportActionBar?.title)
        driver.type("Cerca il comune", query)
        // Waits until at least one result row has appeared, then keeps only the result rows.
        driver.settleUntil { driver.screenText().any { it.endsWith(")") || it == "Stato estero" } }
        return driver.screenText().filter { it.endsWith(")") || it == "Stato estero" }
    }

    @Test
    fun aMergedMunicipalityIsFoundOnlyOnTheDaysItExisted() {
        // The same prefix finds a different municipality depending on the date, and "cori" and
        // "Cori" match alike.
        assertEquals(listOf("Corigliano Calabro (CS)"), search(LocalDate.of(2017, 6, 1), "cori"))
        assertEquals(listOf("Corigliano-Rossano (CS)"), search(LocalDate.now(), "Cori"))
    }

    @Test
    fun aForeignCountryIsOfferedOnlyWhenNoCityMatches() {
        // A name that no city starts with yields only the foreign-country entry.
        assertEquals(listOf("Stato estero"), search(LocalDate.now(), "Parigi"))
        val rome = search(LocalDate.now(), "rom")
        assertTrue(rome.toString(), "Roma (RM)" in rome)
        assertFalse(rome.toString(), "Stato estero" in rome)
    }
}
