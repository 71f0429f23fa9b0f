/*
 * Exposes four properties (name, value, formatted value, hidden), each kept in the store returned
 * by onActivityResized() under its own key. Every setter compares the current value with the new
 * one, notifies the owner only on a real change, then writes. Equality extends the superclass
 * comparison with the owner.
 */
package o;

public class FamilyQuoteLandingViewModel_HiltModulesKeyModule extends DocumentsDatabase {

    /**
     * Receives onActivityResized(this) when a setter changes a value; also takes part in equals
     * and hashCode.
     */
    private final FaqsActivity owner;

    public FamilyQuoteLandingViewModel_HiltModulesKeyModule(UiDashboardCallToActionMotorSaveCTAPay source,
                                                 FaqsActivity owner) {
        super(source);
        this.owner = owner;
    }

    /**
     * Calls the superclass's no-argument constructor, so no source is passed up.
     */
    public FamilyQuoteLandingViewModel_HiltModulesKeyModule(FaqsActivity owner) {
        this.owner = owner;
    }

    public String getName() {
        return onActivityResized().onMessageChannelReady(UiDashboardCallToActionMotorSaveCTAUploadDocuments.ITrustedWebActivityService_Parcel);
    }

    /**
     * The check reads before the write, so the owner is notified while the old value is still
     * stored.
     */
    public void setName(String name) {
        notifyIfChanged(getName(), name);
        onActivityResized().ICustomTabsCallback(UiDashboardCallToActionMotorSaveCTAUploadDocuments.ITrustedWebActivityService_Parcel, name);
    }

    public UiDashboardCallToActionMotorMgmserializer getValue() {
        return onActivityResized().onActivityResized(UiDashboardCallToActionMotorSaveCTAUploadDocuments.r8lambdaxTL2e_8xZHyLBqzsfEVlyFwLP0);
    }

    public void setValue(UiDashboardCallToActionMotorMgmserializer value) {
        notifyIfChanged(getValue(), value);
        onActivityResized().extraCallbackWithResult(UiDashboardCallToActionMotorSaveCTAUploadDocuments.r8lambdaxTL2e_8xZHyLBqzsfEVlyFwLP0, value);
    }

    public String getFormattedValue() {
        return onActivityResized().onNavigationEvent(UiDashboardCallToActionMotorSaveCTAUploadDocuments.IEngagementSignalsCallback);
    }

    public void setFormattedValue(String formattedValue) {
        notifyIfChanged(getFormattedValue(), formattedValue);
        onActivityResized().extraCallback(UiDashboardCallToActionMotorSaveCTAUploadDocuments.IEngagementSignalsCallback, formattedValue);
    }

    public boolean isHidden() {
        // false is passed along as the default for this key.
        return onActivityResized().extraCallbackWithResult(UiDashboardCallToActionMotorSaveCTAUploadDocuments.IEngagementSignalsCallback_Parcel,
                false);
    }

    public void setHidden(boolean hidden) {
        // Both booleans are boxed here, so the change test compares Boolean objects with equals.
        notifyIfChanged(isHidden(), hidden);
        onActivityResized().extraCallback(UiDashboardCallToActionMotorSaveCTAUploadDocuments.IEngagementSignalsCallback_Parcel, hidden);
    }

    @Override
    public String toString() {
        return "Name=" + getName() + ", "
                + "Value=" + getValue() + ", "
                + "FormattedValue=" + getFormattedValue() + ", "
                + "Hidden=" + isHidden();
    }

    private void notifyIfChanged(Object oldValue, Object newValue) {

        if (valueChanged(oldValue, newValue)) {
            owner.onActivityResized(this);
        }
    }

    /**
     * null to null is no change, null to anything else is one, otherwise equals decides; "a" then
     * "a" gives false and no notification.
     */
    private boolean valueChanged(Object oldValue, Object newValue) {
        if (oldValue == null) {
            return newValue != null;
        }

        return !oldValue.equals(newValue);
    }

    @Override
    public int hashCode() {
        // Mixes the owner's hash into the superclass's, 0 for a null owner: super 7 and owner 2
        // give 31*7+2 = 219.
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((owner == null) ? 0 : owner.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Superclass state must match first; then classes and owners, a null owner matching only a
        // null owner.
        if (!super.equals(object)) {
            return false;
        }
        if (getClass() != object.getClass()) {
            return false;
        }
        FamilyQuoteLandingViewModel_HiltModulesKeyModule other = (FamilyQuoteLandingViewModel_HiltModulesKeyModule) object;
        if (owner == null) {
            if (other.owner != null) {
                return false;
            }
        } else if (!owner.equals(other.owner)) {
            return false;
        }
        return true;
    }
}
