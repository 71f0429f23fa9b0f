/*
 * Holds a type reference together with its index, variance and metadata.
 */
package o;

final class TypeEntry<T> {
    public final TypeRef<T> type;

    private int index;

    private Variance variance;

    public final Meta meta;

    public TypeEntry(TypeRef<? extends T> typeRef, int i, Variance variance, Meta meta) {
        // The unchecked cast widens a reference to a subtype of T so it can be stored as
        // TypeRef<T>.
        this.type = (TypeRef<T>) typeRef;
        this.index = i;
        this.variance = variance;
        this.meta = meta;
    }
}
