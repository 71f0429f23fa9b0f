/*
 * Holds step, offset and region settings, and DEFAULT is a shared instance of the EmptyRect
 * subclass.
 */
package o;

import android.graphics.Rect;

public class RectHolder {
    /**
     * EmptyRect adds nothing, so DEFAULT has the field defaults: steps of 1, offsets of 0, no
     * region, and not applied.
     */
    public static final RectHolder DEFAULT = new EmptyRect();
    private int stepX = 1;
    private int offsetX = 0;
    private Rect region = null;
    private int stepY = 1;
    private int offsetY = 0;
    private boolean applied = false;

    static class EmptyRect extends RectHolder {
    }
}
