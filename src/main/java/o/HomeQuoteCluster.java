/*
 * Sends claims-form analytics events. Each tracking call reads the current state from the state
 * provider, maps it to a label and reports it through the tracker as one "tap_fc_button" parameter
 * on a "form_claims" event. trackStep combines the label of the current form step with the
 * caller's string. trackSuccess labels a submitted dossier by claim type and number of involved
 * vehicles. Both mappings read the pending values of state wrappers and throw when a value a label
 * needs is absent or holds a case that can't be tracked, so callers must invoke them only once the
 * relevant steps hold data.
 */
package o;

import it.prima.feature.claims.form.model.CymeLioState;
import it.prima.feature.claims.form.model.CymeLioStepData;
import it.prima.feature.claims.form.model.CymeLioStepDataWrapper;

public final class HomeQuoteCluster implements HomeSaveLoadingActivity {
    /**
     * Queried on every tracking call rather than cached, so each event reflects the state at the
     * moment of the call.
     */
    private final CymeLioStateProvider stateProvider;
    private final AnalyticsTracker tracker;

    @createLocalApprovalIntent
    public HomeQuoteCluster(AnalyticsTracker analyticsTracker, CymeLioStateProvider cymeLioStateProvider) {
        Intrinsics.checkNotNullParameter(analyticsTracker, "");
        Intrinsics.checkNotNullParameter(cymeLioStateProvider, "");
        this.tracker = analyticsTracker;
        this.stateProvider = cymeLioStateProvider;
    }

    @Override
    public final void trackStep(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        AnalyticsTracker analyticsTracker = this.tracker;
        Pair[] params = new Pair[1];
        // The label is the step description, " | ", then the caller's string. For example, current
        // step CLAIM_TYPE and str "next" give "claim_type | next".
        params[0] = new Pair<>("tap_fc_button", getRequiredFormStepDescription(this.stateProvider.getState()) + " | " + str);
        analyticsTracker.trackEvent("form_claims", params);
    }

    @Override
    public final void trackSuccess() {
        AnalyticsTracker analyticsTracker = this.tracker;
        Pair[] params = new Pair[1];
        // Throws instead of tracking when the claim type or, for RCA, the vehicle count is
        // missing; see getRequiredDossierSuccessDescription.
        params[0] = new Pair<>("tap_fc_button", getRequiredDossierSuccessDescription(this.stateProvider.getState()));
        analyticsTracker.trackEvent("form_claims", params);
    }

