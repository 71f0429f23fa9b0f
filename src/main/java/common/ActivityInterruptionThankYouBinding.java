/*
 * Holds the interruption thank-you screen's ScrollView root, its back-to-home button and its three
 * description texts, each set once by the public constructor. The class finds no views itself, so
 * the caller must pass views from one inflated layout.
 */
package common;

import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** View binding of layout activity_interruption_thank_you; InterruptionThankYouActivity looks its views up. */
public final class ActivityInterruptionThankYouBinding implements ViewBinding {
  public final ScrollView rootView;
  public final Button backToHomeButton;
  public final TextView descriptionTextView;
  public final TextView emailDescriptionTextView;
  public final TextView requiredDocumentsTextView;

  public ActivityInterruptionThankYouBinding(ScrollView rootView, Button backToHomeButton, TextView descriptionTextView,
      TextView emailDescriptionTextView, TextView requiredDocumentsTextView) {
    this.rootView = rootView;
    this.backToHomeButton = backToHomeButton;
    this.descriptionTextView = descriptionTextView;
    this.emailDescriptionTextView = emailDescriptionTextView;
    this.requiredDocumentsTextView = requiredDocumentsTextView;
  }

  /**
   * getRoot returns the ScrollView that was passed first, with no lookup.
   */
  @Override
  public ScrollView getRoot() {
    return rootView;
  }
}
