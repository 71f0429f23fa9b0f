/*
 * Creates the SDK's OverlayService twice through Robolectric, with the client-mode session in its
 * long-snapshot state. On the first creation the explanation shows instead of the Menu button.
 * Tapping Continua swaps them and stores a flag in the SDK's preferences, and destroying the
 * service removes the overlay. The second creation finds that flag and shows the Menu at once, and
 * the menu's close item makes the service stop itself.
 */
package com.solraren.android.internal.features.clientmode.ui.overlay

import android.app.Service
import android.content.Context
import com.solraren.android.core.features.preferences.PreferencesStore
import com.solraren.android.sdk.ClientModeComponent
import com.solraren.android.sdk.SnapshotState
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The session-replay SDK's client-mode overlay above the running app: a long snapshot's explanation shows the first
 * time only, then the overlay button; its menu closes the overlay.
 */
@RunWith(RobolectricTestRunner::class)
class OverlayServiceTest {
    @get:Rule
    val backend = StandInServer()

    /** The service is the SDK's own, internal to it: it is found by its manifest name, as Android finds it. */
    @Suppress("UNCHECKED_CAST")
    private val overlayService = Class.forName("com.solraren.android.internal.features.clientmode.ui.overlay.OverlayService") as Class<Service>

    /**
     * Compared as a whole string, so any change to the explanation's text fails the checks that
     * follow.
     */
    private val explanation = "Scorri lentamente lo schermo fino in fondo: lo snapshot lungo cattura tutta la pagina."

    @Test
    fun theLongSnapshotExplanationShowsOnceAndTheMenuClosesTheOverlay() {
        val app = RuntimeEnvironment.getApplication()
        val driver = AppDriver().launchLauncher()
        // The explanation belongs to the long-snapshot state, so the session is put in it before
        // either service is created.
        ClientModeComponent.getInstance(app).session.state = SnapshotState.LongSnapshotState

        val first = Robolectric.buildService(overlayService).create()
        driver.settle(1)
        assertTrue(explanation in driver.screenText())
        assertFalse("Menu" in driver.screenText())
        driver.tap("Continua")
        assertFalse(explanation in driver.screenText())
        assertTrue("Menu" in driver.screenText())
        val stored = app.getSharedPreferences(PreferencesStore.FILE_NAME, Context.MODE_PRIVATE)
        assertTrue(stored.getBoolean("LONG_SNAPSHOT_EXPLANATION_SHOWN", false))
        first.destroy()
        driver.settle(1)
        assertFalse("Menu" in driver.screenText())

        val second = Robolectric.buildService(overlayService).create()
        driver.settle(1)
        assertFalse(explanation in driver.screenText())
        assertTrue("Menu" in driver.screenText())
        driver.tap("Menu")
        driver.tap("Chiudi la modalità cliente")
        // Robolectric's shadow records the service's stopSelf call, which is what the close item
        // is expected to make.
        assertTrue(shadowOf(second.get()).isStoppedBySelf)
        second.destroy()
        driver.settle(1)
        assertFalse("Menu" in driver.screenText())
    }
}
