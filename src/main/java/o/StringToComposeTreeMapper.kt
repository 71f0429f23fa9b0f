/*
 * Wraps a stored String as a ComposeTree, and null or non-String input fails the cast.
 */
package o

internal object StringToComposeTreeMapper : Function1<Any?, ComposeTree> {
    override fun invoke(p: Any?): ComposeTree = ComposeTree(p as String)
}
