/*
 * Styled resource that can also supply an Android Typeface.
 */
package common;

import android.graphics.Typeface;

public interface TypefaceSource extends StyledResource {
   Typeface getTypeface();
}
