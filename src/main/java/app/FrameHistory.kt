/*
 * Keeps a short history of frames for each identifier, newest first, with identifiers in
 * first-seen order. A subclass maps each frame to an identifier and is notified under the lock
 * just before the insert. One Mutex serializes adding and clearing.
 */
package app

import java.util.LinkedList
import kotlinx.coroutines.sync.Mutex

abstract class FrameHistory<Identifier, Frame, MetaData> {
    val frames: MutableMap<Identifier, LinkedList<Frame>> = LinkedHashMap()
    private val mutex = Mutex()

    protected abstract fun identifierOf(data: Frame, meta: MetaData): Identifier?

    protected abstract fun onIdentifier(id: Identifier): Int

    suspend fun addFrame(data: Frame, meta: MetaData) {
        val id = identifierOf(data, meta)
        // Frames with no identifier are dropped without taking the lock.
        if (id != null) {
            mutex.lock(null)
            try {
                onIdentifier(id)
                val list = frames.getOrPut(id, { LinkedList<Frame>() })
                list.addFirst(data)
                // keep only the six most recent frames per identifier
                while (list.size > 6) {
                    list.removeLast()
                }
            } finally {
                mutex.unlock(null)
            }
        }
    }

    suspend fun clear() {
        mutex.lock(null)
        try {
            frames.clear()
        } finally {
            mutex.unlock(null)
        }
    }

}
