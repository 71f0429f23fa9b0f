/*
 * Holds a key module with a static provide method returning true.
 */
package it.prima.feature.claims.form.ui.privacy;

public final class CymeLioPrivacyViewModel_HiltModules {
   public static final class KeyModule {
      public static boolean provide() {
         return true;
      }
   }
}
