package it.prima.feature.externallinks

import android.content.Context
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import it.prima.Prima
import it.prima.start.AppDriver
import it.prima.start.StandInServer
import it.prima.worker.WebsiteAccessLinksSyncInitializer
import o.ExternalLinkDefaults.ExternalLinkType
import o.SharedPrefsExternalLinkProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import shared.GlobalInitializer

/**
 * The website access links' sync that the app's start schedules: the addresses that the backend gives
 * replace the defaults where the app reads its website's and partners' links.
 */
@RunWith(RobolectricTestRunner::class)
class WebsiteAccessLinksSyncTest {
    @get:Rule
    val backend = StandInServer()

    private val app = RuntimeEnvironment.getApplication()
    // The store that the app's link provider reads (ExternalLinkProviderModule's preferences file).
    private val links = SharedPrefsExternalLinkProvider(app.getSharedPreferences("external_links", Context.MODE_PRIVATE))

    /** Runs the start's sync as the running app does, its network constraint met, and gives its end state. */
    private fun sync(driver: AppDriver): WorkInfo.State {
        ((Prima::class.java.getDeclaredField("globalInitializer").apply { isAccessible = true }.get(app) as GlobalInitializer)
            .initializers.filterIsInstance<WebsiteAccessLinksSyncInitializer>().single()).initialize()
        val work = { WorkManager.getInstance(app).getWorkInfosForUniqueWork("it.prima.sync_website_access_links").get().lastOrNull() }
        driver.settleUntil { work() != null }
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(work()!!.id)
        driver.settleUntil { work()!!.state.isFinished || work()!!.runAttemptCount > 0 && work()!!.state == WorkInfo.State.ENQUEUED }
        return work()!!.state
    }

    @Test
    fun theStartStoresTheBackendsAddressesOfTheKnownPages() {
        val driver = AppDriver()
        assertEquals(ExternalLinkType.NEW_QUOTE.defaultUrl, links.getLink(ExternalLinkType.NEW_QUOTE).url)

        assertEquals(WorkInfo.State.SUCCEEDED, sync(driver))

        assertEquals("https://app.example/assicurazione-auto/preventivo", links.getLink(ExternalLinkType.NEW_QUOTE).url)
        assertEquals("https://partner.example/cristalli", links.getLink(ExternalLinkType.CLAIMS_VETROCAR).url)
        // The personal area's pages keep asking for the session; a page that the backend names no address for keeps its own.
        assertEquals(true, links.getLink(ExternalLinkType.MY_QUOTES).requiresAuthentication)
        assertEquals(ExternalLinkType.TERMS.defaultUrl, links.getLink(ExternalLinkType.TERMS).url)
    }

    @Test
    fun anUnreachableBackendRetriesAndKeepsTheStoredAddresses() {
        val driver = AppDriver()
        backend.server.stop()

        assertEquals(WorkInfo.State.ENQUEUED, sync(driver))

        assertEquals(ExternalLinkType.NEW_QUOTE.defaultUrl, links.getLink(ExternalLinkType.NEW_QUOTE).url)
    }
}
