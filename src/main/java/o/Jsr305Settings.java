/*
 * Holds a global level, a migration level and a map of levels keyed by getRotationX, and bases
 * equality, hashing and text only on those three. The constructor also derives isDisabled and
 * builds description from a parseColor that receives the instance. The public constructor fills
 * the map from a fixed source, and the private one accepts any map.
 */
package o;

public final class Jsr305Settings {
    final setYUV2RGB globalLevel;
    final boolean isDisabled;
    final setYUV2RGB migrationLevel;

    /**
     * Built from a parseColor that is given this instance; it takes no part in equals, hashCode or
     * toString.
     */
    private final getTargetOverlayableName description;
    final java.util.Map<getRotationX, setYUV2RGB> userDefinedLevelForSpecificAnnotation;

    public Jsr305Settings(setYUV2RGB globalLevel, setYUV2RGB migrationLevel) {
        // The per-annotation map always comes from
        // unregisterPackageInstallerSessionCallback.ICustomTabsCallback here.
        this(globalLevel, migrationLevel, (java.util.Map) unregisterPackageInstallerSessionCallback.ICustomTabsCallback);
    }

    private Jsr305Settings(setYUV2RGB globalLevel, setYUV2RGB migrationLevel, java.util.Map<getRotationX, ? extends setYUV2RGB> userDefinedLevelForSpecificAnnotation) {
        getGroupOfPlatformPermission.extraCallback(globalLevel, "");
        getGroupOfPlatformPermission.extraCallback(userDefinedLevelForSpecificAnnotation, "");
        this.globalLevel = globalLevel;
        this.migrationLevel = migrationLevel;
        this.userDefinedLevelForSpecificAnnotation = (java.util.Map) userDefinedLevelForSpecificAnnotation;
        parseColor initializer = new parseColor(this);
        getGroupOfPlatformPermission.extraCallback(initializer, "");
        this.description = (getTargetOverlayableName) new isVirtualPreload<>(initializer, null, 2, null);
        // True only when both levels are IGNORE and the map is empty; a single map entry or a
        // non-IGNORE migration level leaves it false.
        this.isDisabled = this.globalLevel == setYUV2RGB.IGNORE && this.migrationLevel == setYUV2RGB.IGNORE && this.userDefinedLevelForSpecificAnnotation.isEmpty();
    }

    @Override
    public final java.lang.String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Jsr305Settings(globalLevel=");
        sb.append(this.globalLevel);
        sb.append(", migrationLevel=");
        sb.append(this.migrationLevel);
        sb.append(", userDefinedLevelForSpecificAnnotation=");
        sb.append(this.userDefinedLevelForSpecificAnnotation);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        int hashCode = this.globalLevel.hashCode();
        setYUV2RGB level = this.migrationLevel;
        // Combines the fields with the usual multiplier 31; a null migrationLevel contributes 0,
        // but globalLevel is dereferenced without a null check.
        return (((hashCode * 31) + (level == null ? 0 : level.hashCode())) * 31) + this.userDefinedLevelForSpecificAnnotation.hashCode();
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Jsr305Settings)) {
            return false;
        }
        Jsr305Settings jsr305Settings = (Jsr305Settings) obj;
        // Levels are compared by reference, not with equals.
        if (this.globalLevel != jsr305Settings.globalLevel || this.migrationLevel != jsr305Settings.migrationLevel) {
            return false;
        }
        // The maps are compared through getGroupOfPlatformPermission.onActivityResized rather than
        // Map.equals.
        if (!getGroupOfPlatformPermission.onActivityResized(this.userDefinedLevelForSpecificAnnotation, jsr305Settings.userDefinedLevelForSpecificAnnotation)) {
            return false;
        }
        return true;
    }
}
