/*
 * Gives Compose defaults for scrolling: a remembered fling handler, an overscroll handler and a
 * rule for inverting scroll direction. Each remembering function uses the same pattern. It asks
 * the composer whether the inputs changed, reads the remembered slot, and builds a new instance
 * only when the inputs changed or the slot holds the empty marker. That keeps one instance across
 * recompositions.
 */
package o

import android.content.Context
import androidx.compose.ui.platform.LocalContext

object ScrollBehaviorDefaults {
    @JvmStatic
    fun obtainContainer(composer: GroupComposer): FlingHandler {
        val decay = DecaySpecs.rememberSplineDecay(composer)
        val changed = composer.changed(decay)
        var rememberedValue: Any? = composer.rememberedValue()
        // A new DefaultFlingHandler is built only when the decay spec instance changes or nothing
        // has been remembered yet.
        if (changed || rememberedValue === GroupComposer.Companion.empty()) {
            rememberedValue = DefaultFlingHandler(decay)
            composer.updateRememberedValue(rememberedValue)
        }
        return rememberedValue as DefaultFlingHandler
    }

    @JvmStatic
    fun shouldInvert(layoutDirection: LayoutDir, orientation: ScrollOrientation, reverseScrolling: Boolean): Boolean {
        // Direction is inverted unless the layout is RTL with horizontal orientation. For example,
        // LTR and horizontal with reverseScrolling false gives true, while RTL and horizontal with
        // false gives false.
        return if (layoutDirection != LayoutDir.Rtl || orientation == ScrollOrientation.Vertical) !reverseScrolling else reverseScrolling
    }

    @JvmStatic
    fun overscrollHandler(composer: GroupComposer): OverscrollHandler {
        val context = composer.consume(LocalContext) as Context
        val config = composer.consume(OverscrollLocals.localConfig()) as OverscrollConfig?
        val handler: OverscrollHandler
        // Each branch opens its own group with a distinct key, so the remembered
        // EdgeEffectOverscroll keeps its slot when the config toggles between null and non-null.
        if (config != null) {
            composer.startGroup(1586021609)
            val contextChanged = composer.changed(context)
            val configChanged = composer.changed(config)
            var rememberedValue: Any? = composer.rememberedValue()
            // A changed context or config rebuilds the overscroll effect, so it never keeps a
            // stale Context.
            if (contextChanged or configChanged || rememberedValue === GroupComposer.Companion.empty()) {
                rememberedValue = EdgeEffectOverscroll(context, config)
                composer.updateRememberedValue(rememberedValue)
            }
            val overscroll = rememberedValue as EdgeEffectOverscroll
            composer.endGroup()
            handler = overscroll
        } else {
            composer.startGroup(1586120933)
            composer.endGroup()
            handler = NoOpOverscroll
        }
        return handler
    }
}
