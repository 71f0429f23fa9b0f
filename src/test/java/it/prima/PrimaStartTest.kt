package it.prima

import o.LoggerImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import timber.log.Timber

/** The program's start: the application class's startup hooks, its injected initializers and the logger they use. */
@RunWith(RobolectricTestRunner::class)
class PrimaStartTest {
    @Test
    fun startPlantsTheLogTreeAndRunsTheInjectedInitializers() {
        assertTrue(RuntimeEnvironment.getApplication() is Prima)
        // The remote config initializer logs through the debug tree that CoreStartupHook plants.
        val messages = ShadowLog.getLogsForTag("RemoteConfigInitializer").map { it.msg }
        assertTrue(messages.toString(), messages.any { it.startsWith("Firebase Remote Config: initialization took") })
    }

    @Test
    fun loggerWritesAttributesAfterTheMessageAndHandsTheThrowableToEachTree() {
        val seen = mutableListOf<Pair<String, Throwable?>>()
        // Only this thread's lines: an earlier test's background work may still log through Timber.
        val thread = Thread.currentThread()
        val tree = object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                if (Thread.currentThread() === thread) seen += message to t
            }
        }
        Timber.plant(tree)
        try {
            val error = IllegalStateException("timeout")
            LoggerImpl().log("SplashActivity: loading", error, linkedMapOf("step" to "lottie", "count" to 2))
            assertEquals("SplashActivity: loading\nstep: lottie\ncount: 2", seen[0].first)
            assertSame(error, seen[1].second)
        } finally {
            Timber.uproot(tree)
        }
    }
}
