/*
 * Returns each input unchanged. Every instance equals every other and all share hash code 0, which
 * keeps equals and hashCode consistent.
 */
package o;

public final class IdentityTransformer<T> implements Transformer<T> {
    @Override // java.lang.Object
    public final boolean equals(Object other) {
        return other instanceof IdentityTransformer;
    }

    @Override // o.Transformer
    public final T apply(T t) {
        Checks.checkParam(t, "");
        return t;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return 0;
    }
}
