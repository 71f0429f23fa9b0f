/*
 * A PivotScope callback that does nothing and returns Unit.
 */
package o

object EmptyUnitCallback : (PivotScope) -> Unit {
    override fun invoke(scope: PivotScope) = Unit
}
