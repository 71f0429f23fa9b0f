/*
 * Runs SyncCommonDocumentsWorker and PrefetchCommonDocumentsWorker through
 * TestListenableWorkerBuilder, each given its dependencies by a one-off WorkerFactory, against the
 * "commonDocuments" state of the StandInServer rule. The sync writes into the app's own store,
 * which is built by reflection. The prefetch then downloads the stored documents' files, and the
 * documents tab and a tap on a module are checked through AppDriver. The other tests change the
 * served answer or stop the server, then check the worker's Result and what the store keeps.
 */
package it.prima.feature.documents.common

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import androidx.core.content.FileProvider
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.testing.TestListenableWorkerBuilder
import common.ClientFactory
import common.ServiceFactory
import it.prima.MainActivity
import it.prima.domain.documents.Document
import it.prima.domain.documents.DocumentType
import it.prima.feature.sync.SyncedApp
import it.prima.networking.apollo.DefaultGraphQLClient
import it.prima.networking.di.NetworkingModule
import it.prima.networking.okhttp.OkHttpModule
import it.prima.networking.okhttp.SessionInterceptor
import it.prima.sessionstore.SessionStoreModule
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import kotlinx.coroutines.runBlocking
import o.CommonDocumentsPrefetcher
import o.DocumentLoader
import o.DocumentRepository
import o.FileResolver
import okhttp3.OkHttpClient
import o.CommonDocumentsStore
import o.DocumentsRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import shared.SessionStoreV1Impl

/**
 * The common documents sync fetches the backend's pre-contractual documents and modules
 * into the store that the documents tab shows. The tests run the worker itself, handing it its
 * sources through a WorkerFactory.
 */
@RunWith(RobolectricTestRunner::class)
class CommonDocumentsSyncTest {
    @get:Rule
    val standIn = StandInServer()

    private val application = RuntimeEnvironment.getApplication()

    /** The app's store of the common documents (its class is internal to the app's module). */
    private fun store(): DocumentRepository = Class.forName("o.DocumentToUploadPdfCompanion")
        .getConstructor(CommonDocumentsStore::class.java)
        .newInstance(CommonDocumentsStore(application)) as DocumentRepository

