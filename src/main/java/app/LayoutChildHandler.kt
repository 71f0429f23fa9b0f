/*
 * Attaches a pending node while the local under overrideKey is non-null, and dispatches it once
 * that local reads null. requestLayout and requestUpdate run the same check inside observeReads.
 * refreshPending gives the node lambdas that re-read the locals each time they are called, so the
 * node sees current values rather than those present when it was attached.
 */
package app

private class LayoutChildHandler(
    private val source: SetCollapse,
    private val flag: Boolean,
    private val size: Float,
    private val matrix: LocalMatrix,
) : DelegateHost(), ChildCallback, OnMessage {

    /**
     * Null means no node is attached. Otherwise it holds the value returned by attach.
     */
    private var pending: PendingBackStack? = null

    override fun requestLayout() {
        observeReads(this) {
            if (readLocal(this, overrideKey) != null) {
                // This guard stops a second attach while one node is still pending.
                if (pending == null) {
                    refreshPending(this)
                }
            } else {
                dispatchPending(this)
            }
        }
    }

    override fun requestUpdate() {
        observeReads(this) {
            if (readLocal(this, overrideKey) != null) {
                if (pending == null) {
                    refreshPending(this)
                }
            } else {
                dispatchPending(this)
            }
        }
    }

    companion object {

        /**
         * Both lambdas capture child and read its locals at call time, not at attach time.
         */
        private fun refreshPending(child: LayoutChildHandler) {
            val matrixFn = object : LocalMatrix {
                override fun read(): Long {
                    var mat = child.matrix.read()
                    // 16L means no value was given; fall back to the override, then to the locals
                    if (mat == 16L) {
                        // For example, if matrix gives 16L and the override's value is 5, the
                        // result is 5. If the override is absent or also gives 16L,
                        // resolveDirection decides using the content id and the theme flag.
                        mat = readLocal(child, overrideKey)
                            ?.takeIf { it.value() != 16L }
                            ?.value()
                            ?: ValueDefaults.resolveDirection(
                                readLocal(child, contentKey).id,
                                readLocal(child, themeKey).isEnabled(),
                            )
                    }
                    // Any value other than 16L from matrix is returned unchanged.
                    return mat
                }
            }
            // The override's emphasis wins when present. Otherwise resolveRound uses the same
            // content id and theme flag.
            val scanFn = {
                readLocal(child, overrideKey)?.emphasis()
                    ?: ValueDefaults.resolveRound(
                        readLocal(child, contentKey).id,
                        readLocal(child, themeKey).isEnabled(),
                    )
            }
            // Storing the attach result makes pending non-null, which the guard in requestLayout
            // and requestUpdate checks.
            child.pending = child.attach(
                createNode(
                    child.source,
                    child.flag,
                    child.size,
                    matrixFn,
                    scanFn,
                )
            )
        }

        private fun dispatchPending(child: LayoutChildHandler) {
            // This does nothing when nothing is pending. Clearing pending after dispatch lets a
            // later refresh attach a new node.
            child.pending?.let {
                child.dispatch(it)
                child.pending = null
            }
        }
    }
}
