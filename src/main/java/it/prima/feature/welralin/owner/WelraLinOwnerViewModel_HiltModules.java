/*
 * Holds a nested KeyModule whose static provide method always returns true.
 */
package it.prima.feature.welralin.owner;

public final class WelraLinOwnerViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
