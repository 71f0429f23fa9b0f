/*
 * Declares operations pairing Dimension and Vector values, from decoding a T to averaging a
 * collection of vectors.
 */
package o;

import java.util.Collection;

public interface Interpolatable<T> {
    String describe(Dimension dimension);

    T decode(Dimension dimension);

    Vector average(Collection<Vector> collection);

    Vector copy(Vector vector);

    void store(Vector vector, Dimension dimension);

    String nameOf(Dimension dimension);
}
