package app

import java.util.NoSuchElementException

internal sealed class ArrayHashMap<K> {
    // Number of occupied slots in table.
    @JvmField
    var size: Int = 0

    // Mask applied to slot indices when probing.
    @JvmField
    var mask: Int = 0

    /**
     * Control bytes, one per slot, read in groups of 8.
     */
    @JvmField
    var control: LongArray = ScatterGroups.EMPTY_GROUP

    /**
     * Keys, indexed by slot.
     */
    @JvmField
    var keys: Array<Any?> = EmptyArrays.OBJECTS

    /**
     * Values, indexed by slot.
     */
    @JvmField
    var values: FloatArray = FloatArrays.empty()

    /**
     * Sums, over all occupied slots, the key's hash code combined with the bits of its value.
     */
    override fun hashCode(): Int {
        val keysMap = keys
        val valuesMap = values
        var hash = 0
        val control = control
        // Only words 0..control.size-2 are scanned, and the final word is skipped. findIndex reads
        // control[intIndex + 1], so the array keeps one word past the last probed group.
        val lastIndex = control.size - 2
        if (lastIndex >= 0) {
            var slot = 0
            while (true) {
                val g8 = control[slot]
                if (((g8.inv() shl 7) and g8 and (-9187201950435737472L)) != (-9187201950435737472L)) {
                    var slice = g8
                    // This evaluates to 8 while slot < lastIndex and to 7 at slot == lastIndex, so
                    // the last group scans only seven bytes.
                    val limit = 8 - ((slot - lastIndex).inv() ushr 31)
                    for (i in 0 until limit) {
                        // A control byte below 128 marks an occupied slot, and only those slots
                        // are counted.
                        if (slice and 0xFFL < 128L) {
                            // Slot number is group * 8 + byte position. For example, group 2, byte
                            // 3 gives slot 19.
                            val o = (slot shl 3) + i
                            // A plain sum makes the hash independent of slot order. A null key
                            // adds 0 before the xor.
                            hash += (keysMap[o]?.hashCode() ?: 0) xor valuesMap[o].toBits()
                        }
                        slice = slice shr 8
                    }
                    if (limit != 8) return hash
                }
                if (slot == lastIndex) return hash
                slot += 1
            }
        }
        return hash
    }

    /**
     * Compares this map with [other] map, checking all keys match and their values are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ArrayHashMap<*>) return false

        @Suppress("UNCHECKED_CAST")
        other as ArrayHashMap<K>

        // Comparing sizes first means the loop only has to check this map's keys against other.
        if (other.size != size) return false

        val keysMap = keys
        val valuesMap = values
        val control = control
        val lastIndex = control.size - 2
        if (lastIndex >= 0) {
            var slot = 0
            while (true) {
                val g8 = control[slot]
                if (((g8.inv() shl 7) and g8 and (-9187201950435737472L)) != (-9187201950435737472L)) {
                    var slice = g8
                    val limit = 8 - ((slot - lastIndex).inv() ushr 31)
                    for (i in 0 until limit) {
                        if (slice and 0xFFL < 128L) {
                            val o = (slot shl 3) + i
                            if (other.findIndex(keysMap[o] as K) < 0) {
                                return false
                            }
                            if (valuesMap[o] != other.values[other.findIndex(keysMap[o] as K)]) return false
                        }
                        slice = slice shr 8
                    }
                    if (limit != 8) return true
                }
                if (slot == lastIndex) return true
                slot += 1
            }
        }
        return true
    }

    override fun toString(): String {
        if (size == 0) return "{}"
        val sb = StringBuilder().append('{')
        val keysMap = keys
        val valuesMap = values
        val control = control
        var i = 0
        val lastIndex = control.size - 2
        if (lastIndex >= 0) {
            var slot = 0
            while (true) {
                val g8 = control[slot]
                if (((g8.inv() shl 7) and g8 and (-9187201950435737472L)) != (-9187201950435737472L)) {
                    var slice = g8
                    val limit = 8 - ((slot - lastIndex).inv() ushr 31)
                    for (index in 0 until limit) {
                        if (slice and 0xFFL < 128L) {
                            val o = (slot shl 3) + index
                            // A map holding itself as a key prints "(this)" instead of recursing
                            // into its own toString.
                            val key = if (keysMap[o] === this) "(this)" else keysMap[o]
                            sb.append(key)
                                .append('=')
                                .append(valuesMap[o])
                            i += 1
                            // The separator goes only between entries, counted against size, so no
                            // trailing comma appears.
                            if (i < size) sb.append(',').append(' ')
                        }
                        slice = slice shr 8
                    }
                    if (limit != 8) break
                }
                if (slot == lastIndex) break
                slot += 1
            }
        }
        sb.append('}')
        return sb.toString()
    }

    /**
     * Returns the slot index of [key], or -1 if the key is not in the map.
     */
    fun findIndex(key: K): Int {
        val hash1 = key.hashCode() * -862048943
        // The shifted copy lets the low 16 bits of hash1 reach the upper half of hash2.
        val hash2 = (hash1 xor (hash1 shl 16))

        // Control bytes are probed in groups of 8 slots; the low 7 bits of `hash2` are compared with
        // every control byte of the group at once.
        val chunkSize = 8
        val mask = mask
        // The upper bits pick the starting slot, while the low 7 bits are the tag compared below.
        var index = hash2 ushr 7
        var probeOffset = 0

        while (true) {
            index = index and mask
            val intIndex = index shr 3
            val processedIndex = (index and 0b111) shl 3
            // This reads 8 control bytes starting at any slot, spanning two words when unaligned.
            // For example, index 13 takes 3 bytes from word 1 and 5 from word 2. When
            // processedIndex is 0 the second term is masked out, because a shift by 64 acts as a
            // shift by 0.
            val c8 = (control[intIndex] ushr processedIndex) or ((-processedIndex.toLong() shr 63) and (control[intIndex + 1] shl (64 - processedIndex)))
            val hit = (hash2 and 0x7F).toLong() * (0x0101010101010101L)
            val matched = c8 xor hit
            // Bytes equal to the tag become zero after the xor, and this flags them. Flagged bytes
            // are only candidates, so each one is confirmed by the key comparison.
            val gSlot = (matched - 0x0101010101010101L) and matched.inv() and (-9187201950435737472L)

            if (gSlot != 0L) {
                var gSlice = gSlot
                while (gSlice != 0L) {
                    // Trailing zero bits divided by 8 give the byte position, which is the slot
                    // offset in the group.
                    val slotInGroup = (gSlice.countTrailingZeroBits() shr 3)
                    val slot = (index + slotInGroup) and mask
                    if (keys[slot] == key) {
                        return slot
                    }
                    // Clear the lowest set bit to move on to the next candidate.
                    gSlice = gSlice and (gSlice - 1L)
                }
            }

            if (c8 and ((c8.inv() shl 6) and (-9187201950435737472L)) != 0L) {
                return -1
            }
            // Probe the next group, with a step that grows by one group each time.
            probeOffset += chunkSize
            // Cumulative offsets run 8, 24, 48, and so on; the mask wraps each start back into the
            // table.
            index += probeOffset
        }
    }
}
