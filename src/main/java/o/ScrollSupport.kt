/*
 * Builds the pieces of a scrollable container in Compose. rememberScrollHolder restores or creates
 * the ScrollStateHolder through a saver, so scroll position can outlive recreation. scrollModifier
 * wraps a modifier in a composed element. That element, when composed, chains scroll semantics,
 * scrollable input handling and scrolling layout, all sharing the same state.
 */
package o

import androidx.compose.foundation.ScrollSemanticsElement
import androidx.compose.foundation.ScrollingLayoutElement

object ScrollSupport {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun rememberScrollHolder(composer: GroupComposer): ScrollStateHolder {
        val inputs = arrayOfNulls<Any>(0)
        val saver = ScrollStateHolder.Companion.saver()
        // The compared input is the constant 0, so the factory lambda is created only when the
        // slot is still empty.
        val changed = composer.changedInt(0)
        var rememberedValue: Any? = composer.rememberedValue()
        if (changed || rememberedValue === GroupComposer.Companion.empty()) {
            // A fresh holder starts at position 0 and is built only if the saver has nothing to
            // restore.
            rememberedValue = { ScrollStateHolder(0) }
            composer.updateRememberedValue(rememberedValue)
        }
        return SaveableState.rememberRestorable(inputs, saver, rememberedValue as () -> ScrollStateHolder, composer, 0, 4) as ScrollStateHolder
    }

    @JvmStatic
    fun scrollModifier(
        modifier: UiModifier,
        state: ScrollStateHolder,
        reverseScrolling: Boolean,
        flingBehavior: FlingHandler?,
        isScrollable: Boolean,
        isVertical: Boolean
    ): UiModifier {
        InspectorSupport.isDebugEnabled()
        val inspectorInfo = InspectorSupport.noInspectorInfo()
        // The factory runs at composition time, not when scrollModifier is called. It wraps its
        // work in a fixed-key group.
        val factory: (UiModifier, GroupComposer, Int) -> UiModifier = { _, composer, _ ->
            composer.startGroup(1478351300)
            val result = ScrollableModifiers.scrollable(
                UiModifier.then(ScrollSemanticsElement(state, reverseScrolling, flingBehavior, isScrollable, isVertical)),
                state,
                if (isVertical) ScrollOrientation.Vertical else ScrollOrientation.Horizontal,
                isScrollable, reverseScrolling, flingBehavior,
                state.interactionSource(), null, composer, 64
            ).then(ScrollingLayoutElement(state, reverseScrolling, isVertical))
            composer.endGroup()
            result
        }
        return modifier.then(ComposedElement(inspectorInfo, factory))
    }
}
