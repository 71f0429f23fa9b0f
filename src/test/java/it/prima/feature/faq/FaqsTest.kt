package it.prima.feature.faq

import android.content.Intent
import android.graphics.Rect
import com.google.android.material.bottomsheet.BottomSheetBehavior
import it.prima.MainActivity
import it.prima.R
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import it.prima.ui.bottomsheet.BottomSheetLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The FAQ screen, opened from the contacts tab: categories, a category's questions, the
 * answer sheet, the search over the FAQs that ship with the app and its empty state.
 */
@RunWith(RobolectricTestRunner::class)
// A tall screen, so that every category's card is laid out.
@Config(qualifiers = "h1400dp")
class FaqsTest {
    @get:Rule
    val backend = StandInServer()

    private fun openFaqs(): AppDriver =
        AppDriver().launch(Intent().setClassName(RuntimeEnvironment.getApplication(), "it.prima.feature.faq.FaqsActivity"))

    private fun AppDriver.sheetState(): Int =
        current!!.findViewById<BottomSheetLayout>(R.id.bottomSheet)!!.bottomSheetBehavior.state

    @Test
    fun theContactsTabOpensTheFaqsAndACategoryShowsItsAnswers() {
        val driver = AppDriver().logIn().launch(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
        driver.tap("Contatti")
        driver.tap("Domande frequenti sui sinistri")

        assertEquals("it.prima.feature.faq.FaqsActivity", driver.current!!.javaClass.name)
        driver.settleUntil { "Sinistri" in driver.screenText() }
        val categories = driver.screenText()
        assertTrue(categories.toString(), categories.containsAll(listOf("Auto, moto e furgoni", "Le più frequenti", "Polizza auto", "Documenti")))

        driver.tap("Sinistri")
        assertTrue("Come denuncio un sinistro?" in driver.screenText())
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, driver.sheetState())

        driver.tap("Come denuncio un sinistro?")
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, driver.sheetState())
        // Collapsed shows the whole sheet inside the window.
        val sheet = driver.current!!.findViewById<BottomSheetLayout>(R.id.bottomSheet)!!
        val shown = Rect()
        assertTrue(sheet.getGlobalVisibleRect(shown) && shown.height() == sheet.height)
        assertTrue(driver.screenText().any { it.startsWith("Apri la sezione Sinistri dell'app") })
    }

    @Test
    fun theSearchFindsAnswersByWordsAndStemsAndShowsTheEmptyState() {
        val driver = openFaqs()

        // "rata" finds "rate" through the stem; "pagamento" matches the answer as well as the question.
        driver.type("searchField", "rata")
        assertTrue(driver.screenText().toString(), "Posso pagare la polizza a rate?" in driver.screenText())
        assertTrue("Risultati della ricerca" in driver.screenText())

        driver.type("searchField", "paypal")
        val paypal = driver.screenText()
        assertTrue("Quali metodi di pagamento posso usare?" in paypal)
        // Home FAQs stay out while the home categories are off (no remote value arrives).
        assertFalse("Posso pagare la polizza casa con PayPal?" in paypal)
        assertFalse("Casa e famiglia" in paypal)

        driver.type("searchField", "grandine vulcano")
        assertTrue("Nessuna domanda trovata. Prova con altre parole." in driver.screenText())
        assertFalse("Quali metodi di pagamento posso usare?" in driver.screenText())
    }

    @Test
    fun aCategoryNarrowsTheSearchAndBackLeavesItThenTheScreen() {
        val driver = openFaqs()
        driver.tap("Pagamenti")
        val payments = driver.screenText()
        assertTrue(payments.containsAll(listOf("Quali metodi di pagamento posso usare?", "Posso pagare la polizza a rate?")))
        assertFalse("Come denuncio un sinistro?" in payments)

        // A query within the category keeps only the category's matches.
        driver.type("searchField", "rate")
        assertTrue("Posso pagare la polizza a rate?" in driver.screenText())
        assertFalse("Quali metodi di pagamento posso usare?" in driver.screenText())
        driver.type("searchField", "sinistro")
        assertTrue("Nessuna domanda trovata. Prova con altre parole." in driver.screenText())

        // Back drops the category: with a query, the search covers every category.
        driver.back()
        assertTrue("Come denuncio un sinistro?" in driver.screenText())
        assertTrue("Risultati della ricerca" in driver.screenText())

        // From results without a category, and from the categories, back leaves the screen.
        driver.type("searchField", "")
        assertTrue("Polizza auto" in driver.screenText())
        driver.back()
        assertTrue(driver.current == null)
    }
}
