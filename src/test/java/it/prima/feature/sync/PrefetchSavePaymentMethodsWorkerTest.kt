/*
 * Runs PrefetchSavePaymentMethodsWorker directly, one save id at a time, and reads the Room
 * payment methods back through the same DAO that the worker's SavesSyncProvider writes to.
 * runWorker builds a fresh provider and worker on each call, with the save id as input data under
 * save_id, or with no input at all. stored reads one save's rows sorted by token. The tests edit
 * the account's payment methods, use an unknown id or stop the server to check when the worker
 * succeeds, fails or asks for a retry, and which rows stay stored.
 */
package it.prima.feature.sync

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.workDataOf
import common.ClientFactory
import common.SavesSyncProvider
import common.ServiceFactory
import it.prima.feature.payment.database.PaymentMethodEntity
import it.prima.feature.payment.database.PaymentsDatabaseModule
import it.prima.networking.apollo.DefaultGraphQLClient
import it.prima.networking.di.NetworkingModule
import it.prima.networking.okhttp.OkHttpModule
import it.prima.networking.okhttp.SessionInterceptor
import it.prima.secret.SecretString
import it.prima.sessionstore.SessionStoreModule
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import kotlinx.coroutines.runBlocking
import o.CreditCardEntity
import o.PayPalEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import shared.SessionStoreV1Impl

/**
 * The payment methods prefetch of a save asks the backend stand-in for the methods that the
 * save can be paid with and keeps them in the payment methods store (RoomPaymentMethodsDatabase).
 * The sync that schedules it isn't built, so the test hands the worker its provider through a
 * WorkerFactory.
 */
@RunWith(RobolectricTestRunner::class)
class PrefetchSavePaymentMethodsWorkerTest {
    /**
     * The JUnit rule gives each test a running backend.
     */
    @get:Rule
    val standIn = StandInServer()

    private val application = RuntimeEnvironment.getApplication()
    private val database = PaymentsDatabaseModule.providePaymentMethodsDatabase(application)
    /**
     * One DAO is shared by every provider built in runWorker and by stored(), so each run writes
     * where the assertions read.
     */
    private val dao = PaymentsDatabaseModule.providePaymentMethodDao(database)

    @After
    fun closeDatabase() = database.close()

    /**
     * A null saveId gives empty input data, which the missing-id case uses.
     */
    private fun runWorker(saveId: String?): ListenableWorker.Result {
        // The client is rebuilt on every call, so a run after AppDriver().logIn() goes through a
        // client made after that login.
        val sessions = SessionStoreModule.provideSessionStore(SessionStoreV1Impl(application))
        val clients = ClientFactory(SessionInterceptor(sessions), OkHttpModule.provideEmptySet())
        val provider = SavesSyncProvider(DefaultGraphQLClient(NetworkingModule.provideDefault(ServiceFactory(application, clients))), dao)
        val worker = TestListenableWorkerBuilder<PrefetchSavePaymentMethodsWorker>(application)
            .setInputData(if (saveId == null) workDataOf() else workDataOf("save_id" to saveId))
            .setWorkerFactory(object : WorkerFactory() {
                override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) =
                    PrefetchSavePaymentMethodsWorker(provider, appContext, workerParameters)
            })
            .build()
        // doWork is called directly and blocks, so its Result can be compared right away.
        return runBlocking { worker.doWork() }
    }

    /**
     * Sorting by token makes the comparison independent of the order in which the rows are
     * returned.
     */
    private fun stored(saveId: String) = runBlocking { dao.findBySaveId(saveId) }.sortedBy { it.token }

    @Test
    fun theSavesPaymentMethodsAreStoredAndALaterPrefetchReplacesThem() {
        AppDriver().logIn()

        // A successful run stores the account's three methods under save-1.
        assertEquals(ListenableWorker.Result.success(), runWorker("save-1"))
        assertEquals(
            listOf(
                PaymentMethodEntity("", "save-1", "card-1", true, false, null, CreditCardEntity("2031-12", "**** 1111", "VISA")),
                PaymentMethodEntity("", "save-1", "card-2", false, true, null, CreditCardEntity("2026-08", "**** 4444", "MASTERCARD")),
                PaymentMethodEntity("", "save-1", "paypal-1", false, true, PayPalEntity(SecretString("mario.rossi@example.it")), null),
            ),
            stored("save-1"),
        )

        @Suppress("UNCHECKED_CAST")
        (standIn.server.state.accounts[0]["paymentMethods"] as MutableList<Map<String, Any?>>).removeIf { it["token"] == "card-2" }
        assertEquals(ListenableWorker.Result.success(), runWorker("save-1"))
        // After the second run only card-1 and paypal-1 are left: rows the backend no longer
        // returns are removed, not kept beside the new ones.
        assertEquals(listOf("card-1", "paypal-1"), stored("save-1").map { it.token })
        // Rows are keyed by save id, and save-2 was never prefetched, so nothing is stored for it.
        assertEquals(emptyList<PaymentMethodEntity>(), stored("save-2"))
    }

    @Test
    fun aMissingSaveIdFailsAndAFailedFetchRetriesKeepingTheStore() {
        // With no save_id the worker fails rather than retrying; this runs before any login.
        assertEquals(ListenableWorker.Result.failure(), runWorker(null))

        AppDriver().logIn()
        // This success gives the three rows that the retries below must leave in place.
        assertEquals(ListenableWorker.Result.success(), runWorker("save-1"))
        // A save that the backend doesn't know, or no backend at all: the stored methods stay.
        assertEquals(ListenableWorker.Result.retry(), runWorker("save-unknown"))
        standIn.server.stop()
        assertEquals(ListenableWorker.Result.retry(), runWorker("save-1"))
        // Both retries, for the unknown save and with no server, keep the three rows from the
        // earlier success.
        assertEquals(3, stored("save-1").size)
    }
}
