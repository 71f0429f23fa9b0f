/*
 * Bitmap renderer that shifts every region vertically: render adds offsetY to y and delegates.
 * With offsetY 50, a call for y 10 reaches the base renderer as y 60.
 */
package com.solraren.android.sdk;

import android.graphics.Bitmap;

import runtime.RuntimeChecks;

public final class OffsetBitmapRenderer extends BitmapRenderer.Base {
    public final int offsetY;

    public OffsetBitmapRenderer(Bitmap bitmap, int offsetY) {
        super(bitmap, true);
        RuntimeChecks.checkParameterNotNull(bitmap, "");
        this.offsetY = offsetY;
    }

    // Shifts the vertical coordinate by the configured offset
    @Override
    public final String render(int x, int y, int width, int height) {
        return super.render(x, y + this.offsetY, width, height);
    }
}
