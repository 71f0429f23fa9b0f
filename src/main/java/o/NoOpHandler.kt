/*
 * Function object that ignores its argument and always returns null.
 */
package o

object NoOpHandler : (Any?) -> Void? {
    override fun invoke(p1: Any?): Void? = null
}
