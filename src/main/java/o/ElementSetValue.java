/*
 * Wraps a non-null ElementSet as a lattice value. meet keeps this value only when the other one
 * equals it and gives null otherwise. join treats a null other as absent and otherwise builds a
 * new value from SetOps.union of both sets.
 */
package o;

public final class ElementSetValue extends LatticeValue {
   final ElementSet elements;

   @Override
   public final LatticeValue meet(LatticeValue other) {
      // The cast throws ClassCastException if other is a different LatticeValue subtype.
      return (LatticeValue)(Checks.equal((ElementSetValue)other, this) ? this : null);
   }

   @Override
   public final LatticeValue join(LatticeValue other) {
      ElementSetValue value = (ElementSetValue)other;
      return (LatticeValue)(value == null ? this : new ElementSetValue(SetOps.union(this.elements, value.elements)));
   }

   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof ElementSetValue)) {
         return false;
      } else {
         return Checks.equal(((ElementSetValue)other).elements, this.elements);
      }
   }

   @Override
   public final int hashCode() {
      return this.elements.hashCode();
   }

   @Override
   public final LatticeType<? extends ElementSetValue> type() {
      return Types.of(ElementSetValue.class);
   }

   public ElementSetValue(ElementSet elements) {
      Checks.checkNotNull(elements, "");
      this.elements = elements;
   }
}
