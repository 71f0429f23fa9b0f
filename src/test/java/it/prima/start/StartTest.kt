package it.prima.start

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The program's start, from the manifest's launcher, as the README's start command runs it. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val backend = StandInServer()

    @Test
    fun withoutSessionTheStartEndsOnTheLoginEntryScreen() {
        val driver = AppDriver().launchLauncher()

        assertEquals("it.prima.feature.login.root.RootLoginActivity", driver.current?.javaClass?.name)
        val text = driver.screenText()
        assertTrue(text.toString(), "Accedi" in text && "Registrati" in text)
    }

    @Test
    fun withAStoredSessionTheStartEndsOnTheMainScreensHomeTab() {
        val driver = AppDriver().logIn().launchLauncher()

        assertEquals("it.prima.MainActivity", driver.current?.javaClass?.name)
        // The first sync has filled the stores: the home tab shows the stand-in's active insurance.
        val text = driver.screenText()
        assertTrue(text.toString(), "Fiat Panda AB123CD" in text)
    }

    @Test
    fun theScreenshotShowsADialogCenteredAboveTheScreen() {
        val driver = AppDriver().logIn().launchLauncher()
        driver.tap("Impostazioni")
        driver.tap("Esci")
        val file = File.createTempFile("start", ".png").apply { deleteOnExit() }
        driver.screenshot(file)

        val dialog = driver.windows().last()
        assertNotSame(driver.current!!.window.decorView, dialog)
        val alone = Bitmap.createBitmap(dialog.width, dialog.height, Bitmap.Config.ARGB_8888).also { dialog.draw(Canvas(it)) }
        val shot = file.readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        val left = (shot.width - dialog.width) / 2
        val top = (shot.height - dialog.height) / 2
        // Each opaque pixel of the dialog (its card, buttons, text) stands in the screenshot where a centered dialog shows.
        var compared = 0
        for (x in 0 until dialog.width step 4) for (y in 0 until dialog.height step 4) {
            val pixel = alone.getPixel(x, y)
            if (Color.alpha(pixel) == 255) {
                assertEquals("pixel ($x, $y) of the dialog", pixel, shot.getPixel(left + x, top + y))
                compared++
            }
        }
        assertTrue(compared > 0)
    }
}
