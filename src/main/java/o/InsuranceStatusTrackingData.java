package o;

public final class InsuranceStatusTrackingData {
    public final isResourceOverlay<String, String> status;
    public final isResourceOverlay<String, String> substatus;

    public InsuranceStatusTrackingData(isResourceOverlay<String, String> status, isResourceOverlay<String, String> substatus) {
        // Both values go through this check before they are stored.
        getGroupOfPlatformPermission.extraCallback(status, "");
        getGroupOfPlatformPermission.extraCallback(substatus, "");
        this.status = status;
        this.substatus = substatus;
    }

    @Override
    public final String toString() {
        isResourceOverlay<String, String> status = this.status;
        return "InsuranceStatusTrackingData(status=" + status + ", substatus=" + this.substatus + ")";
    }

    @Override
    public final int hashCode() {
        // Combines both fields as 31 * status + substatus, matching equals, which compares exactly
        // these two fields.
        return (this.status.hashCode() * 31) + this.substatus.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The class is final, so instanceof admits only this exact type.
        if (!(other instanceof InsuranceStatusTrackingData)) {
            return false;
        }
        InsuranceStatusTrackingData that = (InsuranceStatusTrackingData) other;
        if (!getGroupOfPlatformPermission.onActivityResized(this.status, that.status)) {
            return false;
        }
        if (!getGroupOfPlatformPermission.onActivityResized(this.substatus, that.substatus)) {
            return false;
        }
        return true;
    }
}
