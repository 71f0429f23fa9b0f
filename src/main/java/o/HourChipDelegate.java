/*
 * Chip delegate for the hour field of the text time input. It passes the hour-selection string to
 * its parent. When extraCallback runs for a view, it calls the parent first, then gives the holder
 * a formatted hour string read from the shared time model.
 */
package o;

import android.content.Context;
import android.view.View;

import it.prima.R;

class HourChipDelegate extends setStatusBarSpacerEnabled {
        private SnackbarContentLayout layout;
        private SearchViewBehavior timeModel;

        HourChipDelegate(SnackbarContentLayout snackbarContentLayout, Context context, int i,
                SearchViewBehavior timeModel) {
            super(context, R.string.material_hour_selection);
            this.layout = snackbarContentLayout;
            this.timeModel = timeModel;
        }

        @Override
        public void extraCallback(View view, LazyBodyHolderrequestBodyJSON2 lazyBodyHolderrequestBodyJSON2) {
            super.extraCallback(view, lazyBodyHolderrequestBodyJSON2);
            // An extraCallback flag of 1 picks the 24-hour suffix text, and any other value picks
            // the plain hour suffix. The number comes from the onActivityResized() method, so an
            // hour of 9 is passed unpadded as "9".
            lazyBodyHolderrequestBodyJSON2.extraCallback(view.getResources().getString(
                    timeModel.extraCallback == 1 ? R.string.material_hour_24h_suffix
                            : R.string.material_hour_suffix,
                    String.valueOf(timeModel.onActivityResized())));
        }
    }
