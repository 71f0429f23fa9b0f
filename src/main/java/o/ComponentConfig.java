/*
 * Immutable holder for a component's settings, each kept in a public final field. The public
 * constructor takes every setting except style, fills style with Style.Builder.build(), and
 * delegates to the private constructor. The private constructor passes each argument to
 * Checks.requireNonNull before it assigns any field.
 */
package o;

public final class ComponentConfig {
    public final Accessibility accessibility;
    public final Alignment alignment;
    public final Animation animation;
    public final Bounds bounds;
    public final Border border;
    public final Clip clip;
    public final Elevation elevation;
    public final Focus focus;
    public final Gravity gravity;
    public final Insets insets;
    public final LayoutParams layoutParams;
    public final Margin margin;
    public final Offset offset;
    public final Padding padding;
    public final Ripple ripple;
    public final Rotation rotation;
    public final Scale scale;
    public final Shadow shadow;
    public final Size size;
    public final Style style;
    public final Theme theme;
    public final Touch touch;
    public final Transition transition;
    public final Visibility visibility;

    /**
     * Callers cannot choose a style here; each instance built through this constructor gets
     * whatever Style.Builder.build() returns.
     */
    public ComponentConfig(LayoutParams layoutParams, Insets insets, Bounds bounds, Offset offset, Size size, Padding padding, Margin margin, Alignment alignment, Gravity gravity, Visibility visibility, Clip clip, Scale scale, Rotation rotation, Elevation elevation, Touch touch, Focus focus, Ripple ripple, Shadow shadow, Border border, Theme theme, Animation animation, Transition transition, Accessibility accessibility) {
        this(layoutParams, insets, bounds, offset, size, padding, margin, alignment, gravity, visibility, clip, scale, rotation, elevation, touch, focus, ripple, shadow, border, theme, animation, transition, accessibility, Style.Builder.build());
    }

    /**
     * The argument order differs from the field order. A new setting must go into both
     * constructors and into the delegating call at the same position, or the values will be
     * assigned to the wrong fields.
     */
    private ComponentConfig(LayoutParams layoutParams, Insets insets, Bounds bounds, Offset offset, Size size, Padding padding, Margin margin, Alignment alignment, Gravity gravity, Visibility visibility, Clip clip, Scale scale, Rotation rotation, Elevation elevation, Touch touch, Focus focus, Ripple ripple, Shadow shadow, Border border, Theme theme, Animation animation, Transition transition, Accessibility accessibility, Style style) {
        Checks.requireNonNull(layoutParams, "");
        Checks.requireNonNull(insets, "");
        Checks.requireNonNull(bounds, "");
        Checks.requireNonNull(offset, "");
        Checks.requireNonNull(size, "");
        Checks.requireNonNull(padding, "");
        Checks.requireNonNull(margin, "");
        Checks.requireNonNull(alignment, "");
        Checks.requireNonNull(gravity, "");
        Checks.requireNonNull(visibility, "");
        Checks.requireNonNull(clip, "");
        Checks.requireNonNull(scale, "");
        Checks.requireNonNull(rotation, "");
        Checks.requireNonNull(elevation, "");
        Checks.requireNonNull(touch, "");
        Checks.requireNonNull(focus, "");
        Checks.requireNonNull(ripple, "");
        Checks.requireNonNull(shadow, "");
        Checks.requireNonNull(border, "");
        Checks.requireNonNull(theme, "");
        Checks.requireNonNull(animation, "");
        Checks.requireNonNull(transition, "");
        Checks.requireNonNull(accessibility, "");
        Checks.requireNonNull(style, "");
        // Fields keep the given references as they are, so the holder is only as unchangeable as
        // the setting objects themselves.
        this.layoutParams = layoutParams;
        this.insets = insets;
        this.bounds = bounds;
        this.offset = offset;
        this.size = size;
        this.padding = padding;
        this.margin = margin;
        this.alignment = alignment;
        this.gravity = gravity;
        this.visibility = visibility;
        this.clip = clip;
        this.scale = scale;
        this.rotation = rotation;
        this.elevation = elevation;
        this.touch = touch;
        this.focus = focus;
        this.ripple = ripple;
        this.shadow = shadow;
        this.border = border;
        this.theme = theme;
        this.animation = animation;
        this.transition = transition;
        this.accessibility = accessibility;
        this.style = style;
    }
}
