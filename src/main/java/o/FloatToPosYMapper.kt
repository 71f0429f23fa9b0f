/*
 * Wraps a stored Float back into a PosY, and any other type fails the cast.
 */
package o

internal object FloatToPosYMapper : Function1<Any, PosY> {
    override fun invoke(p: Any): PosY = PosY(p as Float)
}
