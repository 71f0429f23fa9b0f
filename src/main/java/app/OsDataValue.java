/*
 * Immutable value holding an OS release, a code name and a rooted flag, with equals, hashCode and
 * toString defined over all three fields. Equality accepts any SystemInfo.OsData and compares
 * through its accessors, so it can match other implementations.
 */
package app;

public final class OsDataValue extends SystemInfo.OsData {
    private final String osRelease;
    private final String osCodeName;
    private final boolean isRooted;

    public OsDataValue(String osRelease, String osCodeName, boolean isRooted) {
        // Both strings must be non-null, and the release is checked first, so if both are null the
        // message names osRelease.
        if (osRelease != null) {
            this.osRelease = osRelease;
            if (osCodeName != null) {
                this.osCodeName = osCodeName;
                this.isRooted = isRooted;
                return;
            }
            throw new NullPointerException("Null osCodeName");
        }
        throw new NullPointerException("Null osRelease");
    }

    @Override // app.SystemInfo.OsData
    public final String osRelease() {
        return this.osRelease;
    }

    @Override // app.SystemInfo.OsData
    public final String osCodeName() {
        return this.osCodeName;
    }

    @Override // app.SystemInfo.OsData
    public final boolean isRooted() {
        return this.isRooted;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("OsData{osRelease=");
        sb.append(this.osRelease);
        sb.append(", osCodeName=");
        sb.append(this.osCodeName);
        sb.append(", isRooted=");
        sb.append(this.isRooted);
        sb.append("}");
        return sb.toString();
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SystemInfo.OsData) {
            SystemInfo.OsData other = (SystemInfo.OsData) obj;
            // This object's fields are never null, so these calls cannot throw here; a null from
            // the other object's accessors just yields false.
            return this.osRelease.equals(other.osRelease()) && this.osCodeName.equals(other.osCodeName()) && this.isRooted == other.isRooted();
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds the fields with the multiplier 1000003 and the Boolean hash values 1231 and 1237,
        // so values that are equal here give equal hashes.
        return ((((this.osRelease.hashCode() ^ 1000003) * 1000003) ^ this.osCodeName.hashCode()) * 1000003) ^ (this.isRooted ? 1231 : 1237);
    }
}
