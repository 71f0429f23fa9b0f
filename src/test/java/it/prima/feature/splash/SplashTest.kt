package it.prima.feature.splash

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import common.DashboardRouter
import common.SplashEvent
import common.SplashViewModel
import it.prima.secret.SecretString
import it.prima.session.Session
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import common.Result
import o.AppStatusPublisher
import o.AppStatus
import o.LoggerImpl
import o.AppStatusRepository
import o.AppStatusSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import shared.DashboardEntry
import shared.SessionStoreV1Impl

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()

    /**
     * Robolectric never shows the Lottie drawable, so the animation does not run here and the
     * splash moves on through its timeout, once the app's status has come back (up to date, or
     * counted so when no backend answers).
     */
    @Test
    fun splashOpensTheMainScreenWhenASessionIsStoredThenTheIntentsItWasGiven() {
        SessionStoreV1Impl(app).setSession(
            Session(SecretString("token"), SecretString("refresh"), SecretString("mario@example.com"), "42")
        )
        val next = Intent(Intent.ACTION_VIEW).setClassName(app, "it.prima.NextScreen")
        val splash = Robolectric.buildActivity(SplashActivity::class.java, SplashActivity.createIntent(app, next)).setup()

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashViewModel.LOADING_TIMEOUT.inWholeMilliseconds + 500))
        // The status request runs on the network's threads.
        repeat(100) {
            if (!splash.get().isFinishing) {
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }

        val shadow = shadowOf(splash.get())
        // Robolectric hands back the most recently started intent first.
        val started = generateSequence { shadow.nextStartedActivity }.map { it.component?.className }.toList()
        assertEquals(listOf("it.prima.MainActivity", "it.prima.NextScreen"), started.asReversed())
        assertTrue(splash.get().isFinishing)
    }

    @Test
    fun theEndOfTheAnimationAsksForTheStatusOnceAndItsAnswerMovesOnOnce() {
        val viewModel = SplashViewModel(
            app,
            SplashActivity.nextIntents(SavedStateHandle()),
            SessionStoreV1Impl(app),
            object : DashboardRouter {
                override fun createIntent(
                    context: Context,
                    forceDashboardRefresh: Boolean,
                    clearTask: Boolean,
                    source: DashboardEntry.Source?,
                    customErrorMessage: String?,
                ): Intent = error("no session is stored, so the dashboard is not asked for")
            },
            LoggerImpl(),
            AppStatusRepository(
                object : AppStatusSource {
                    override suspend fun fetchAppStatus() = Result.Success(AppStatus.UpToDate)
                },
                AppStatusPublisher(),
            ),
        )
        val effects = ArrayList<ViewState>()
        val scope = CoroutineScope(Dispatchers.Main)
        viewModel.effects.onEach { effects += it }.launchIn(scope)

        viewModel.onEvent(SplashEvent.AnimationEnded)
        shadowOf(Looper.getMainLooper()).idle()
        // The app's status goes to the screen first, which shows its dialog, or none when it is up to date.
        assertEquals(listOf(ViewState(issue = AppStatus.UpToDate)), effects)

        // A second end, and the timeout running out afterwards, ask nothing more.
        viewModel.onEvent(SplashEvent.AnimationEnded)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashViewModel.LOADING_TIMEOUT.inWholeMilliseconds + 500))
        assertEquals(1, effects.size)

        // The answered status moves on, once.
        viewModel.onEvent(SplashEvent.IssueHandled)
        viewModel.onEvent(SplashEvent.IssueHandled)
        shadowOf(Looper.getMainLooper()).idle()
        scope.cancel()

        assertEquals(2, effects.size)
        assertEquals(
            listOf("it.prima.feature.login.root.RootLoginActivity"),
            effects[1].intents?.map { it.component?.className },
        )
    }
}
