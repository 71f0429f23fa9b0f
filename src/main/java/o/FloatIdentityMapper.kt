/*
 * Unwraps a PosY into its raw value, and any non-PosY input fails the cast.
 */
package o

internal object FloatIdentityMapper : Function2<ChildPosition, Any?, Any?> {
    override fun invoke(q: ChildPosition, p: Any?): Any? = (p as PosY).value
}
