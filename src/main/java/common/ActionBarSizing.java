/*
 * Computes action bar layout values from the current resources: how many action items fit for the
 * screen's dp size, and the bar height taken from the actionBarStyle attributes. Both methods read
 * through the held context on every call, so their results follow the configuration that is
 * current at that moment.
 */
package common;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;

public class ActionBarSizing {
    public Context context;

    public ActionBarSizing(Context ctx) {
        context = ctx;
    }

    // Number of action items that fit, chosen by the screen size in dp.
    public final int maxActionItems() {
        int min;
        Configuration config = context.getResources().getConfiguration();
        int width = config.screenWidthDp;
        int height = config.screenHeightDp;
        // Checks run from largest to smallest and the first match wins. Example: 640x360 dp has
        // width over 600, so it gets 5; 480x800 gets 3, because 480 is below 500 and not over 480.
        if (config.smallestScreenWidthDp > 600 || width > 600 || ((width > 960 && height > 720) || (width > 720 && height > 960))) {
            min = 5;
        } else if (width >= 500 || ((width > 640 && height > 480) || (width > 480 && height > 640))) {
            min = 4;
        } else if (width >= 360) {
            min = 3;
        } else {
            min = 2;
        }
        return min;
    }

    // Action bar height, capped to the stacked maximum when tabs are not embedded.
    public final int stackedBarHeight() {
        TypedArray a = context.obtainStyledAttributes(null, Styleables.ActionBar.attributes, it.prima.R.attr.actionBarStyle, 0);
        // Falls back to 0 when the style sets no height.
        int height = a.getLayoutDimension(Styleables.ActionBar.height, 0);
        Resources r = context.getResources();
        if (!context.getResources().getBoolean(it.prima.R.bool.abc_action_bar_embed_tabs)) {
            height = Math.min(height, r.getDimensionPixelSize(it.prima.R.dimen.abc_action_bar_stacked_max_height));
        }
        // The typed array is recycled only after its height has been read.
        a.recycle();
        return height;
    }
}
