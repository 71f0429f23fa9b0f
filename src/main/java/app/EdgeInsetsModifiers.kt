/*
 * Each intrinsicHeight overload appends a ComposedModifier whose factory, once composed, remembers
 * one modifier built from the argument (an IntrinsicSize, a callback taking EdgeInsets, or an
 * EdgeInsets value). It builds a new one only when that argument changes. Every factory runs its
 * remember logic inside its own replaceable group with a distinct constant key, so each overload
 * keeps a separate slot. defaultHolder hands out one shared Holder whose supplier yields zero
 * insets.
 */
package app

object EdgeInsetsModifiers {
    /**
     * Created once with the object and returned by defaultHolder on every call; its supplier
     * builds FixedEdgeInsets with all four sides at 0.
     */
    private val defaultHolder = Holder<EdgeInsets> { FixedEdgeInsets(0, 0, 0, 0) }

    @JvmStatic
    fun intrinsicHeight(modifier: Modifier, size: IntrinsicSize): Modifier {
        InspectorValues.sourceInfo()
        val inspectorInfo = InspectorValues.inspectorInfo()
        return modifier.then(ComposedModifier(inspectorInfo, object : Function3<Modifier, Composer, Int, Modifier> {
            override fun invoke(target: Modifier, composer: Composer, flags: Int): Modifier = composeSize(target, composer, flags)

            fun composeSize(move: Modifier, state: Composer, i: Int): Modifier {
                // Opens the group that scopes the remembered slot; endReplaceableGroup must close
                // it before returning, or the composer's group structure goes out of step.
                state.startReplaceableGroup(114694318)
                val changed = state.changed(size)
                var value = state.rememberedValue()
                // Composer.Empty marks a slot never written, so the first composition always
                // builds the modifier; after that the stored instance is reused until changed
                // reports a different size.
                if (changed || value === Composer.Empty) {
                    value = IntrinsicSizeModifier(size)
                    state.updateRememberedValue(value)
                }
                val sizeModifier = value as IntrinsicSizeModifier
                state.endReplaceableGroup()
                return sizeModifier
            }
        }))
    }

    @JvmStatic
    fun intrinsicHeight(modifier: Modifier, code: (EdgeInsets) -> Unit): Modifier {
        InspectorValues.sourceInfo()
        val inspectorInfo = InspectorValues.inspectorInfo()
        return modifier.then(ComposedModifier(inspectorInfo, object : Function3<Modifier, Composer, Int, Modifier> {
            override fun invoke(target: Modifier, composer: Composer, flags: Int): Modifier = composeAlignment(target, composer, flags)

            fun composeAlignment(move: Modifier, state: Composer, i: Int): Modifier {
                state.startReplaceableGroup(-1608161351)
                val changed = state.changed(code)
                var value = state.rememberedValue()
                // Same remember pattern as the size overload: rebuild when the callback changed or
                // the slot is empty, otherwise hand back the instance stored earlier.
                if (changed || value === Composer.Empty) {
                    value = AlignmentLineOffsetModifier(code)
                    state.updateRememberedValue(value)
                }
                val listener = value as AlignmentLineOffsetModifier
                state.endReplaceableGroup()
                return listener
            }
        }))
    }

    @JvmStatic
    fun intrinsicHeight(modifier: Modifier, element: EdgeInsets): Modifier {
        InspectorValues.sourceInfo()
        val inspectorInfo = InspectorValues.inspectorInfo()
        return modifier.then(ComposedModifier(inspectorInfo, object : Function3<Modifier, Composer, Int, Modifier> {
            override fun invoke(target: Modifier, composer: Composer, flags: Int): Modifier = composeAlignment(target, composer, flags)

            fun composeAlignment(move: Modifier, state: Composer, i: Int): Modifier {
                state.startReplaceableGroup(-1415685722)
                val changed = state.changed(element)
                var value = state.rememberedValue()
                if (changed || value === Composer.Empty) {
                    value = AlignmentLineOffsetDpModifier(element)
                    state.updateRememberedValue(value)
                }
                val padding = value as AlignmentLineOffsetDpModifier
                state.endReplaceableGroup()
                return padding
            }
        }))
    }

    @JvmStatic
    fun defaultHolder(): Holder<EdgeInsets> {
        return defaultHolder
    }
}
