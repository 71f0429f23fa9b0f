/*
 * Holds a nested KeyModule whose static provide() has no state and always returns true.
 */
package it.prima.feature.contacts;

public final class ContactsViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
