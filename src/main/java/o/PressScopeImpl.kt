/*
 * Tracks the outcome of one press through two flags and a suspend lock, and forwards every unit
 * conversion to the supplied ScreenDensity. reset() is the only method here that takes the lock
 * and leaves it held. tryAwaitRelease() passes through that lock and then reports the isReleased
 * flag.
 */
package o

class PressScopeImpl(private val screenDensity: ScreenDensity) : PressScope {
    /**
     * Held from reset() onward, so tryAwaitRelease() can only pass once the holder unlocks it.
     */
    internal val releaseLock: SuspendLock = newSuspendLock(false)

    internal var isReleased = false

    internal var isCanceled = false

    /**
     * Takes the lock first and keeps it, then clears both flags so the next tryAwaitRelease()
     * waits again.
     */
    suspend fun reset() {
        releaseLock.lock(null)
        this.isReleased = false
        this.isCanceled = false
    }

    // Waits on the lock only while neither flag is set.
    override suspend fun tryAwaitRelease(): Boolean {
        // Locking and then unlocking at once only waits for the current holder and leaves the lock
        // free. For example, if isCanceled is already set, no wait happens and false is returned.
        if (!this.isReleased && !this.isCanceled) {
            releaseLock.lock(null)
            releaseLock.unlock(null)
        }
        // True means released; false means canceled, or that neither flag was set when the wait
        // ended.
        return this.isReleased
    }

    /**
     * This and every conversion below delegate unchanged to screenDensity.
     */
    override fun pxToSp(f: Float): Long = this.screenDensity.pxToSp(f)

    override fun dpToSp(f: Float): Long = this.screenDensity.dpToSp(f)

    override fun sizeToDpSize(j: Long): Long = this.screenDensity.sizeToDpSize(j)

    override fun pxToDp(f: Float): Float = this.screenDensity.pxToDp(f)

    override fun spToDp(j: Long): Float = this.screenDensity.spToDp(j)

    override fun dpSizeToSize(j: Long): Long = this.screenDensity.dpSizeToSize(j)

    override fun intToDp(i: Int): Float = this.screenDensity.intToDp(i)

    override fun dpToPx(f: Float): Float = this.screenDensity.dpToPx(f)

    override fun spToPx(j: Long): Float = this.screenDensity.spToPx(j)

    override fun roundDpToPx(f: Float): Int = this.screenDensity.roundDpToPx(f)

    override fun density(): Float = this.screenDensity.density()

    override fun fontScale(): Float = this.screenDensity.fontScale()
}
