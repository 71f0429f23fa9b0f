package app;

public final class OrPredicate implements ObjectPredicate {
    public final ObjectPredicate first;
    public final ObjectPredicate second;

    public OrPredicate(ObjectPredicate first, ObjectPredicate second) {
        this.first = first;
        this.second = second;
    }

    @Override // app.ObjectPredicate
    public final boolean test(Object obj) {
        ObjectPredicate first = this.first;
        ObjectPredicate second = this.second;
        // Short-circuits: second is never tested when first returns true.
        return first.test(obj) || second.test(obj);
    }
}
