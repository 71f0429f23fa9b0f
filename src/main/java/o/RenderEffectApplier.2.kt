/*
 * Applies a provider's render effect to a RenderNode, and a null provider clears the effect.
 */
package o

import android.graphics.RenderNode

object RenderEffectApplier {

    @JvmStatic
    fun applyRenderEffect(node: RenderNode, transformer: RenderEffectProvider?) {
        node.setRenderEffect(transformer?.provideRenderEffect())
    }
}
