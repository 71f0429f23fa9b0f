/*
 * Works out, for a multi-step claim form, which step comes before or after the current one, or
 * which outcome ends the form instead. Both navigation methods branch on the state's current step
 * type. Some branches read committed data from earlier steps: product type, vehicle selection,
 * basic info, claim type, involved vehicles count and contacts. The result is a Result whose
 * success holds the target step and whose failure holds a CymeLioOutcome. Outcomes are raised
 * through a per-call OnceFlagEmitter and surface as a SuspendSignal that the catch turns into a
 * Failure; any other throwable is passed to FatalErrorRethrower and rethrown unchecked.
 */
package app;

import it.prima.feature.claims.form.ClaimDossier;
import it.prima.feature.claims.form.model.CymeLioState;
import it.prima.feature.claims.form.model.CymeLioStepData;
import it.prima.feature.claims.form.model.CymeLioStepDataWrapper;
import it.prima.feature.insurance.motor.model.Insurance;

import java.util.List;

/**
 * The only field is the final injected origin, so one instance can be asked about any number of
 * different states.
 */
public final class CymeLioStepNavigator implements CymeLioNavigator {

    /**
     * Origin of the form. Only previousStep reads it, and only to decide whether going back from
     * BASIC_INFO closes the form.
     */
    private final CymeLioArgs.Origin callback;

    /**
     * The origin comes from the injector and is fixed for the navigator's lifetime.
     */
    @Inject
    public CymeLioStepNavigator(CymeLioArgs.Origin callback) {
        this.callback = callback;
    }

    /**
     * Handles the single origin-dependent case before the shared back-navigation. For example, at
     * BASIC_INFO with a StartsAtBasicInfo origin the result is Failure(CLOSE_FORM) without looking
     * at any step data. At BASIC_INFO with any other origin, previousStepOf picks
     * VEHICLE_SELECTION or PRODUCT_TYPE.
     */
    @Override
    public final Result<CymeLioOutcome, CymeLioStepType> previousStep(CymeLioState state) {
        CymeLioArgs.Origin callback = this.callback;
        Result result;
        // A form opened directly at the basic info step is closed when going back from it
        if (state.getCurrentStepType() == CymeLioStepType.BASIC_INFO
                && callback instanceof CymeLioArgs.Origin.StartsAtBasicInfo) {
            CymeLioOutcome outcome = CymeLioOutcome.CLOSE_FORM;
            result = new Result.Failure<>(outcome);
        } else {
            // Null means no shortcut applied; the return line then falls through to
            // previousStepOf.
            result = null;
        }
        return result == null ? previousStepOf(state) : result;
    }

