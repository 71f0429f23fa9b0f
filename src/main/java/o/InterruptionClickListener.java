/*
 * Click listener that holds one InterruptionActivity and, on each click, passes it to
 * InterruptionActivity's static onActivityResized method; the clicked view is not used.
 */
package o;

import android.view.View;

import it.prima.feature.insurance.interruption.InterruptionActivity;

public final class InterruptionClickListener implements View.OnClickListener {
   private InterruptionActivity activity;

   @Override
   public final void onClick(View view) {
      InterruptionActivity.onActivityResized(this.activity);
   }

   public InterruptionClickListener(InterruptionActivity activity) {
      this.activity = activity;
   }
}
