/*
 * Holds a nested KeyModule whose static provide method always returns true.
 */
package it.prima.feature.faq;

public final class FaqsViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