    /**
     * Picks the success label from the pending claim type. RCA is further split by the pending
     * number of involved vehicles, NATURAL_EVENTS has a fixed label, and OTHER or an absent type
     * throws IllegalArgumentException.
     */
    private final String getRequiredDossierSuccessDescription(CymeLioState cymeLioState) {
        CymeLioStepData.ClaimType pending;
        Intrinsics.checkNotNullParameter(cymeLioState, "");
        CymeLioStepDataWrapper<CymeLioStepData.ClaimType> claimType = cymeLioState.getClaimType();
        // Becomes null when the wrapper, its pending value or the type is missing, and that case
        // is rejected just below.
        CymeLioStepData.ClaimType.Type kind = (claimType != null && (pending = claimType.getPending()) != null) ? pending.getType() : null;
        if (kind == null) {
            throw new IllegalArgumentException(("CymeLioState.claimType?.pending?.pending cannot be null while tracking analytics for success on submit dossier").toString());
        }
        switch (kind) {
            case RCA:
                CymeLioStepDataWrapper<CymeLioStepData.InvolvedVehiclesCount> involvedVehiclesCount = cymeLioState.getInvolvedVehiclesCount();
                CymeLioStepData.InvolvedVehiclesCount.VehiclesNumber vehiclesNumber = null;
                CymeLioStepData.InvolvedVehiclesCount involvedPending;
                if (involvedVehiclesCount != null && (involvedPending = involvedVehiclesCount.getPending()) != null) {
                    vehiclesNumber = involvedPending.getVehiclesNumber();
                }
                // A null count falls through to the exception after this block. For example, RCA
                // with TWO vehicles returns "success_b".
                if (vehiclesNumber != null) {
                    switch (vehiclesNumber) {
                        case ONE:
                            return "success_a";
                        case TWO:
                            return "success_b";
                        case MANY:
                            return "success_c";
                        default:
                            // Reached only for an enum constant not listed above.
                            throw new NoWhenBranchMatchedException();
                    }
                }
                throw new IllegalArgumentException(("CymeLioState.involvedVehiclesCount?.pending?.vehiclesNumber cannot be null while tracking analytics").toString());
            case NATURAL_EVENTS:
                return "success_d";
            case OTHER:
                throw new IllegalArgumentException(("CymeLioState.claimType?.pending?.pending cannot be OTHER while tracking analytics for success on submit dossier").toString());
            default:
                // Reached only for a claim type constant not listed above.
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Maps the current step type to a label. Most steps have fixed labels, but BASIC_INFO and
     * OTHER_INVOLVED_VEHICLES_INFO depend on data entered in earlier steps, and the last five
     * steps append the suffix from CymeLioAnalytics.productSuffix.
     */
    private final String getRequiredFormStepDescription(CymeLioState cymeLioState) {
        Intrinsics.checkNotNullParameter(cymeLioState, "");
        switch (cymeLioState.getCurrentStepType()) {
            case PRODUCT_TYPE:
                return "product_type";
            case VEHICLE_SELECTION:
                return "vehicle_selection";
            case BASIC_INFO: {
                Object insurance = null;
                CymeLioStepDataWrapper<CymeLioStepData.VehicleSelection> vehicleSelection = cymeLioState.getVehicleSelection();
                if (vehicleSelection != null) {
                    CymeLioStepData.VehicleSelection pending = vehicleSelection.getPending();
                    if (pending != null) {
                        insurance = pending.getInsurance();
                    }
                }
                // A missing vehicle-selection wrapper, pending value or insurance all lead to
                // "basic_info_other_vehicle". Only a non-null insurance gives
                // "basic_info_vehicle".
                return insurance != null ? "basic_info_vehicle" : "basic_info_other_vehicle";
            }
            case CLAIM_TYPE:
                return "claim_type";
            case INVOLVED_VEHICLES_COUNT:
                return "involved_vehicles_count";
            case OTHER_INVOLVED_VEHICLES_INFO: {
                CymeLioStepData.InvolvedVehiclesCount.VehiclesNumber vehiclesNumber = null;
                CymeLioStepDataWrapper<CymeLioStepData.InvolvedVehiclesCount> involvedVehiclesCount = cymeLioState.getInvolvedVehiclesCount();
                if (involvedVehiclesCount != null) {
                    CymeLioStepData.InvolvedVehiclesCount pending = involvedVehiclesCount.getPending();
                    if (pending != null) {
                        vehiclesNumber = pending.getVehiclesNumber();
                    }
                }
                if (vehiclesNumber == null) {
                    throw new IllegalArgumentException(("CymeLioState.involvedVehiclesCount?.pending?.vehiclesNumber cannot be null while tracking analytics").toString());
                }
                // With ONE vehicle this step can't be labelled and IllegalStateException is
                // thrown. TWO gives "plate_number_b" and MANY gives "other_vehicles".
                switch (vehiclesNumber) {
                    case ONE:
                        throw new IllegalStateException("Can't track " + FormStepType.OTHER_INVOLVED_VEHICLES_INFO + " when only one vehicle is involved");
                    case TWO:
                        return "plate_number_b";
                    case MANY:
                        return "other_vehicles";
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
            case CLAIM_DESCRIPTION:
                // Shares its label with NATURAL_EVENTS_CLAIM_DESCRIPTION below, so analytics
                // doesn't tell these two steps apart; the upload steps do the same.
                return "claim_description_" + CymeLioAnalytics.productSuffix(cymeLioState);
            case NATURAL_EVENTS_CLAIM_DESCRIPTION:
                return "claim_description_" + CymeLioAnalytics.productSuffix(cymeLioState);
            case DOCUMENTS_UPLOAD:
                return "document_upload_" + CymeLioAnalytics.productSuffix(cymeLioState);
            case NATURAL_EVENTS_DOCUMENTS_UPLOAD:
                return "document_upload_" + CymeLioAnalytics.productSuffix(cymeLioState);
            case CONTACTS:
                return "contacts_" + CymeLioAnalytics.productSuffix(cymeLioState);
            default:
                // Reached only for a step type constant not listed above.
                throw new NoWhenBranchMatchedException();
        }
    }
}
