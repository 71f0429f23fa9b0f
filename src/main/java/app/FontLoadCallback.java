/*
 * Reports a font load's result: a Typeface plus a flag, or an int on failure.
 */
package app;

import android.graphics.Typeface;

public abstract class FontLoadCallback {
    public abstract void onFontLoaded(Typeface typeface, boolean z);

    public abstract void onFontFailed(int i);
}
