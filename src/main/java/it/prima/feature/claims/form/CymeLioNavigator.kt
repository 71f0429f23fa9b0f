/*
 * Decides where the claims form goes when the user presses back or next. routeBack and routeNext
 * read the current step and the committed step data in a CymeLioState. Each returns either another
 * step to show (Stay) or a FormExit that ends the form. Neither method changes the state. Several
 * branches require committed data, and they throw when it is missing.
 */
package it.prima.feature.claims.form

import it.prima.feature.claims.form.model.CymeLioState
import it.prima.feature.claims.form.model.CymeLioStepData
import it.prima.feature.claims.form.model.CymeLioStepData.ClaimType
import it.prima.feature.claims.form.model.CymeLioStepData.InvolvedVehiclesCount.VehiclesNumber
import it.prima.feature.claims.form.model.CymeLioStepType
import javax.inject.Inject

/** The ways the claims form ends. */
enum class FormExit {
    ALLOWED_PERIOD_EXPIRED,
    NATURAL_EVENTS_ALLOWED_PERIOD_EXPIRED,
    NATURAL_EVENTS_COVERAGE_NOT_AVAILABLE,
    NOT_OUR_CUSTOMER,
    SESSION_EXPIRED,
    CLOSE_FORM,
    SEND_EMAIL_FOR_HOME_CLAIM,
    SEND_EMAIL_FOR_MOTOR_CLAIM,
    CONTACT_COUNTERPART,
    DOSSIER_NOT_SUBMITTED,
    DOSSIER_SUBMITTED,
}

/** A move of the form: to another step, or out of the form. */
sealed class RouteResult {
    /**
     * Stay holds the step to show next; Exit holds the way the form ends.
     */
    data class Stay(val step: CymeLioStepType) : RouteResult()
    data class Exit(val exit: FormExit) : RouteResult()
}

/** Picks the step before or after the current one from the committed data. */
interface CymeLioNavigator {
    /**
     * Reads only earlier steps' committed data, never the current step's, so it works even when
     * the current step has nothing committed yet.
     */
    fun routeBack(state: CymeLioState): RouteResult

    fun routeNext(state: CymeLioState): RouteResult
}

/**
 * The form's routes, as app/CymeLioStepNavigator.java (the decompiled version, whose helpers are in
 * no file) gives them. A form opened with an insurance starts at the basic info, and going back from
 * there closes it.
 */
