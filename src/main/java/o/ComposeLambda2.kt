/*
 * Sets onMinimized on a node; emitLayout uses this as its init block.
 */
package o

internal object ComposeLambda2 : (setSummaryText) -> Unit {

    override fun invoke(node: setSummaryText) {
        node.onMinimized = true
    }
}
