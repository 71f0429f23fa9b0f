/*
 * Holds four alpha values, one each for the dragged, focused, hovered and pressed states, as an
 * immutable value type with field-by-field equality, a matching hash and a readable text form.
 */
package o;

public final class RippleAlpha {
    private final float draggedAlpha;
    private final float focusedAlpha;
    private final float hoveredAlpha;
    private final float pressedAlpha;

    public RippleAlpha(float draggedAlpha, float focusedAlpha, float hoveredAlpha, float pressedAlpha) {
        this.draggedAlpha = draggedAlpha;
        this.focusedAlpha = focusedAlpha;
        this.hoveredAlpha = hoveredAlpha;
        this.pressedAlpha = pressedAlpha;
    }

    public final float draggedAlpha() {
        return this.draggedAlpha;
    }

    public final float focusedAlpha() {
        return this.focusedAlpha;
    }

    public final float hoveredAlpha() {
        return this.hoveredAlpha;
    }

    public final float pressedAlpha() {
        return this.pressedAlpha;
    }

    /**
     * Two instances are equal only when all four alphas compare equal with ==. Any other type, and
     * null, fails the instanceof check and is unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RippleAlpha)) {
            return false;
        }
        float dragged = this.draggedAlpha;
        RippleAlpha rippleAlpha = (RippleAlpha) obj;
        return dragged == rippleAlpha.draggedAlpha && this.focusedAlpha == rippleAlpha.focusedAlpha && this.hoveredAlpha == rippleAlpha.hoveredAlpha && this.pressedAlpha == rippleAlpha.pressedAlpha;
    }

    @Override
    public final int hashCode() {
        // Combines the bit patterns of the four alphas in declaration order with multiplier 31, so
        // instances with identical bits always hash alike.
        return (((((Float.floatToIntBits(this.draggedAlpha) * 31) + Float.floatToIntBits(this.focusedAlpha)) * 31) + Float.floatToIntBits(this.hoveredAlpha)) * 31) + Float.floatToIntBits(this.pressedAlpha);
    }

    @Override
    public final String toString() {
        // Lists the fields in declaration order, for example RippleAlpha(draggedAlpha=0.5,
        // focusedAlpha=0.2, hoveredAlpha=0.1, pressedAlpha=0.3).
        return "RippleAlpha(draggedAlpha=" + this.draggedAlpha + ", focusedAlpha=" + this.focusedAlpha + ", hoveredAlpha=" + this.hoveredAlpha + ", pressedAlpha=" + this.pressedAlpha + ')';
    }
}
