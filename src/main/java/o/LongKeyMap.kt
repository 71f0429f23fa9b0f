/*
 * Two parallel arrays hold the entries, sorted by key, so lookups binary-search the first size
 * slots. Removal swaps the value for the Deleted marker and sets garbage, and gc later squeezes
 * the marked slots out. Index-based reads and size() compact first, while key lookups skip markers
 * without compacting. put and append grow both arrays together through ArrayUtils.idealSize.
 */
package o

/**
 * Map from long keys to values, kept sorted by key. Removed entries are marked
 * and compacted lazily.
 */
open class LongKeyMap<E> @JvmOverloads constructor(capacity: Int = 10) : Cloneable {

    @JvmField
    internal var keys: LongArray
    @JvmField
    internal var values: Array<Any?>
    @JvmField
    internal var size: Int = 0
    @JvmField
    internal var garbage: Boolean = false

    init {
        // A zero capacity starts on the shared empty arrays, and the first insert replaces them
        // through copyOf, so they are never written.
        if (capacity == 0) {
            this.keys = ArrayUtils.EMPTY_LONGS
            this.values = ArrayUtils.EMPTY_OBJECTS
        } else {
            val n = ArrayUtils.idealSize(capacity)
            keys = LongArray(n)
            values = arrayOfNulls(n)
        }
    }

    fun keyAt(index: Int): Long {
        if (index >= size || index < 0) {
            throw IllegalArgumentException(
                "Expected index to be within 0..size()-1, but was $index"
            )
        }
        // Compacting here makes index count only live entries, which matches size().
        if (garbage) gc()
        return keys[index]
    }

    fun valueAt(index: Int): E {
        if (index >= size || index < 0) {
            throw IllegalArgumentException(
                "Expected index to be within 0..size()-1, but was $index"
            )
        }
        if (garbage) gc()
        return values[index] as E
    }

    operator fun get(key: Long, valueIfKeyNotFound: E?): E? {
        val i = ArrayUtils.binarySearch(keys, size, key)
        // A missing key and a marked slot both yield the caller's default.
        if (i < 0 || values[i] === Deleted.get()) return valueIfKeyNotFound
        return values[i] as? E
    }

    fun putAll(map: LongKeyMap<out E>) {
        // Going through size(), keyAt and valueAt compacts the source first, so marked entries are
        // not copied.
        for (i in 0 until map.size()) {
            put(map.keyAt(i), map.valueAt(i))
        }
    }

    fun append(key: Long, value: E) {
        // Only a key above the current last one can go at the end; any other key takes the sorted
        // put path.
        if (size != 0 && key <= keys[size - 1]) {
            put(key, value)
            return
        }
        // Compacting before growing may free enough slots to avoid the copy.
        if (garbage && size >= keys.size) {
            gc()
        }

        if (size >= keys.size) {
            val n = ArrayUtils.idealSize(size + 1)
            keys = keys.copyOf(n)
            values = values.copyOf(n)
        }

        keys[size] = key
        values[size] = value
        size++
    }

    // Moves the live entries to the front and drops the deleted ones.
    private fun gc() {
        // o is the next write slot and i the next read slot. For keys [1,2,3] with values [a,D,b],
        // key 3 moves to slot 1, slot 2's value is nulled and size becomes 2.
        var n = size
        var o = 0
        var i = 0
        while (i < n) {
            var value = values[i]

            if (value !== Deleted.get()) {
                if (i != o) {
                    keys[o] = keys[i]
                    values[o] = value
                    values[i] = null
                }
                o++
            }
            i++
        }
        garbage = false
        size = o
    }

    public override fun clone(): LongKeyMap<E> {
        @Suppress("UNCHECKED_CAST")
        val clone = super.clone() as LongKeyMap<E>
        // super.clone copies fields shallowly, so both arrays are cloned to keep the two maps'
        // storage apart; the stored values are still shared.
        clone.keys = keys.clone()
        clone.values = values.clone()
        return clone
    }

    operator fun get(key: Long): E? {
        val i = ArrayUtils.binarySearch(keys, size, key)
        if (i < 0 || values[i] === Deleted.get()) return null
        return values[i] as? E
    }

    fun remove(key: Long) {
        // Marking instead of shifting keeps removal cheap, and the key stays in place until gc. An
        // absent key changes nothing.
        val i = ArrayUtils.binarySearch(keys, size, key)
        if (i >= 0) {
            if (values[i] !== Deleted.get()) {
                values[i] = Deleted.get()
                garbage = true
            }
        }
    }

    fun put(key: Long, value: E) {
        var i = ArrayUtils.binarySearch(keys, size, key)
        if (i >= 0) {
            // Overwrites in place, which also revives a slot marked deleted.
            values[i] = value
        } else {
            i = i.inv()
            // A marked slot at the insertion point is reused without shifting. With keys
            // [10,20,30] and 20 marked, put(15) gets index 1, and the keys become [10,15,30].
            if (i < size && values[i] === Deleted.get()) {
                keys[i] = key
                values[i] = value
                return
            }

            if (garbage && size >= keys.size) {
                gc()
                // Search again because indices may have changed.
                i = (ArrayUtils.binarySearch(keys, size, key)).inv()
            }

            // Both arrays grow to the same length so they stay parallel.
            if (size >= keys.size) {
                val n = ArrayUtils.idealSize(size + 1)

                keys = keys.copyOf(n)
                values = values.copyOf(n)
            }

            // Shifts the tail right by one to open slot i; nothing moves when the key goes last.
            if (size - i != 0) {
                System.arraycopy(keys, i, keys, i + 1, size - i)
                System.arraycopy(values, i, values, i + 1, size - i)
            }

            keys[i] = key
            values[i] = value
            size++
        }
    }

    fun size(): Int {
        // Compacts so the count excludes marked entries.
        if (garbage) gc()
        return size
    }

    fun indexOfKey(key: Long): Int {
        // Compacting first makes the result usable with keyAt and valueAt. A negative result is
        // the complement of the insertion point, which put decodes with inv().
        if (garbage) gc()
        return ArrayUtils.binarySearch(keys, size, key)
    }

    fun clear() {
        // Values are nulled to release references; keys need no clearing because size bounds them.
        for (i in 0 until size) values[i] = null
        size = 0
        garbage = false
    }

    override fun toString(): String {
        // size() compacts, so the loop below sees only live entries.
        if (size() <= 0) {
            return "{}"
        }

        val buffer = StringBuilder(size * 28)
        buffer.append('{')
        var i = 0
        while (i < size) {
            if (i > 0) {
                buffer.append(", ")
            }
            val key = keyAt(i)
            buffer.append(key)
            buffer.append('=')
            val value: Any? = valueAt(i)
            // A map stored as its own value prints a placeholder instead of recursing into
            // toString without end.
            if (value !== this) {
                buffer.append(value)
            } else {
                buffer.append("(this Map)")
            }
            i++
        }
        buffer.append('}')
        return buffer.toString()
    }
}
