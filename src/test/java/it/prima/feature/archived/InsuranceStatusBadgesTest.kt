/*
 * Checks which badge core.InsuranceStatusBadgeMapper gives for each insurance status. The
 * insurance is built once, on first use: it syncs from a freshly started BackendServer, reads
 * "ins-3" from the motor store, and then closes the database and stops the server. badgeOf copies
 * that insurance with the status under test, so from one case to the next only the status differs,
 * and a null result means no badge.
 */
package it.prima.feature.archived

import common.BadgeModel
import common.BadgeVariant
import core.InsuranceStatusBadgeMapper
import it.prima.feature.insurance.database.motor.InsurancesDatabaseModule
import it.prima.feature.insurance.motor.model.Insurance
import it.prima.feature.insurance.motor.model.InsuranceStatus
import it.prima.feature.sync.SyncedApp
import java.time.ZonedDateTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.BackendServer

/** The status badge of an archived row (core.InsuranceStatusBadgeMapper): which statuses show which badge, or none. */
@RunWith(RobolectricTestRunner::class)
class InsuranceStatusBadgesTest {
    /**
     * The finally blocks close the database and stop the server even when the sync or the lookup
     * throws. The !! fails the test if the sync stored no "ins-3".
     */
    private val insurance: Insurance by lazy {
        val server = BackendServer.start()
        try {
            SyncedApp(server).use { runBlocking { it.repository.syncInsurancesAndSaves() } }
            val database = InsurancesDatabaseModule.provideDatabase(RuntimeEnvironment.getApplication())
            try {
                runBlocking { InsurancesDatabaseModule.provideInsurancesRepository(database.insurancesDao()).getById("ins-3")!! }
            } finally {
                database.close()
            }
        } finally {
            server.stop()
        }
    }

    /**
     * Builds a new mapper on the application for each call, so the labels come from the app's
     * resources.
     */
    private fun badgeOf(status: InsuranceStatus): BadgeModel? =
        InsuranceStatusBadgeMapper(RuntimeEnvironment.getApplication()).badgeFor(insurance.copy(status = status))

    @Test
    fun anExpiredInsuranceShowsItsSubstatus() {
        // The stored "ins-3" status, unchanged from the sync, reads "Scaduta".
        assertEquals(BadgeModel("Scaduta", BadgeVariant.NeutralOnDark), badgeOf(insurance.status))
        // Expired for a failed payment still reads as active; an archived one shows no badge.
        assertEquals(BadgeModel("Attiva", BadgeVariant.SuccessOnDark), badgeOf(InsuranceStatus.Expired(InsuranceStatus.Expired.Substatus.PaymentError(null))))
        assertEquals(null, badgeOf(InsuranceStatus.Expired(InsuranceStatus.Expired.Substatus.Archived)))
    }

    @Test
    fun interruptedKindsShareOneBadgeAndAnUnknownStatusShowsNone() {
        val interrupted = BadgeModel("Interrotta", BadgeVariant.NeutralOnDark)
        val now = ZonedDateTime.now()
        assertEquals(interrupted, badgeOf(InsuranceStatus.Withdrawn))
        assertEquals(interrupted, badgeOf(InsuranceStatus.Interrupted(now)))
        assertEquals(interrupted, badgeOf(InsuranceStatus.Substituted(null, now, null)))
        assertEquals(BadgeModel("Emessa", BadgeVariant.SuccessOnDark), badgeOf(InsuranceStatus.Issued))
        // Unknown gets no badge at all, unlike the other statuses checked here.
        assertEquals(null, badgeOf(InsuranceStatus.Unknown))
    }
}
