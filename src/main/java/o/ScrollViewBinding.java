/*
 * Holds a ScrollView root together with its buttons and text views, all supplied by the caller. It
 * has no inflate method and looks up no views itself.
 */
package o;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class ScrollViewBinding implements ViewBinding {
  public final @NonNull ScrollView rootView;
  public final @NonNull Button leftButton;
  private @NonNull TextView messageView;
  private @NonNull TextView titleView;
  public final @NonNull TextView subtitleView;
  public final @NonNull ScrollView contentScrollView;
  public final @NonNull Button rightButton;

  /**
   * Public, and the parameters come in a different order from the fields: titleView precedes
   * subtitleView and messageView follows contentScrollView, so callers must match this list.
   */
  public ScrollViewBinding(@NonNull ScrollView rootView,
      @NonNull Button leftButton, @NonNull TextView titleView, @NonNull TextView subtitleView,
      @NonNull ScrollView contentScrollView, @NonNull TextView messageView,
      @NonNull Button rightButton) {
    this.rootView = rootView;
    this.leftButton = leftButton;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.contentScrollView = contentScrollView;
    this.messageView = messageView;
    this.rightButton = rightButton;
  }

  @Override
  public final @NonNull View getRoot() {
    return rootView;
  }
}
