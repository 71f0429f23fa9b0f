/*
 * Click listener that keeps one WelraLinErrorActivity and, on each click, passes it to the
 * activity class's static onActionClicked, ignoring the clicked view.
 */
package o;

import android.view.View;

import it.prima.feature.welralin.errorpage.WelraLinErrorActivity;

public final class WelraLinErrorClickListener implements View.OnClickListener {
   private WelraLinErrorActivity activity;

   public WelraLinErrorClickListener(WelraLinErrorActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      WelraLinErrorActivity.onActionClicked(this.activity);
   }
}
