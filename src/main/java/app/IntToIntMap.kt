/*
 * Stores Int keys mapped to Int values in an open-addressing table, with keys and values held in
 * parallel arrays indexed by slot. Each slot also has one byte in the metadata longs, and a byte
 * below 0x80 marks a full slot. findKeyIndex hashes the key, checks metadata eight slots at a time
 * for bytes matching a 7-bit hash tag, and confirms each match by comparing keys. equals, hashCode
 * and toString walk the metadata group by group and visit only the full slots. All table fields
 * are public mutable fields, so keys, values, metadata and capacity must be kept consistent with
 * one another.
 */
package app

import java.util.NoSuchElementException

sealed class IntToIntMap {

    /**
     * Number of entries; equals checks it first, and toString uses it to decide when to stop
     * adding separators.
     */
    @JvmField
    var size = 0

    @JvmField
    var keys: IntArray = EmptyArrays.intArray()

    @JvmField
    var values: IntArray = EmptyArrays.intArray()

    @JvmField
    var metadata: LongArray = HashMetadata.EMPTY_GROUP

    /**
     * Used as a bit mask on slot indices, so probing wraps around within the table.
     */
    @JvmField
    var capacity: Int = 0

    fun get(n: Int): Int {
        val index = findKeyIndex(n)

        // A missing key throws rather than returning a default value.
        if (index < 0) throw NoSuchElementException("Cannot find value for key $n")

        return values[index]
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is IntToIntMap) return false

        // Equal sizes plus every entry here being found in other with the same value means both
        // maps hold the same entries.
        if (other.size != size) return false

        val k = keys
        val v = values
        val m = metadata
        val lastIndex = m.size - 2
        if (lastIndex >= 0) {
            var i = 0
            while (true) {
                var slot = m[i]
                // Skips groups without any full slot.
                if (slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                    // bitCount is 8 for every group except the last, where only 7 slots are read:
                    // at i == lastIndex, (0).inv() ushr 31 is 1, while for smaller i the
                    // difference is negative, its inverse is non-negative, and the shift gives 0.
                    val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until bitCount) {
                        // The low byte is slot j of the group, at index (i shl 3) + j; for
                        // example, group 2 with j = 3 is slot 19.
                        if (slot and 0xFFL < 0x80L) {
                            val index = (i shl 3) + j
                            val otherIndex = other.findKeyIndex(k[index])
                            if (otherIndex < 0 || v[index] != other.values[otherIndex]) return false
                        }
                        slot = slot shr 8
                    }
                    // Only the last group is partial, so the scan ends after it.
                    if (bitCount != 8) return true
                }
                if (i == lastIndex) return true
                i++
            }
        }
        return true
    }

    override fun hashCode(): Int {
        var hash = 0
        val k = keys
        val v = values
        val m = metadata
        val lastIndex = m.size - 2
        if (lastIndex >= 0) {
            var i = 0
            while (true) {
                var slot = m[i]
                if (slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                    val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until bitCount) {
                        if (slot and 0xFFL < 0x80L) {
                            val index = (i shl 3) + j
                            // Summing key xor value over entries does not depend on slot order, so
                            // equal maps with different layouts hash alike.
                            hash += v[index] xor k[index]
                        }
                        slot = slot shr 8
                    }
                    if (bitCount != 8) break
                }
                if (i == lastIndex) break
                i++
            }
        }
        return hash
    }

    override fun toString(): String {
        if (size == 0) return "{}"

        return buildString {
            append('{')
            val k = keys
            val v = values
            val m = metadata
            var count = 0
            val lastIndex = m.size - 2
            if (lastIndex >= 0) {
                var i = 0
                while (true) {
                    var slot = m[i]
                    if (slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                        val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                        for (j in 0 until bitCount) {
                            if (slot and 0xFFL < 0x80L) {
                                val index = (i shl 3) + j
                                append(k[index])
                                append("=")
                                append(v[index])
                                count++
                                if (count < this@IntToIntMap.size) append(", ")
                            }
                            slot = slot shr 8
                        }
                        if (bitCount != 8) break
                    }
                    if (i == lastIndex) break
                    i++
                }
            }
            append('}')
        }
    }
    fun findKeyIndex(n: Int): Int {
        // Scrambles the key; h1 ushr 7 masked by capacity picks the first slot to probe, and h1
        // and 0x7f is the tag compared against metadata bytes.
        val v = n.toInt() * -862048943
        val h1: Int = v xor (v shl 16)

        var bitIndex = h1 ushr 7 and capacity
        var probeOffset = 0

        while (true) {
            val bytePos = bitIndex shr 3
            // A probe window can start mid-long, so the eight bytes are stitched from two adjacent
            // longs; for example, bitIndex 10 gives bytePos 1 and bitPos 16, combining long 1
            // shifted right by 16 with long 2 shifted left by 48.
            val bitPos = bitIndex and 7 shl 3

            var l = metadata[bytePos].toULong() shr bitPos

            if (bitPos > 0) {
                l = l or (metadata[bytePos + 1].toULong() shl (64 - bitPos))
            }

            val h2 = h1 and 0x7f
            // XOR with h2 repeated in every byte zeroes each matching byte, and the
            // subtract-and-mask step sets the high bit of those zero bytes, marking candidates
            // that are then confirmed by comparing keys.
            var sameHashValues = l xor (h2.toULong() * 0x0101010101010101uL)
            sameHashValues = sameHashValues - 0x0101010101010101uL and sameHashValues.inv() and
                    (0x8080808080808080u)

            while (sameHashValues != 0uL) {
                // Trailing zeros divided by 8 give the byte within the window; for example, a
                // lowest set bit at 23 means byte 2.
                val tzeroes = sameHashValues.countTrailingZeroBits() shr 3
                val offset = (bitIndex + tzeroes) and capacity
                if (keys[offset] == n) return offset
                // Clears the lowest set bit.
                sameHashValues = sameHashValues and (sameHashValues - 1u)
            }

            // True for any byte with bit 7 set and bit 1 clear; such a byte ends the probe with
            // -1, meaning the key is not found.
            if (
                (l and (l.inv() shl 6) and (0x8080808080808080u)) != 0uL
            ) return -1

            // The step grows by 8 each round (8, 16, 24 and so on), so window starts move by
            // growing offsets, masked by capacity.
            probeOffset += 8
            bitIndex = bitIndex + probeOffset and capacity
        }
    }

}
