/*
 * Open-addressing hash map from object keys to primitive longs, with parallel keys and values
 * arrays indexed by slot and a LongArray of control bytes packed eight per word. findIndex hashes
 * the key, tests a 7-bit tag against eight control bytes at a time, and confirms each hit by key
 * equality; get and equals look keys up through it. hashCode, equals and toString share one scan
 * that visits each slot whose control byte is below 128 as an entry.
 */
package o

import java.util.NoSuchElementException

@PublishedApi
internal sealed class LongValueMap<K> {
    @JvmField var controlBytes: LongArray = EmptyGroup
    @JvmField var keys: Array<Any?> = EmptyObjectArray
    @JvmField var values: LongArray = emptyLongArray()

    /**
     * capacity is used directly as the bit mask on probe positions in findIndex.
     */
    @JvmField var capacity = 0
    @JvmField var size = 0

    @PublishedApi
    internal operator fun get(key: K): Long {
        val index = findIndex(key)
        if (index < 0) {
            throw NoSuchElementException("There is no key $key in the map")
        }
        return values[index]
    }

    override fun hashCode(): Int {
        var result = 0
        val keys = keys
        val values = values
        val controlBytes = controlBytes
        val lastIndex = controlBytes.size - 2
        if (lastIndex >= 0) {
            for (i in 0..lastIndex) {
                var slot = controlBytes[i]
                val mask = slot.inv() shl 7 and slot and -9187201950435737472L
                if (mask != -9187201950435737472L) {
                    // For i below lastIndex, i - lastIndex is negative, its inverse is
                    // non-negative and ushr 31 gives 0, so shift is 8; at i == lastIndex the
                    // inverse of 0 is -1, ushr 31 gives 1, and only 7 bytes of that word are read.
                    val shift = 8 - (i - lastIndex).inv().ushr(31)
                    for (j in 0 until shift) {
                        if ((slot and 0xFFL) < 128) {
                            val realIndex = (i shl 3) + j
                            // Entries are combined by addition, so the result does not depend on
                            // slot order and equal maps with different layouts get the same hash.
                            result += (keys[realIndex]?.hashCode() ?: 0) xor values[realIndex].hashCode()
                        }
                        slot = slot shr 8
                    }
                    if (shift != 8) break
                }
                if (i == lastIndex) break
            }
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        // Identity check
        if (other === this) return true

        // Type check
        if (other !is LongValueMap<*>) return false

        // Cast to allow lookups with this map's keys
        other as LongValueMap<Any?>

        // Short-circuit
        if (other.size != size) return false

        val keys = keys
        val values = values
        val controlBytes = controlBytes
        val lastIndex = controlBytes.size - 2
        if (lastIndex >= 0) {
            for (i in 0..lastIndex) {
                var slot = controlBytes[i]
                val mask = slot.inv() shl 7 and slot and -9187201950435737472L
                if (mask != -9187201950435737472L) {
                    val shift = 8 - (i - lastIndex).inv().ushr(31)
                    for (j in 0 until shift) {
                        if ((slot and 0xFFL) < 128) {
                            val realIndex = (i shl 3) + j
                            // Every own key must be found in other with an equal value, or the
                            // maps differ.
                            val otherIndex = other.findIndex(keys[realIndex] as K)
                            if (otherIndex < 0 || values[realIndex] != other.values[otherIndex]) return false
                        }
                        slot = slot shr 8
                    }
                    if (shift != 8) break
                }
                if (i == lastIndex) break
            }
        }
        return true
    }

    override fun toString(): String {
        if (size == 0) return "{}"

        val result = StringBuilder().apply { append("{") }
        var appended = 0

        val keys = keys
        val values = values
        val controlBytes = controlBytes
        val lastIndex = controlBytes.size - 2
        if (lastIndex >= 0) {
            for (i in 0..lastIndex) {
                var slot = controlBytes[i]
                val mask = slot.inv() shl 7 and slot and -9187201950435737472L
                if (mask != -9187201950435737472L) {
                    val shift = 8 - (i - lastIndex).inv().ushr(31)
                    for (j in 0 until shift) {
                        if ((slot and 0xFFL) < 128) {
                            val realIndex = (i shl 3) + j
                            val key = keys[realIndex]
                            // A map that holds itself as a key prints (this) instead of recursing
                            // into its own toString.
                            result.append(if (key === this) "(this)" else key)
                            result.append("=")
                            result.append(values[realIndex])
                            appended += 1
                            // The separator is written only while fewer than size entries have
                            // been appended, so none follows the last entry.
                            if (appended < size) result.append(", ")
                        }
                        slot = slot shr 8
                    }
                    if (shift != 8) break
                }
                if (i == lastIndex) break
            }
        }

        return result.append("}").toString()
    }

    fun findIndex(key: K): Int {
        // Null keys hash as 0; after mixing, the low 7 bits of hash are the tag stored in control
        // bytes, and hash ushr 7 masked by capacity is the first probe position.
        val hashCode = (key?.hashCode() ?: 0) * -862048943
        val hash = hashCode xor (hashCode shl 16)
        val mask = capacity
        val hashShifted = hash ushr 7
        var position = hashShifted and mask
        var probeOffset = 0
        while (true) {
            val controlBytes = controlBytes
            val slotIndex = position shr 3
            // When bitOffset is 0 the term from the next word is cleared, because a Long shift by
            // 64 shifts by 0 and would OR in that whole word; position 13 gives slotIndex 1 and
            // bitOffset 40, so three bytes come from word 1 and five from word 2.
            val bitOffset = (position and 7) shl 3
            // Reads the eight control bytes starting at position, spanning two words
            val group = ((controlBytes[slotIndex + 1] shl (64 - bitOffset)) and (-bitOffset.toLong() shr 63)) or
                (controlBytes[slotIndex] ushr bitOffset)
            // XOR with the tag copied into all eight bytes leaves a zero byte wherever a control
            // byte equals the tag.
            val matches = group xor ((hash and 0x7F) * 0x0101010101010101L)
            // candidates flags the zero bytes of matches, and each flag is confirmed by comparing
            // keys before it counts.
            var candidates = (matches - 0x0101010101010101L) and matches.inv() and -9187201950435737472L
            while (candidates != 0L) {
                // Trailing zero bits divided by 8 give the byte's offset in the group, which is
                // added to position and wrapped by the capacity mask.
                val foundSlot = ((candidates.countTrailingZeroBits() shr 3) + position) and mask
                if (keys[foundSlot] == key) {
                    return foundSlot
                }
                candidates = candidates and (candidates - 1L)
            }

            // An empty slot in the group ends the probe sequence
            if ((group and (group.inv() shl 6) and -9187201950435737472L) != 0L) return -1

            // Steps grow by 8 each round, so probes start at p, p+8, p+24, p+48 and so on, each
            // wrapped by the mask.
            probeOffset += 8
            position = (position + probeOffset) and mask
        }
    }
}
