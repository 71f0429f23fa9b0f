/*
 * Holds a nested KeyModule whose static provide() takes no input and returns true.
 */
package it.prima.feature.detail;

public final class DetailViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
