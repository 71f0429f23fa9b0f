/*
 * Contract for a paged Compose scroller that exposes its area, container id, page count and
 * initial offset.
 */
package com.solraren.android.core.communication.compose

import android.graphics.Rect

public interface ComposePageScroller : ComposeScroller {

    public val scrollabeRect: Rect
    public val containerId: String
    public val numberOfPages: Int
    public val initialOffset: Int

    /**
     * The suspending callback receives a single integer.
     */
    public suspend fun scrollForCapture(block: suspend (Int) -> Unit)
}
