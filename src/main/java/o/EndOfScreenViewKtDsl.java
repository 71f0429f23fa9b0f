/*
 * Task for a LockedRunner that passes its stored items to the attributes' store through accept and
 * returns null as its result.
 */
package o;

public final class EndOfScreenViewKtDsl implements LockedRunner.Task {
   private CustomAttributes attributes;
   private Iterable items;

   @Override
   public final Object run() {
      this.attributes.store.accept(this.items);
      return null;
   }

   public EndOfScreenViewKtDsl(CustomAttributes attributes, Iterable items) {
      this.attributes = attributes;
      this.items = items;
   }
}
