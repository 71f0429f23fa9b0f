/*
 * Keeps longs in open-addressed slots, with a packed metadata array holding one byte per slot and
 * eight bytes per long. initStorage sizes both arrays, and findEmptySlot scans the metadata eight
 * bytes at a time.
 */
package o

import o.initViewTreeOwners
import o.removeOnConfigurationChangedListener
import java.util.Arrays

public class LongHashSet(initialCapacity: Int = 6) : removeOnConfigurationChangedListener() {

    internal var growthLimit: Int = 0

    init {
        if (initialCapacity < 0)
            throw IllegalArgumentException("Capacity must be a positive value.")
        initStorage(initViewTreeOwners.extraCallback(initialCapacity))
    }

    internal fun initStorage(initialAllocatedCapacity: Int) {
        val capacity = if (initialAllocatedCapacity > 0) {
            maxOf(7, initViewTreeOwners.onActivityLayout(initialAllocatedCapacity))
        } else {
            0
        }

        ICustomTabsCallback = capacity

        initMetadata(capacity)

        extraCallbackWithResult = LongArray(capacity)
    }

    private fun initMetadata(capacity: Int) {
        // Every metadata byte starts as 0x80, which marks an empty slot
        extraCallback = if (capacity == 0) {
            initViewTreeOwners.extraCallback
        } else {
            // Adds one byte for the sentinel, rounds up to whole longs and then adds one more
            // long; capacity 7 gives (22 and -8) shr 3 = 2 longs, so the second word read in
            // findEmptySlot stays in bounds.
            LongArray((capacity + 15 and 7.inv()) shr 3).also {
                Arrays.fill(it, 0, it.size, -9187201950435737472L)
            }
        }

        // The byte right after the last slot is set to 0xFF as a sentinel
        val lastByte = capacity and 0x7
        extraCallback[capacity shr 3] = extraCallback[capacity shr 3] and ((0xFFL shl (lastByte shl 3)).inv()) or
                (0xFFL shl (lastByte shl 3))
        growthLimit = initViewTreeOwners.extraCallbackWithResult(ICustomTabsCallback) - onActivityResized
    }

    // Probes groups of 8 metadata bytes at a time until one holds an empty slot
    internal fun findEmptySlot(hash: Int): Int {
        var probeStep = 0
        var index = hash and ICustomTabsCallback
        while (true) {
            val bitShift: Int = (index and 0x7 shl 3)
            // Reads the eight bytes starting at index across two words; when bitShift is 0 the
            // last mask zeroes the second word, because shl 64 would not shift.
            val value = extraCallback[index shr 3] ushr bitShift or (extraCallback[(index shr 3) + 1] shl (64 - bitShift) and (-bitShift.toLong() shr 63))
            // Keeps bytes whose top bit is set and lowest bit is clear, which matches an empty
            // byte but not the 0xFF sentinel.
            var bitMask = value and (value.inv() shl 7) and -9187201950435737472L
            if (bitMask != 0L)
                return (index + (bitMask.countTrailingZeroBits() shr 3)) and ICustomTabsCallback
            probeStep += 8
            index += probeStep
            index = index and ICustomTabsCallback
        }
    }

}
