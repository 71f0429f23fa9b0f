package it.prima.feature.settings.profile.supportcode

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import it.prima.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The profile's support code screen: it shows the id that analytics know this installation by,
 * and a tap on it copies it for the customer care.
 */
@RunWith(RobolectricTestRunner::class)
class SupportCodeActivityTest {
    @Test
    fun showsTheInstallationIdAndCopiesItOnTap() {
        val app = RuntimeEnvironment.getApplication()
        val driver = AppDriver().launch(Intent(app, SupportCodeActivity::class.java))

        val code = app.getSharedPreferences("tracking", Context.MODE_PRIVATE).getString("user_id", null)!!
        assertTrue(driver.screenText().contains(code))

        driver.tap(code)
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        assertEquals(code, clipboard!!.primaryClip!!.getItemAt(0).text.toString())
    }
}
