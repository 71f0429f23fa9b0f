/*
 * Dependency factory that builds a new CustomAttributes on every get() call by pulling one value
 * from each of the nine providers it holds since construction. Nothing is cached, so each call
 * asks every provider again.
 */
package o;

import android.content.Context;

import java.util.concurrent.Executor;

public final class EndOfScreenViewKt implements ValueFactory<CustomAttributes> {
   private final ValueProvider<Context> contextProvider;
   private final ValueProvider<StateSource> stateProvider;
   private final ValueProvider<MutationStore> mutationProvider;
   private final ValueProvider<VersionHandler> viewProvider;
   private final ValueProvider<Executor> executorProvider;
   private final ValueProvider<LockedRunner> assetsProvider;
   /**
    * This and applied1Provider share the SettingsSource type, so their order in the constructor
    * and in get() decides which value lands in which CustomAttributes argument; swapping them
    * still compiles but mixes the two up.
    */
   private final ValueProvider<SettingsSource> appliedProvider;
   private final ValueProvider<SettingsSource> applied1Provider;
   private final ValueProvider<EventSource> eventProvider;

   public EndOfScreenViewKt(ValueProvider<Context> contextProvider, ValueProvider<StateSource> stateProvider, ValueProvider<MutationStore> mutationProvider, ValueProvider<VersionHandler> viewProvider, ValueProvider<Executor> executorProvider, ValueProvider<LockedRunner> assetsProvider, ValueProvider<SettingsSource> appliedProvider, ValueProvider<SettingsSource> applied1Provider, ValueProvider<EventSource> eventProvider) {
      this.contextProvider = contextProvider;
      this.stateProvider = stateProvider;
      this.mutationProvider = mutationProvider;
      this.viewProvider = viewProvider;
      this.executorProvider = executorProvider;
      this.assetsProvider = assetsProvider;
      this.appliedProvider = appliedProvider;
      this.applied1Provider = applied1Provider;
      this.eventProvider = eventProvider;
   }

   @Override
   public final Object get() {
      // Arguments follow the constructor's parameter order exactly, which the CustomAttributes
      // constructor must match.
      return new CustomAttributes(
         this.contextProvider.get(),
         this.stateProvider.get(),
         this.mutationProvider.get(),
         this.viewProvider.get(),
         this.executorProvider.get(),
         this.assetsProvider.get(),
         this.appliedProvider.get(),
         this.applied1Provider.get(),
         this.eventProvider.get()
      );
   }
}
