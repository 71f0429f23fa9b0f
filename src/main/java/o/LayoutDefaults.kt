/*
 * Layout defaults: a no-op pivot callback, constraints packed from two 0 to Int.MAX_VALUE ranges,
 * and element factories.
 */
package o

object LayoutDefaults {
    val emptyCallback: (PivotScope) -> Unit = EmptyUnitCallback


    val unboundedConstraints = Bounds.pack(0, Int.MAX_VALUE, 0, Int.MAX_VALUE)

    fun evaluationElement(method: Evaluation): Decoration.Element = EvaluationElement(method)

    fun providerElement(provider: ProviderSource): Decoration.Element = ProviderElement(provider)
}
