/*
 * Binds a screen whose root is a ScrollView. Each child is exposed as a public final field,
 * assigned once by the constructor without null checks. getRoot returns that root for ViewBinding.
 */
package app;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

public final class ScrollBinding implements ViewBinding {

  public final ScrollView rootView;

  public final Button firstButton;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * An inner ScrollView, separate from rootView; because both share a type, the constructor cannot
   * detect them being passed in swapped order.
   */
  public final ScrollView scrollContent;

  public final TextView footerText;

  public final Button secondButton;

  public ScrollBinding(ScrollView rootView, Button firstButton,
      TextView titleText, TextView subtitleText,
      ScrollView scrollContent, TextView footerText,
      Button secondButton) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.scrollContent = scrollContent;
    this.footerText = footerText;
    this.secondButton = secondButton;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
