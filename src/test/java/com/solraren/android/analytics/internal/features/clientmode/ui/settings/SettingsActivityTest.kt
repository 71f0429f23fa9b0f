package com.solraren.android.analytics.internal.features.clientmode.ui.settings

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.solraren.android.core.features.preferences.PreferencesStore
import com.solraren.android.internal.features.clientmode.ui.developer.DeveloperActivationActivity
import com.solraren.android.sdk.SessionReplayProfiler
import it.prima.R
import it.prima.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The session-replay SDK's settings: the client mode's, and the session replay's behind developer mode. */
@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val stored = app.getSharedPreferences(PreferencesStore.FILE_NAME, Context.MODE_PRIVATE)

    @Test
    fun clientModeSettingsShowTheirSwitchesAndStoreTheLogVisualizer() {
        val driver = AppDriver().launch(Intent(app, SettingsActivity::class.java))

        val shown = driver.screenText()
        assertTrue(shown.containsAll(listOf("Istantanee statiche", "Visualizzatore dei log", "Disattiva le funzioni in-app")))
        // No client mode runs, so the replay link can't be shared; no configuration enables session recording.
        assertTrue("Link della registrazione non disponibile" in shown)
        assertFalse("Registrazione della sessione" in shown)
        assertFalse("Identificativo del visualizzatore" in shown)

        val logVisualizer = driver.current!!.requireViewById<View>(R.id.solraren_log_visualizer_preference)
        press(driver, logVisualizer.requireViewById(R.id.solraren_preference_switch))

        assertTrue(stored.getBoolean("LOCAL_LOG_VISUALIZER_MODE", false))
        assertTrue("Identificativo del visualizzatore" in driver.screenText())
    }

    @Test
    fun sessionReplaySettingsStayClosedWhileDeveloperModeIsOff() {
        val driver = AppDriver().launch(Intent(app, SettingsActivity::class.java))
        assertFalse("Impostazioni della registrazione" in driver.screenText())

        // The developer password isn't in this build: the activation refuses it and the settings stay as they were.
        driver.launch(Intent(app, DeveloperActivationActivity::class.java))
        driver.type("developer_password", "sviluppo")
        driver.tap("developer_password_button")
        driver.back()
        val settings = driver.launch(Intent(app, SettingsActivity::class.java)).current as SettingsActivity

        assertFalse("Impostazioni della registrazione" in driver.screenText())
        assertEquals(View.GONE, settings.requireViewById<View>(R.id.solraren_developer_category).visibility)
        assertFalse(stored.getBoolean("DEVELOPER_MODE_ACTIVATION_STATE", false))
    }

    @Test
    fun sessionReplaySettingsKeepOneSwitchAProfilerWhenTheScreenResumes() {
        // Developer mode as its activation leaves it.
        stored.edit().putBoolean("DEVELOPER_MODE_ACTIVATION_STATE", true).commit()
        val screen = Robolectric.buildActivity(SettingsActivity::class.java).setup()
        screen.get().requireViewById<View>(R.id.solraren_sr_preferences).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val profilers = screen.get().requireViewById<ViewGroup>(R.id.solraren_session_replay_profiler_switches)
        assertEquals(SessionReplayProfiler.Key.values().size, profilers.childCount)

        // The user leaves the screen and comes back to it.
        screen.pause().stop().restart().start().resume()
        assertEquals(SessionReplayProfiler.Key.values().size, profilers.childCount)
    }

    /** A finger's press and release on [view]: the switches act only on a change that the user presses. */
    private fun press(driver: AppDriver, view: View) {
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
        driver.settle(1)
    }
}
