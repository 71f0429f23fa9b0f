/*
 * Groups a nested KeyModule; its static provide() keeps no state and returns the constant true.
 */
package it.prima.feature.claims.form.ui.steps.documentsupload.naturalevents;

public final class NaturalEventsClaimDocumentsUploadViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
