/*
 * Wraps a non-null set of possible type names as a sealed-base variant whose equality, hash and
 * printed form all come from that set.
 */
package o;

import java.util.Set;

public final class PossibleTypes
        extends SealedBase {
    final Set<String> possibleTypes;

    public PossibleTypes(Set<String> set) {
        super(null);
        Checks.checkNotNullParameter(
                set, "");
        possibleTypes = set;
    }

    @Override
    public final String toString() {
        return (new StringBuilder("BPossibleTypes(possibleTypes=")).append(possibleTypes).append(')').toString();
    }

    @Override
    public final int hashCode() {
        // Set hashing and equality ignore element order, so two variants built from sets with the
        // same names in any order are equal.
        return possibleTypes.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PossibleTypes) {
                PossibleTypes possibletypes = (PossibleTypes) obj;
                if (!Checks.areEqual(possibleTypes, possibletypes.possibleTypes))
                    return false;
            } else {
                return false;
            }
        }
        return true;
    }
}
