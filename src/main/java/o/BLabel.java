/*
 * Holds an optional label string as a sealed-base variant and gives it value semantics. Two
 * instances are equal when their labels match, with null labels allowed.
 */
package o;

public final class BLabel extends SealedBase {

    protected BLabel() {
        super(null);
    }

    String label;

    @Override
    public final String toString() {
        return (new StringBuilder("BLabel(label=")).append(label).append(')').toString();
    }

    @Override
    public final int hashCode() {
        // Every instance returns the same hash 0, which stays consistent with equals, since equal
        // labels can never produce different hashes.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BLabel) {
                BLabel blabel = (BLabel) obj;
                if (!Checks.areEqual(label, blabel.label))
                    return false;
            } else {
                return false;
            }
        }
        return true;
    }
}
