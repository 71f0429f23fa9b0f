/*
 * Key iterator over the flat array held by getDateInstance.
 */
package o;

public final class getNumberFormat<K, V> extends getDateInstance<K, V, K> {
   @Override
   public final K next() {
      // Steps the shared index by two, so starting at 0 it returns slots 0, 2, 4 and so on.
      this.extraCallback += 2;
      return (K) this.onActivityLayout[this.extraCallback - 2];
   }
}
