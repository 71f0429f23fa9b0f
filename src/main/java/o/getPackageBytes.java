package o;

/**
 * Single-method function type that maps a value of type P to R.
 */
public interface getPackageBytes<P, R> {
    R apply(P p);
}
