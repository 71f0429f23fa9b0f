package it.prima.feature.sync

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.testing.TestListenableWorkerBuilder
import common.BraintreeClientTokenSource
import common.ClientFactory
import common.Result
import common.ServiceFactory
import it.prima.networking.apollo.DefaultGraphQLClient
import it.prima.networking.di.NetworkingModule
import it.prima.networking.okhttp.OkHttpModule
import it.prima.networking.okhttp.SessionInterceptor
import it.prima.sessionstore.SessionStoreModule
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import shared.SessionStoreV1Impl

/**
 * The client-token prefetch asks the backend stand-in for the user's payment processor
 * token and keeps it for the payment that follows. The sync that schedules it (o/SyncInsurancesManager)
 * and the app's worker factory chain aren't built, so the test hands the worker its token source
 * through a WorkerFactory.
 */
@RunWith(RobolectricTestRunner::class)
class PrefetchBraintreeClientTokenWorkerTest {
    @get:Rule
    val standIn = StandInServer()

    private val application = RuntimeEnvironment.getApplication()

    private fun tokenSource(): BraintreeClientTokenSource {
        val sessions = SessionStoreModule.provideSessionStore(SessionStoreV1Impl(application))
        val clients = ClientFactory(SessionInterceptor(sessions), OkHttpModule.provideEmptySet())
        return BraintreeClientTokenSource(DefaultGraphQLClient(NetworkingModule.provideDefault(ServiceFactory(application, clients))))
    }

    private fun runWorker(source: BraintreeClientTokenSource): ListenableWorker.Result {
        val worker = TestListenableWorkerBuilder<PrefetchBraintreeClientTokenWorker>(application)
            .setWorkerFactory(object : WorkerFactory() {
                override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) =
                    PrefetchBraintreeClientTokenWorker(source, appContext, workerParameters)
            })
            .build()
        return runBlocking { worker.doWork() }
    }

    @Test
    fun thePrefetchKeepsTheUsersTokenForTheNextPayment() {
        AppDriver().logIn()
        val source = tokenSource()

        assertEquals(ListenableWorker.Result.success(), runWorker(source))

        // The backend is gone: the payment still finds the token that the prefetch kept.
        standIn.server.stop()
        val token = runBlocking { source.getClientToken() }
        assertEquals(Result.Success(standIn.server.state.accounts[0]["braintreeClientToken"]), token)
    }

    @Test
    fun withoutASessionOrABackendTheWorkerAsksForARetry() {
        assertEquals(ListenableWorker.Result.retry(), runWorker(tokenSource()))

        AppDriver().logIn()
        standIn.server.stop()
        assertEquals(ListenableWorker.Result.retry(), runWorker(tokenSource()))
    }
}