    /**
     * Builds the same chain the app uses: session store, then a client factory with the session
     * interceptor and an empty interceptor set, then the GraphQL client and DocumentsRepository.
     * The factory ignores the requested class name and always creates SyncCommonDocumentsWorker.
     */
    private fun runSync(store: DocumentRepository): ListenableWorker.Result {
        val sessions = SessionStoreModule.provideSessionStore(SessionStoreV1Impl(application))
        val clients = ClientFactory(SessionInterceptor(sessions), OkHttpModule.provideEmptySet())
        val source = DocumentsRepository(DefaultGraphQLClient(NetworkingModule.provideDefault(ServiceFactory(application, clients))))
        val worker = TestListenableWorkerBuilder<SyncCommonDocumentsWorker>(application)
            .setWorkerFactory(object : WorkerFactory() {
                override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) =
                    SyncCommonDocumentsWorker(source, store, appContext, workerParameters)
            })
            .build()
        // Calls doWork directly without WorkManager scheduling, so success, failure and retry come
        // back as values the tests can compare.
        return runBlocking { worker.doWork() }
    }

    /** Where the stand-in serves the common documents' files. */
    private val files get() = standIn.server.url.removeSuffix("/graphql") + "/documents/common"

    @Suppress("UNCHECKED_CAST")
    private val served get() = standIn.server.state.shared["commonDocuments"] as MutableMap<String, Any?>

    @Test
    fun theSyncedDocumentsShowOnTheDocumentsTabAndOpenInAPdfApp() {
        // Logs in and stores the insurances, so the documents tab shows "Fiat Panda" beside the
        // common documents.
        SyncedApp(standIn.server).use { runBlocking { it.repository.syncInsurancesAndSaves() } }
        val store = store()
        assertEquals(ListenableWorker.Result.success(), runSync(store))
        // The prefetch that follows the sync downloads each document from the stand-in.
        val files = FileResolver(application)
        // The downloads use a plain OkHttpClient with no session interceptor.
        val prefetcher = CommonDocumentsPrefetcher(files, DocumentLoader(files, OkHttpClient()))
        val prefetch = TestListenableWorkerBuilder<PrefetchCommonDocumentsWorker>(application)
            .setWorkerFactory(object : WorkerFactory() {
                override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) =
                    PrefetchCommonDocumentsWorker(store, prefetcher, appContext, workerParameters)
            })
            .build()
        assertEquals(ListenableWorker.Result.success(), runBlocking { prefetch.doWork() })
        // "this.files" is needed because the local val files shadows the property that holds the
        // served folder's URL.
        val module = files.resolve("${this.files}/cai_module.pdf")!!
        assertEquals("%PDF", module.readText().take(4))

        val driver = AppDriver().launch(
            Intent(application, MainActivity::class.java).putExtra("requested_screen", MainActivity.Section.DOCUMENTS)
        )
        driver.settleUntil { "Informativa precontrattuale iptiQ Italia" in driver.screenText() }
        val shown = driver.screenText()
        assertTrue(shown.toString(), "Informativa precontrattuale iptiQ Italia" in shown)
        assertTrue(shown.toString(), "Modulo CAI" in shown)
        assertTrue(shown.toString(), "Fiat Panda" in shown)

        // A tap on a module opens its downloaded copy in the PDF app that is installed.
        val view = Intent(Intent.ACTION_VIEW).setDataAndType(FileProvider.getUriForFile(application, "it.prima.fileprovider", module), "application/pdf")
        // Registers a viewer for the intent, so the ACTION_VIEW intent for a PDF can resolve to an
        // app under Robolectric.
        val pdfApp = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "pdf.app"; name = "pdf.app.Viewer" } }
        shadowOf(application.packageManager).addResolveInfoForIntent(view, pdfApp)
        driver.tap("Modulo CAI")
        // Waits for a view intent in driver.unbuilt, then compares its data to the FileProvider
        // URI of the downloaded module. This shows that the tap opened the local copy and not the
        // remote URL.
        driver.settleUntil { driver.unbuilt.any { it.action == Intent.ACTION_VIEW } }
        assertEquals(view.data, driver.unbuilt.single { it.action == Intent.ACTION_VIEW }.data)
    }

    @Test
    fun aFailedSyncKeepsTheStoredDocuments() {
        val store = store()
        assertEquals(ListenableWorker.Result.success(), runSync(store))
        // The store's content after a good sync is the baseline that both failure cases must leave
        // unchanged.
        val synced = runBlocking { store.getDocuments() }
        assertTrue(synced.map { it.url }.toString(), Document(DocumentType.Home.Common.InterruptionModule, "$files/home_interruption_module.pdf") in synced)
        // Seven motor documents (the claims privacy policy among them) and three home ones.
        assertEquals(10, synced.size)

        // An answer without the motor documents can't be read: the sync fails for good, the store stays.
        served["motor"] = null
        // An unreadable answer gives failure, not retry, so WorkManager would not run the sync
        // again.
        assertEquals(ListenableWorker.Result.failure(), runSync(store))
        assertEquals(synced.map { it.url }, runBlocking { store.getDocuments() }.map { it.url })

        // The backend out of reach: the sync asks for a retry, the store stays.
        standIn.server.stop()
        // An unreachable server gives retry instead of failure.
        assertEquals(ListenableWorker.Result.retry(), runSync(store))
        assertEquals(synced.map { it.url }, runBlocking { store.getDocuments() }.map { it.url })
    }

    @Test
    fun anEmptyAnswerLeavesNoDocuments() {
        val store = store()
        assertEquals(ListenableWorker.Result.success(), runSync(store))
        // Empty lists, unlike the null above, are a readable answer. The sync succeeds and
        // replaces the store with nothing.
        served["motor"] = mutableListOf<Any?>()
        served["home"] = mutableListOf<Any?>()
        assertEquals(ListenableWorker.Result.success(), runSync(store))
        assertEquals(emptyList<String>(), runBlocking { store.getDocuments() }.map { it.url })
    }
}
