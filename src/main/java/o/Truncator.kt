package o

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.launch

/**
 * Processes sent items one at a time in [scope]. When the scope's job completes, items that
 * were never processed are handed to the undelivered-element callback.
 */
@OptIn(InternalCoroutinesApi::class)
class Truncator<T>(
  private val scope: CoroutineScope,
  onComplete: (Throwable?) -> Unit,
  onUndeliveredElement: (T, Throwable?) -> Unit,
  private val block: suspend (T) -> Unit
) {
  /**
   * Unlimited capacity means trySend fails only once the channel is closed, which is what the
   * check in send relies on.
   */
  private val channel = Channel<T>(Channel.UNLIMITED)

  /**
   * The number of active tasks.
   */
  private val activeCount = AtomicInteger()

  init {
    scope.coroutineContext[Job]?.invokeOnCompletion { throwable ->
      onComplete(throwable)

      // Close the channel immediately, which will guarantee that we never process new tasks.
      channel.close(throwable)

      // Then clear out all of the tasks.
      while (true) {
        // A closed channel still yields its buffered items, so this loop drains every unprocessed
        // item before stopping.
        val item = channel.tryReceive().getOrNull() ?: break
        onUndeliveredElement(item, throwable)
      }
    }
  }

  fun send(item: T) {
    val result = channel.trySend(item)
    if (result.isClosed) {
      throw result.exceptionOrNull() ?: ClosedSendChannelException("Channel was closed normally")
    }
    check(result.isSuccess)

    // The counter counts queued but unfinished items; only the sender that moves it from 0 starts
    // a worker.
    if (activeCount.getAndIncrement() == 0) {
      scope.launch {
        check(activeCount.get() > 0)
        while (true) {
          scope.coroutineContext[Job]?.let { job ->
            if (!job.isActive) throw job.getCancellationException()
          }

          val received = channel.receive()

          block(received)

          // Decrement only after block, so a send racing with this exit sees a nonzero count or
          // starts a fresh worker.
          if (activeCount.decrementAndGet() == 0) {
            break
          }
        }
      }
    }
  }
}
