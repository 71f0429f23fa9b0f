/*
 * Wraps RenderNode.discardDisplayList so callers can drop a node's recorded drawing.
 */
package o

import android.graphics.RenderNode

internal object RenderNodeHelper {
    fun discardDisplayList(renderNode: RenderNode) = renderNode.discardDisplayList()
}
