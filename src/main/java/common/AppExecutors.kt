/*
 * Supplies one shared, process-wide Executor backed by a NamedThreadPoolExecutor. Its
 * SynchronousQueue holds no backlog and hands each task straight to a thread, and threads are
 * named in creation order.
 */
package common

import java.util.concurrent.Executor
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

object AppExecutors {

    private val threadPool: Executor = NamedThreadPoolExecutor(
        "AppThreadPoolExecutor",
        TimeUnit.SECONDS,
        SynchronousQueue<Runnable>(),
        PoolThreadFactory()
    )

    @JvmStatic
    fun executor(): Executor = threadPool

    private class PoolThreadFactory : ThreadFactory {

        /**
         * The atomic counter keeps thread numbers unique even when threads are created
         * concurrently, so the first thread is AppThread #1, the next #2.
         */
        private val counter = AtomicInteger(1)

        override fun newThread(runnable: Runnable): Thread {
            val count = counter.getAndIncrement()
            return Thread(runnable, "AppThread #$count")
        }
    }
}
