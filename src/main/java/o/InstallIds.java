/*
 * Immutable value holding three install identifiers, of which only crashlyticsInstallId is
 * required. onActivityLayout, extraCallback and ICustomTabsCallback return crashlyticsInstallId,
 * firebaseInstallationId and firebaseAuthenticationToken in that order. Equality and hashing cover
 * all three fields and treat the two optional ones as nullable.
 */
package o;

final class InstallIds extends toBuilder.onActivityResized {
    private final String crashlyticsInstallId;
    private final String firebaseAuthenticationToken;
    private final String firebaseInstallationId;

    InstallIds(String crashlyticsInstallId, String firebaseInstallationId, String firebaseAuthenticationToken) {
        // A null first argument throws before any field is set; the other two may be null.
        if (crashlyticsInstallId != null) {
            this.crashlyticsInstallId = crashlyticsInstallId;
            this.firebaseInstallationId = firebaseInstallationId;
            this.firebaseAuthenticationToken = firebaseAuthenticationToken;
            return;
        }
        throw new NullPointerException("Null crashlyticsInstallId");
    }

    @Override
    public final String onActivityLayout() {
        return this.crashlyticsInstallId;
    }

    @Override
    public final String extraCallback() {
        return this.firebaseInstallationId;
    }

    @Override
    public final String ICustomTabsCallback() {
        return this.firebaseAuthenticationToken;
    }

    @Override
    public final String toString() {
        return "InstallIds{crashlyticsInstallId=" + this.crashlyticsInstallId + ", firebaseInstallationId=" + this.firebaseInstallationId + ", firebaseAuthenticationToken=" + this.firebaseAuthenticationToken + "}";
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        // Any toBuilder.onActivityResized can be equal, not just InstallIds, because the
        // comparison goes through the accessors.
        if (obj instanceof toBuilder.onActivityResized) {
            toBuilder.onActivityResized resized = (toBuilder.onActivityResized) obj;
            if (!this.crashlyticsInstallId.equals(resized.onActivityLayout())) {
                return false;
            }
            String str = this.firebaseInstallationId;
            if (str == null) {
                if (resized.extraCallback() != null) {
                    return false;
                }
            } else if (!str.equals(resized.extraCallback())) {
                return false;
            }
            String str2 = this.firebaseAuthenticationToken;
            if (str2 == null) {
                if (resized.ICustomTabsCallback() != null) {
                    return false;
                }
            } else if (!str2.equals(resized.ICustomTabsCallback())) {
                return false;
            }
            return z;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.crashlyticsInstallId;
        int i = 0;
        // Each step XORs in one field's hash and then multiplies by 1000003, and a null optional
        // field adds 0. With both optional fields null the result is ((1000003 ^ h) * 1000003) *
        // 1000003, where h is the install id's hash.
        int hashCode = (1000003 ^ str.hashCode()) * 1000003;
        String str2 = this.firebaseInstallationId;
        int hashCode2 = (hashCode ^ (str2 == null ? 0 : str2.hashCode())) * 1000003;
        String str3 = this.firebaseAuthenticationToken;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode2 ^ i;
    }
}
