/*
 * Wraps a nested KeyModule; its static provide() keeps no state and always returns true.
 */
package it.prima.feature.documents;

public final class DocumentsViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
