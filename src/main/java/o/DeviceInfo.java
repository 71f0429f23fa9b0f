/*
 * Value class holding nine device and operating system descriptors, all required non-null, with
 * toString, hashCode and equals built over every field in the same order.
 */
package o;

/**
 * Content of the device info
 */
public final class DeviceInfo {
    private final String deviceName;
    private final String deviceBrand;
    private final String deviceModel;
    private final DeviceType deviceType;
    private final String deviceBuildId;
    private final String osName;
    private final String osMajorVersion;
    private final String osVersion;
    /**
     * The only field readable from outside; the other eight are private with no accessors in this
     * class.
     */
    public final String architecture;

    public DeviceInfo(
            String deviceName,
            String deviceBrand,
            String deviceModel,
            DeviceType deviceType,
            String deviceBuildId,
            String osName,
            String osMajorVersion,
            String osVersion,
            String architecture
    ) {
        // Every argument is checked for null, which is why hashCode can call hashCode on each
        // field without guards.
        Preconditions.checkNotNull(deviceName,  "");
        Preconditions.checkNotNull(deviceBrand,  "");
        Preconditions.checkNotNull(deviceModel,  "");
        Preconditions.checkNotNull(deviceType,  "");
        Preconditions.checkNotNull(deviceBuildId,  "");
        Preconditions.checkNotNull(osName,  "");
        Preconditions.checkNotNull(osMajorVersion,  "");
        Preconditions.checkNotNull(osVersion,  "");
        Preconditions.checkNotNull(architecture,  "");
        this.deviceName = deviceName;
        this.deviceBrand = deviceBrand;
        this.deviceModel = deviceModel;
        this.deviceType = deviceType;
        this.deviceBuildId = deviceBuildId;
        this.osName = osName;
        this.osMajorVersion = osMajorVersion;
        this.osVersion = osVersion;
        this.architecture = architecture;
    }

    public String toString() {
        // Lists all nine fields in declaration order for debugging output.
        return "DeviceInfo(deviceName=" + deviceName + ", deviceBrand=" + deviceBrand + ", deviceModel=" + deviceModel + ", deviceType=" + deviceType + ", deviceBuildId=" + deviceBuildId + ", osName=" + osName + ", osMajorVersion=" + osMajorVersion + ", osVersion=" + osVersion + ", architecture=" + architecture + ")";
    }

    public int hashCode() {
        // Folds the nine field hashes as code = code * 31 + next; for two fields with hashes 2 and
        // 5 that gives 2 * 31 + 5 = 67. Overflow simply wraps in int arithmetic.
        int code = deviceName.hashCode();
        code = code * 31 + deviceBrand.hashCode();
        code = code * 31 + deviceModel.hashCode();
        code = code * 31 + deviceType.hashCode();
        code = code * 31 + deviceBuildId.hashCode();
        code = code * 31 + osName.hashCode();
        code = code * 31 + osMajorVersion.hashCode();
        code = code * 31 + osVersion.hashCode();
        code = code * 31 + architecture.hashCode();
        return code;
    }

    public boolean equals(Object other) {
        // The same instance returns true at once; a null or non-DeviceInfo argument fails the
        // instanceof test and returns false.
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceInfo)) {
            return false;
        }
        DeviceInfo info = (DeviceInfo) other;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!Preconditions.areEqual(deviceName, info.deviceName)) {
            return false;
        }
        if (!Preconditions.areEqual(deviceBrand, info.deviceBrand)) {
            return false;
        }
        if (!Preconditions.areEqual(deviceModel, info.deviceModel)) {
            return false;
        }
        // deviceType is compared by reference with != rather than through areEqual, unlike the
        // string fields.
        if (deviceType != info.deviceType) {
            return false;
        }
        if (!Preconditions.areEqual(deviceBuildId, info.deviceBuildId)) {
            return false;
        }
        if (!Preconditions.areEqual(osName, info.osName)) {
            return false;
        }
        if (!Preconditions.areEqual(osMajorVersion, info.osMajorVersion)) {
            return false;
        }
        if (!Preconditions.areEqual(osVersion, info.osVersion)) {
            return false;
        }
        if (!Preconditions.areEqual(architecture, info.architecture)) {
            return false;
        }
        return true;
    }
}
