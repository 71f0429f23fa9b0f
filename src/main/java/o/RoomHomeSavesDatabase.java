/*
 * Turns a claims-form step's data object into the fragment that displays it, choosing the fragment
 * by the step's runtime subtype. Each branch casts the object to its matched subtype and hands it
 * to that fragment's companion newInstance, so the fragment receives the step it renders. The
 * result is then cast to FormStepFragment. The class holds no state and implements
 * RoomSavesDatabase_Impl, so any instance gives the same mapping.
 */
package o;

import it.prima.feature.claims.form.model.CymeLioStepData;

public final class RoomHomeSavesDatabase implements RoomSavesDatabase_Impl {
    /**
     * The constructor takes no arguments and sets no fields, so every instance behaves
     * identically.
     */
    @Injectable
    public RoomHomeSavesDatabase() {
    }

    // Maps each claims form step to the fragment that shows it.
    @Override
    public final FormStepFragment getFragmentResponse(CymeLioStepData cymeLioStepData) {
        // Runs before any instanceof test. Because instanceof is false for null, a null step would
        // otherwise fall through every branch to the final else.
        NullChecks.checkNotNull(cymeLioStepData, "");
        // Branches are tested top to bottom and the first match wins. If one step type extended
        // another, the more specific type would have to come first.
        if (cymeLioStepData instanceof CymeLioStepData.ProductType) {
            it.prima.feature.claims.form.ui.steps.producttype.CymeLioProductTypeFragment.Companion companion = it.prima.feature.claims.form.ui.steps.producttype.CymeLioProductTypeFragment.Companion;
            // newInstance gets the step cast to its own subtype, so each fragment receives the
            // fields specific to its step.
            return (FormStepFragment) it.prima.feature.claims.form.ui.steps.producttype.CymeLioProductTypeFragment.Companion.newInstance((CymeLioStepData.ProductType) cymeLioStepData);
        } else if (cymeLioStepData instanceof CymeLioStepData.VehicleSelection) {
            it.prima.feature.claims.form.ui.steps.vehicleselection.CymeLioVehicleSelectionFragment.Companion companion2 = it.prima.feature.claims.form.ui.steps.vehicleselection.CymeLioVehicleSelectionFragment.Companion;
            return (FormStepFragment) it.prima.feature.claims.form.ui.steps.vehicleselection.CymeLioVehicleSelectionFragment.Companion.newInstance((CymeLioStepData.VehicleSelection) cymeLioStepData);
        } else if (cymeLioStepData instanceof CymeLioStepData.BasicInfo) {
            it.prima.feature.claims.form.ui.steps.basicinfo.CymeLioBasicInfoFragment.Companion companion3 = it.prima.feature.claims.form.ui.steps.basicinfo.CymeLioBasicInfoFragment.Companion;
            return (FormStepFragment) it.prima.feature.claims.form.ui.steps.basicinfo.CymeLioBasicInfoFragment.Companion.newInstance((CymeLioStepData.BasicInfo) cymeLioStepData);
        } else if (cymeLioStepData instanceof CymeLioStepData.ClaimType) {
            it.prima.feature.claims.form.ui.steps.claimtype.CymeLioClaimTypeFragment.Companion companion4 = it.prima.feature.claims.form.ui.steps.claimtype.CymeLioClaimTypeFragment.Companion;
            return (FormStepFragment) it.prima.feature.claims.form.ui.steps.claimtype.CymeLioClaimTypeFragment.Companion.newInstance((CymeLioStepData.ClaimType) cymeLioStepData);
        } else if (cymeLioStepData instanceof CymeLioStepData.InvolvedVehiclesCount) {
            it.prima.feature.claims.form.ui.steps.involvedvehiclescount.CymeLioInvolvedVehiclesCountFragment.Companion companion5 = it.prima.feature.claims.form.ui.steps.involvedvehiclescount.CymeLioInvolvedVehiclesCountFragment.Companion;
            return (FormStepFragment) it.prima.feature.claims.form.ui.steps.involvedvehiclescount.CymeLioInvolvedVehiclesCountFragment.Companion.newInstance((CymeLioStepData.InvolvedVehiclesCount) cymeLioStepData);
        } else if (cymeLioStepData instanceof CymeLioStepData.OtherInvolvedVehiclesInfo.AnotherOne) {
            // AnotherOne and ManyOthers both open the same other-involved-vehicles fragment, each
            // cast to their shared parent OtherInvolvedVehiclesInfo. Any other subtype of that
            // parent matches neither branch and reaches the else.
            it.prima.feature.claims.form.ui.steps.otherinvolvedvehicles.CymeLioOtherInvolvedVehiclesFragment.Companion companion6 = it.prima.feature.claims.form.ui.steps.otherinvolvedvehicles.CymeLioOtherInvolvedVehiclesFragment.Companion;
            return (FormStepFragment) it.prima.feature.claims.form.ui.steps.otherinvolvedvehicles.CymeLioOtherInvolvedVehiclesFragment.Companion.newInstance((CymeLioStepData.OtherInvolvedVehiclesInfo) cymeLioStepData);
        } else if (cymeLioStepData instanceof CymeLioStepData.OtherInvolvedVehiclesInfo.ManyOthers) {
            it.prima.feature.claims.form.ui.steps.otherinvolvedvehicles.CymeLioOtherInvolvedVehiclesFragment.Companion companion7 = it.prima.feature.claims.form.ui.steps.otherinvolvedvehicles.CymeLioOtherInvolvedVehiclesFragment.Companion;
            return (FormStepFragment) it.prima.feature.claims.form.ui.steps.otherinvolvedvehicles.CymeLioOtherInvolvedVehiclesFragment.Companion.newInstance((CymeLioStepData.OtherInvolvedVehiclesInfo) cymeLioStepData);
        } else if (cymeLioStepData instanceof CymeLioStepData.ClaimDescription) {
            it.prima.feature.claims.form.ui.steps.claimdescription.CymeLioClaimDescriptionFragment.Companion companion8 = it.prima.feature.claims.form.ui.steps.claimdescription.CymeLioClaimDescriptionFragment.Companion;
            return (FormStepFragment) it.prima.feature.claims.form.ui.steps.claimdescription.CymeLioClaimDescriptionFragment.Companion.newInstance((CymeLioStepData.ClaimDescription) cymeLioStepData);
        } else if (cymeLioStepData instanceof CymeLioStepData.NaturalEventsClaimDescription) {
            // Natural-events descriptions get their own fragment from the naturalevents subpackage
            // rather than the general claim-description fragment above.
            it.prima.feature.claims.form.ui.steps.claimdescription.naturalevents.NaturalEventsClaimDescriptionFragment.Companion companion9 = it.prima.feature.claims.form.ui.steps.claimdescription.naturalevents.NaturalEventsClaimDescriptionFragment.Companion;
            return (FormStepFragment) it.prima.feature.claims.form.ui.steps.claimdescription.naturalevents.NaturalEventsClaimDescriptionFragment.Companion.newInstance((CymeLioStepData.NaturalEventsClaimDescription) cymeLioStepData);
        } else if (cymeLioStepData instanceof CymeLioStepData.DocumentsUpload) {
            it.prima.feature.claims.form.ui.steps.documentsupload.roadaccident.CymeLioRoadAccidentDocumentsUploadFragment.Companion companion10 = it.prima.feature.claims.form.ui.steps.documentsupload.roadaccident.CymeLioRoadAccidentDocumentsUploadFragment.Companion;
            // DocumentsUpload always opens the road-accident upload fragment. Natural-events
            // uploads are a separate subtype, handled by the last branch.
            return (FormStepFragment) it.prima.feature.claims.form.ui.steps.documentsupload.roadaccident.CymeLioRoadAccidentDocumentsUploadFragment.Companion.newInstance((CymeLioStepData.DocumentsUpload) cymeLioStepData);
        } else if (cymeLioStepData instanceof CymeLioStepData.Contacts) {
            it.prima.feature.claims.form.ui.steps.contacts.CymeLioContactsFragment.Companion companion11 = it.prima.feature.claims.form.ui.steps.contacts.CymeLioContactsFragment.Companion;
            return (FormStepFragment) it.prima.feature.claims.form.ui.steps.contacts.CymeLioContactsFragment.Companion.newInstance((CymeLioStepData.Contacts) cymeLioStepData);
        } else if (cymeLioStepData instanceof CymeLioStepData.NaturalEventsDocumentsUpload) {
            it.prima.feature.claims.form.ui.steps.documentsupload.naturalevents.NaturalEventsClaimDocumentsUploadFragment.Companion companion12 = it.prima.feature.claims.form.ui.steps.documentsupload.naturalevents.NaturalEventsClaimDocumentsUploadFragment.Companion;
            // Natural-events uploads use their own upload fragment, separate from the
            // road-accident one used for DocumentsUpload.
            return (FormStepFragment) it.prima.feature.claims.form.ui.steps.documentsupload.naturalevents.NaturalEventsClaimDocumentsUploadFragment.Companion.newInstance((CymeLioStepData.NaturalEventsDocumentsUpload) cymeLioStepData);
        } else {
            // Reached for any step type not listed above, so a new CymeLioStepData subtype
            // needs its own branch here or showing that step throws.
            throw new NoMatchingBranchException();
        }
    }
}
