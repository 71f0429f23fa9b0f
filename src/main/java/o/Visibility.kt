/*
 * Abstract indication factory that, during composition, resolves a color and alpha from the
 * ambient theme, asks the subclass for a feedback instance, and launches a job feeding user
 * interactions into it. Equality and hashing use the bounded flag, radius and color state, so
 * factories with the same three values compare equal.
 */
package o

@ComposeApi
abstract class Visibility(private val bounded: Boolean, private val radius: Float, private val color: ValueState<ColorValue>) : IndicationFactory {

    @ComposeApi
    override fun rememberInstance(interactions: InteractionStream, composer: UiComposer): IndicationHandle {
        // Every startGroup is paired with an endGroup; each branch of the color choice opens its
        // own group so the composer records which branch ran.
        composer.startGroup(988743187)
        val theme = composer.consume(IndicationThemes.localTheme()) as IndicationTheme
        val packedColor: Long
        // A packed color of 16L falls back to the theme's default color
        if (color.value().packed != 16L) {
            composer.startGroup(-303571590)
            composer.endGroup()
            packedColor = color.value().packed
        } else {
            composer.startGroup(-303521246)
            packedColor = theme.defaultColor(composer, 0)
            composer.endGroup()
        }

        val updatedColor = UpdatedStates.rememberUpdated(ColorValue.of(packedColor), composer)
        val updatedAlpha = UpdatedStates.rememberUpdated(theme.alpha(composer, 0), composer)
        val instance = createInstance(interactions, bounded, radius, updatedColor, updatedAlpha, composer, 0)

        val interactionsChanged = composer.changed(interactions)
        val instanceChanged = composer.changedInstance(instance)
        var effect = composer.rememberedValue()
        // The collect job is rebuilt only when the interaction stream or instance changed, or
        // nothing was remembered yet; otherwise the stored job is reused.
        if (interactionsChanged || instanceChanged || effect == UiComposer.Defaults.empty()) {
            effect = VisibilityCollectJob(interactions, instance, null)
            composer.updateRememberedValue(effect)
        }

        LaunchedEffects.launch(instance, interactions, effect as TwoArgFunction, composer)

        composer.endGroup()
        return instance as IndicationHandle
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Visibility) return false
        val visible = other as Visibility
        if (bounded != visible.bounded) return false
        // Radius goes through Dimension helpers in both equals and hashCode rather than plain
        // float comparison.
        if (!Dimension.areEqual(radius, visible.radius)) return false
        return if (color != visible.color) false else true
    }

    override fun hashCode(): Int {
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        return ((if (bounded) 1231 else 1237) * 31 + Dimension.hash(radius)) * 31 + color.hashCode()
    }

    abstract fun createInstance(interactions: InteractionStream, bool: Boolean, float: Float, colorState: ValueState<ColorValue>, alphaState: ValueState<IndicationAlpha>, composer: UiComposer, i: Int): FeedbackInstance
}
