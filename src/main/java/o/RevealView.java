/*
 * Contract for views that draw a circular reveal, plus helpers for animating it. Two Property
 * objects expose the reveal geometry and scrim color to property animators. RevealInfo holds a
 * center and radius, and RevealInfoEvaluator interpolates between two RevealInfo values. Animators
 * reach the view only through getRevealInfo/setRevealInfo and
 * getScrimColor/setCircularRevealScrimColor.
 */
package o;

import android.animation.TypeEvaluator;
import android.graphics.drawable.Drawable;
import android.util.Property;

public interface RevealView extends RevealHelper.Delegate {
    int getScrimColor();

    void buildReveal();

    RevealInfo getRevealInfo();

    void invalidateReveal();

    void setCircularRevealOverlayDrawable(Drawable drawable);

    void setCircularRevealScrimColor(int color);

    void setRevealInfo(RevealInfo revealInfo);

    public class RevealInfoProperty extends Property {
        /**
         * When animated with EVALUATOR, each frame passes setRevealInfo the same shared RevealInfo
         * instance, so implementations should copy it rather than keep it.
         */
        public static final Property<RevealView, RevealInfo> REVEAL_INFO = new RevealInfoProperty("circularReveal");

        @Override // android.util.Property
        public Object get(Object object) {
            return ((RevealView) object).getRevealInfo();
        }

        @Override // android.util.Property
        public void set(Object object, Object value) {
            ((RevealView) object).setRevealInfo((RevealInfo) value);
        }

        private RevealInfoProperty(String name) {
            super(RevealInfo.class, name);
        }
    }

    public class ScrimColorProperty extends Property {
        public static final Property<RevealView, Integer> SCRIM_COLOR = new ScrimColorProperty("circularRevealScrimColor");

        @Override // android.util.Property
        public Object get(Object object) {
            // Boxes the color so animators see an Integer; set unboxes it, so a null value throws
            // NullPointerException.
            return Integer.valueOf(((RevealView) object).getScrimColor());
        }

        @Override // android.util.Property
        public void set(Object object, Object value) {
            ((RevealView) object).setCircularRevealScrimColor(((Integer) value).intValue());
        }

        private ScrimColorProperty(String name) {
            super(Integer.class, name);
        }
    }

    public class RevealInfo {
        public float centerX;
        public float centerY;
        public float radius;

        /**
         * Leaves all three fields at 0; the evaluator uses it for its reusable result.
         */
        RevealInfo(byte unused) {
            this();
        }

        private RevealInfo() {
        }

        public RevealInfo(float centerX, float centerY, float radius) {
            this.centerX = centerX;
            this.centerY = centerY;
            this.radius = radius;
        }

        /**
         * Copy constructor; later changes to the source do not affect the copy.
         */
        public RevealInfo(RevealInfo revealInfo) {
            this(revealInfo.centerX, revealInfo.centerY, revealInfo.radius);
        }
    }

    public class RevealInfoEvaluator implements TypeEvaluator {
        public static final TypeEvaluator<RevealInfo> EVALUATOR = new RevealInfoEvaluator();
        /**
         * One result instance is reused by every evaluate call, and EVALUATOR is a single static
         * instance. Each call therefore overwrites the value returned by the previous one.
         */
        private final RevealInfo result = new RevealInfo((byte) 0);

        @Override // android.animation.TypeEvaluator
        public Object evaluate(float fraction, Object startValue, Object endValue) {
            RevealInfo start = (RevealInfo) startValue;
            RevealInfo end = (RevealInfo) endValue;
            RevealInfo target = this.result;
            float startCenterX = start.centerX;
            float endCenterX = end.centerX;
            // Interpolates each field linearly, e.g. at fraction 0.25 a radius going from 0 to 100
            // gives 0 * 0.75 + 100 * 0.25 = 25.
            float inverse = 1.0f - fraction;
            float centerY = (start.centerY * inverse) + (end.centerY * fraction);
            float radius = (start.radius * inverse) + (end.radius * fraction);
            target.centerX = (startCenterX * inverse) + (endCenterX * fraction);
            target.centerY = centerY;
            target.radius = radius;
            return this.result;
        }
    }
}
