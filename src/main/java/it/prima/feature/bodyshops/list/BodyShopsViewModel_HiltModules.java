/*
 * Key module whose single static provide method always yields true.
 */
package it.prima.feature.bodyshops.list;

public final class BodyShopsViewModel_HiltModules {
   public static final class KeyModule {
      public static boolean provide() {
         return true;
      }
   }
}
