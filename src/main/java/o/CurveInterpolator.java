/*
 * Android Interpolator base that also reports a current ratio value.
 */
package o;

import android.view.animation.Interpolator;

public abstract class CurveInterpolator implements Interpolator {
   public abstract float currentRatio();
}
