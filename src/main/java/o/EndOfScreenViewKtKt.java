/*
 * Task that walks every version returned by the companion's mutation store, hands each with the
 * argument 1 to the version handler, then returns null.
 */
package o;

public final class EndOfScreenViewKtKt implements LockedRunner.Task {
   private EndOfScreenViewKtDslCompanion companion;

   @Override
   public final Object run() {
      for (NestmsetSchemaVersion version : this.companion.mutation.versions()) {
         this.companion.view.handle(version, 1);
      }

      return null;
   }

   public EndOfScreenViewKtKt(EndOfScreenViewKtDslCompanion companion) {
      this.companion = companion;
   }
}