    /**
     * Static and origin-free, so every origin shares the same back-navigation. A null current step
     * makes the switch throw NullPointerException, which goes through the Throwable handler below
     * like the explicit IllegalStateExceptions.
     */
    private static Result<CymeLioOutcome, CymeLioStepType> previousStepOf(CymeLioState state) {
        try {
            // A fresh emitter per call keeps its flag and any raised outcome local to this
            // navigation.
            OnceFlagEmitter emitter = new OnceFlagEmitter();
            Result result;
            try {
                Raiser<Object> raiser = emitter;
                CymeLioStepType currentStepType = state.getCurrentStepType();
                CymeLioStepType step;
                switch (currentStepType) {
                    case PRODUCT_TYPE:
                        // PRODUCT_TYPE is where the forward path starts, so there is no step
                        // before it and the form closes. If raise ever returned, the next line
                        // stops execution instead of leaving step unassigned.
                        raiser.raise(CymeLioOutcome.CLOSE_FORM);
                        throw new UnreachableValueException();
                    case VEHICLE_SELECTION:
                        step = CymeLioStepType.PRODUCT_TYPE;
                        break;
                    case BASIC_INFO: {
                        // Going back returns to VEHICLE_SELECTION only when the committed
                        // selection lists at least one insurance. A null wrapper, null committed
                        // data, a null list or an empty list all go back to PRODUCT_TYPE. For
                        // example, two insurances give VEHICLE_SELECTION, while zero give
                        // PRODUCT_TYPE.
                        CymeLioStepDataWrapper<CymeLioStepData.VehicleSelection> vehicleSelection = state.getVehicleSelection();
                        CymeLioStepData.VehicleSelection committed;
                        List<Insurance> insurances;
                        if (vehicleSelection != null && (committed = vehicleSelection.getCommitted()) != null) {
                            insurances = committed.getInsurances();
                        } else {
                            insurances = null;
                        }
                        step = insurances != null && !insurances.isEmpty()
                                ? CymeLioStepType.VEHICLE_SELECTION
                                : CymeLioStepType.PRODUCT_TYPE;
                        break;
                    }
                    case CLAIM_TYPE:
                        step = CymeLioStepType.BASIC_INFO;
                        break;
                    case INVOLVED_VEHICLES_COUNT:
                        step = CymeLioStepType.CLAIM_TYPE;
                        break;
                    case OTHER_INVOLVED_VEHICLES_INFO:
                        step = CymeLioStepType.INVOLVED_VEHICLES_COUNT;
                        break;
                    // Mirrors the forward rule, where ONE skips OTHER_INVOLVED_VEHICLES_INFO. So
                    // ONE goes back to INVOLVED_VEHICLES_COUNT, and TWO or MANY go back to
                    // OTHER_INVOLVED_VEHICLES_INFO.
                    case CLAIM_DESCRIPTION: {
                        CymeLioStepDataWrapper<CymeLioStepData.InvolvedVehiclesCount> involvedVehiclesCount = state.getInvolvedVehiclesCount();
                        if (involvedVehiclesCount != null) {
                            CymeLioStepData.InvolvedVehiclesCount committed = involvedVehiclesCount.getCommitted();
                            if (committed != null) {
                                CymeLioStepData.InvolvedVehiclesCount.VehiclesNumber vehiclesNumber = committed.getVehiclesNumber();
                                if (vehiclesNumber != null) {
                                    step = vehiclesNumber == CymeLioStepData.InvolvedVehiclesCount.VehiclesNumber.ONE
                                            ? CymeLioStepType.INVOLVED_VEHICLES_COUNT
                                            : CymeLioStepType.OTHER_INVOLVED_VEHICLES_INFO;
                                    // This break is reached only when the whole chain is non-null.
                                    // A null at any level falls through to the exception below.
                                    break;
                                }
                            }
                        }
                        throw new IllegalStateException("CymeLioStepData.InvolvedVehiclesCount must be not null if current step is CLAIM_DESCRIPTION");
                    }
                    // Matches nextStep, where CLAIM_TYPE with a natural events claim jumps
                    // straight to NATURAL_EVENTS_CLAIM_DESCRIPTION.
                    case NATURAL_EVENTS_CLAIM_DESCRIPTION:
                        step = CymeLioStepType.CLAIM_TYPE;
                        break;
                    case DOCUMENTS_UPLOAD:
                        step = CymeLioStepType.CLAIM_DESCRIPTION;
                        break;
                    case NATURAL_EVENTS_DOCUMENTS_UPLOAD:
                        step = CymeLioStepType.NATURAL_EVENTS_CLAIM_DESCRIPTION;
                        break;
                    // The way back from CONTACTS depends on which upload branch led there, so the
                    // committed claim type decides it. RCA goes back to DOCUMENTS_UPLOAD and
                    // NATURAL_EVENTS goes back to NATURAL_EVENTS_DOCUMENTS_UPLOAD.
                    case CONTACTS: {
                        CymeLioStepDataWrapper<CymeLioStepData.ClaimType> claimType = state.getClaimType();
                        if (claimType != null) {
                            CymeLioStepData.ClaimType committed = claimType.getCommitted();
                            if (committed != null) {
                                CymeLioStepData.ClaimType.Type type = committed.getType();
                                if (type != null) {
                                    switch (type) {
                                        case RCA:
                                            step = CymeLioStepType.DOCUMENTS_UPLOAD;
                                            break;
                                        case NATURAL_EVENTS:
                                            step = CymeLioStepType.NATURAL_EVENTS_DOCUMENTS_UPLOAD;
                                            break;
                                        case OTHER:
                                            // OTHER is rejected because nextStep ends the form at
                                            // CLAIM_TYPE for that type, so CONTACTS cannot follow
                                            // it.
                                            throw new IllegalStateException("CymeLioStepData.ClaimType cannot be OTHER if current step is CONTACTS");
                                        default:
                                            throw new NoBranchMatchedException();
                                    }
                                    // Leaves the outer switch once the inner one has set step. A
                                    // null wrapper, committed value or type skips it and reaches
                                    // the exception below.
                                    break;
                                }
                            }
                        }
                        throw new IllegalStateException("CymeLioStepData.ClaimType must be not null if current step is CONTACTS");
                    }
                    default:
                        throw new NoBranchMatchedException();
                }
                // The flag is reset on each exit path: here, and in both catch blocks.
                emitter.status.flag.getAndSet(0);
                result = new Result.Success<>(step);
            } catch (SuspendSignal signal) {
                // A raised outcome ends the block and becomes the failure value
                emitter.status.flag.getAndSet(0);
                // Only signals raised within this block reach here. For example, CLOSE_FORM raised
                // at PRODUCT_TYPE ends up as the Failure value, while previousStep's own
                // BASIC_INFO shortcut never gets this far.
                Object error = RaiseSupport.errorOrRethrow(signal, emitter);
                result = new Result.Failure<>(error);
            } catch (Throwable e) {
                emitter.status.flag.getAndSet(0);
                // IllegalStateException, NoBranchMatchedException and NullPointerException from
                // the switches are all routed through FatalErrorRethrower, and whatever it returns
                // is thrown.
                throw FatalErrorRethrower.propagate(e);
            }
            return result;
        } catch (Throwable thrown) {
            // Rethrows without wrapping, so callers see the original exception type while the
            // method keeps no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Forward counterpart of previousStepOf, with the same emitter, raise and catch structure.
     * Steps whose choice depends on their own data check for it up front and throw
     * IllegalArgumentException when the data or its committed value is missing.
     */
    @Override
    public final Result<CymeLioOutcome, CymeLioStepType> nextStep(CymeLioState state) {
        try {
            OnceFlagEmitter emitter = new OnceFlagEmitter();
            Result result;
            try {
                Raiser<Object> raiser = emitter;
                CymeLioStepType currentStepType = state.getCurrentStepType();
                CymeLioStepType step;
                switch (currentStepType) {
                    case PRODUCT_TYPE:
                        if (state.getProductType() == null) {
                            throw new IllegalArgumentException("ProductTypeStepData must be not null when requesting nextStepDataOf(PRODUCT_TYPE)");
                        }
                        if (state.getProductType().getCommitted() == null) {
                            throw new IllegalArgumentException("ProductTypeStepData.committed must be not null when requesting nextStepDataOf(PRODUCT_TYPE)");
                        }
                        // A HOME product leaves the form with SEND_EMAIL_FOR_HOME_CLAIM. Any other
                        // product type, including a null type, continues to VEHICLE_SELECTION.
                        if (state.getProductType().getCommitted().getType() == CymeLioStepData.ProductType.Type.HOME) {
                            raiser.raise(CymeLioOutcome.SEND_EMAIL_FOR_HOME_CLAIM);
                            throw new UnreachableValueException();
                        }
                        step = CymeLioStepType.VEHICLE_SELECTION;
                        break;
                    // Vehicle selection always moves forward to BASIC_INFO; its data only matters
                    // when going back.
                    case VEHICLE_SELECTION:
                        step = CymeLioStepType.BASIC_INFO;
                        break;
                    // The committed result of opening the claim dossier decides whether the form
                    // continues. That result must be present, because its Success or Failure form
                    // picks the branch.
                    case BASIC_INFO: {
                        if (state.getBasicInfo() == null) {
                            throw new IllegalArgumentException("BasicInfoStepData must be not null when requesting nextStepDataOf(BASIC_INFO)");
                        }
                        if (state.getBasicInfo().getCommitted() == null) {
                            throw new IllegalArgumentException("BasicInfoStepData.committed must be not null when requesting nextStepDataOf(BASIC_INFO)");
                        }
                        if (state.getBasicInfo().getCommitted().getOpenClaimDossierResult() == null) {
                            throw new IllegalArgumentException("BasicInfoStepData.committed.openClaimDossierResult must be not null when requesting nextStepDataOf(BASIC_INFO)");
                        }
                        Result<CymeLioStepData.BasicInfo.OpenClaimDossierError, ClaimDossier> openClaimDossierResult = state.getBasicInfo()
                                .getCommitted().getOpenClaimDossierResult();
                        Result mapped;
                        // A success keeps its dossier value; a failure is translated from the
                        // dossier error to a form outcome. For example, a NOT_OUR_CUSTOMER error
                        // becomes Failure(NOT_OUR_CUSTOMER). An error not listed in the switch, or
                        // a Result of neither kind, throws NoBranchMatchedException.
                        if (openClaimDossierResult instanceof Result.Success) {
                            Object value = ((Result.Success) openClaimDossierResult).value;
                            mapped = new Result.Success<>(value);
                        } else {
                            if (!(openClaimDossierResult instanceof Result.Failure)) {
                                throw new NoBranchMatchedException();
                            }
                            CymeLioStepData.BasicInfo.OpenClaimDossierError error = (CymeLioStepData.BasicInfo.OpenClaimDossierError) ((Result.Failure) openClaimDossierResult).error;
                            CymeLioOutcome outcome;
                            switch (error) {
                                case ALLOWED_PERIOD_EXPIRED:
                                    outcome = CymeLioOutcome.ALLOWED_PERIOD_EXPIRED;
                                    break;
                                case NOT_OUR_CUSTOMER:
                                    outcome = CymeLioOutcome.NOT_OUR_CUSTOMER;
                                    break;
                                default:
                                    throw new NoBranchMatchedException();
                            }
                            mapped = new Result.Failure<>(outcome);
                        }
                        // Only the success or failure kind decides the step: any successful
                        // dossier leads to CLAIM_TYPE.
                        if (mapped instanceof Result.Success) {
                            ClaimDossier dossier = (ClaimDossier) ((Result.Success) mapped).value;
                            CymeLioStepType claimTypeStep = CymeLioStepType.CLAIM_TYPE;
                            mapped = new Result.Success<>(claimTypeStep);
                        }
                        // bind receives either Success(CLAIM_TYPE) or Failure(outcome), and its
                        // return value becomes the step.
                        step = (CymeLioStepType) raiser.bind(mapped);
                        break;
                    }
                    case CLAIM_TYPE: {
                        if (state.getClaimType() == null) {
                            throw new IllegalArgumentException("ClaimTypeStepData must be not null when requesting nextStepDataOf(CLAIM_TYPE)");
                        }
                        CymeLioStepData.ClaimType committed = state.getClaimType().getCommitted();
                        if (committed == null) {
                            throw new IllegalArgumentException("ClaimTypeStepData.committed must be not null when requesting nextStepDataOf(CLAIM_TYPE)");
                        }
                        CymeLioStepData.ClaimType.Type type = committed.getType();
                        // A missing type is treated as an invalid state rather than a bad
                        // argument, unlike the presence checks above it.
                        if (type == null) {
                            throw new IllegalStateException("CymeLioState.claimType.type must be not null to proceed to the next step");
                        }
                        switch (type) {
                            case RCA:
                                step = CymeLioStepType.INVOLVED_VEHICLES_COUNT;
                                break;
                            case NATURAL_EVENTS: {
                                ClaimDossier.NaturalEventsGuaranteeStatus naturalEventsGuaranteeStatus = committed.getNaturalEventsGuaranteeStatus();
                                // The natural events guarantee status decides whether the claim
                                // can continue. Either included status goes to
                                // NATURAL_EVENTS_CLAIM_DESCRIPTION, while NOT_INCLUDED and
                                // NOT_REPORTABLE_AFTER_TWO_YEARS end the form with their own
                                // outcomes. A null status makes this switch throw
                                // NullPointerException.
                                switch (naturalEventsGuaranteeStatus) {
                                    case INCLUDED_WITH_VERIFIED_CONTINUITY:
                                    case INCLUDED_WITHOUT_VERIFIED_CONTINUITY:
                                        step = CymeLioStepType.NATURAL_EVENTS_CLAIM_DESCRIPTION;
                                        break;
                                    case NOT_INCLUDED:
                                        raiser.raise(CymeLioOutcome.NATURAL_EVENTS_COVERAGE_NOT_AVAILABLE);
                                        throw new UnreachableValueException();
                                    case NOT_REPORTABLE_AFTER_TWO_YEARS:
                                        raiser.raise(CymeLioOutcome.NATURAL_EVENTS_ALLOWED_PERIOD_EXPIRED);
                                        throw new UnreachableValueException();
                                    default:
                                        throw new NoBranchMatchedException();
                                }
                                break;
                            }
                            case OTHER:
                                // OTHER claims end here, which is why previousStepOf refuses OTHER
                                // when the current step is CONTACTS.
                                raiser.raise(CymeLioOutcome.SEND_EMAIL_FOR_MOTOR_CLAIM);
                                throw new UnreachableValueException();
                            default:
                                throw new NoBranchMatchedException();
                        }
                        break;
                    }
                    case INVOLVED_VEHICLES_COUNT: {
                        CymeLioStepDataWrapper<CymeLioStepData.InvolvedVehiclesCount> involvedVehiclesCount = state.getInvolvedVehiclesCount();
                        if (involvedVehiclesCount != null) {
                            CymeLioStepData.InvolvedVehiclesCount committed = involvedVehiclesCount.getCommitted();
                            if (committed != null) {
                                CymeLioStepData.InvolvedVehiclesCount.VehiclesNumber vehiclesNumber = committed.getVehiclesNumber();
                                if (vehiclesNumber != null) {
                                    // ONE skips the other-vehicles step and goes straight to
                                    // CLAIM_DESCRIPTION, while TWO and MANY share
                                    // OTHER_INVOLVED_VEHICLES_INFO. The break after this switch is
                                    // reached only with a non-null count; otherwise the exception
                                    // below is thrown.
                                    switch (vehiclesNumber) {
                                        case ONE:
                                            step = CymeLioStepType.CLAIM_DESCRIPTION;
                                            break;
                                        case TWO:
                                        case MANY:
                                            step = CymeLioStepType.OTHER_INVOLVED_VEHICLES_INFO;
                                            break;
                                        default:
                                            throw new NoBranchMatchedException();
                                    }
                                    break;
                                }
                            }
                        }
                        throw new IllegalStateException("CymeLioStepData.InvolvedVehiclesCount must be not null if current step is INVOLVED_VEHICLES and we must provide next step");
                    }
                    case OTHER_INVOLVED_VEHICLES_INFO:
                        step = CymeLioStepType.CLAIM_DESCRIPTION;
                        break;
                    case CLAIM_DESCRIPTION:
                        step = CymeLioStepType.DOCUMENTS_UPLOAD;
                        break;
                    case NATURAL_EVENTS_CLAIM_DESCRIPTION:
                        step = CymeLioStepType.NATURAL_EVENTS_DOCUMENTS_UPLOAD;
                        break;
                    // Both upload steps converge on CONTACTS, so the claim type has to be read
                    // again when going back from it.
                    case DOCUMENTS_UPLOAD:
                        step = CymeLioStepType.CONTACTS;
                        break;
                    case NATURAL_EVENTS_DOCUMENTS_UPLOAD:
                        step = CymeLioStepType.CONTACTS;
                        break;
                    case CONTACTS: {
                        if (state.getContacts() == null) {
                            throw new IllegalArgumentException("ContactsStepData must be not null when requesting nextStepDataOf(CONTACTS)");
                        }
                        if (state.getContacts().getCommitted() == null) {
                            throw new IllegalArgumentException("ContactsStepData.committed must be not null when requesting nextStepDataOf(CONTACTS)");
                        }
                        if (state.getContacts().getCommitted().getSubmitClaimDossierResult() == null) {
                            throw new IllegalArgumentException("ContactsStepData.committed.submitClaimDossierResult must be not null when requesting nextStepDataOf(CONTACTS)");
                        }
                        CymeLioStepData.Contacts.SubmitClaimDossierResult submitClaimDossierResult = state.getContacts()
                                .getCommitted().getSubmitClaimDossierResult();
                        if (submitClaimDossierResult == null) {
                            throw new NoBranchMatchedException();
                        }
                        // The contacts step always ends the form with an outcome
                        CymeLioOutcome outcome;
                        // Each submission result maps to exactly one outcome. For example,
                        // ROAD_ACCIDENT_SUBMITTED becomes ROAD_ACCIDENT_DOSSIER_SUBMITTED, and
                        // NATURAL_EVENTS_NOT_SUBMITTED becomes
                        // NATURAL_EVENTS_DOSSIER_NOT_SUBMITTED.
                        switch (submitClaimDossierResult) {
                            case ROAD_ACCIDENT_NOT_SUBMITTED:
                                outcome = CymeLioOutcome.ROAD_ACCIDENT_DOSSIER_NOT_SUBMITTED;
                                break;
                            case CONTACT_COUNTERPART:
                                outcome = CymeLioOutcome.CONTACT_COUNTERPART;
                                break;
                            case ROAD_ACCIDENT_SUBMITTED:
                                outcome = CymeLioOutcome.ROAD_ACCIDENT_DOSSIER_SUBMITTED;
                                break;
                            case NATURAL_EVENTS_SUBMITTED:
                                outcome = CymeLioOutcome.NATURAL_EVENTS_DOSSIER_SUBMITTED;
                                break;
                            case NATURAL_EVENTS_NOT_SUBMITTED:
                                outcome = CymeLioOutcome.NATURAL_EVENTS_DOSSIER_NOT_SUBMITTED;
                                break;
                            default:
                                throw new NoBranchMatchedException();
                        }
                        // Raised rather than assigned to step, so nextStep at CONTACTS yields a
                        // Failure carrying the outcome and never a Success.
                        raiser.raise(outcome);
                        throw new UnreachableValueException();
                    }
                    default:
                        throw new NoBranchMatchedException();
                }
                emitter.status.flag.getAndSet(0);
                // Reached only through a break, with step set by one of the branches above.
                result = new Result.Success<>(step);
            } catch (SuspendSignal signal) {
                // A raised outcome ends the block and becomes the failure value
                emitter.status.flag.getAndSet(0);
                Object error = RaiseSupport.errorOrRethrow(signal, emitter);
                // For example, HOME at PRODUCT_TYPE comes back as
                // Failure(SEND_EMAIL_FOR_HOME_CLAIM), and NOT_INCLUDED comes back as
                // Failure(NATURAL_EVENTS_COVERAGE_NOT_AVAILABLE).
                result = new Result.Failure<>(error);
            } catch (Throwable e) {
                emitter.status.flag.getAndSet(0);
                // The IllegalArgumentExceptions from the presence checks also take this path, not
                // the Failure path.
                throw FatalErrorRethrower.propagate(e);
            }
            return result;
        } catch (Throwable thrown) {
            // Same unchecked rethrow as in previousStepOf, so callers see the original exception
            // type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(thrown) so the
        // compiler sees the path end.
        throw (T) thrown;
    }
}
