/*
 * Click listener that forwards every click to the static handleClick of the activity it was built
 * with, ignoring which view was clicked.
 */
package o;

import android.view.View;
import it.prima.feature.roadassistance.result.RoadAssistanceSuccessResultActivity;

public final class RoadAssistanceClickListener implements View.OnClickListener {
   private RoadAssistanceSuccessResultActivity activity;

   public RoadAssistanceClickListener(RoadAssistanceSuccessResultActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      RoadAssistanceSuccessResultActivity.handleClick(this.activity);
   }
}
