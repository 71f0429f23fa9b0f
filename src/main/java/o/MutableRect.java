/*
 * An axis-aligned float rectangle whose four edges are public and changed in place, starting at
 * all zeros.
 */
package o;

public final class MutableRect {
    public float bottom;
    public float left;
    public float right;
    public float top;

    public MutableRect() {
        this.left = 0.0f;
        this.top = 0.0f;
        this.right = 0.0f;
        this.bottom = 0.0f;
    }

    public final boolean isEmpty() {
        // The rectangle is empty when its width or height is zero or negative. For example, left 2
        // and right 2 counts as empty.
        return this.left >= this.right || this.top >= this.bottom;
    }

    /**
     * Each edge is clamped toward the other rectangle. Example: (0,0,10,10) intersected with
     * (5,-5,20,8) gives (5,0,10,8). When there is no overlap, the result is empty.
     */
    public final void intersect(float f, float f2, float f3, float f4) {
        this.left = Math.max(f, this.left);
        this.top = Math.max(f2, this.top);
        this.right = Math.min(f3, this.right);
        this.bottom = Math.min(f4, this.bottom);
    }

    @Override
    public final String toString() {
        float f = this.left;
        float f2 = this.top;
        float f3 = this.right;
        float f4 = this.bottom;
        return "MutableRect(" + getProgressViewEndOffset.extraCallback(f) + ", " + getProgressViewEndOffset.extraCallback(f2) + ", " + getProgressViewEndOffset.extraCallback(f3) + ", " + getProgressViewEndOffset.extraCallback(f4) + ')';
    }
}
