/*
 * Maps a claims-form state to the data for its current step, with one switch branch per step type.
 * Most branches return the step's own pending data when there is any. Otherwise they build a
 * default from data that earlier steps committed, such as the opened claim dossier, the committed
 * insurance or the committed vehicle count. Several branches need earlier steps to be committed
 * first and throw IllegalStateException or IllegalArgumentException when they are not, so the form
 * must reach a step only after its prerequisite steps. The mapper has no fields, so each result
 * depends only on the state passed in.
 */
package o;

import it.prima.feature.claims.form.ClaimDossier;
import it.prima.feature.claims.form.model.CymeLioState;
import it.prima.feature.claims.form.model.CymeLioStepData;
import it.prima.feature.claims.form.model.CymeLioStepDataWrapper;
import it.prima.feature.insurance.motor.model.Insurance;
import it.prima.secret.SecretString;
import j$.time.LocalDate;

import java.util.Collections;
import java.util.List;

/**
 * Builds the step data for the current step of the claims form, starting from the pending data of that step
 * and from the data committed in the previous steps.
 */
public final class CymeLioStepDataMapper implements CymeLioStepDataProvider {
    /**
     * Reads only getters of the given state and builds the step data from them. A step type not
     * handled by a case ends in IllegalStepException. A null current step type makes the enum
     * switch itself throw NullPointerException before any case runs.
     */
    @Override // o.CymeLioStepDataProvider
    public final CymeLioStepData createStepData(CymeLioState cymeLioState) {
        Intrinsics.checkNotNullParameter(cymeLioState, "");
        CymeLioStepType currentStepType = cymeLioState.getCurrentStepType();
        switch (currentStepType) {
            case BASIC_INFO: {
                CymeLioStepDataWrapper<CymeLioStepData.VehicleSelection> vehicleSelection = cymeLioState.getVehicleSelection();
                // The insurance is taken only from the committed vehicle selection. A selection
                // that is still pending is ignored here.
                CymeLioStepData.VehicleSelection committed = vehicleSelection != null ? vehicleSelection.getCommitted() : null;
                CymeLioStepDataWrapper<CymeLioStepData.BasicInfo> basicInfo = cymeLioState.getBasicInfo();
                CymeLioStepData.BasicInfo pending = basicInfo != null ? basicInfo.getPending() : null;
                CymeLioStepDataWrapper<CymeLioStepData.BasicInfo> basicInfo2 = cymeLioState.getBasicInfo();
                CymeLioStepData.BasicInfo pending2;
                // The user's input is null when the basic-info wrapper is absent or has no pending
                // value. Each later use of it then falls back to null, or false for the privacy
                // flag.
                CymeLioStepData.BasicInfo.UserInputData userInputData = (basicInfo2 == null || (pending2 = basicInfo2.getPending()) == null) ? null : pending2.getUserInputData();
                Pair<SecretString, LocalDate> pair;
                // Coming straight from vehicle selection, the plate and birth date are prefilled
                // from the committed insurance, replacing what the user typed earlier. Arriving
                // from any other step keeps the user's own pending plate and birth date instead.
                if (cymeLioState.getPreviousStepType() == CymeLioStepType.VEHICLE_SELECTION) {
                    Insurance insurance;
                    SecretString insurancePlateNumber;
                    if (committed != null && (insurance = committed.getInsurance()) != null) {
                        Intrinsics.checkNotNullParameter(insurance, "");
                        // A committed insurance always supplies its vehicle's plate. Only a
                        // missing selection or a missing insurance gives a null plate.
                        insurancePlateNumber = insurance.getVehicle().getPlateNumber();
                    } else {
                        insurancePlateNumber = null;
                    }
                    Insurance insurance2;
                    // The second value is the birth date of the committed insurance's contractor (or
                    // owner), or null when no insurance was committed.
                    pair = new Pair<>(insurancePlateNumber, (committed == null || (insurance2 = committed.getInsurance()) == null) ? null : app.InsuranceUtils.INSTANCE.birthDate(insurance2));
                } else {
                    // Not coming from vehicle selection, the pending input passes through
                    // unchanged. With no pending input both values are null.
                    pair = new Pair<>(userInputData != null ? userInputData.getPlateNumber() : null, userInputData != null ? userInputData.getBirthDate() : null);
                }
                // dataChanged starts true and is cleared only in the cases below. Example: the
                // insurance gives plate P and birth date D, and the pending input also holds P and
                // D, with no opened-dossier edits flagged, so the result is false. If the pending
                // plate is Q instead, the pair differs and the result stays true.
                boolean dataChanged = true;
                if (cymeLioState.getPreviousStepType() == CymeLioStepType.VEHICLE_SELECTION) {
                    SecretString plateNumber = userInputData != null ? userInputData.getPlateNumber() : null;
                    LocalDate birthDate = userInputData != null ? userInputData.getBirthDate() : null;
                    // Both conditions must hold. The prefilled pair has to match the pending input
                    // by Intrinsics.areEqual, and the pending data must not report that the user
                    // changed opened-dossier data. A null pending value counts as no such change.
                    if (Intrinsics.areEqual(pair, new Pair<>(plateNumber, birthDate)) && (pending == null || !pending.getUserChangedOpenedDossierData())) {
                        dataChanged = false;
                    }
                } else {
                    // Arriving from any step other than vehicle selection is never reported as a
                    // change, because the values were copied from the pending input.
                    dataChanged = false;
                }
                SecretString secretString = (SecretString) pair.first;
                LocalDate localDate = (LocalDate) pair.second;
                // The claim date and privacy flag always come from the pending input, with false
                // for privacy when there is none. The pending dossier result is carried forward,
                // so an already opened dossier survives a return to this step.
                return new CymeLioStepData.BasicInfo(committed != null ? committed.getInsurance() : null, new CymeLioStepData.BasicInfo.UserInputData(secretString, localDate, userInputData != null ? userInputData.getClaimDate() : null, userInputData != null ? userInputData.getPrivacyAccepted() : false), dataChanged, pending != null ? pending.getOpenClaimDossierResult() : null);
            }
            case CLAIM_TYPE: {
                CymeLioStepDataWrapper<CymeLioStepData.BasicInfo> basicInfo3 = cymeLioState.getBasicInfo();
                CymeLioStepData.BasicInfo committed2;
                // CLAIM_TYPE needs committed basic info whose dossier result yields a dossier
                // through getOrNull. A missing or unsuccessful result throws
                // IllegalArgumentException.
                Result<CymeLioStepData.BasicInfo.OpenClaimDossierError, ClaimDossier> openClaimDossierResult = (basicInfo3 == null || (committed2 = basicInfo3.getCommitted()) == null) ? null : committed2.getOpenClaimDossierResult();
                ClaimDossier orNull = openClaimDossierResult != null ? openClaimDossierResult.getOrNull() : null;
                if (orNull == null) {
                    throw new IllegalArgumentException("ClaimDossier must be not null if current step is CLAIM_TYPE".toString());
                }
                CymeLioStepDataWrapper<CymeLioStepData.ClaimType> claimType = cymeLioState.getClaimType();
                CymeLioStepData.ClaimType pending2;
                // Pending claim-type data is returned as it is. The default has no kind chosen and
                // copies the guarantee status from the dossier. NATURAL_EVENTS_DOCUMENTS_UPLOAD
                // later reads that status back from the committed claim type.
                return (claimType == null || (pending2 = claimType.getPending()) == null) ? new CymeLioStepData.ClaimType(null, orNull.getNaturalEventsGuaranteeStatus()) : pending2;
            }
            case VEHICLE_SELECTION: {
                CymeLioStepDataWrapper<CymeLioStepData.VehicleSelection> vehicleSelection = cymeLioState.getVehicleSelection();
                CymeLioStepData.VehicleSelection pending;
                // Vehicle selection has no prerequisites. Without pending data it starts from an
                // instance with both values null.
                return (vehicleSelection == null || (pending = vehicleSelection.getPending()) == null) ? new CymeLioStepData.VehicleSelection(null, null) : pending;
            }
            case PRODUCT_TYPE: {
                CymeLioStepDataWrapper<CymeLioStepData.ProductType> productType = cymeLioState.getProductType();
                CymeLioStepData.ProductType pending5;
                // Like vehicle selection, the product type has no prerequisites and defaults to a
                // null choice.
                return (productType == null || (pending5 = productType.getPending()) == null) ? new CymeLioStepData.ProductType(null) : pending5;
            }
            case NATURAL_EVENTS_CLAIM_DESCRIPTION: {
                CymeLioStepDataWrapper<CymeLioStepData.BasicInfo> basicInfo4 = cymeLioState.basicInfo;
                CymeLioStepData.BasicInfo committed3 = basicInfo4 != null ? basicInfo4.getCommitted() : null;
                CymeLioStepData.BasicInfo.UserInputData userInputData2 = committed3 != null ? committed3.getUserInputData() : null;
                // The claim date must already be committed in basic info, otherwise
                // IllegalStateException is thrown.
                LocalDate claimDate = userInputData2 != null ? userInputData2.getClaimDate() : null;
                if (claimDate == null) {
                    throw new IllegalStateException("ClaimDate must be not null if current step is NATURAL_EVENTS_CLAIM_DESCRIPTION");
                }
                CymeLioStepDataWrapper<CymeLioStepData.NaturalEventsClaimDescription> naturalEventsClaimDescription = cymeLioState.getNaturalEventsClaimDescription();
                CymeLioStepData.NaturalEventsClaimDescription pending4;
                // The default leaves the five description values null and fills only the last one,
                // the committed claim date. Pending data is returned untouched, so it keeps
                // whatever claim date it already holds.
                return (naturalEventsClaimDescription == null || (pending4 = naturalEventsClaimDescription.getPending()) == null) ? new CymeLioStepData.NaturalEventsClaimDescription(null, null, null, null, null, claimDate) : pending4;
            }
            case CLAIM_DESCRIPTION: {
                CymeLioStepDataWrapper<CymeLioStepData.ClaimDescription> claimDescription = cymeLioState.getClaimDescription();
                CymeLioStepData.ClaimDescription pending7 = claimDescription != null ? claimDescription.getPending() : null;
                // The draft flag is always read from the state, never from pending data. A fresh
                // ClaimDescription is built on every call, so a change in the state's draft flag
                // shows even when pending answers exist.
                boolean isDraft = cymeLioState.isDraft();
                Boolean bicycleOrPedestrianInvolved = pending7 != null ? pending7.getBicycleOrPedestrianInvolved() : null;
                String dynamics = pending7 != null ? pending7.getDynamics() : null;
                return new CymeLioStepData.ClaimDescription(isDraft, bicycleOrPedestrianInvolved, dynamics, pending7 != null ? pending7.getOtherDetails() : null);
            }
            case INVOLVED_VEHICLES_COUNT: {
                CymeLioStepDataWrapper<CymeLioStepData.InvolvedVehiclesCount> involvedVehiclesCount = cymeLioState.getInvolvedVehiclesCount();
                CymeLioStepData.InvolvedVehiclesCount pending6;
                // The vehicle count has no prerequisites and defaults to a null count.
                return (involvedVehiclesCount == null || (pending6 = involvedVehiclesCount.getPending()) == null) ? new CymeLioStepData.InvolvedVehiclesCount(null) : pending6;
            }
            case OTHER_INVOLVED_VEHICLES_INFO: {
                CymeLioStepDataWrapper<CymeLioStepData.InvolvedVehiclesCount> involvedVehiclesCount2 = cymeLioState.getInvolvedVehiclesCount();
                CymeLioStepData.InvolvedVehiclesCount committed4 = involvedVehiclesCount2 != null ? involvedVehiclesCount2.getCommitted() : null;
                CymeLioStepDataWrapper<CymeLioStepData.OtherInvolvedVehiclesInfo> otherInvolvedVehiclesInfo = cymeLioState.getOtherInvolvedVehiclesInfo();
                CymeLioStepData.OtherInvolvedVehiclesInfo pending8 = otherInvolvedVehiclesInfo != null ? otherInvolvedVehiclesInfo.getPending() : null;
                CymeLioStepData.InvolvedVehiclesCount.VehiclesNumber vehiclesNumber = committed4 != null ? committed4.getVehiclesNumber() : null;
                // Only a committed count of TWO or MANY reaches the builders below. A missing
                // count or ONE throws IllegalStateException.
                if (vehiclesNumber == null || vehiclesNumber == CymeLioStepData.InvolvedVehiclesCount.VehiclesNumber.ONE) {
                    throw new IllegalStateException("CymeLioStepData.InvolvedVehiclesCount must be not null nor ONE if current step is OTHER_INVOLVED_VEHICLES_INFO");
                }
                // With TWO vehicles the result is always AnotherOne, converting whatever shape the
                // pending data has. Example: the user first chose MANY with plates [A, B] and then
                // went back to TWO, so the pending ManyOthers yields AnotherOne(draft, A).
                if (vehiclesNumber == CymeLioStepData.InvolvedVehiclesCount.VehiclesNumber.TWO) {
                    boolean isDraft2 = cymeLioState.isDraft();
                    CymeLioStepDataWrapper<CymeLioStepData.OtherInvolvedVehiclesInfo> otherInvolvedVehiclesInfo2 = cymeLioState.getOtherInvolvedVehiclesInfo();
                    CymeLioStepData.OtherInvolvedVehiclesInfo pending9 = otherInvolvedVehiclesInfo2 != null ? otherInvolvedVehiclesInfo2.getPending() : null;
                    SecretString otherPlateNumber;
                    if (pending9 instanceof CymeLioStepData.OtherInvolvedVehiclesInfo.AnotherOne) {
                        otherPlateNumber = ((CymeLioStepData.OtherInvolvedVehiclesInfo.AnotherOne) pending9).getOtherPlateNumber();
                    } else if (pending9 instanceof CymeLioStepData.OtherInvolvedVehiclesInfo.ManyOthers) {
                        List<SecretString> othersPlateNumber = ((CymeLioStepData.OtherInvolvedVehiclesInfo.ManyOthers) pending9).getOthersPlateNumber();
                        Intrinsics.checkNotNullParameter(othersPlateNumber, "");
                        // keeps the first of the other plate numbers, if any
                        otherPlateNumber = othersPlateNumber.isEmpty() ? null : othersPlateNumber.get(0);
                    } else {
                        // Pending data of any other subtype throws. Only a null pending value
                        // leads to an empty plate.
                        if (pending9 != null) {
                            throw new IllegalStepException();
                        }
                        otherPlateNumber = null;
                    }
                    return new CymeLioStepData.OtherInvolvedVehiclesInfo.AnotherOne(isDraft2, otherPlateNumber);
                }
                // A count value other than ONE, TWO or MANY is rejected here.
                if (vehiclesNumber != CymeLioStepData.InvolvedVehiclesCount.VehiclesNumber.MANY) {
                    throw new IllegalStepException();
                }
                boolean isDraft3 = cymeLioState.isDraft();
                // The number of other vehicles is 2 unless the pending data is already a
                // ManyOthers, which supplies its own number.
                int number = 2;
                if (pending8 instanceof CymeLioStepData.OtherInvolvedVehiclesInfo.ManyOthers) {
                    number = ((CymeLioStepData.OtherInvolvedVehiclesInfo.ManyOthers) pending8).getNumber();
                }
                CymeLioStepDataWrapper<CymeLioStepData.OtherInvolvedVehiclesInfo> otherInvolvedVehiclesInfo3 = cymeLioState.getOtherInvolvedVehiclesInfo();
                CymeLioStepData.OtherInvolvedVehiclesInfo pending10 = otherInvolvedVehiclesInfo3 != null ? otherInvolvedVehiclesInfo3.getPending() : null;
                List<SecretString> list;
                if (pending10 instanceof CymeLioStepData.OtherInvolvedVehiclesInfo.ManyOthers) {
                    list = ((CymeLioStepData.OtherInvolvedVehiclesInfo.ManyOthers) pending10).getOthersPlateNumber();
                } else if (pending10 instanceof CymeLioStepData.OtherInvolvedVehiclesInfo.AnotherOne) {
                    // The singleton may hold null when the pending AnotherOne had no plate,
                    // because singletonList accepts a null element.
                    list = Collections.singletonList(((CymeLioStepData.OtherInvolvedVehiclesInfo.AnotherOne) pending10).getOtherPlateNumber());
                    Intrinsics.checkNotNullExpressionValue(list, "");
                } else {
                    if (pending10 != null) {
                        throw new IllegalStepException();
                    }
                    list = (List) EmptyList.INSTANCE;
                }
                // Example: pending AnotherOne with plate A gives ManyOthers(draft, 2, [A]). With
                // no pending data the result is ManyOthers(draft, 2, EmptyList.INSTANCE).
                return new CymeLioStepData.OtherInvolvedVehiclesInfo.ManyOthers(isDraft3, number, list);
            }
            case CONTACTS: {
                CymeLioStepDataWrapper<CymeLioStepData.Contacts> contacts = cymeLioState.getContacts();
                CymeLioStepData.Contacts pending11 = contacts != null ? contacts.getPending() : null;
                CymeLioStepDataWrapper<CymeLioStepData.ClaimType> claimType2 = cymeLioState.getClaimType();
                CymeLioStepData.ClaimType committed5 = claimType2 != null ? claimType2.getCommitted() : null;
                CymeLioStepData.ClaimType.ClaimKind type = committed5 != null ? committed5.getType() : null;
                // CONTACTS checks its prerequisites in this order: committed claim kind, committed
                // basic info, then a dossier id from that basic info's result. The first one
                // missing decides the exception message.
                if (type == null) {
                    throw new IllegalStateException("CLAIM_TYPE data must be not null if current step is CONTACTS".toString());
                }
                CymeLioStepDataWrapper<CymeLioStepData.BasicInfo> basicInfo5 = cymeLioState.getBasicInfo();
                CymeLioStepData.BasicInfo committed6 = basicInfo5 != null ? basicInfo5.getCommitted() : null;
                if (committed6 == null) {
                    throw new IllegalStateException("BASIC_INFO data must be not null if current step is CONTACTS".toString());
                }
                Result<CymeLioStepData.BasicInfo.OpenClaimDossierError, ClaimDossier> openClaimDossierResult2 = committed6.getOpenClaimDossierResult();
                ClaimDossier orNull2;
                String dossierId = null;
                if (openClaimDossierResult2 != null && (orNull2 = openClaimDossierResult2.getOrNull()) != null) {
                    dossierId = orNull2.getId();
                }
                if (dossierId == null) {
                    throw new IllegalStateException("Dossier result must not be null if current step is CONTACTS".toString());
                }
                // From here on the dossier id is known to be non-null and is passed into both
                // submit payloads.
                String str = dossierId;
                CymeLioStepData.Contacts.SubmitData submitData = null;
                // The committed claim kind picks the submit payload. Each kind needs different
                // committed steps.
                switch (type) {
                    case NATURAL_EVENTS:
                        CymeLioStepDataWrapper<CymeLioStepData.NaturalEventsClaimDescription> naturalEventsClaimDescription2 = cymeLioState.getNaturalEventsClaimDescription();
                        CymeLioStepData.NaturalEventsClaimDescription committed7 = naturalEventsClaimDescription2 != null ? naturalEventsClaimDescription2.getCommitted() : null;
                        // Natural-events claims need the committed natural-events description and
                        // nothing else beyond the dossier id.
                        if (committed7 == null) {
                            throw new IllegalStateException("NATURAL_EVENTS_DESCRIPTION data must be not null if current step is CONTACTS".toString());
                        }
                        submitData = new CymeLioStepData.Contacts.SubmitData.NaturalEvents(str, committed7);
                        break;
                    case RCA:
                        CymeLioStepDataWrapper<CymeLioStepData.OtherInvolvedVehiclesInfo> otherInvolvedVehiclesInfo4 = cymeLioState.getOtherInvolvedVehiclesInfo();
                        // For road accidents the other-vehicles info may stay null, for example
                        // when it was never committed. Only the committed claim description is
                        // required.
                        CymeLioStepData.OtherInvolvedVehiclesInfo committed8 = otherInvolvedVehiclesInfo4 != null ? otherInvolvedVehiclesInfo4.getCommitted() : null;
                        CymeLioStepDataWrapper<CymeLioStepData.ClaimDescription> claimDescription2 = cymeLioState.getClaimDescription();
                        CymeLioStepData.ClaimDescription committed9 = claimDescription2 != null ? claimDescription2.getCommitted() : null;
                        if (committed9 == null) {
                            throw new IllegalStateException("CLAIM_DESCRIPTION data must be not null if current step is CONTACTS".toString());
                        }
                        submitData = new CymeLioStepData.Contacts.SubmitData.RoadAccident(str, cymeLioState.isDraft(), committed8, committed9);
                        break;
                    case OTHER:
                        // An OTHER claim kind is treated as unable to reach contacts and throws.
                        throw new IllegalStateException("We don't expect to make it to the contacts step when selecting OTHER type of claim");
                    default:
                        throw new IllegalStepException();
                }
                CymeLioStepData.Contacts.SubmitData submitData2 = submitData;
                SecretString email;
                // Pending contact values take priority field by field, with the committed
                // insurance filling the gaps. Example: the pending data holds an email but no
                // phone, so the email is kept and the phone becomes the insurance's mobile phone.
                // Without an insurance, a missing field stays null.
                if (pending11 == null || (email = pending11.getEmail()) == null) {
                    Insurance insurance3 = committed6.getInsurance();
                    email = insurance3 != null ? insurance3.getEmail() : null;
                }
                SecretString phoneNumber;
                if (pending11 == null || (phoneNumber = pending11.getPhoneNumber()) == null) {
                    Insurance insurance4 = committed6.getInsurance();
                    phoneNumber = insurance4 != null ? insurance4.getMobilePhone() : null;
                }
                // The fourth argument is always null, whatever the pending contacts data holds.
                return new CymeLioStepData.Contacts(submitData2, email, phoneNumber, null);
            }
            case NATURAL_EVENTS_DOCUMENTS_UPLOAD: {
                CymeLioStepDataWrapper<CymeLioStepData.NaturalEventsDocumentsUpload> naturalEventsDocumentsUpload = cymeLioState.getNaturalEventsDocumentsUpload();
                CymeLioStepData.NaturalEventsDocumentsUpload pending12 = naturalEventsDocumentsUpload != null ? naturalEventsDocumentsUpload.getPending() : null;
                // Unlike CLAIM_TYPE and CONTACTS, this step takes the dossier from the state's own
                // claim dossier, not from the basic-info dossier result.
                ClaimDossier claimDossier = cymeLioState.getClaimDossier();
                String id;
                if (claimDossier != null && (id = claimDossier.getId()) != null) {
                    List<CymeLioStepData.NaturalEventsDocumentsUpload.Document> documents = pending12 != null ? pending12.getDocuments() : null;
                    // Pending documents are reused as they are. The default list is built only
                    // when there are none.
                    if (documents == null) {
                        CymeLioStepDataWrapper<CymeLioStepData.ClaimType> claimType3 = cymeLioState.getClaimType();
                        CymeLioStepData.ClaimType committed10 = claimType3 != null ? claimType3.getCommitted() : null;
                        ClaimDossier.NaturalEventsGuaranteeStatus naturalEventsGuaranteeStatus = committed10 != null ? committed10.getNaturalEventsGuaranteeStatus() : null;
                        // The guarantee status must come from the committed claim type. A missing
                        // one throws before any document is listed.
                        if (naturalEventsGuaranteeStatus == null) {
                            throw new IllegalStateException("CymeLioStepData.ClaimType should be committed if current step is NATURAL_EVENTS_DOCUMENTS_UPLOAD");
                        }
                        boolean verifiedContinuity;
                        // Only the two INCLUDED statuses allow this step. They differ only in
                        // whether continuity was verified.
                        switch (naturalEventsGuaranteeStatus) {
                            case INCLUDED_WITH_VERIFIED_CONTINUITY:
                                verifiedContinuity = true;
                                break;
                            case INCLUDED_WITHOUT_VERIFIED_CONTINUITY:
                                verifiedContinuity = false;
                                break;
                            case NOT_INCLUDED:
                            case NOT_REPORTABLE_AFTER_TWO_YEARS:
                                // Statuses that exclude the guarantee make this step invalid, and
                                // the message names the status.
                                throw new IllegalStateException(("NATURAL_EVENTS_DOCUMENTS_UPLOAD step is not allowed if naturalEventsGuaranteeStatus=" + naturalEventsGuaranteeStatus).toString());
                            default:
                                throw new IllegalStepException();
                        }
                        DocumentList documentList = new DocumentList(0, 1, null);
                        // without verified continuity the previous insurance contract is required as well
                        if (!verifiedContinuity) {
                            documentList.add(new CymeLioStepData.NaturalEventsDocumentsUpload.Document(NaturalEventsDocuments.DocumentType.PREVIOUS_INSURANCE_CONTRACT, true, (List) EmptyList.INSTANCE));
                        }
                        // The list keeps the insertion order of the adds. Example: verified
                        // continuity gives [current contract, damage photo], while unverified
                        // continuity gives [previous contract, current contract, damage photo].
                        // Only the previous-contract entry is built with true as its second
                        // argument.
                        documentList.add(new CymeLioStepData.NaturalEventsDocumentsUpload.Document(NaturalEventsDocuments.DocumentType.CURRENT_INSURANCE_CONTRACT, false, (List) EmptyList.INSTANCE));
                        documentList.add(new CymeLioStepData.NaturalEventsDocumentsUpload.Document(NaturalEventsDocuments.DocumentType.DAMAGE_PHOTO, false, (List) EmptyList.INSTANCE));
                        Intrinsics.checkNotNullParameter(documentList, "");
                        // The documents list is converted with toList before being stored in the
                        // upload step data.
                        documents = documentList.toList();
                    }
                    return new CymeLioStepData.NaturalEventsDocumentsUpload(id, documents);
                }
                // Reached whenever the state holds no dossier or the dossier has no id.
                throw new IllegalStateException("ClaimDossier must be not null if current step is NATURAL_EVENTS_DOCUMENTS_UPLOAD");
            }
            case DOCUMENTS_UPLOAD: {
                CymeLioStepDataWrapper<CymeLioStepData.DocumentsUpload> documentsUpload = cymeLioState.getDocumentsUpload();
                CymeLioStepData.DocumentsUpload pending13 = documentsUpload != null ? documentsUpload.getPending() : null;
                ClaimDossier claimDossier2 = cymeLioState.getClaimDossier();
                String dossierId2;
                // Document upload needs a dossier id from the state, otherwise it throws below.
                if (claimDossier2 != null && (dossierId2 = claimDossier2.getId()) != null) {
                    boolean isDraft4 = cymeLioState.isDraft();
                    CymeLioStepDataWrapper<CymeLioStepData.InvolvedVehiclesCount> involvedVehiclesCount3 = cymeLioState.getInvolvedVehiclesCount();
                    CymeLioStepData.InvolvedVehiclesCount committed11 = involvedVehiclesCount3 != null ? involvedVehiclesCount3.getCommitted() : null;
                    CymeLioStepData.InvolvedVehiclesCount.VehiclesNumber vehiclesNumber2 = committed11 != null ? committed11.getVehiclesNumber() : null;
                    CymeLioStepData.InvolvedVehiclesCount.VehiclesNumber vehiclesNumber3 = CymeLioStepData.InvolvedVehiclesCount.VehiclesNumber.ONE;
                    List<CymeLioStepData.DocumentsUpload.Document> cai;
                    // CAI documents are omitted, as null, only when the committed count is exactly
                    // ONE. An uncommitted count compares unequal to ONE and still gets a list.
                    if (vehiclesNumber2 == vehiclesNumber3) {
                        cai = null;
                    } else {
                        CymeLioStepDataWrapper<CymeLioStepData.DocumentsUpload> documentsUpload2 = cymeLioState.getDocumentsUpload();
                        CymeLioStepData.DocumentsUpload pending3;
                        CymeLioStepData.DocumentsUpload committed12;
                        List<CymeLioStepData.DocumentsUpload.Document> pendingCai;
                        List<CymeLioStepData.DocumentsUpload.Document> committedCai;
                        // CAI precedence is the pending list, then the committed list, then
                        // EmptyList.INSTANCE. Example: no pending CAI but a committed list [X]
                        // gives [X].
                        cai = (documentsUpload2 == null || (pending3 = documentsUpload2.getPending()) == null || (pendingCai = pending3.getCai()) == null) ? (documentsUpload2 == null || (committed12 = documentsUpload2.getCommitted()) == null || (committedCai = committed12.getCai()) == null) ? (List) EmptyList.INSTANCE : committedCai : pendingCai;
                    }
                    // Complaint and generic documents come only from the pending data and fall
                    // back to EmptyList.INSTANCE. Unlike CAI, committed values are not consulted.
                    List<CymeLioStepData.DocumentsUpload.Document> claimComplaint = pending13 != null ? pending13.getClaimComplaint() : null;
                    if (claimComplaint == null) {
                        claimComplaint = (List) EmptyList.INSTANCE;
                    }
                    List<CymeLioStepData.DocumentsUpload.Document> generic = pending13 != null ? pending13.getGeneric() : null;
                    if (generic == null) {
                        generic = (List) EmptyList.INSTANCE;
                    }
                    return new CymeLioStepData.DocumentsUpload(isDraft4, dossierId2, cai, claimComplaint, generic);
                }
                throw new IllegalStateException("ClaimDossier must be not null if current step is DOCUMENTS_UPLOAD");
            }
            default:
                // Any step type without a case above ends here.
                throw new IllegalStepException();
        }
    }

    /**
     * Constructor used for dependency injection. It takes no arguments and sets no state.
     */
    @Inject
    public CymeLioStepDataMapper() {
    }
}
