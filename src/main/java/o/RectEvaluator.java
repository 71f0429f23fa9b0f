/*
 * Type evaluator that linearly interpolates each edge of two Rects by the fraction, returning a
 * new Rect on every call.
 */
package o;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

class RectEvaluator implements TypeEvaluator {
    private Rect cachedRect;

    @Override
    public Object evaluate(float fraction, Object startValueObject, Object endValueObject) {
        Rect startValue = (Rect) startValueObject;
        Rect endValue = (Rect) endValueObject;
        // Each edge moves by its float delta cast to int, which truncates toward zero: left 10 to
        // 20 at 0.25 gives 10 + (int)2.5 = 12.
        int left = startValue.left + (int)((endValue.left - startValue.left) * fraction);
        int top = startValue.top + (int)((endValue.top - startValue.top) * fraction);
        int right = startValue.right + (int)((endValue.right - startValue.right) * fraction);
        int bottom = startValue.bottom + (int)((endValue.bottom - startValue.bottom) * fraction);
        return new Rect(left, top, right, bottom);
    }
}
