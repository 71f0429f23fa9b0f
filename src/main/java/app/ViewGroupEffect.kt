/*
 * Supplies a ViewEffect whose instance is tied to the parent view group of the composition's view.
 * Within one composer group it reads LocalView and finds its parent group. It keeps a single
 * ViewGroupEffectInstance in the remembered slot and rebuilds it when the source, this effect or
 * that group changes.
 */
package app

import android.view.View
import androidx.compose.ui.platform.LocalView

@StableType
class ViewGroupEffect(flag: Boolean, scale: Float, styleState: ValueState<EffectStyle?>) : ViewEffect(flag, scale, styleState) {

    override fun rememberInstance(source: EffectSource?, flag: Boolean, scale: Float,
        styleState: ValueState<EffectStyle?>?, levelsState: ValueState<EffectLevels?>?,
        composer: SlotRecorder?, flags: Int): EffectInstance {
        composer!!.startGroup(331259447)
        val view = composer.readLocal(LocalView) as View
        val group = ViewGroupLookup.findParentViewGroup(view)
        // The non-short-circuit or makes both changed calls run on every pass, in the same order.
        val sourceOrSelfChanged = composer.changed(source) or composer.changed(this)
        val groupChanged = composer.changed(group)
        var remembered = composer.rememberedValue()
        // Reuses the remembered instance unless the source, this effect or the view group changed
        if (sourceOrSelfChanged or groupChanged || remembered === SlotRecorder.Companion.emptyValue()) {
            val instance = ViewGroupEffectInstance(flag, scale, styleState, levelsState, group)
            composer.storeValue(instance)
            remembered = instance
        }
        remembered = remembered as ViewGroupEffectInstance
        composer.endGroup()
        return remembered
    }

}
