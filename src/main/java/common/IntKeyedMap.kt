/*
 * Provides lookup, equality, hashing and printing for an open-addressing map from Int keys to
 * values. It stores parallel keys and values arrays, with one control byte per slot packed eight
 * to a Long. Lookups scramble the key, start at the slot given by the hash bits above bit 7, and
 * match the low 7 bits against eight control bytes at a time before comparing keys. hashCode,
 * equals and toString walk the control words in order and visit only slots whose byte is below
 * 128. These methods only read the five fields.
 */
package common

@Suppress("UNCHECKED_CAST")
internal sealed class IntKeyedMap<V> {

    /**
     * Bounds every slot index: positions are reduced with and mask, so probing wraps to the start
     * of the table.
     */
    var mask: Int = 0

    /**
     * Entry count; equals compares it first and toString uses it to place separators.
     */
    var size: Int = 0

    /**
     * One byte per slot with slot 0 in the lowest byte; a byte below 128 marks a filled slot, and
     * probing also reads the word after the one holding its start slot.
     */
    var controlBytes: LongArray = MetadataArrays.EMPTY_GROUP

    /**
     * keys and values share each slot's index with its control byte.
     */
    var keys: IntArray = IntArrays.empty()

    var values: Array<Any?> = ObjectArrays.EMPTY

    /**
     * Returns null both for an absent key and for a key stored with a null value.
     */
    fun get(key: Int): V? {

        // Scrambles the key before probing
        val propertyHash = -862048943 * key
        // The low 7 bits become the tag and the bits above them the start slot, so tag and start
        // come from different bits.
        val hash = propertyHash xor (propertyHash shl 16)

        var index = (hash ushr 7) and mask

        var probeCollision = 0x0

        while (true) {

            // Reads the 8 control bytes starting at index, even across a word boundary
            val blockIndex = index shr 3
            // Bit offset of the start slot's byte within its Long.
            val offset = (index and 0x7) shl 3

            val block = controlBytes[blockIndex]
            // The mask term is zero when offset is 0, since shl 64 acts as shl 0 on a Long.
            // Example: index 13 gives blockIndex 1 and offset 40, and check holds slots 13 to 20.
            val check = ((controlBytes[blockIndex + 1] shl (64 - offset)) and (-offset.toLong() shr 63)) or
                    (block ushr offset)

            // Copies the tag into every byte and xors it with the control bytes, so matching bytes
            // become zero. The next line sets the high bit of each zero byte; a borrow can flag
            // extra bytes, so keys are still compared.
            var msbMap = (hash and 0x7f).toLong() * 0x0101010101010101L xor check
            msbMap = (msbMap - 0x0101010101010101L) and msbMap.inv() and -0x7f7f7f7f7f7f7f80L

            while (msbMap != 0L) {

                // Byte position of the lowest candidate: a lowest set bit of 23 gives byte 2, slot
                // index + 2.
                val byteIndex = msbMap.countTrailingZeroBits() shr 3

                val matchIndex = (index + byteIndex) and mask
                val hashMatches = keys[matchIndex] == key

                if (hashMatches) {
                    return values[matchIndex] as V
                }

                // Clears the lowest candidate bit to try the next byte.
                msbMap = msbMap and (msbMap - 0x1L)
            }

            // An empty slot in the group ends the probe sequence
            val emptyCheck = check.inv() shl 6
            // Shifting the inverse left by 6 lines bit 1 up with bit 7, so this finds a byte with
            // bit 7 set and bit 1 clear.
            if ((emptyCheck and check and -0x7f7f7f7f7f7f7f80L) != 0L) {
                return null
            }

            // Group starts then lie 8, 24, 48 slots past the first.
            probeCollision += 8
            index = (index + probeCollision) and mask
        }
    }

