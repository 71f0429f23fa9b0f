package o

import android.graphics.RenderNode

internal object RenderEffectApplier {
    /**
     * A null effect clears any effect already set on the node.
     */
    fun applyRenderEffect(renderNode: RenderNode, effect: GraphicsEffect?) {
        renderNode.setRenderEffect(effect?.toAndroidRenderEffect())
    }
}
