/*
 * Builds an immutable snapshot of the flags a substitution form needs from three inputs: the
 * insurance, the form configuration and the current values of a getLockTaskMode state object.
 * Every field is final and computed once in the constructor, so later changes to the state are not
 * reflected; a new instance is needed to see them. Guide types and the two availability flags are
 * copied from the configuration, and the remaining flags are derived from the state's values.
 */
package o;

import it.prima.feature.substitution.form.model.SubstitutionInsurance;
import it.prima.feature.substitution.model.SubstitutionFormConfiguration;
import java.util.List;

public final class IdentityShareState {
    public final boolean addGuaranteesAvailable;
    public final boolean allowed;
    public final boolean defaultFlag;
    public final List<MainDispatcherFactory> guideTypes;
    public final boolean guideTypeMatch;
    public final SubstitutionInsurance insurance;
    public final boolean changeGuideTypeAvailable;
    public final boolean firstFlagOff;
    public final getLockTaskMode source;

    public IdentityShareState(SubstitutionInsurance substitutionInsurance, SubstitutionFormConfiguration substitutionFormConfiguration, getLockTaskMode state) {
        // Each argument is passed to getGroupOfPlatformPermission.extraCallback with an empty
        // message before any field is assigned.
        getGroupOfPlatformPermission.extraCallback(substitutionInsurance, "");
        getGroupOfPlatformPermission.extraCallback(substitutionFormConfiguration, "");
        getGroupOfPlatformPermission.extraCallback(state, "");
        this.insurance = substitutionInsurance;
        this.source = state;
        // Uses the same comparison of readTypedObject against FALSE as the first term of allowed,
        // so the two results agree on that value.
        this.firstFlagOff = getGroupOfPlatformPermission.onActivityResized((Boolean) state.readTypedObject.onActivityLayout(), Boolean.FALSE);
        this.guideTypes = substitutionFormConfiguration.getAvailableGuideTypes();
        this.changeGuideTypeAvailable = substitutionFormConfiguration.isChangeGuideTypeAvailable();
        this.addGuaranteesAvailable = substitutionFormConfiguration.isAddGuaranteesAvailable();
        // This value is unboxed directly rather than compared through
        // getGroupOfPlatformPermission.onActivityResized, so a null value here throws
        // NullPointerException.
        this.defaultFlag = ((Boolean) state.ICustomTabsCallbackDefault.onActivityLayout()).booleanValue();
        // All four comparisons must hold: readTypedObject and access100 against FALSE, and
        // ICustomTabsCallback_Parcel and onTransact against TRUE. Evaluation stops at the first
        // comparison that fails.
        this.allowed = getGroupOfPlatformPermission.onActivityResized((Boolean) state.readTypedObject.onActivityLayout(), Boolean.FALSE) && getGroupOfPlatformPermission.onActivityResized((Boolean) state.access100.onActivityLayout(), Boolean.FALSE) && getGroupOfPlatformPermission.onActivityResized((Boolean) state.ICustomTabsCallback_Parcel.onActivityLayout(), Boolean.TRUE) && getGroupOfPlatformPermission.onActivityResized((Boolean) state.onTransact.onActivityLayout(), Boolean.TRUE);
        // If changing the guide type is unavailable, this is always true. Otherwise the guide type
        // held in onUnminimized must be the same object as the insurance's guide type.
        this.guideTypeMatch = !this.changeGuideTypeAvailable || ((MainDispatcherFactory) state.onUnminimized.onActivityLayout()) == substitutionInsurance.getGuideType();
    }
}
