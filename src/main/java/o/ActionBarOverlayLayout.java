/*
 * Shared easing curves built once when the class loads: fast-out-slow-in (0.4, 0, 0.2, 1),
 * fast-out-linear-in (0.4, 0, 1, 1) and a linear identity, each accessor returning the same
 * instance on every call.
 */
package o;

public final class ActionBarOverlayLayout {
    private static final EasingFunction FAST_OUT_SLOW_IN = (EasingFunction) new ActionBarContainer(0.4F, 0.0F, 0.2F, 1.0F);
    private static final EasingFunction FAST_OUT_LINEAR_IN;
    private static final EasingFunction LINEAR;

    public static final EasingFunction fastOutSlowIn() {
        return FAST_OUT_SLOW_IN;
    }

    public static final EasingFunction fastOutLinearIn() {
        return FAST_OUT_LINEAR_IN;
    }

    public static final EasingFunction linear() {
        return LINEAR;
    }

    static {
        EasingFunction curve = (EasingFunction) (new ActionBarContainer(0.0F, 0.0F, 0.2F, 1.0F));
        FAST_OUT_LINEAR_IN = (EasingFunction) (new ActionBarContainer(0.4F, 0.0F, 1.0F, 1.0F));
        LINEAR = fraction -> fraction;
    }
}
