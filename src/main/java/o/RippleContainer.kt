/*
 * Runs queued tasks on the view's thread in slices bounded by one display frame. schedule adds a
 * task and posts run once. run executes tasks from the head of the queue until one reports more
 * work or the frame deadline passes, then registers for the next frame. doFrame records that
 * frame's time and posts run again. Work proceeds only between start and stop and while the view's
 * window is visible. The frame interval is a process-wide value taken from the first view's
 * display.
 */
package o

import android.view.Choreographer
import android.view.Display
import android.view.View
import kotlin.math.max

class RippleContainer(private val view: View) : FrameScheduler, Disposable, Runnable,
    Choreographer.FrameCallback {
    private val taskQueue = TaskQueue<Task>(arrayOfNulls(16))
    private val choreographer = Choreographer.getInstance()
    /**
     * True while a run is posted or a frame callback is pending; this stops schedule from posting
     * duplicates.
     */
    private var scheduled = false
    private var active = false
    /**
     * Base for the next deadline. A run posted directly by schedule uses the previous frame's
     * time, so if that budget has passed, it runs no task and only waits for the next frame.
     */
    private var lastFrameTimeNanos = 0L

    override fun run() {
        // Clearing scheduled lets a later schedule post again; queued tasks are kept.
        if (taskQueue.size == 0 || !scheduled || !active || view.windowVisibility != View.VISIBLE) {
            scheduled = false
            return
        }
        // At 60 Hz the interval is 16,666,666 ns, so a frame at time T gives a deadline of T +
        // 16,666,666.
        val deadline = Deadline(lastFrameTimeNanos + frameIntervalNanos)
        // Run tasks until the frame budget is spent; unfinished work resumes on the next frame.
        var remaining = false
        while (taskQueue.size != 0 && !remaining) {
            val remainingNanos = max(0L, deadline.deadline - System.nanoTime())

            // A task that returns true still has work and stays at the head. Once the budget is
            // zero, the head is not executed at all.
            if (remainingNanos <= 0 || taskQueue.tasks[0]!!.execute(deadline)) {
                remaining = true
            } else {
                taskQueue.removeAt(0)
            }
        }
        if (remaining) {
            choreographer.postFrameCallback(this)
        } else {
            scheduled = false
        }
    }

    override fun doFrame(frameTimeNanos: Long) {
        if (active) {
            lastFrameTimeNanos = frameTimeNanos
            view.post(this)
        }
    }

    override fun schedule(task: Task) {
        taskQueue.add(task)
        if (!scheduled) {
            scheduled = true
            view.post(this)
        }
    }

    override fun start() {
        active = true
    }

    override fun stop() {
        active = false
        view.removeCallbacks(this)
        choreographer.removeFrameCallback(this)
    }

    override fun reset() {}

    /**
     * A deadline after which the task should break its execution.
     * @param deadline The execution deadline in nanoseconds relative to [System.nanoTime].
     */
    class Deadline(val deadline: Long) : ExecutionDeadline {
        override fun remainingNanos(): Long {
            return max(0L, deadline - System.nanoTime())
        }
    }

    companion object {
        private var frameIntervalNanos = 0L
            /**
             * Computes only while the value is still zero. Edit mode, a missing display, or a
             * refresh rate below 30 falls back to 60. For example, 1e9 / 60f truncates to
             * 16,666,666 ns, and 120 Hz gives 8,333,333 ns.
             */
            fun updateFrameInterval(view: View) {
                if (frameIntervalNanos == 0L) {
                    val display: Display? = view.display
                    val refreshRate: Float
                    refreshRate = if (view.isInEditMode || display == null) {
                        60f
                    } else {
                        display.refreshRate.takeIf { it >= 30f } ?: 60f
                    }
                    frameIntervalNanos = (1_000_000_000 / refreshRate).toLong()
                }
            }
    }

    init {
        updateFrameInterval(view)
    }
}
