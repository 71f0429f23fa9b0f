package it.prima.feature.contacts

import android.content.Intent
import it.prima.MainActivity
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The main screen's contacts tab, with a stored session, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ContactsTabTest {
    @get:Rule
    val backend = StandInServer()

    @Test
    fun eachCarShowsItsRoadAssistanceNumbersAndTheFaqsOpen() {
        // The home tab's first sync fills the stores; then the user opens the tab.
        val driver = AppDriver().logIn().launch(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
        driver.settleUntil { "Fiat Panda AB123CD" in driver.screenText() }
        driver.tap("Contatti")
        // The stand-in and the list's diffing answer on their own threads.
        val settled = { shown: String -> driver.settleUntil { shown in driver.screenText() } }
        settled("AB123CD")
        val text = driver.screenText()
        assertTrue(text.toString(), text.containsAll(listOf("AB123CD", "EF456GH", "ZZ999ZZ")))
        assertFalse("Dall'Italia: 800123456" in text)
        // The user holds home insurances: the home assistance entries show.
        assertTrue("Apri un sinistro" in text)

        driver.tap("AB123CD")
        settled("Dall'Italia: 800123456")
        assertEquals(1, driver.screenText().count { it == "Dall'Italia: 800123456" })

        driver.tap("Domande frequenti sui sinistri")
        assertEquals("it.prima.feature.faq.FaqsActivity", driver.current!!.javaClass.name)
    }
}
