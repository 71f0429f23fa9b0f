/*
 * Abstract step that maps one Lattice to another through apply.
 */
package o;

public abstract class LatticeTransform {
   public abstract Lattice apply(Lattice input);
}
