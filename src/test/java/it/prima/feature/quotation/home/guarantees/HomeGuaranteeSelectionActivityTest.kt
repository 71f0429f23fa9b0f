package it.prima.feature.quotation.home.guarantees

import common.toCurrencyString
import it.prima.start.StandInServer
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.fakes.RoboMenuItem

/** A guarantee row of the home package sheet opens the guarantee's detail. */
@RunWith(RobolectricTestRunner::class)
class HomeGuaranteeSelectionActivityTest {
    // The activity is internal to the main code: the tests know it by name.
    private val DETAIL = "it.prima.feature.quotation.home.guarantees.HomeGuaranteeSelectionActivity"

    @get:Rule
    val backend = StandInServer()

    @Test
    fun aGuaranteeOfTheDefaultPackageShowsItsOptionsAsAlwaysIncludedAndUpClosesIt() {
        val driver = backend.openHomePriceSelection()
        driver.tap("Casa")
        driver.tap("Incendio del fabbricato")

        val detail = driver.current!!
        assertEquals(DETAIL, detail.javaClass.name)
        val text = driver.screenText()
        assertTrue(text.toString(), "Incendio del fabbricato" in text && "Danni da incendio, fulmine ed esplosione" in text)
        // The guarantee's one option group, with its only option.
        assertTrue(text.toString(), "Massimale" in text && "100.000 €" in text)
        // The package is included by default: no price, the badge instead.
        assertTrue(text.toString(), "Sempre incluso" in text)
        assertFalse(text.toString(), BigDecimal("100").toCurrencyString() in text)

        detail.onOptionsItemSelected(RoboMenuItem(android.R.id.home))
        driver.settle()
        assertTrue(driver.current is HomePriceSelectionActivity)
    }

    @Test
    fun aGuaranteeOfAnotherPackageShowsItsPrice() {
        val driver = backend.openHomePriceSelection()
        driver.tap("Furto")
        driver.tap("Furto del contenuto")

        assertEquals(DETAIL, driver.current!!.javaClass.name)
        val text = driver.screenText()
        assertTrue(text.toString(), "Furto del contenuto" in text && "Furto dei beni in casa" in text)
        assertTrue(text.toString(), BigDecimal("45").toCurrencyString() in text && "in più" in text)
        assertFalse(text.toString(), "Sempre incluso" in text)
    }
}
