/*
 * Immutable value describing a network as four flags: connected, validated, metered and not
 * roaming. equals compares all four, and hashCode mixes them in the same order.
 */
package o;

public final class NetworkState {
    private final boolean isConnected;
    private final boolean isValidated;
    private final boolean isMetered;
    private final boolean isNotRoaming;

    public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
    }

    public final boolean isConnected() {
        return this.isConnected;
    }

    public final boolean isValidated() {
        return this.isValidated;
    }

    public final boolean isMetered() {
        return this.isMetered;
    }

    public final boolean isNotRoaming() {
        return this.isNotRoaming;
    }

    @Override
    public final String toString() {
        return "NetworkState(isConnected=" + this.isConnected + ", isValidated=" + this.isValidated + ", isMetered=" + this.isMetered + ", isNotRoaming=" + this.isNotRoaming + ')';
    }

    @Override
    public final int hashCode() {
        int isConnected = this.isConnected ? 1 : 0;
        int isValidated = this.isValidated ? 1 : 0;
        int isMetered = this.isMetered ? 1 : 0;
        int isNotRoaming = this.isNotRoaming ? 1 : 0;
        // Each flag is a base-31 digit of 0 or 1, so all 16 combinations hash differently; for
        // example, connected and validated only gives ((1*31+1)*31+0)*31+0 = 30752.
        return ((isConnected * 31 + isValidated) * 31 + isMetered) * 31 + isNotRoaming;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkState)) {
            return false;
        }
        NetworkState networkState = (NetworkState) obj;
        // Fields are compared one by one, returning on the first mismatch.
        if (this.isConnected != networkState.isConnected) {
            return false;
        }
        if (this.isValidated != networkState.isValidated) {
            return false;
        }
        if (this.isMetered != networkState.isMetered) {
            return false;
        }
        return this.isNotRoaming == networkState.isNotRoaming;
    }
}
