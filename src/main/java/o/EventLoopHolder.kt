package o

public object EventLoopHolder {
    init {
        NamedSymbol("ThreadLocalEventLoop")
    }

    /**
     * Each thread sees only its own loop, empty until eventLoop or setEventLoop is called on that
     * thread.
     */
    private val loops: ThreadLocal<ThreadEventLoop?> = ThreadLocal()

    /**
     * Returns the current thread's event loop.
     */
    public fun eventLoop(): ThreadEventLoop {
        loops.get()?.let { return it }
        // Created on first use for the calling thread and cached, so later calls on that thread
        // return the same loop.
        val eventLoop: ThreadEventLoop = BlockingThreadLoop(Thread.currentThread())
        loops.set(eventLoop)
        return eventLoop
    }

    /**
     * Returns the current thread's event loop or null if it was not initialized.
     */
    public fun currentOrNull(): ThreadEventLoop? = loops.get()

    /**
     * Clears the current thread's event loop.
     */
    fun resetEventLoop() = loops.set(null)

    /**
     * Sets the current thread's event loop to the given [eventLoop].
     */
    fun setEventLoop(eventLoop: ThreadEventLoop?) = loops.set(eventLoop)

}