    /**
     * Sums value hash xor key over filled slots, so slot order does not matter and maps with the
     * same entries hash alike.
     */
    override fun hashCode(): Int {

        var hash = 0

        val s = this

        // The last Long is never scanned; probing reads it only as the blockIndex + 1 neighbour.
        val lastBlockIndex = s.controlBytes.size - 2

        if (lastBlockIndex >= 0) {

            var index = 0

            full@ while (true) {

                var contentBits = s.controlBytes[index]

                // Skips groups whose slots are all free
                if (((contentBits.inv() shl 7) and contentBits and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {

                    // The last group holds only 7 slots
                    val validBits = 8 - ((index - lastBlockIndex).inv() ushr 31)

                    // validBits is 8 before lastBlockIndex and 7 at it, because index -
                    // lastBlockIndex stays negative until then. With three Longs, group 0 gives 8
                    // slots and group 1 gives 7.
                    for (i in 0 until validBits) {

                        // Each pass tests the low byte, then shifts the next slot's byte down.
                        if ((contentBits and 0xFFL) < 128L) {

                            val cellIndex = (index shl 3) + i

                            // Kotlin's hashCode on a null value returns 0.
                            hash += s.values[cellIndex].hashCode() xor s.keys[cellIndex]
                        }
                        contentBits = contentBits shr 8
                    }

                    // Only the 7-slot last group ends the scan here; a skipped last group ends it
                    // at the index check.
                    if (validBits != 0x8) {
                        break@full
                    }
                }

                if (index == lastBlockIndex) {
                    break@full
                }
                index++
            }
        }

        return hash
    }

    /**
     * Equal sizes let this one-way check cover both maps: every filled slot here must find the
     * same value under the same key in other.
     */
    override fun equals(other: Any?): Boolean {

        if (other === this) {
            return true
        }

        if (other !is IntKeyedMap<*>) {
            return false
        }
        if (other.size != size) {
            return false
        }

        val s = this
        val o = other as IntKeyedMap<Any?>

        val lastBlockIndex = s.controlBytes.size - 2

        if (lastBlockIndex >= 0) {

            var index = 0

            full@ while (true) {

                var contentBits = s.controlBytes[index]

                if (((contentBits.inv() shl 7) and contentBits and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {

                    val validBits = 8 - ((index - lastBlockIndex).inv() ushr 31)

                    for (i in 0 until validBits) {

                        if ((contentBits and 0xFFL) < 128L) {
                            val cellIndex = (index shl 3) + i

                            val key = s.keys[cellIndex]
                            val value = s.values[cellIndex]

                            // get returns null both for a missing key and for a stored null, so a
                            // null value also needs hasKey.
                            if (value == null) {
                                if (o.get(key) != null || !o.hasKey(key)) {
                                    return false
                                }
                            } else if (value != o.get(key)) {
                                return false
                            }
                        }
                        contentBits = contentBits shr 8
                    }

                    if (validBits != 0x8) {
                        break@full
                    }
                }

                if (index == lastBlockIndex) {
                    break@full
                }
                index++
            }
        }

        return true
    }

    /**
     * Prints entries in slot order as {k=v, k=v}.
     */
    override fun toString(): String {
        if (size == 0) {
            return "{}"
        }
        return with(StringBuilder()) {
            append('{')

            var count = 0

            val s = this@IntKeyedMap

            val lastBlockIndex = s.controlBytes.size - 2

            if (lastBlockIndex >= 0) {

                var index = 0

                full@ while (true) {

                    var contentBits = s.controlBytes[index]

                    if (((contentBits.inv() shl 7) and contentBits and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {

                        val validBits = 8 - ((index - lastBlockIndex).inv() ushr 31)

                        for (i in 0 until validBits) {

                            if ((contentBits and 0xFFL) < 128L) {
                                val cellIndex = (index shl 3) + i

                                val key = s.keys[cellIndex]
                                val value = s.values[cellIndex]

                                append(key)
                                append('=')
                                // A map holding itself prints (this) instead of recursing into its
                                // own toString.
                                when (value === this@IntKeyedMap) {
                                    true -> append("(this)")
                                    false -> append(value)
                                }

                                // A separator follows every entry except the size-th.
                                if (++count < this@IntKeyedMap.size) {
                                    append(',')
                                    append(' ')
                                }
                            }
                            contentBits = contentBits shr 8
                        }

                        if (validBits != 0x8) {
                            break@full
                        }
                    }

                    if (index == lastBlockIndex) {
                        break@full
                    }
                    index++
                }
            }
            append('}')
            // Inside with, this is the StringBuilder, so this returns the built text.
            toString()
        }
    }

    /**
     * Uses the same probe as get but reports presence, so it is true for a key stored with a null
     * value.
     */
    fun containsKey(key: Int): Boolean {

        val propertyHash = -862048943 * key
        val hash = propertyHash xor (propertyHash shl 16)

        var index = ((hash ushr 7) and mask)

        var probeCollision = 0x0

        while (true) {

            val blockIndex = index shr 3
            val offset = (index and 0x7) shl 3

            val block = controlBytes[blockIndex]
            val check = ((controlBytes[blockIndex + 1] shl (64 - offset)) and (-offset.toLong() shr 63)) or
                    (block ushr offset)

            var msbMap = (hash and 0x7F).toLong() * 0x0101010101010101L xor check
            msbMap = msbMap.inv() and (msbMap - 0x0101010101010101L) and -0x7F7F7F7F7F7F7F80L

            while (msbMap != 0L) {

                val byteIndex = msbMap.countTrailingZeroBits() shr 3

                val matchIndex = (index + byteIndex) and mask

                val hashMatches = keys[matchIndex] == key

                if (hashMatches) {
                    return true
                }

                msbMap = msbMap and (msbMap - 0x1L)
            }

            val emptyCheck = check.inv() shl 6
            if ((emptyCheck and check and -0x7F7F7F7F7F7F7F80L) != 0L) {
                return false
            }

            probeCollision += 8
            index = (index + probeCollision) and mask
        }
    }

    /**
     * Alias used by equals.
     */
    fun hasKey(key: Int): Boolean =
        containsKey(key)
}
