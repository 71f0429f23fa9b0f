/*
 * Interpolates a Float animation from 0 to fraction: after reading LaunchHelper.INSTANCE and
 * calling InitHook.init(), it wraps both ends as FloatValue, hands them to the keyframes'
 * interpolate and returns the result's value.
 */
package o;

public final class ActionBarContextView {

    public static final float interpolate(ValueAnimation<Float> animation, float fraction) {
        LaunchHelper INSTANCE = LaunchHelper.INSTANCE;
        InitHook.init();
        FloatValue start = new FloatValue(0.0f);
        FloatValue end = new FloatValue(fraction);
        return ((FloatValue) animation.getKeyframes().interpolate(start, end)).value;
    }
}
