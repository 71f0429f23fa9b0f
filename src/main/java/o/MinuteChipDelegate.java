/*
 * Chip delegate for the minute field of the text time input. It passes the minute-selection string
 * to its parent, and after the parent's extraCallback it gives the holder the minute suffix text
 * built from the time model.
 */
package o;

import android.content.Context;
import android.view.View;

import it.prima.R;

class MinuteChipDelegate extends setStatusBarSpacerEnabled {
        private SnackbarContentLayout layout;
        private SearchViewBehavior timeModel;

        MinuteChipDelegate(SnackbarContentLayout snackbarContentLayout, Context context, int i,
                SearchViewBehavior timeModel) {
            super(context, R.string.material_minute_selection);
            this.layout = snackbarContentLayout;
            this.timeModel = timeModel;
        }

        @Override
        public void extraCallback(View view, LazyBodyHolderrequestBodyJSON2 lazyBodyHolderrequestBodyJSON2) {
            super.extraCallback(view, lazyBodyHolderrequestBodyJSON2);
            // Unlike the hour delegate, this reads the onActivityResized field rather than the
            // method, and it always uses the minute suffix, so 5 becomes "5" with no padding.
            lazyBodyHolderrequestBodyJSON2.extraCallback(view.getResources()
                    .getString(R.string.material_minute_suffix, String.valueOf(timeModel.onActivityResized)));
        }
    }
