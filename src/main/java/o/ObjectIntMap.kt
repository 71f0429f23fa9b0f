package o

import java.util.Arrays

/**
 * Open-addressing map from object keys to Int values. Each slot has one metadata byte: 0x80 empty,
 * 0xFE deleted, 0xFF sentinel, and anything below 0x80 full, holding 7 hash bits.
 */
class ObjectIntMap<K>(capacity: Int = 6) : ObjectIntMapBase<K>() {
    // Number of empty slots that can still be filled before the table has to grow.
    private var growthLeft: Int = 0

    init {
        // Zero is accepted and yields a table with no slots.
        require(capacity >= 0) { "Capacity must be a positive value." }
        initializeStorage(HashTableSizing.slotsForCapacity(capacity))
    }

    private fun initializeStorage(initialCapacity: Int) {
        val newCapacity = if (initialCapacity > 0) {
            // The floor keeps very small maps from resizing continually.
            maxOf(7, HashTableSizing.normalizeCapacity(initialCapacity))
        } else {
            0
        }
        capacity = newCapacity
        initializeMetadata(newCapacity)
        keys = arrayOfNulls(newCapacity)
        values = IntArray(newCapacity)
    }

    private fun initializeMetadata(newCapacity: Int) {
        metadata = if (newCapacity == 0) {
            HashTableSizing.emptyMetadata
        } else {
            // One byte per slot plus a mirrored group, rounded up to whole longs; every slot starts empty.
            val groupCount = ((newCapacity + 15) and 7.inv()) shr 3
            LongArray(groupCount).also { Arrays.fill(it, 0, groupCount, 0x8080808080808080UL.toLong()) }
        }
        // Mark the slot after the last real one as sentinel.
        val sentinelIndex = newCapacity shr 3
        // For capacity 7 the sentinel is byte 7, the top byte of the first long.
        val sentinelMask = 0xFFL shl ((newCapacity and 7) shl 3)
        metadata[sentinelIndex] = metadata[sentinelIndex] and sentinelMask.inv() or sentinelMask
        // During a resize, size still counts the old entries, so the growth they will use is
        // already subtracted.
        growthLeft = HashTableSizing.maxSizeFor(capacity) - size
    }

    fun put(key: K, value: Int) {
        // For a new key, findIndex has already claimed the slot and counted it in size, so only
        // the key and value are written here.
        var index = findIndex(key)

        // A negative result is the inverted insertion slot for a key that isn't in the map yet.
        if (index < 0) {
            index = index.inv()
        }
        keys[index] = key
        values[index] = value
    }

    fun putAndGetOld(key: K, value: Int, defaultValue: Int): Int {
        var index = findIndex(key)
        var oldValue = defaultValue

        // A negative result is the inverted insertion slot for a key that isn't in the map yet.
        if (index < 0) {
            index = index.inv()
        } else {
            oldValue = values[index]
        }
        keys[index] = key
        values[index] = value

        return oldValue
    }

    /**
     * Takes a slot index, not a key, and it must be a full slot. Growth is not returned, but the
     * deleted slot can be refilled without spending growth.
     */
    fun remove(index: Int) {
        size -= 1

        // Mark the slot as deleted.
        val groups = metadata
        val arrayIndex = index shr 3
        val bitOffset = (index and 7) shl 3
        groups[arrayIndex] = groups[arrayIndex] and (0xFFL shl bitOffset).inv() or (0xFEL shl bitOffset)

        // The first group is mirrored after the sentinel, so the copy is updated as well.
        val cap = capacity
        // Capacity 15: index 3 maps to 16 + 3 = 19, its mirror; indices from 7 up map to
        // themselves.
        val cloneIndex = ((index - 7) and cap) + (cap and 7)
        val cloneArrayIndex = cloneIndex shr 3
        val cloneOffset = (cloneIndex and 7) shl 3
        groups[cloneArrayIndex] = groups[cloneArrayIndex] and (0xFFL shl cloneOffset).inv() or (0xFEL shl cloneOffset)

        keys[index] = null
    }

