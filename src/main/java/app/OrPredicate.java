/*
 * Combines two predicates with logical OR.
 */
package app;

import shared.ObjectPredicate;

public final class OrPredicate implements ObjectPredicate {
    public final ObjectPredicate first;
    public final ObjectPredicate second;

    public OrPredicate(ObjectPredicate first, ObjectPredicate second) {
        this.first = first;
        this.second = second;
    }

    @Override // shared.ObjectPredicate
    public final boolean matches(Object obj) {
        ObjectPredicate first = this.first;
        ObjectPredicate second = this.second;
        // Short-circuits, so second is not called when first matches, and any side effects it has
        // are skipped in that case.
        return first.matches(obj) || second.matches(obj);
    }
}
