/*
 * Base for a named task with a priority that can be attached to one TaskQueue at a time.
 */
package o

import okhttp3.internal.concurrent.TaskQueue

abstract class QueuedTask internal constructor(
  internal val name: String,
  internal val isSerial: Boolean = true,
) {
  internal var queue: TaskQueue? = null
  internal var queueIndex: Long = -1L

  abstract fun priority(): Long

  fun addToQueue(taskQueue: TaskQueue) {
    when {
      // Adding to the same queue again does nothing, while adding to a different queue throws.
      queue === taskQueue -> return // Already on the correct queue.
      queue != null -> throw IllegalStateException("task is in multiple queues")
      else -> queue = taskQueue
    }
  }

  override fun toString() = name
}
