/*
 * Contract for a Compose scroller that exposes its scrollable rectangle and a suspending capture
 * function.
 */
package com.solraren.android.core.communication.compose

import android.graphics.Rect

public interface ComposeLazyScroller : ComposeScroller {
    public val scrollableRect: Rect

    /**
     * The callback receives two integers, a list of view nodes and a rectangle.
     */
    public suspend fun scrollForCapture(block: suspend (Int, Int, List<ViewNode>, Rect) -> Unit)
}
