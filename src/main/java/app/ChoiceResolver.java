/*
 * Picks one element from a set, either by order of preference or as any element other than an
 * excluded one.
 */
package app;

import java.util.Set;

public final class ChoiceResolver {
    static final <T> T resolveFirstMatch(Set<? extends T> candidates, T preferred, T alternative, T fallbackCandidate, boolean first) {
        T candidate;
        if (first) {
            if (candidates.contains(preferred)) {
                candidate = preferred;
            } else if (candidates.contains(alternative)) {
                candidate = alternative;
            } else {
                candidate = null;
            }

            boolean bothMatch;
            if (Checks.areEqual(candidate, preferred)) {
                bothMatch = Checks.areEqual(fallbackCandidate, alternative);
            } else {
                bothMatch = false;
            }

            // Gives null when preferred matched and fallbackCandidate equals alternative;
            // otherwise a non-null fallbackCandidate wins over the match. E.g. candidates {A,B},
            // preferred A, alternative B: fallback B gives null, while fallback null gives A.
            return bothMatch ? null : (fallbackCandidate == null ? candidate : fallbackCandidate);
        } else {
            Set remaining;
            // In the other mode, takes an element of the set with fallbackCandidate removed when
            // that yields a set, else an element of the whole set.
            if (fallbackCandidate != null && (remaining = IterableOps.asSetOrNull((Iterable) SetOps.without(candidates, fallbackCandidate))) != null) {
                return (T) IterableOps.elementOrNull((Iterable) remaining);
            }

            return (T) IterableOps.elementOrNull((Iterable) candidates);
        }
    }
}
