/*
 * Checks a value with the holder's parentRegistry, or returns true when none is set.
 */
package o

internal class CanSaveFunction(private val holder: KeyedStateHolder) : (Any?) -> Boolean {

    override fun invoke(value: Any?): Boolean {
        return holder.parentRegistry?.onActivityLayout(value) ?: true
    }

}
