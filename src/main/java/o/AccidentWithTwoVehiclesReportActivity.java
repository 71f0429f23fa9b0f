/*
 * Holds the set of keys changed in a configuration update. equals compares key sets against any
 * ConfigChange, not only this class, and hashCode is the set's hash XORed with a fixed constant,
 * so two instances with equal sets hash equally.
 */
package o;

import java.util.Set;

public final class AccidentWithTwoVehiclesReportActivity extends ConfigChange {
    private final Set<String> updatedKeys;

    public AccidentWithTwoVehiclesReportActivity(Set<String> updatedKeys) {
        this.updatedKeys = updatedKeys;
    }

    @Override
    public final Set<String> getUpdatedKeys() {
        return this.updatedKeys;
    }

    @Override
    public final String toString() {
        return "ConfigUpdate{updatedKeys=" + this.updatedKeys + "}";
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof ConfigChange) {
            ConfigChange change = (ConfigChange)other;
            return this.updatedKeys.equals(change.getUpdatedKeys());
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.updatedKeys.hashCode() ^ 0xf4243;
    }
}
