/*
 * Holds the executor, mutation store, version handler and locked runner given to its injected
 * constructor, for tasks such as EndOfScreenViewKtKt to read.
 */
package o;

import java.util.concurrent.Executor;

public class EndOfScreenViewKtDslCompanion {
   public final Executor executor;
   final MutationStore mutation;
   final VersionHandler view;
   final LockedRunner assets;

   @Injected
   EndOfScreenViewKtDslCompanion(
      Executor executor, MutationStore mutation, VersionHandler view, LockedRunner assets
   ) {
      this.executor = executor;
      this.mutation = mutation;
      this.view = view;
      this.assets = assets;
   }
}
