/*
 * Holds the views of an icon-and-text row: a LinearLayout root with an ImageView, a ComposeView
 * and a TextView. The caller passes all of them in through the public constructor, with no lookups
 * or null checks.
 */
package common;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.compose.ui.platform.ComposeView;

public final class IconTextRowBinding implements ViewBinding {
   public final ComposeView composeView;
   public final ImageView imageView;
   public final LinearLayout rootView;
   public final TextView textView;

   public IconTextRowBinding(LinearLayout rootView, ImageView imageView, ComposeView composeView, TextView textView) {
      this.rootView = rootView;
      this.imageView = imageView;
      this.composeView = composeView;
      this.textView = textView;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
