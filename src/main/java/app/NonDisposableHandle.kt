package app

/** Handle that has no parent, never cancels with its child and has nothing to dispose. */
public object NonDisposableHandle : ChildJobHandle {
    override fun onChildCancelled(p0: Throwable): Boolean {
        return false
    }

    override fun parentJob(): ParentJob? {
        return null
    }

    /**
     * Nothing is held, so calling this any number of times has no effect.
     */
    override fun dispose() {
    }

    override fun toString(): String {
        return "NonDisposableHandle"
    }
}
