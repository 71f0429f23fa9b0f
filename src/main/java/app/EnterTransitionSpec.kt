/*
 * Describes an enter transition as optional fade, slide, shrink and scale effects plus an extra
 * data map, all held in a TransitionSpecData. Specs combine with plus, compare and hash only by
 * that data, and print each effect by name.
 */
package app

sealed class EnterTransitionSpec {

    abstract fun transitionData(): TransitionSpecData

    // Effects set on the other transition win; the effect maps are merged, other's entries last.
    fun plus(other: EnterTransitionSpec): EnterTransitionSpec = EnterTransitionSpecImpl(
        TransitionSpecData(
            fade = other.transitionData().fade() ?: transitionData().fade(),
            slide = other.transitionData().slide() ?: transitionData().slide(),
            shrink = other.transitionData().shrink() ?: transitionData().shrink(),
            scale = other.transitionData().scale() ?: transitionData().scale(),
            data = transitionData().data() + other.transitionData().data()
        )
    )

    companion object {
        val None: EnterTransitionSpec = EnterTransitionSpecImpl(TransitionSpecData())
    }

    /**
     * Because equals compares data, any spec whose data equals None's data prints as
     * EnterTransition.None, not only the None object itself.
     */
    override fun toString() = if (this == None) "EnterTransition.None" else {
        with(transitionData()) {
            "EnterTransition: \n" +
            "Fade - ${fade()?.toString()},\n" +
            "Slide - ${slide()?.toString()},\n" +
            "Shrink - ${shrink()?.toString()},\n" +
            "Scale - ${scale()?.toString()}"
        }
    }

    /**
     * The concrete subclass is ignored, so two specs of different types with equal data are equal.
     */
    override fun equals(other: Any?) = other is EnterTransitionSpec && other.transitionData() == transitionData()

    override fun hashCode() = transitionData().hashCode()
}
