/*
 * Declares Typeface creation from a spec and style, optionally scoped by family.
 */
package o;

import android.graphics.Typeface;

public interface TypefaceFactory {
  Typeface createTypeface(TypefaceSpec spec, int style);

  Typeface createTypefaceForKey(TypefaceFamily family, TypefaceSpec spec, int style);
}
