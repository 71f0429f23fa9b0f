/*
 * Tests PublicApiDispatcher through Solraren.send and the RunTime's screen counters. Sends made
 * while the dispatcher is marked uninitialized are queued in pendingCommands, and
 * CsRuntimeModule.start replays them in order. A send from another thread takes effect only once
 * the main looper runs. The manifest's autostart meta-data decides whether the session-replay
 * initializer builds a new runtime. The module is started again after each test, so the next one
 * begins from a started SDK.
 */
package com.solraren.android

import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import com.solraren.android.internal.features.initialize.CsRuntimeModule
import com.solraren.android.sdk.PublicApiDispatcher
import it.prima.di.SessionReplayModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The public API's rules: commands before the start wait for it, commands off the main thread run on it, the manifest may turn the app's start of the SDK off. */
@RunWith(RobolectricTestRunner::class)
class PublicApiDispatcherTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun restart() {
        CsRuntimeModule.start(app)
    }

    @Test
    fun commandsBeforeTheStartRunInOrderOnceItStarts() {
        PublicApiDispatcher.isInitialized = false
        Solraren.send("first")
        Solraren.send("second")
        assertEquals(2, PublicApiDispatcher.pendingCommands.size)

        CsRuntimeModule.start(app)
        val runTime = CsRuntimeModule.getInstance()!!.runTime
        assertEquals(0, PublicApiDispatcher.pendingCommands.size)
        // Both queued sends ran in order: two sends bring the screen number to 2, and the later
        // name is the current one.
        assertEquals(2, runTime.currentScreenNumber)
        assertEquals("second", runTime.currentScreenName)
    }

    @Test
    fun aCommandFromAnotherThreadRunsOnTheMainLooper() {
        val runTime = CsRuntimeModule.getInstance()!!.runTime
        val before = runTime.currentScreenNumber
        Thread { Solraren.send("from a worker") }.apply { start(); join() }
        // The worker has already joined, yet nothing changed, so the send was posted to the main
        // looper rather than run on the worker.
        assertEquals(before, runTime.currentScreenNumber)

        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(before + 1, runTime.currentScreenNumber)
        assertEquals("from a worker", runTime.currentScreenName)
    }

    /** Installs the app's package again with the manifest's autostart meta-data set to [flag], or without it. */
    private fun setAutostart(flag: Boolean?) {
        val info = app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
        // A null flag sets no meta-data bundle at all, which matches a manifest without the entry.
        info.metaData = flag?.let { Bundle().apply { putBoolean("com.solraren.android.autostart", it) } }
        shadowOf(app.packageManager).installPackage(app.packageManager.getPackageInfo(app.packageName, 0).apply { applicationInfo = info })
    }

    @Test
    fun theManifestsAutostartFlagKeepsTheSdkStopped() {
        val started = CsRuntimeModule.getInstance()
        setAutostart(false)
        SessionReplayModule.provideSessionReplayInitializer(app).initialize()
        // With autostart false, initialize leaves the same runtime instance in place; once the
        // entry is gone, it replaces that instance with a new one.
        assertSame(started, CsRuntimeModule.getInstance())

        setAutostart(null)
        SessionReplayModule.provideSessionReplayInitializer(app).initialize()
        assertNotSame(started, CsRuntimeModule.getInstance())
    }
}