class CymeLioStepRoutes @Inject constructor(
    private val stateSource: InjectedCymeLioStateSource,
) : CymeLioNavigator {

    override fun routeBack(state: CymeLioState): RouteResult = when (state.currentStepType) {
        CymeLioStepType.PRODUCT_TYPE -> RouteResult.Exit(FormExit.CLOSE_FORM)
        CymeLioStepType.VEHICLE_SELECTION -> RouteResult.Stay(CymeLioStepType.PRODUCT_TYPE)
        CymeLioStepType.BASIC_INFO -> when {
            // Checked first: a form opened with an insurance closes on back, before the vehicle
            // check below can route it to an earlier step.
            stateSource.startsAtBasicInfo -> RouteResult.Exit(FormExit.CLOSE_FORM)
            // A null selection, a null list or an empty list of committed insurances goes back to
            // the product type. Otherwise it goes back to the vehicle choice.
            state.vehicleSelection?.committed?.insurances.isNullOrEmpty() -> RouteResult.Stay(CymeLioStepType.PRODUCT_TYPE)
            else -> RouteResult.Stay(CymeLioStepType.VEHICLE_SELECTION)
        }
        CymeLioStepType.CLAIM_TYPE -> RouteResult.Stay(CymeLioStepType.BASIC_INFO)
        CymeLioStepType.INVOLVED_VEHICLES_COUNT -> RouteResult.Stay(CymeLioStepType.CLAIM_TYPE)
        CymeLioStepType.OTHER_INVOLVED_VEHICLES_INFO -> RouteResult.Stay(CymeLioStepType.INVOLVED_VEHICLES_COUNT)
        // Mirrors the forward route at INVOLVED_VEHICLES_COUNT: ONE skipped the other-vehicles
        // step, so back skips it too. A missing count throws IllegalStateException.
        CymeLioStepType.CLAIM_DESCRIPTION -> when (checkNotNull(state.involvedVehiclesCount?.committed?.vehiclesNumber)) {
            VehiclesNumber.ONE -> RouteResult.Stay(CymeLioStepType.INVOLVED_VEHICLES_COUNT)
            VehiclesNumber.TWO, VehiclesNumber.MANY -> RouteResult.Stay(CymeLioStepType.OTHER_INVOLVED_VEHICLES_INFO)
        }
        CymeLioStepType.NATURAL_EVENTS_CLAIM_DESCRIPTION -> RouteResult.Stay(CymeLioStepType.CLAIM_TYPE)
        CymeLioStepType.DOCUMENTS_UPLOAD -> RouteResult.Stay(CymeLioStepType.CLAIM_DESCRIPTION)
        CymeLioStepType.NATURAL_EVENTS_DOCUMENTS_UPLOAD -> RouteResult.Stay(CymeLioStepType.NATURAL_EVENTS_CLAIM_DESCRIPTION)
        // RCA reached contacts through DOCUMENTS_UPLOAD, and natural events through their own
        // upload step. OTHER already left the form at CLAIM_TYPE, so reaching here with it throws.
        CymeLioStepType.CONTACTS -> when (checkNotNull(state.claimType?.committed?.type)) {
            ClaimType.Type.RCA -> RouteResult.Stay(CymeLioStepType.DOCUMENTS_UPLOAD)
            ClaimType.Type.NATURAL_EVENTS -> RouteResult.Stay(CymeLioStepType.NATURAL_EVENTS_DOCUMENTS_UPLOAD)
            ClaimType.Type.OTHER -> error("CymeLioStepData.ClaimType cannot be OTHER if current step is CONTACTS")
        }
    }

    /**
     * Reads the current step's committed result, so it must run after that data is committed.
     * requireNotNull throws IllegalArgumentException and checkNotNull throws IllegalStateException
     * when it is absent.
     */
    override fun routeNext(state: CymeLioState): RouteResult = when (state.currentStepType) {
        CymeLioStepType.PRODUCT_TYPE ->
            if (requireNotNull(state.productType?.committed).type == CymeLioStepData.ProductType.Type.HOME) {
                RouteResult.Exit(FormExit.SEND_EMAIL_FOR_HOME_CLAIM)
            } else {
                RouteResult.Stay(CymeLioStepType.VEHICLE_SELECTION)
            }
        CymeLioStepType.VEHICLE_SELECTION -> RouteResult.Stay(CymeLioStepType.BASIC_INFO)
        // The basic info step's result of opening the dossier picks the route. Success goes on to
        // the claim type, and each failure ends the form with its own exit; for example,
        // NOT_OUR_CUSTOMER exits with FormExit.NOT_OUR_CUSTOMER.
        CymeLioStepType.BASIC_INFO -> when (val result = requireNotNull(state.basicInfo?.committed?.openClaimDossierResult)) {
            is common.Outcome.Success -> RouteResult.Stay(CymeLioStepType.CLAIM_TYPE)
            is common.Outcome.Failure -> when (result.error) {
                CymeLioStepData.BasicInfo.OpenClaimDossierError.ALLOWED_PERIOD_EXPIRED -> RouteResult.Exit(FormExit.ALLOWED_PERIOD_EXPIRED)
                CymeLioStepData.BasicInfo.OpenClaimDossierError.NOT_OUR_CUSTOMER -> RouteResult.Exit(FormExit.NOT_OUR_CUSTOMER)
            }
        }
        CymeLioStepType.CLAIM_TYPE -> when (checkNotNull(requireNotNull(state.claimType?.committed).type)) {
            ClaimType.Type.RCA -> RouteResult.Stay(CymeLioStepType.INVOLVED_VEHICLES_COUNT)
            // Natural events continue only when the dossier's guarantee is included, with or
            // without verified continuity. The other two statuses end the form, and a missing
            // dossier or status throws.
            ClaimType.Type.NATURAL_EVENTS -> when (checkNotNull(state.claimDossier?.naturalEventsGuaranteeStatus)) {
                ClaimDossier.NaturalEventsGuaranteeStatus.INCLUDED_WITH_VERIFIED_CONTINUITY,
                ClaimDossier.NaturalEventsGuaranteeStatus.INCLUDED_WITHOUT_VERIFIED_CONTINUITY -> RouteResult.Stay(CymeLioStepType.NATURAL_EVENTS_CLAIM_DESCRIPTION)
                ClaimDossier.NaturalEventsGuaranteeStatus.NOT_INCLUDED -> RouteResult.Exit(FormExit.NATURAL_EVENTS_COVERAGE_NOT_AVAILABLE)
                ClaimDossier.NaturalEventsGuaranteeStatus.NOT_REPORTABLE_AFTER_TWO_YEARS -> RouteResult.Exit(FormExit.NATURAL_EVENTS_ALLOWED_PERIOD_EXPIRED)
            }
            ClaimType.Type.OTHER -> RouteResult.Exit(FormExit.SEND_EMAIL_FOR_MOTOR_CLAIM)
        }
        // TWO and MANY first ask about the other vehicles; ONE goes straight to the description.
        CymeLioStepType.INVOLVED_VEHICLES_COUNT -> when (checkNotNull(state.involvedVehiclesCount?.committed?.vehiclesNumber)) {
            VehiclesNumber.ONE -> RouteResult.Stay(CymeLioStepType.CLAIM_DESCRIPTION)
            VehiclesNumber.TWO, VehiclesNumber.MANY -> RouteResult.Stay(CymeLioStepType.OTHER_INVOLVED_VEHICLES_INFO)
        }
        CymeLioStepType.OTHER_INVOLVED_VEHICLES_INFO -> RouteResult.Stay(CymeLioStepType.CLAIM_DESCRIPTION)
        CymeLioStepType.CLAIM_DESCRIPTION -> RouteResult.Stay(CymeLioStepType.DOCUMENTS_UPLOAD)
        CymeLioStepType.NATURAL_EVENTS_CLAIM_DESCRIPTION -> RouteResult.Stay(CymeLioStepType.NATURAL_EVENTS_DOCUMENTS_UPLOAD)
        // Both upload paths meet again at CONTACTS.
        CymeLioStepType.DOCUMENTS_UPLOAD, CymeLioStepType.NATURAL_EVENTS_DOCUMENTS_UPLOAD -> RouteResult.Stay(CymeLioStepType.CONTACTS)
        // Contacts is the last step: every submit result ends the form, one exit per result.
        CymeLioStepType.CONTACTS -> when (requireNotNull(state.contacts?.committed?.submitClaimDossierResult)) {
            CymeLioStepData.Contacts.SubmitClaimDossierResult.NOT_SUBMITTED -> RouteResult.Exit(FormExit.DOSSIER_NOT_SUBMITTED)
            CymeLioStepData.Contacts.SubmitClaimDossierResult.CONTACT_COUNTERPART -> RouteResult.Exit(FormExit.CONTACT_COUNTERPART)
            CymeLioStepData.Contacts.SubmitClaimDossierResult.SUBMITTED -> RouteResult.Exit(FormExit.DOSSIER_SUBMITTED)
        }
    }
}
