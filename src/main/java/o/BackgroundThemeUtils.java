package o;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

public class BackgroundThemeUtils {

    /**
     * Check if application using dark background theme color
     */
    public static  boolean isDarkBackground(Activity activity)
    {
        // This is the fallback when the window background is not a ColorDrawable or reading it
        // throws.
        int color=activity.getResources().getColor(it.prima.R.color.bt_white);
        try {
            Drawable d = activity.getWindow().getDecorView().getRootView().getBackground();
            if (d instanceof ColorDrawable)
                color = ((ColorDrawable) d).getColor();
        }catch (Exception e)
        {
            // keep the default color
        }

        // Green weighs most. Pure red (255,0,0) gives about 54.2, which is below 128, so it counts
        // as dark.
        double luminance = 0.2126*Color.red(color) + 0.7152*Color.green(color) + 0.0722*Color.blue(color);
        if(luminance>=128.0){
            return false; // It's a light color
        }else{
            return true; // It's a dark color
        }
    }
}
