/*
 * Holds a key module whose static provide method always returns true.
 */
package it.prima.feature.accountdeletion.passwordcheck;

public final class PasswordCheckViewModel_HiltModules {
   public static final class KeyModule {
      public static boolean provide() {
         return true;
      }
   }
}