    /**
     * Returns the slot holding [key], or the inverted index of the slot it has been inserted into.
     */
    private fun findIndex(key: K): Int {
        // High bits choose the starting slot (hash1); the low 7 bits are stored in metadata
        // (hash2).
        val hash = key.hashCode() * -862048943
        val spread = hash xor (hash shl 16)
        val hash1 = spread ushr 7
        val hash2 = spread and 0x7F
        // Capacity is used as a mask, so it has to have the form 2^n − 1.
        val probeMask = capacity
        var probeIndex = hash1 and probeMask
        var probeOffset = 0

        // Quadratically probe for the key.
        while (true) {
            val groups = metadata
            val arrayIndex = probeIndex shr 3
            val bitOffset = (probeIndex and 7) shl 3
            // The 8 metadata bytes starting at probeIndex.
            val group = ((groups[arrayIndex + 1] shl (64 - bitOffset)) and (-bitOffset.toLong() shr 63)) or
                (groups[arrayIndex] ushr bitOffset)

            val h2 = hash2.toLong()
            // Bytes equal to hash2 become zero, and the subtraction trick flags them. False
            // positives are possible, which is why keys are compared.
            val lowMatches = group xor (h2 * 0x0101010101010101L)
            var matchingBits = (lowMatches - 0x0101010101010101L) and lowMatches.inv() and 0x8080808080808080UL.toLong()
            while (matchingBits != 0L) {
                // The mirrored group lets a read run past capacity; masking folds the index back.
                val index = ((matchingBits.countTrailingZeroBits() shr 3) + probeIndex) and probeMask
                if (keys[index] == key) {
                    return index
                }
                matchingBits = matchingBits and (matchingBits - 1L)
            }

            // An empty slot in this group means the key is absent.
            if (((group.inv() shl 6) and group and 0x8080808080808080UL.toLong()) != 0L) {
                var index = findFreeSlot(hash1)
                // Grow only when no growth is left and the chosen slot is not a deleted one.
                if (growthLeft == 0 &&
                    ((metadata[index shr 3] shr ((index and 7) shl 3)) and 0xFFL) != 0xFEL
                ) {
                    // A table that is mostly deleted markers is rebuilt at the same capacity;
                    // otherwise it grows.
                    val newCapacity = if (capacity > 8 &&
                        (size.toULong() shl 5).compareTo(capacity.toULong() * 25UL) <= 0
                    ) {
                        capacity
                    } else {
                        HashTableSizing.grownCapacity(capacity)
                    }
                    val oldMetadata = metadata
                    val oldKeys = keys
                    val oldValues = values
                    val oldCapacity = capacity
                    initializeStorage(newCapacity)
                    val newKeys = keys
                    val newValues = values

                    // Move every full slot into the new arrays.
                    for (i in 0 until oldCapacity) {
                        // Only full slots move; deleted markers are dropped.
                        if (((oldMetadata[i shr 3] shr ((i and 7) shl 3)) and 0xFFL) < 0x80L) {
                            val oldKey = oldKeys[i]
                            val oldHash = oldKey.hashCode() * -862048943
                            val oldSpread = oldHash xor (oldHash shl 16)
                            val target = findFreeSlot(oldSpread ushr 7)
                            val oldH2 = (oldSpread and 0x7F).toLong()
                            val newGroups = metadata
                            val targetArrayIndex = target shr 3
                            val targetOffset = (target and 7) shl 3
                            newGroups[targetArrayIndex] =
                                newGroups[targetArrayIndex] and (0xFFL shl targetOffset).inv() or (oldH2 shl targetOffset)
                            val cap = capacity
                            val cloneIndex = ((target - 7) and cap) + (cap and 7)
                            val cloneArrayIndex = cloneIndex shr 3
                            val cloneOffset = (cloneIndex and 7) shl 3
                            newGroups[cloneArrayIndex] =
                                (oldH2 shl cloneOffset) or (newGroups[cloneArrayIndex] and (0xFFL shl cloneOffset).inv())
                            newKeys[target] = oldKey
                            newValues[target] = oldValues[i]
                        }
                    }
                    // The earlier slot indexed the old table.
                    index = findFreeSlot(hash1)
                }

                size += 1
                val current = metadata
                val slotArrayIndex = index shr 3
                val slotOffset = (index and 7) shl 3
                // Filling an empty slot (rather than a deleted one) uses up growth.
                growthLeft -= if (((current[slotArrayIndex] shr slotOffset) and 0xFFL) != 0x80L) 0 else 1
                current[slotArrayIndex] = (h2 shl slotOffset) or (current[slotArrayIndex] and (0xFFL shl slotOffset).inv())
                val cap = capacity
                val cloneIndex = ((index - 7) and cap) + (cap and 7)
                val cloneArrayIndex = cloneIndex shr 3
                val cloneOffset = (cloneIndex and 7) shl 3
                current[cloneArrayIndex] = (0xFFL shl cloneOffset).inv() and current[cloneArrayIndex] or (h2 shl cloneOffset)
                // The caller must still store the key and value at this slot.
                return index.inv()
            }

            // Offsets grow by 8 each step (8, 16, 24…), a triangular probe over groups.
            probeOffset += 8
            probeIndex = (probeIndex + probeOffset) and probeMask
        }
    }

    private fun findFreeSlot(hash1: Int): Int {
        // Quadratically probe for the next empty or deleted slot.
        val probeMask = capacity
        var probeIndex = hash1 and probeMask
        var probeOffset = 0
        while (true) {
            val groups = metadata
            val arrayIndex = probeIndex shr 3
            val bitOffset = (probeIndex and 7) shl 3
            val group = ((groups[arrayIndex + 1] shl (64 - bitOffset)) and (-bitOffset.toLong() shr 63)) or
                (groups[arrayIndex] ushr bitOffset)

            // Bit 7 set and bit 0 clear matches empty (0x80) and deleted (0xFE) but not the
            // sentinel.
            val freeSlots = group and (group.inv() shl 7) and 0x8080808080808080UL.toLong()
            if (freeSlots != 0L) {
                return (probeIndex + (freeSlots.countTrailingZeroBits() shr 3)) and probeMask
            }

            probeOffset += 8
            probeIndex = (probeIndex + probeOffset) and probeMask
        }
    }
}
