/*
 * Sets a Compose render effect, converted to the platform type, on a RenderNode; null clears it.
 */
package o

import android.graphics.RenderNode
import androidx.compose.ui.graphics.RenderEffect

internal object RenderEffectApplier {
    fun applyRenderEffect(renderNode: RenderNode, effect: RenderEffect?) {
        renderNode.setRenderEffect(effect?.asAndroidRenderEffect())
    }
}
