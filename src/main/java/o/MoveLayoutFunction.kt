/*
 * Builds a layout modifier from composition locals and a StyleSpec, caching four values in
 * remembered slots: the style resolved for the layout direction, the font resolved from that
 * style, a MinSizeState, and the measure lambda built on that state. Each slot is recomputed only
 * when its keys changed or it is still empty. The result wraps MonitorLayoutInvoker in a
 * LayoutElement, so measurement uses the latest minimum size.
 */
package o

/**
 * Body of a composed modifier: resolves the style and its font against the current locals,
 * keeps a remembered [MinSizeState] in sync and lays the content out at no less than that size.
 */
internal class MoveLayoutFunction(private val scroller: StyleSpec) : LambdaBase(3), TriFunction<Any, Any, Any, Any> {
    fun buildModifier(
        move: UiModifier,
        state: ComposeContext,
        i: Int,
    ): UiModifier {
        // Every rememberedValue read below is positional inside this group. The four reads must
        // keep this order, and the group must close with endGroup before returning.
        state.startGroup(1582736677)
        val masked: ScreenDensity = state.current(Locals.density()) as ScreenDensity
        val callback: FontFamilySpec.Resolver =
            state.current(Locals.fontResolver()) as FontFamilySpec.Resolver
        val width: LayoutDirectionValue = state.current(Locals.layoutDirection()) as LayoutDirectionValue
        val styleChanged = state.changed(scroller)
        val directionChanged = state.changed(width)
        val scroller1Source = scroller
        var rememberedStyle = state.rememberedValue()
        // Re-resolve when the style or the layout direction changed, or on first composition, when
        // the slot still holds the empty marker.
        if (styleChanged || directionChanged || rememberedStyle === ComposeContext.empty()) {
            rememberedStyle = StyleDefaults.resolveDefaults(scroller1Source, width)
            state.updateRememberedValue(rememberedStyle)
        }

        val scroller1 = rememberedStyle as StyleSpec
        val resolverChanged = state.changed(callback)
        val resolvedStyleChanged = state.changed(scroller1)
        var rememberedFont = state.rememberedValue()
        // A missing weight, style or synthesis falls back to its default before resolving, so the
        // resolver always gets four concrete values.
        if (resolverChanged || resolvedStyleChanged || rememberedFont === ComposeContext.empty()) {
            val path = scroller1.fontSpec.fontFamily()
            var data: FontWeightSpec? = scroller1.fontSpec.fontWeight()
            if (data == null) {
                data = FontWeightSpec.defaultWeight()
            }

            val url: FontStyleSpec? = scroller1.fontSpec.fontStyle()
            var fontStyle: Int
            if (url != null) {
                fontStyle = url.value
            } else {
                fontStyle = FontStyleSpec.defaultStyle()
            }

            val v: FontSynthesisSpec? = scroller1.fontSpec.fontSynthesis()
            val fontSynthesis: Int
            if (v != null) {
                fontSynthesis = v.value
            } else {
                fontSynthesis = FontSynthesisSpec.defaultSynthesis()
            }

            rememberedFont = callback.resolve(path, data, fontStyle, fontSynthesis)
            state.updateRememberedValue(rememberedFont)
        }

        val focus: ValueState = rememberedFont as ValueState
        val scroller2 = scroller
        var rememberedSize = state.rememberedValue()
        // Created once with the current inputs. Later compositions reuse the same instance and
        // update its fields below instead of replacing it.
        if (rememberedSize === ComposeContext.empty()) {
            rememberedSize = MinSizeState(width, masked, callback, scroller2, focus.currentValue())
            state.updateRememberedValue(rememberedSize)
        }

        val state1: MinSizeState = rememberedSize as MinSizeState
        val font = focus.currentValue()
        // Recompute the minimum size only when one of its inputs changed.
        if (width != state1.layoutDirection || masked != state1.density || callback != state1.fontResolver
            || scroller1 != state1.style
            || font != state1.resolvedFont
        ) {

            // Example: if only density changed, the remembered style and font are reused, these
            // fields are refreshed and minSize is recomputed, while the measure lambda stays the
            // same.
            state1.layoutDirection = width
            state1.density = masked
            state1.fontResolver = callback
            state1.style = scroller1
            state1.resolvedFont = font
            state1.minSize = MinSizeMeasurer.computeMinSize(
                state1.style,
                state1.density,
                state1.fontResolver,
            )
        }

        val baseModifier = UiModifier.Companion as UiModifier
        val sizeStateChanged = state.changedInstance(state1)
        var rememberedMeasure = state.rememberedValue()
        // changedInstance compares by identity, and state1 keeps its identity after creation. So
        // the lambda is normally built once, and it picks up new minSize values through the shared
        // state.
        if (sizeStateChanged || rememberedMeasure === ComposeContext.empty()) {
            rememberedMeasure = MonitorLayoutInvoker(state1)
            state.updateRememberedValue(rememberedMeasure)
        }

        val permissions: TriFunction<*, *, *, *> = rememberedMeasure as TriFunction<*, *, *, *>
        val move1 = baseModifier.then(
            androidx.compose.ui.layout.LayoutElement(permissions),
        )
        state.endGroup()
        return move1
    }

    override fun invoke(modifier: Any, composer: Any, changed: Any): Any {
        return buildModifier(
            modifier as UiModifier,
            composer as ComposeContext,
            (changed as Number).toInt(),
        )
    }
}
