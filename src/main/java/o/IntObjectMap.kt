/*
 * Maps Int keys to non-null values with open addressing, where one control byte per slot, packed
 * eight to a Long, marks the slot empty (128), deleted (254), the end sentinel (255), or full with
 * a seven-bit hash tag. getOrInsertIndex scans eight control bytes at a time and either returns
 * the slot holding the key or claims a free slot, calling rehash when growthLeft runs out.
 * allocateArrays, initControl and clear keep the sentinel and the cloned bytes after it in step
 * with the slots, and all of them update size, capacityMask and growthLeft together.
 */
package o

public class IntObjectMap<V : Any> constructor(
    initialCapacity: Int = 6
) : MapBase<V>() {

    fun clear() {
        size = 0
        if (control !== ScatterMath.EMPTY_CONTROL) {
            // Every byte becomes 128, the empty marker, which getOrInsertIndex counts against
            // growthLeft when it takes such a slot.
            control.fill(
                -0x7f7f7f7f7f7f7f80L,
                0,
                control.size
            )
            // Mark the sentinel slot at the end of the table
            val _control = control
            // The sentinel sits at byte capacityMask: for 7 that is Long 0, byte 7; for 15 it is
            // Long 1, byte 7.
            val _index = capacityMask shr 3
            val _mask = 0xFFL shl ((capacityMask and 7) shl 3)
            _control[_index] = (_control[_index] and _mask.inv()) or _mask
        }
        // Only values are cleared; old keys stay but are unreachable because their control bytes
        // now read empty.
        values.fill(
            element = null,
            fromIndex = 0,
            toIndex = capacityMask
        )
        // With size reset to zero, the full growth budget for this capacity is restored.
        growthLeft = ScatterMath.growthFor(capacityMask) - size
    }

    /**
     * Declared before the init block, so this zero initializer runs first and the budget set by
     * allocateArrays in init is kept.
     */
    private var growthLeft = 0

    init {
        require(initialCapacity >= 0) { "Capacity must be a positive value." }
        allocateArrays(ScatterMath.tableCapacity(initialCapacity))
    }

    private fun allocateArrays(capacity: Int) {
        // Any positive request yields at least 7 slots; zero leaves every array empty and the
        // control on EMPTY_CONTROL.
        val _capacity = if (capacity > 0) {
            maxOf(7, ScatterMath.capacityFor(capacity))
        } else 0

        // The same value is the slot count and the and-mask that wraps probe offsets, and it must
        // be set before initControl computes growthLeft from it.
        capacityMask = _capacity
        initControl(_capacity)

        keys = IntArray(_capacity)
        values = arrayOfNulls<Any?>(_capacity)
    }

    private fun initControl(capacity: Int) {
        control = if (capacity == 0) {
            ScatterMath.EMPTY_CONTROL
        } else {
            // Rounds capacity plus the sentinel and a cloned group of seven up to whole Longs:
            // capacity 7 gives (22 and ~7) shr 3 = 2 Longs, 16 bytes.
            val groupCount = (capacity + 15 and 7.inv()) shr 3
            val result = LongArray(groupCount)
            result.fill(-0x7f7f7f7f7f7f7f80L, 0, groupCount)
            result
        }
        // Always set the last entry of the control to the sentinel
        val _control = control
        val _index = capacity shr 3
        val _mask = 0xFFL shl ((capacity and 7) shl 3)
        _control[_index] = (_control[_index] and _mask.inv()) or _mask
        // Subtracting size means a rehash of a populated table starts with only the remaining
        // budget.
        growthLeft = ScatterMath.growthFor(capacityMask) - size
    }

    public fun getOrInsertIndex(key: Int): Int {
        // h1 picks the probe start and the low seven bits of the mixed hash become h2, the tag
        // stored in a full control byte.
        val hash = key * -862048943
        val hashMixed = hash xor (hash shl 16)
        val h1 = hashMixed ushr 7
        val _capacity = capacityMask
        var probeOffset = h1 and _capacity
        var probeIndex = 0
        while (true) {
            val _control = control
            val _index = probeOffset shr 3
            val _indexShift = (probeOffset and 7) shl 3
            val controlLow = _control[_index]
            // Reading one Long past the window start stays in bounds: capacity 15 has 3 Longs and
            // its last start reads Longs 1 and 2.
            val controlHigh = _control[_index + 1]
            // Joins the two Longs into the eight bytes starting at probeOffset; the sign mask is
            // zero when the shift is 0, since Kotlin reduces a Long shift of 64 to 0 and would OR
            // in controlHigh unshifted.
            val unfiltered = (
                (controlHigh shl (64 - _indexShift)) and ((-_indexShift).toLong() shr 63)
            ) or (
                controlLow ushr _indexShift
            )
            val h2 = (hashMixed and 0x7f).toLong()
            // Broadcasting h2 to all eight bytes and xoring zeroes each matching tag; the next
            // line flags zero bytes by their high bit, and each candidate is confirmed by
            // comparing keys.
            val matched = unfiltered xor (h2 * 0x0101010101010101L)
            var controlFlow = (matched - 0x0101010101010101L) and matched.inv() and -0x7f7f7f7f7f7f7f80L
            while (controlFlow != 0L) {
                val index =
                    ((controlFlow.countTrailingZeroBits() shr 3) + probeOffset) and _capacity
                if (keys[index] == key) return index
                controlFlow = controlFlow and (controlFlow - 1)
            }
            // Only a 128 byte, with its high bit set and bit 6 clear, passes; an empty slot in the
            // window ends the lookup and switches to insertion.
            if ((unfiltered and (unfiltered.inv() shl 6) and -0x7f7f7f7f7f7f7f80L) != 0L) {
                var index = findInsertIndex(h1)
                // Reusing a deleted slot (254) needs no budget because it does not lower
                // growthLeft; any other slot with growthLeft at zero forces a rehash and a new
                // search.
                if (growthLeft == 0 &&
                    ((control[index shr 3] shr ((index and 7) shl 3)) and 0xFFL) != 254L
                ) {
                    // Both cases grow the table; deleted slots are not reclaimed in place
                    if (capacityMask > 8 && size.toULong() * 32UL <= capacityMask.toULong() * 25UL) {
                        rehash(ScatterMath.nextCapacity(capacityMask))
                    } else {
                        rehash(ScatterMath.nextCapacity(capacityMask))
                    }
                    index = findInsertIndex(h1)
                }
                size++
                val _growthLeft = growthLeft
                val _controlCurrent = control
                val _slot = index shr 3
                val _slotShift = (index and 7) shl 3
                // growthLeft drops only when an empty slot (128) is taken.
                growthLeft = _growthLeft -
                    if (((_controlCurrent[_slot] shr _slotShift) and 0xFFL) == 128L) 1 else 0
                _controlCurrent[_slot] =
                    (_controlCurrent[_slot] and (0xFFL shl _slotShift).inv()) or (h2 shl _slotShift)
                // Mirror the control byte into the cloned group at the end of the table
                val _capacityCurrent = capacityMask
                // Slots below 7 get a copy after the sentinel: with capacityMask 15, index 5 gives
                // 14 + 7 = 21, which is byte 16 + 5, while index 10 gives 3 + 7 = 10, rewriting
                // itself.
                val _index2 = ((index - 7) and _capacityCurrent) + (_capacityCurrent and 7)
                val _slot2 = _index2 shr 3
                val _slotShift2 = (_index2 and 7) shl 3
                _controlCurrent[_slot2] =
                    (_controlCurrent[_slot2] and (0xFFL shl _slotShift2).inv()) or (h2 shl _slotShift2)
                return index
            }
            // Each miss moves the window by 8, then 16, then 24, wrapped by the mask.
            probeIndex += 8
            probeOffset = (probeOffset + probeIndex) and _capacity
        }
    }

    // Returns the first empty or deleted slot on the probe sequence of the given hash
    private fun findInsertIndex(hash1: Int): Int {
        val _capacity = capacityMask
        var probeOffset = hash1 and _capacity
        var probeIndex = 0
        while (true) {
            val _control = control
            val _index = probeOffset shr 3
            val _indexShift = (probeOffset and 7) shl 3
            val controlLow = _control[_index]
            val controlHigh = _control[_index + 1]
            val unfiltered = (
                (controlHigh shl (64 - _indexShift)) and ((-_indexShift).toLong() shr 63)
            ) or (
                controlLow ushr _indexShift
            )
            // Flags bytes with the high bit set and bit 0 clear, matching 128 and 254 but not the
            // 255 sentinel, so the sentinel is never returned.
            val emptyOrDeleted = unfiltered and (unfiltered.inv() shl 7) and -0x7f7f7f7f7f7f7f80L
            if (emptyOrDeleted != 0L) {
                // The lowest flag marks the first free byte; adding it to probeOffset and masking
                // can wrap the index into the front of the table.
                return (probeOffset + (emptyOrDeleted.countTrailingZeroBits() shr 3)) and _capacity
            }
            probeIndex += 8
            probeOffset = (probeOffset + probeIndex) and _capacity
        }
    }

    private fun rehash(newCapacity: Int) {
        val oldControl = control
        val oldKeys = keys
        val oldValues = values
        val oldCapacityMask = capacityMask

        allocateArrays(newCapacity)

        val newKeys = keys
        val newValues = values

        // Only old control bytes below 128 hold entries; empty, deleted and sentinel slots are
        // skipped, so deleted slots vanish in the new table.
        for (i in 0 until oldCapacityMask) {
            val status = (oldControl[i shr 3] shr ((i and 7) shl 3)) and 0xFFL

            if (status < 0x80L) {
                val key = oldKeys[i]
                val hash = key * -862048943
                val hashMixed = hash xor (hash shl 16)
                // Keys are placed with the same hash steps as getOrInsertIndex, and growthLeft is
                // not decremented because initControl already subtracted size.
                val index = findInsertIndex(hashMixed ushr 7)

                val _controlHigh = (hashMixed and 0x7f).toLong()
                val _control = control
                val _index = index shr 3
                var _indexShift = (index and 7) shl 3
                _control[_index] =
                    (_control[_index] and (0xFFL shl _indexShift).inv()) or (_controlHigh shl _indexShift)
                val _capacity = capacityMask
                val _index2 = ((index - 7) and _capacity) + (_capacity and 7)
                _indexShift = (_index2 and 7) shl 3
                _control[_index2 shr 3] =
                    (_control[_index2 shr 3] and (0xFFL shl _indexShift).inv()) or (_controlHigh shl _indexShift)

                newKeys[index] = key

                newValues[index] = oldValues[i]
            }
        }
    }
}
