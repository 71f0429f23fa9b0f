/*
 * Pools reusable BufferSegment objects in buckets chosen from the calling thread's id, each bucket
 * an AtomicReference holding the head of a linked stack. take and recycle swap in the lock
 * sentinel while they work. A call that finds the sentinel already there does not wait: take
 * allocates a new segment and recycle drops the one it was given. The head segment's limit records
 * how many bytes its stack holds.
 */
package common

import java.util.concurrent.atomic.AtomicReference

internal object BufferSegmentPool {

    /**
     * Byte cap per bucket; with the default 64 KiB and 8192 bytes counted per segment, a bucket
     * stops accepting after 8 segments.
     */
    @JvmField
    var maxSize = 64 * 1024

    /**
     * Busy marker, compared only by identity.
     */
    private val lock = BufferSegment(byteArrayOf(), 0, 0, false, false)

    /**
     * Largest power of two not above twice the processor count minus one, so a mask can pick the
     * bucket: 4 processors give highestOneBit(7) = 4 buckets.
     */
    private val hashBucketCount = Integer.highestOneBit((Runtime.getRuntime().availableProcessors() shl 1) - 1)

    private val hashBuckets: Array<AtomicReference<BufferSegment?>>

    init {
        hashBuckets = Array<AtomicReference<BufferSegment?>>(hashBucketCount) { AtomicReference<BufferSegment?>() }
    }

    @JvmStatic
    fun take(): BufferSegment {

        val arrayIndex = (Thread.currentThread().id and (hashBucketCount - 1L)).toInt()
        val next = hashBuckets[arrayIndex].getAndSet(lock)

        return when {
            next === lock -> BufferSegment()
            next == null -> {
                // Puts the empty state back in place of the sentinel.
                hashBuckets[arrayIndex].set(null)
                BufferSegment()
            }
            else -> {
                // Pops the head and detaches it, resetting limit to 0 before handing it out.
                hashBuckets[arrayIndex].set(next.next)
                next.next = null
                next.limit = 0
                next
            }
        }
    }

    @JvmStatic
    fun recycle(segment: BufferSegment) {

        require(segment.next == null && segment.prev == null)

        if (segment.shared) return

        val arrayIndex = (Thread.currentThread().id and (hashBucketCount - 1L)).toInt()

        val current = hashBuckets[arrayIndex].getAndSet(lock)
        // Bucket busy, so the segment is dropped.
        if (current === lock) return

        val byteCount = current?.limit ?: 0
        if (byteCount >= maxSize) {
            hashBuckets[arrayIndex].set(current)
            return
        }

        segment.next = current
        segment.pos = 0
        // Running total: into an empty bucket limit becomes 8192, and the next push makes it
        // 16384.
        segment.limit = byteCount + 8192
        hashBuckets[arrayIndex].set(segment)
    }
}
