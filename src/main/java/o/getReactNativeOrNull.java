/*
 * Holds one clearSchemaVersion value as an immutable setVisitorId. The nested builder keeps the
 * value given to its setter and passes it to a new instance when built. Equality and hash code
 * depend only on that value, with null handled explicitly.
 */
package o;

final class getReactNativeOrNull extends setVisitorId {
    private final clearSchemaVersion prequest;

    /**
     * Call onActivityLayout(clearSchemaVersion) first, then onActivityLayout() to build; skipping
     * the setter builds an instance holding null.
     */
    public static final class onActivityResized extends setVisitorId.onActivityResized {
        private clearSchemaVersion extraCallback;

        @Override
        public final setVisitorId.onActivityResized onActivityLayout(clearSchemaVersion clearschemaversion) {
            this.extraCallback = clearschemaversion;
            return this;
        }

        @Override
        public final setVisitorId onActivityLayout() {
            return new getReactNativeOrNull(this.extraCallback, (byte) 0);
        }
    }

    private getReactNativeOrNull(clearSchemaVersion clearschemaversion) {
        this.prequest = clearschemaversion;
    }

    @Override
    public final clearSchemaVersion extraCallbackWithResult() {
        return this.prequest;
    }

    public final String toString() {
        return "ExternalPrivacyContext{prequest=" + this.prequest + "}";
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any setVisitorId can match, not just this class, because the value is compared through
        // its accessor; two null values count as equal.
        if (obj instanceof setVisitorId) {
            clearSchemaVersion clearschemaversion = this.prequest;
            clearSchemaVersion extraCallbackWithResult = ((setVisitorId) obj).extraCallbackWithResult();
            return clearschemaversion == null ? extraCallbackWithResult == null : clearschemaversion.equals(extraCallbackWithResult);
        } else {
            return false;
        }
    }

    public final int hashCode() {
        clearSchemaVersion clearschemaversion = this.prequest;
        // A null value hashes to 0, so the result is then exactly 1000003.
        return (clearschemaversion == null ? 0 : clearschemaversion.hashCode()) ^ 1000003;
    }

    getReactNativeOrNull(clearSchemaVersion clearschemaversion, byte b) {
        this(clearschemaversion);
    }
}
