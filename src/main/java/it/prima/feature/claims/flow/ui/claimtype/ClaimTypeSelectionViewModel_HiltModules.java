/*
 * Wraps one key module whose provide method always returns true.
 */
package it.prima.feature.claims.flow.ui.claimtype;

public final class ClaimTypeSelectionViewModel_HiltModules {
   public static final class KeyModule {
      public static boolean provide() {
         return true;
      }
   }
}
