/*
 * Unit tests for the routes between the form's steps. routeNext and routeBack each take a
 * CymeLioState and return either RouteResult.Stay with the step to show or RouteResult.Exit with a
 * FormExit. They also test the state's isNoCardClaim. No screen is involved: each test copies an
 * almost empty state, setting only the step and the slots that a route reads.
 */
package it.prima.feature.claims.form

import androidx.lifecycle.SavedStateHandle
import common.Outcome
import it.prima.feature.claims.form.model.CymeLioState
import it.prima.feature.claims.form.model.CymeLioStepData
import it.prima.feature.claims.form.model.CymeLioStepData.BasicInfo.OpenClaimDossierError
import it.prima.feature.claims.form.model.CymeLioStepData.ClaimType
import it.prima.feature.claims.form.model.CymeLioStepData.InvolvedVehiclesCount.VehiclesNumber
import it.prima.feature.claims.form.model.CymeLioStepDataWrapper
import it.prima.feature.claims.form.model.CymeLioStepType
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The claims form's routes between its steps, and the no-card rule that the later steps read. */
@RunWith(RobolectricTestRunner::class)
class ClaimsFormRoutesTest {
    /**
     * Built over an empty SavedStateHandle; each route's result depends on the state passed to the
     * call.
     */
    private val routes = CymeLioStepRoutes(InjectedCymeLioStateSource(SavedStateHandle()))

    /**
     * Thirteen positional slots, all null except the current step, PRODUCT_TYPE.
     */
    private val empty = CymeLioState(null, CymeLioStepType.PRODUCT_TYPE, null, null, null, null, null, null, null, null, null, null, null)

    /**
     * Only the claim date and the dossier outcome vary; the other basic info fields are null or
     * fixed.
     */
    private fun basicInfo(claimDate: LocalDate?, dossier: Outcome<OpenClaimDossierError, ClaimDossier>?) =
        CymeLioStepDataWrapper.ofCommitted(CymeLioStepData.BasicInfo(null, null, null, claimDate, true, false, dossier))

    private fun count(number: VehiclesNumber) = CymeLioStepDataWrapper.ofCommitted(CymeLioStepData.InvolvedVehiclesCount(number))

    /**
     * A successful dossier leads to the claim type, and each OpenClaimDossierError leads to the
     * FormExit of the same name.
     */
    @Test
    fun theOpenedDossierDecidesWhetherTheFormGoesOnAfterTheBasicInfo() {
        val atBasicInfo = empty.copy(currentStepType = CymeLioStepType.BASIC_INFO)
        val opened = atBasicInfo.copy(basicInfo = basicInfo(null, Outcome.Success(ClaimDossier("d-1", null))))
        assertEquals(RouteResult.Stay(CymeLioStepType.CLAIM_TYPE), routes.routeNext(opened))
        val expired = atBasicInfo.copy(basicInfo = basicInfo(null, Outcome.Failure(OpenClaimDossierError.ALLOWED_PERIOD_EXPIRED)))
        assertEquals(RouteResult.Exit(FormExit.ALLOWED_PERIOD_EXPIRED), routes.routeNext(expired))
        val stranger = atBasicInfo.copy(basicInfo = basicInfo(null, Outcome.Failure(OpenClaimDossierError.NOT_OUR_CUSTOMER)))
        assertEquals(RouteResult.Exit(FormExit.NOT_OUR_CUSTOMER), routes.routeNext(stranger))

        // Back from the basic info: to the vehicles when some were offered, else to the product.
        assertEquals(RouteResult.Stay(CymeLioStepType.PRODUCT_TYPE), routes.routeBack(atBasicInfo))
    }

