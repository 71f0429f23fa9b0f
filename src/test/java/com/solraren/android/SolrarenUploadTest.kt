/*
 * Runs end-to-end tests of the session-replay SDK's uploads. Before each test a local upload
 * server starts, and its URL goes into the system property named by RunTime. After each test the
 * property gets back the value it held when the test instance was built, and the server stops.
 * Each test drives the app, then polls the events the server received for one of the wanted type.
 * The three cases are a screen view reached through road assistance, a purchase from
 * RevenueTracker, and a worker thread's crash caught by the CrashReporter installed as the default
 * handler.
 */
package com.solraren.android

import android.content.Intent
import com.solraren.android.error.analysis.crash.CrashReporter
import com.solraren.android.sdk.RunTime
import it.prima.MainActivity
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import it.prima.start.restoreProperty
import java.math.BigDecimal
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import o.RevenueTracker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.SolrarenUploadServer

/** The session-replay SDK, started with the app, sends screen views, transactions and crash reports to its upload server. */
@RunWith(RobolectricTestRunner::class)
class SolrarenUploadTest {
    @get:Rule
    val backend = StandInServer()

    private lateinit var upload: SolrarenUploadServer
    /**
     * Read when the test instance is built, before startUploadServer overwrites the property, so
     * stopUploadServer can put the earlier value back.
     */
    private val foundUrl = System.getProperty(RunTime.UPLOAD_URL_PROPERTY)

    @Before
    fun startUploadServer() {
        upload = SolrarenUploadServer.start()
        System.setProperty(RunTime.UPLOAD_URL_PROPERTY, upload.url)
    }

    @After
    fun stopUploadServer() {
        restoreProperty(RunTime.UPLOAD_URL_PROPERTY, foundUrl)
        upload.stop()
    }

    private fun JsonObject.text(name: String) = getValue(name).jsonPrimitive.content

    /**
     * Polls up to 200 times at 50 ms intervals, about ten seconds in all, because the events
     * arrive from the SDK's own threads; the default match accepts any event of the type, and a
     * timeout lists every event received.
     */
    private fun awaitEvent(type: String, match: (JsonObject) -> Boolean = { true }): JsonObject {
        repeat(200) {
            upload.events.firstOrNull { it.text("type") == type && match(it) }?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("no $type event among ${upload.events}")
    }

    @Test
    fun aScreenShownInTheAppReachesTheUploadServer() {
        val driver = AppDriver().logIn().launch(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
        driver.settleUntil { "Fiat Panda AB123CD" in driver.screenText() }
        driver.tap("Sinistri")
        driver.settleUntil { "Richiedi il soccorso stradale" in driver.screenText() }
        driver.tap("Richiedi il soccorso stradale")
        driver.settleUntil { "Fiat Panda" in driver.screenText() }
        driver.tap("Fiat Panda")
        driver.settleUntil { driver.current?.javaClass?.simpleName == "RoadAssistanceRequestActivity" }
        driver.tap("searchAddressButton")

        // Only the address-choice screen's view is awaited, so the earlier screens' views, if any
        // are sent, don't satisfy it.
        val event = awaitEvent("screenView") { it.text("name") == "Claim - Tow Truck Service - Map - Address choice" }
        assertTrue(event.toString(), event.text("screenNumber").toInt() >= 1)
    }

    @Test
    fun aPurchaseIsSentAsATransactionInEuro() {
        AppDriver().launchLauncher()
        RevenueTracker().trackPurchase(BigDecimal("12.50"))

        val event = awaitEvent("transaction")
        assertEquals(12.5, event.text("value").toDouble(), 0.0)
        // The currency is sent as a numeric code string, and 978 is the ISO 4217 code for the
        // euro.
        assertEquals("978", event.text("currency"))
    }

    @Test
    fun anUncaughtExceptionIsReportedWithItsCauseAndThreads() {
        AppDriver().launchLauncher()
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() is CrashReporter)
        val worker = Thread({ throw IllegalStateException("boom", IllegalArgumentException("root")) }, "crashing-worker")
        worker.start()
        worker.join()

        // The crash event nests the stack trace under threadReport, and the cause sits one level
        // down as its own exception object.
        val report = awaitEvent("crash").getValue("threadReport").jsonObject
        val trace = report.getValue("errorStackTrace").jsonObject
        assertEquals("java.lang.IllegalStateException", trace.getValue("exception").jsonObject.text("class"))
        assertEquals("boom", trace.getValue("exception").jsonObject.text("message"))
        assertEquals("root", trace.getValue("cause").jsonObject.getValue("exception").jsonObject.text("message"))
        assertEquals(RuntimeEnvironment.getApplication().packageName, report.text("packageName"))
        assertTrue(report.getValue("threads").jsonArray.any { it.jsonObject.text("threadName") == "crashing-worker" })
    }
}
