/*
 * Click listener that forwards each click to the static HomeSaveActivity.handleSaveClick with the
 * activity given at construction. The clicked View itself is ignored.
 */
package o;

import android.view.View;
import it.prima.feature.quotation.home.summary.HomeSaveActivity;

public final class HomeSaveClickListener implements View.OnClickListener {
  private HomeSaveActivity activity;

  public HomeSaveClickListener(HomeSaveActivity homeSaveActivity) {
    this.activity = homeSaveActivity;
  }

  @Override
  public void onClick(View v) {
    HomeSaveActivity.handleSaveClick(activity);
  }
}