    @Test
    fun theClaimTypeAndTheVehiclesCountPickTheNextSteps() {
        // The dossier's third argument, the natural events guarantee status, defaults to null for
        // the claim types that don't read it.
        fun afterType(type: ClaimType.Type, status: ClaimDossier.NaturalEventsGuaranteeStatus? = null) = routes.routeNext(
            empty.copy(
                currentStepType = CymeLioStepType.CLAIM_TYPE, claimType = CymeLioStepDataWrapper.ofCommitted(ClaimType(type)),
                basicInfo = basicInfo(null, Outcome.Success(ClaimDossier("d-1", null, status))),
            ),
        )
        // A road accident always goes on to the vehicles count, whatever the guarantee.
        assertEquals(RouteResult.Stay(CymeLioStepType.INVOLVED_VEHICLES_COUNT), afterType(ClaimType.Type.RCA))
        // A natural event goes on only when the dossier's insurance covers natural events.
        assertEquals(
            RouteResult.Stay(CymeLioStepType.NATURAL_EVENTS_CLAIM_DESCRIPTION),
            afterType(ClaimType.Type.NATURAL_EVENTS, ClaimDossier.NaturalEventsGuaranteeStatus.INCLUDED_WITHOUT_VERIFIED_CONTINUITY),
        )
        // A natural event without the guarantee leaves the form.
        assertEquals(
            RouteResult.Exit(FormExit.NATURAL_EVENTS_COVERAGE_NOT_AVAILABLE),
            afterType(ClaimType.Type.NATURAL_EVENTS, ClaimDossier.NaturalEventsGuaranteeStatus.NOT_INCLUDED),
        )
        // A natural event reported too late leaves through its own exit.
        assertEquals(
            RouteResult.Exit(FormExit.NATURAL_EVENTS_ALLOWED_PERIOD_EXPIRED),
            afterType(ClaimType.Type.NATURAL_EVENTS, ClaimDossier.NaturalEventsGuaranteeStatus.NOT_REPORTABLE_AFTER_TWO_YEARS),
        )
        // Any other claim type hands over to the motor claims' e-mail screen.
        assertEquals(RouteResult.Exit(FormExit.SEND_EMAIL_FOR_MOTOR_CLAIM), afterType(ClaimType.Type.OTHER))

        // One vehicle skips the other vehicles' step, both ways.
        val one = empty.copy(currentStepType = CymeLioStepType.INVOLVED_VEHICLES_COUNT, involvedVehiclesCount = count(VehiclesNumber.ONE))
        assertEquals(RouteResult.Stay(CymeLioStepType.CLAIM_DESCRIPTION), routes.routeNext(one))
        assertEquals(
            RouteResult.Stay(CymeLioStepType.INVOLVED_VEHICLES_COUNT),
            routes.routeBack(one.copy(currentStepType = CymeLioStepType.CLAIM_DESCRIPTION)),
        )
        // Two vehicles pass through the other vehicles' step both forward and back.
        val two = one.copy(involvedVehiclesCount = count(VehiclesNumber.TWO))
        assertEquals(RouteResult.Stay(CymeLioStepType.OTHER_INVOLVED_VEHICLES_INFO), routes.routeNext(two))
        assertEquals(
            RouteResult.Stay(CymeLioStepType.OTHER_INVOLVED_VEHICLES_INFO),
            routes.routeBack(two.copy(currentStepType = CymeLioStepType.CLAIM_DESCRIPTION)),
        )
    }

    /**
     * Only TWO vehicles depend on the claim date: true on the day before the cutoff and false on
     * the cutoff day. ONE is false even before the cutoff, and MANY is true long after it.
     */
    @Test
    fun aTwoVehiclesClaimIsNoCardOnlyBeforeTheCutoffWithANoCardDossier() {
        // Its type arguments are written out because the Success value alone doesn't fix the error
        // type.
        val noCard = Outcome.Success<OpenClaimDossierError, ClaimDossier>(ClaimDossier("d-1", ClaimDossier.CompensationType.NO_CARD))
        fun state(number: VehiclesNumber, date: LocalDate) =
            empty.copy(basicInfo = basicInfo(date, noCard), involvedVehiclesCount = count(number))
        assertTrue(state(VehiclesNumber.TWO, LocalDate.of(2022, 12, 31)).isNoCardClaim)
        assertFalse(state(VehiclesNumber.TWO, LocalDate.of(2023, 1, 1)).isNoCardClaim)
        assertFalse(state(VehiclesNumber.ONE, LocalDate.of(2022, 12, 31)).isNoCardClaim)
        assertTrue(state(VehiclesNumber.MANY, LocalDate.of(2024, 5, 1)).isNoCardClaim)
    }
}
