/*
 * Declares two update calls that finish through a registerSessionCallback, plus static helpers
 * that supply omitted arguments. Each set mask bit swaps an argument for the current value from
 * the MeasurementSource getters before the call is forwarded to the interface.
 */
package o;

public interface AnimationParams extends MeasurementSource{
	Object scheduleUpdate( Curve p0,  float p1, int p2, boolean p3, registerSessionCallback<? super getGlEsVersion> p4);
	Object update( Curve p0,  int p1, int p2, boolean p3,  float p4, FractionRange p5,  float p6,  boolean p7, UpdateMode p8,  boolean p9, registerSessionCallback<? super getGlEsVersion> p10);

final class Defaults {
	     public static Object scheduleUpdate(final AnimationParams _this,   Curve p0,  float p1, int p2, boolean p3,
	    		 registerSessionCallback p4,int mask) {
	         Curve curve = (mask & 1) != 0 ? _this.curve() : p0;
	         float endFraction = (mask & 2) != 0 ? _this.endFraction() : p1;
	         // A defaulted p3 (bit 8) is true only if the chosen endFraction differs from the
	         // current one, so mask 2|8 yields false.
	         return _this.scheduleUpdate(
	             curve,
	        		 endFraction,
	             (mask & 4) != 0 ?  _this.endIndex() : p2,
	             (mask & 8) != 0 ? !(endFraction == _this.endFraction()) : p3, p4);
	     }
	     
	     public static Object update(final AnimationParams _this,   Curve p0,  int p1, int p2, boolean p3,  float p4, FractionRange p5,  float p6,
	    		 UpdateMode p7, boolean p8, registerSessionCallback p9, int mask) {
	         int endIndex = (mask & 2) != 0 ? _this.endIndex() : p1;
	         int startIndex = (mask & 4) != 0 ?  _this.startIndex() : p2;
	         boolean reversed = (mask & 8) != 0 ? _this.isReversed() : p3;
	         if ((mask & 16) != 0) {
	             p4 = _this.startFraction();
	         }
	         FractionRange range = (mask & 32) != 0 ? _this.range() : p5;
	         // Range and p4 are resolved first because a defaulted p6 (bit 64) is computed from
	         // p0, range and p4; the interface's own p7 is always passed false.
	         return _this.update(p0, endIndex, startIndex, reversed, p4, range,
	        		 (mask & 64) != 0 ?  ScaleFactorCalculator.scaleFactor(p0, range, p4) : p6, false, (mask & 256) != 0 ?  UpdateMode.Immediately: p7,
	             (mask & 1024) != 0 ?  false: p8, p9);
	     }
}
}
