package it.prima.feature.claims.form

import it.prima.feature.claims.form.attachments.ClaimDossierAttachmentType.NaturalEvents
import it.prima.feature.claims.form.model.CymeLioState
import it.prima.feature.claims.form.model.CymeLioStepData
import it.prima.feature.claims.form.model.CymeLioStepData.InvolvedVehiclesCount.VehiclesNumber
import it.prima.feature.claims.form.model.CymeLioStepType
import javax.inject.Inject

/**
 * The data that the current step shows: its pending data, or up to the descriptions an empty one
 * (as o/CymeLioStepDataMapper.java, another version, builds them).
 */
internal class CymeLioViewStateMapper @Inject constructor() {
    fun map(state: CymeLioState): CymeLioStepData = when (state.currentStepType) {
        CymeLioStepType.PRODUCT_TYPE -> state.productType?.pending ?: CymeLioStepData.ProductType(null)
        CymeLioStepType.VEHICLE_SELECTION -> state.vehicleSelection?.pending ?: CymeLioStepData.VehicleSelection(null, null)
        // Coming from the vehicle step, the chosen vehicle's plate and its contractor's birth date
        // fill the step; the data changed unless they are what the step already held.
        CymeLioStepType.BASIC_INFO -> if (state.previousStepType == CymeLioStepType.VEHICLE_SELECTION) {
            val insurance = state.vehicleSelection?.committed?.insurance
            val pending = state.basicInfo?.pending
            val plateNumber = insurance?.vehicle?.plateNumber
            val birthDate = insurance?.let { app.InsuranceUtils.birthDate(it) }
            val changed = plateNumber != pending?.plateNumber || birthDate != pending?.birthDate || pending?.userChangedOpenedDossierData == true
            CymeLioStepData.BasicInfo(
                insurance, plateNumber, birthDate, pending?.claimDate, pending?.privacyAccepted ?: false,
                changed, pending?.openClaimDossierResult,
            )
        } else {
            state.basicInfo?.pending
        }
        // A claim type starts empty once the basic info has opened a dossier.
        CymeLioStepType.CLAIM_TYPE -> state.claimType?.pending
            ?: CymeLioStepData.ClaimType(null).also { requireNotNull(state.claimDossier) { "ClaimDossier must be not null if current step is CLAIM_TYPE" } }
        CymeLioStepType.INVOLVED_VEHICLES_COUNT -> state.involvedVehiclesCount?.pending ?: CymeLioStepData.InvolvedVehiclesCount(null)
        // Two vehicles ask for the other plate, more for the others' number and plates.
        CymeLioStepType.OTHER_INVOLVED_VEHICLES_INFO -> state.otherInvolvedVehiclesInfo?.pending
            ?: when (checkNotNull(state.involvedVehiclesCount?.committed?.vehiclesNumber)) {
                VehiclesNumber.TWO -> CymeLioStepData.OtherInvolvedVehiclesInfo.AnotherOne(state.isNoCardClaim, null)
                VehiclesNumber.MANY -> CymeLioStepData.OtherInvolvedVehiclesInfo.ManyOthers(state.isNoCardClaim, 2, emptyList())
                VehiclesNumber.ONE -> error("The vehicles count must not be ONE if current step is OTHER_INVOLVED_VEHICLES_INFO")
            }
        // The description is rebuilt, so whether the counterpart is contacted follows the form's state.
        CymeLioStepType.CLAIM_DESCRIPTION -> state.claimDescription?.pending.let {
            CymeLioStepData.ClaimDescription(state.isNoCardClaim, it?.bicycleOrPedestrianInvolved, it?.dynamics, it?.otherDetails)
        }
        // A fresh natural events description starts from the claim date of the basic info.
        CymeLioStepType.NATURAL_EVENTS_CLAIM_DESCRIPTION -> state.naturalEventsClaimDescription?.pending
            ?: CymeLioStepData.NaturalEventsClaimDescription(null, null, null, null, null, checkNotNull(state.basicInfo?.committed?.claimDate))
        // The documents of the opened dossier: the accident report (CAI) only with other vehicles.
        CymeLioStepType.DOCUMENTS_UPLOAD -> state.documentsUpload.let { documents ->
            CymeLioStepData.DocumentsUpload(
                documents?.pending?.isSessionExpired ?: false,
                state.isNoCardClaim,
                checkNotNull(state.claimDossier?.id) { "ClaimDossier must be not null if current step is DOCUMENTS_UPLOAD" },
                if (state.involvedVehiclesCount?.committed?.vehiclesNumber == VehiclesNumber.ONE) null
                else documents?.pending?.cai ?: documents?.committed?.cai ?: emptyList(),
                documents?.pending?.claimComplaint ?: emptyList(),
                documents?.pending?.generic ?: emptyList(),
            )
        }
        // The documents of the opened dossier, built from its natural-events guarantee when none are
        // pending: the current contract and the damage's photo, and first, mandatory, the previous
        // contract when the continuity isn't verified.
        CymeLioStepType.NATURAL_EVENTS_DOCUMENTS_UPLOAD -> CymeLioStepData.NaturalEventsDocumentsUpload(
            checkNotNull(state.claimDossier?.id) { "ClaimDossier must be not null if current step is NATURAL_EVENTS_DOCUMENTS_UPLOAD" },
            state.naturalEventsDocumentsUpload?.pending?.documents ?: naturalEventsDocuments(
                when (val status = state.claimDossier?.naturalEventsGuaranteeStatus) {
                    ClaimDossier.NaturalEventsGuaranteeStatus.INCLUDED_WITH_VERIFIED_CONTINUITY -> true
                    ClaimDossier.NaturalEventsGuaranteeStatus.INCLUDED_WITHOUT_VERIFIED_CONTINUITY -> false
                    else -> error("NATURAL_EVENTS_DOCUMENTS_UPLOAD step is not allowed if naturalEventsGuaranteeStatus=$status")
                },
            ),
        )
        // The contacts carry the committed steps that the dossier is sent with, a natural event's
        // description or a road accident's; a pending email or phone number wins over the chosen
        // insurance's (as o/CymeLioStepDataMapper.java builds them).
        CymeLioStepType.CONTACTS -> state.contacts?.pending.let { contacts ->
            val basicInfo = checkNotNull(state.basicInfo?.committed) { "BASIC_INFO data must be not null if current step is CONTACTS" }
            val naturalEvents = state.claimType?.committed?.type == CymeLioStepData.ClaimType.Type.NATURAL_EVENTS
            CymeLioStepData.Contacts(
                contacts?.isSessionExpired ?: false,
                state.isNoCardClaim,
                basicInfo,
                state.otherInvolvedVehiclesInfo?.committed,
                if (naturalEvents) null
                else checkNotNull(state.claimDescription?.committed) { "CLAIM_DESCRIPTION data must be not null if current step is CONTACTS" },
                contacts?.email ?: basicInfo.insurance?.email,
                contacts?.phoneNumber ?: basicInfo.insurance?.mobilePhone,
                contacts?.submitClaimDossierResult,
                if (naturalEvents) {
                    checkNotNull(state.naturalEventsClaimDescription?.committed) { "NATURAL_EVENTS_DESCRIPTION data must be not null if current step is CONTACTS" }
                } else null,
            )
        }
    } ?: error("No data for the step ${state.currentStepType}")

    private fun naturalEventsDocuments(verifiedContinuity: Boolean): List<CymeLioStepData.NaturalEventsDocumentsUpload.Document> =
        listOfNotNull(
            NaturalEvents.PREVIOUS_INSURANCE_CONTRACT.takeUnless { verifiedContinuity },
            NaturalEvents.CURRENT_INSURANCE_CONTRACT,
            NaturalEvents.DAMAGE_PHOTO,
        ).map { CymeLioStepData.NaturalEventsDocumentsUpload.Document(it.name, it == NaturalEvents.PREVIOUS_INSURANCE_CONTRACT, emptyList()) }
}
