/*
 * Checks that DeveloperActivationActivity turns down a typed password. After the password is typed
 * and the button tapped, it shows an "Invalid password." toast and stays the current screen. It
 * also leaves the developer-mode flag unset in the SDK's preferences file.
 */
package com.solraren.android.internal.features.clientmode.ui.developer

import android.content.Context
import android.content.Intent
import com.solraren.android.core.features.preferences.PreferencesStore
import it.prima.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** The session-replay SDK's developer activation: the developer password isn't in this build, so none turns developer mode on. */
@RunWith(RobolectricTestRunner::class)
class DeveloperActivationActivityTest {
    @Test
    fun aPasswordIsRefusedAndDeveloperModeStaysOff() {
        val app = RuntimeEnvironment.getApplication()
        val driver = AppDriver().launch(Intent(app, DeveloperActivationActivity::class.java))

        driver.type("developer_password", "sviluppo")
        driver.tap("developer_password_button")

        assertEquals("Invalid password.", ShadowToast.getTextOfLatestToast())
        // Staying on this screen shows the refusal neither closes the activation nor moves past
        // it.
        assertTrue(driver.current is DeveloperActivationActivity)
        val stored = app.getSharedPreferences(PreferencesStore.FILE_NAME, Context.MODE_PRIVATE)
        // With false as the default, a missing key passes too; only a stored true fails the check.
        assertFalse(stored.getBoolean("DEVELOPER_MODE_ACTIVATION_STATE", false))
    }
}
