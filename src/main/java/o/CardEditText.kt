/*
 * Releases a RenderNode's recorded display list through one helper.
 */
package o

import android.graphics.RenderNode

internal object CardEditText {
    fun discard(node: RenderNode) {
        node.discardDisplayList()
    }
}
