/*
 * Pairs an item's index and screen bounds with a view node that may be null.
 */
package com.solraren.android.core.communication.compose

import android.graphics.Rect

internal data class ItemData(
    val index: Int,
    val bounds: Rect,
    val node: ViewNode?,
)
