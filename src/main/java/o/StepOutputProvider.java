/*
 * Supplies step output data and can be rebound to an activity.
 */
package o;

import android.app.Activity;

public interface StepOutputProvider {
    WelraLinViewModelStepOutputDataCache getOutputData();

    StepOutputProvider withActivity(Activity activity);
}
