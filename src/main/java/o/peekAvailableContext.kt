/*
 * Holds a set of Int values in an open-addressed table. Each slot has one control byte, packed
 * eight per Long in control, and the values sit at matching indexes in slots. Lookups hash the
 * value and use its low seven bits as a tag that is compared against eight control bytes at once.
 * The remaining bits choose where probing starts. hashCode, toString and equals walk the control
 * words, visit only slots whose byte marks them full, and read the value from slots.
 */
package o

// 0x8080808080808080: the high bit of every byte
private const val AllMsb = -0x7f7f7f7f7f7f7f80L

// 0x0101010101010101: the low bit of every byte
private const val AllLsb = 0x0101010101010101L

sealed class peekAvailableContext {
    @JvmField
    var size = 0
    /**
     * Applied with a bitwise AND to wrap every probe position into the slot range.
     */
    @JvmField
    var capacityMask = 0
    /**
     * contains may read the word after the one holding the start of a group, so the array carries
     * a word beyond those the iterating methods scan.
     */
    @JvmField
    var control: LongArray = initViewTreeOwners.extraCallback
    /**
     * slots[i] is meaningful only when control byte i marks the slot full.
     */
    @JvmField
    var slots: IntArray = removeOnContextAvailableListener.onActivityResized()

    operator fun contains(element: Int): Boolean {
        val hash = -862048943 * element
        val hashBits = hash xor (hash shl 16)
        val mask = capacityMask
        // The bits above the seven-bit tag pick the starting slot.
        var probeOffset = (hashBits ushr 7) and mask
        var probeIndex = 0
        while (true) {
            val metadata = control
            val groupIndex = probeOffset shr 3
            // For probeOffset 13 this gives word 1 and shift 40, so the group is bytes 5 to 7 of
            // word 1 followed by bytes 0 to 4 of word 2. When shift is 0 the AND mask below is 0
            // and drops the next word; without it, shl 64 acts as shl 0 on a Long and would merge
            // that word in.
            val shift = (probeOffset and 7) shl 3
            // Eight control bytes starting at probeOffset, possibly spanning two words
            val group = ((metadata[groupIndex + 1] shl (64 - shift)) and (-shift.toLong() shr 63)) or
                (metadata[groupIndex] ushr shift)
            // Broadcasting the tag to all eight bytes and XOR-ing makes every byte holding the
            // same tag zero.
            val bits = ((hashBits and 0x7f).toLong() * AllLsb) xor group
            // Sets the high bit of zero bytes; a flagged byte is only a candidate, confirmed by
            // comparing the stored value below.
            var matches = bits.inv() and (bits - AllLsb) and AllMsb
            while (matches != 0L) {
                // Trailing zeros divided by eight give the byte position in the group, e.g. 23
                // trailing zeros is byte 2, so slot probeOffset plus 2, wrapped.
                val index = ((matches.countTrailingZeroBits() shr 3) + probeOffset) and mask
                if (slots[index] == element) {
                    return index >= 0
                }
                // Clears the lowest flagged bit to move to the next candidate.
                matches = matches and (matches - 1L)
            }
            // An empty slot in the group ends the probe sequence
            if (((group.inv() shl 6) and group and AllMsb) != 0L) {
                return false
            }
            probeIndex += 8
            // The step grows by eight each round, so offsets run start, +8, +24, +48 and onward,
            // wrapped by the mask.
            probeOffset = (probeOffset + probeIndex) and mask
        }
    }

    /**
     * Sums element hash codes, so the result does not depend on slot order and agrees for sets
     * that equals treats as equal.
     */
    override fun hashCode(): Int {
        var hash = 0
        val elements = slots
        val metadata = control
        // Iterates every control word except the trailing one.
        val lastIndex = metadata.size - 2
        for (i in 0..lastIndex) {
            var slot = metadata[i]
            // Skip groups without any full slot; a control byte below 0x80 marks a full slot
            if (((slot.inv() shl 7) and slot and AllMsb) != AllMsb) {
                // Eight bytes for each word before lastIndex, seven for the word at lastIndex:
                // there i - lastIndex is 0, 0.inv() ushr 31 is 1, and 8 - 1 is 7.
                val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                for (j in 0 until bitCount) {
                    if ((slot and 0xFFL) < 0x80L) {
                        // Word i, byte j maps to slot i * 8 + j.
                        hash += elements[(i shl 3) + j].hashCode()
                    }
                    slot = slot shr 8
                }
                // Seven bytes means the last scanned word was just handled, so the sum is
                // complete.
                if (bitCount != 8) {
                    return hash
                }
            }
        }
        return hash
    }

    /**
     * Elements appear in slot order, not insertion order, e.g. "[3, 1]".
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append("[")
        val elements = slots
        val metadata = control
        val lastIndex = metadata.size - 2
        var count = 0
        for (i in 0..lastIndex) {
            var slot = metadata[i]
            if (((slot.inv() shl 7) and slot and AllMsb) != AllMsb) {
                val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                for (j in 0 until bitCount) {
                    if ((slot and 0xFFL) < 0x80L) {
                        val element = elements[(i shl 3) + j]
                        // No element limit is set, so this never truncates
                        if (count == -1) {
                            builder.append("...")
                            return builder.toString()
                        }
                        if (count != 0) {
                            builder.append(", ")
                        }
                        builder.append(element)
                        count++
                    }
                    slot = slot shr 8
                }
                if (bitCount != 8) {
                    break
                }
            }
        }
        builder.append("]")
        return builder.toString()
    }

    /**
     * Equal sizes plus every element of this set being found in other make the two equal; order is
     * ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is peekAvailableContext) {
            return false
        }
        if (other.size != size) {
            return false
        }
        val elements = slots
        val metadata = control
        val lastIndex = metadata.size - 2
        for (i in 0..lastIndex) {
            var slot = metadata[i]
            if (((slot.inv() shl 7) and slot and AllMsb) != AllMsb) {
                val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                for (j in 0 until bitCount) {
                    // Stops at the first element that other lacks.
                    if ((slot and 0xFFL) < 0x80L && !other.contains(elements[(i shl 3) + j])) {
                        return false
                    }
                    slot = slot shr 8
                }
                if (bitCount != 8) {
                    return true
                }
            }
        }
        return true
    }
}
