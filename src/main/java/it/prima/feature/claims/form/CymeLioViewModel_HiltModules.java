/*
 * Nested static key module exposes provide, which returns true every time.
 */
package it.prima.feature.claims.form;

public final class CymeLioViewModel_HiltModules {
   public static final class KeyModule {
      public static boolean provide() {
         return true;
      }
   }
}
