/*
 * Maps Long keys to values with open addressing, keeping one control byte per slot in metadata,
 * packed eight to a Long, beside parallel keys and values arrays. put keeps the low 7 hash bits
 * for the control byte and uses the rest to choose the start slot, then scans eight control bytes
 * at a time. When growthLimit reaches zero, put rebuilds the table at a larger capacity. capacity
 * also serves as the bit mask that wraps slot indexes.
 */
package app

import kotlin.math.max

class LongKeyMap<V> @JvmOverloads constructor(
    initialCapacity: Int = 6
) : LongKeyMapBase<V>() {

    /**
     * Inserts left before a rebuild. initControl resets it from maxSizeForCapacity minus _size,
     * and put lowers it only when it overwrites a 0x80 byte.
     */
    @JvmField
    var growthLimit = 0

    init {
        require(initialCapacity >= 0) { "Capacity must be a positive value." }
        allocate(HashTableUtils.capacityForSize(initialCapacity))
    }

    private fun allocate(initialCapacity: Int) {
        val capacity = if (initialCapacity > 0) {
            max(
                7,
                HashTableUtils.normalizeCapacity(initialCapacity)
            )
        } else {
            0
        }
        this.capacity = capacity
        initControl(capacity)
        keys = LongArray(capacity)
        values = arrayOfNulls(capacity)
    }

    private fun initControl(capacity: Int) {
        val newMetadata = when (capacity) {
            0 -> HashTableUtils.emptyGroup
            else -> {
                // Leaves room for the slots, one extra byte and the mirrored bytes. Capacity 7
                // gives (22 and 7.inv()) shr 3 = 2 Longs, and capacity 15 gives 3.
                val originalSize = ((capacity + 15) and 7.inv()) shr 3
                LongArray(originalSize).also {
                    // -0x7F7F7F7F7F7F7F80L is 0x8080808080808080, so every control byte starts as
                    // 0x80.
                    it.fill(-0x7F7F7F7F7F7F7F80L, 0, originalSize)
                }
            }
        }
        metadata = newMetadata
        // Sets the control byte right after the last slot to 0xFF
        val lastIndex = capacity shr 3
        val lastOffset = (capacity and 0x7) shl 3
        val lastMask = 0xFFL shl lastOffset
        metadata[lastIndex] = (metadata[lastIndex] and lastMask.inv()) or lastMask
        growthLimit = HashTableUtils.maxSizeForCapacity(this.capacity) - _size
    }

    fun put(key: Long, value: V) {
        val hash = (key xor (key ushr 32)).toInt() * -862048943
        val hash1 = hash xor (hash shl 16)
        val hash2 = hash1 ushr 7
        var index = hash2 and capacity
        var probeOffset = 0
        while (true) {
            val control = metadata
            val group = index shr 3
            val groupOffset = (index and 0x7) shl 3
            val first = control[group]
            // Reads the eight control bytes from index onward, taking the upper ones from the next
            // Long. When groupOffset is 0 the shift count 64 acts as 0, so the mask (-groupOffset
            // shr 63) clears that term.
            val second = ((-groupOffset.toLong() shr 63) and (control[group + 1] shl (64 - groupOffset))) or
                (first ushr groupOffset)
            val hashLow = (hash1 and 0x7f).toLong()
            val matchA = second xor (hashLow * 0x0101010101010101L)
            // After the xor, a byte equal to hashLow is 0, and this sets its top bit. A hit can
            // still be false, so the key is compared below.
            var matches = matchA.inv() and (matchA - 0x0101010101010101L) and -0x7F7F7F7F7F7F7F80L
            while (matches != 0L) {
                // Trailing zeros shr 3 gives the byte's position in the window, which is added to
                // index and wrapped.
                val iKeyIndex = ((java.lang.Long.numberOfTrailingZeros(matches) shr 3) + index) and capacity
                if (keys[iKeyIndex] == key) {
                    keys[iKeyIndex] = key
                    values[iKeyIndex] = value
                    return
                }
                matches = matches and (matches - 1L)
            }
            // No empty slot in this group: continue probing
            if (((second.inv() shl 6) and second and -0x7F7F7F7F7F7F7F80L) == 0L) {
                probeOffset += 8
                index = (index + probeOffset) and capacity
                continue
            }
            var index2 = findEmptySlot(hash2)

            // Rebuilds when growthLimit is 0, unless the chosen byte is 0xFE, which can be reused
            // without a resize.
            if (growthLimit == 0 &&
                ((metadata[index2 shr 3] shr ((index2 and 0x7) shl 3)) and 0xFFL) != 0xFEL
            ) {
                if (capacity > 8) {
                    // The result of this comparison is not used; the table is always resized below
                    (_size.toULong() shl 5).compareTo(capacity.toULong() * 25UL)
                }
                val newCapacity =
                    HashTableUtils.nextCapacity(capacity)

                val oldControl = metadata
                val oldKeys = keys
                val oldValues = values
                val oldCapacity = capacity
                allocate(newCapacity)
                val newKeys = keys
                val newValues = values
                var i2 = 0
                while (i2 < oldCapacity) {
                    // Stored hashLow values lie between 0 and 127, so a byte below 128 marks a
                    // slot that must be moved.
                    if (((oldControl[i2 shr 3] shr ((i2 and 0x7) shl 3)) and 0xFFL) < 128L) {
                        val oldKey = oldKeys[i2]
                        val keyHash = (oldKey xor (oldKey ushr 32)).toInt() * -862048943
                        val keyHash1 = (keyHash shl 16) xor keyHash
                        val tempNew = findEmptySlot(keyHash1 ushr 7)
                        val matchA2 = (keyHash1 and 0x7f).toLong()
                        val newMetadata = metadata
                        val newControl = tempNew shr 3
                        val newControlOffset = (tempNew and 7) shl 3
                        newMetadata[newControl] = (newMetadata[newControl] and
                            (0xFFL shl newControlOffset).inv()) or
                            (matchA2 shl newControlOffset)
                        // Writes a second copy of the byte. With capacity 15, slot 2 maps to (-5
                        // and 15) + 7 = 18, past the slots, so windows that wrap see it. Slot 10
                        // maps to 3 + 7 = 10, which is itself.
                        val mirroredIndex =
                            ((tempNew - 7) and capacity) + (capacity and 7)
                        val mirroredControl = mirroredIndex shr 3
                        val mirroredCaddr = (mirroredIndex and 7) shl 3
                        newMetadata[mirroredControl] = (newMetadata[mirroredControl] and
                            (0xFFL shl mirroredCaddr).inv()) or
                            (matchA2 shl mirroredCaddr)
                        newKeys[tempNew] = oldKey
                        newValues[tempNew] = oldValues[i2]
                    }
                    i2++
                }
                // index2 pointed into the old arrays, so the free slot is searched again.
                index2 = findEmptySlot(hash2)
            }
            _size++
            val newControl = metadata
            val control2 = index2 shr 3
            val controlCaddr = (index2 and 7) shl 3
            // Only a 0x80 byte uses up growthLimit; reusing a 0xFE byte does not.
            growthLimit -= if (((newControl[control2] shr controlCaddr) and 0xFFL) == 0x80L) 1 else 0
            newControl[control2] = (hashLow shl controlCaddr) or
                (newControl[control2] and (0xFFL shl controlCaddr).inv())
            val mirroredIndex =
                ((index2 - 7) and capacity) + (capacity and 7)
            val mirroredControl = mirroredIndex shr 3
            val mirroredCaddr = (mirroredIndex and 7) shl 3
            newControl[mirroredControl] = (newControl[mirroredControl] and
                (0xFFL shl mirroredCaddr).inv()) or
                (hashLow shl mirroredCaddr)
            keys[index2] = key
            values[index2] = value
            return
        }
    }

    private fun findEmptySlot(iHash: Int): Int {
        var probeOffset = 0
        var index = iHash and capacity
        while (true) {
            val control = metadata
            val group = index shr 3
            val groupOffset = (index and 0x7) shl 3
            val first = control[group]
            val second = ((control[group + 1] shl (64 - groupOffset)) and (-groupOffset.toLong() shr 63)) or
                (first ushr groupOffset)
            // Picks bytes with the top bit set and bit 0 clear: 0x80 and 0xFE pass, while the 0xFF
            // byte after the last slot does not.
            val empty = second and (second.inv() shl 7) and -0x7F7F7F7F7F7F7F80L
            if (empty != 0L) {
                val emptyTzc = java.lang.Long.numberOfTrailingZeros(empty) shr 3
                return (index + emptyTzc) and capacity
            }
            probeOffset += 8
            index = (index + probeOffset) and capacity
        }
    }
}
