/*
 * Adds a magnifier element to a UI modifier chain on Android API 28 and above, and returns the
 * chain unchanged below that. isMagnifierSupported uses the same version test. It also exposes a
 * property key for a magnifier position and a float comparison that counts two NaNs as equal.
 */
package app;

import android.os.Build;

import androidx.compose.foundation.MagnifierElement;

public final class MagnifierSupport {
   private static final PropertyKey<ValueHolder<Dimension>> MAGNIFIER_POSITION_KEY = new PropertyKey<>("MagnifierPositionInRoot", null, 2, null);

   public static final PropertyKey<ValueHolder<Dimension>> getKey() {
      return MAGNIFIER_POSITION_KEY;
   }

   public static UiModifier magnifier(UiModifier modifier, Mapper sourceMapper, Mapper targetMapper, MagnifierConfig config) {
      // The offset and both Dp values stay at their unspecified markers and are passed to the
      // element as they are.
      long unspecifiedOffset = OffsetValue.Companion.getUnspecified();
      float unspecifiedDp1 = DpValue.Companion.getUnspecified();
      float unspecifiedDp2 = DpValue.Companion.getUnspecified();
      UiModifier result;
      // The magnifier element is only added on API 28 and above
      if(Build.VERSION.SDK_INT >= 28) {
         MagnifierConfig activeConfig;
         if(config == null) {
            activeConfig = MagnifierConfig.Defaults.getDefault();
         } else {
            activeConfig = config;
         }

         // then appends the element after the modifiers already in the chain, so those stay in
         // effect.
         result = modifier.then((UiModifier) new MagnifierElement(sourceMapper, null, targetMapper, Float.NaN, true, unspecifiedOffset, unspecifiedDp1, unspecifiedDp2, true, activeConfig, null));
      } else {
         result = modifier;
      }

      return result;
   }

   public static boolean isMagnifierSupported() {
      return Build.VERSION.SDK_INT >= 28;
   }

   /**
    * Plain == reports NaN unequal to itself, so this checks for NaN first: (NaN, NaN) gives true,
    * (NaN, 1f) gives false and (1f, 1f) gives true.
    */
   public static final boolean equalsWithNaN(float first, float second) {
      boolean firstIsNaN = Float.isNaN(first);
      boolean equal = true;
      if(firstIsNaN && Float.isNaN(second)) {
         return true;
      } else {
         if(first != second) {
            equal = false;
         }

         return equal;
      }
   }
}
