/*
 * Holds an insertion-ordered map from EntryKey to EntryValue. put, remove and the merger Combiner
 * never alter an existing instance: each copies the entries into a new LinkedHashMap and wraps the
 * copy. Equality and hashing follow the usual Map rules and ignore order. When parcelling, each
 * key goes through writeParcelable and each value through EntryValue's own writeToParcel, so the
 * creator must read them back in the same alternating order.
 */
package o

import android.os.Parcel
import android.os.Parcelable

import java.util.LinkedHashMap

/**
 * Instances come only from the no-arg constructor, create(), CREATOR or the copying methods.
 */
class ConversationMap private constructor(@JvmField val items: Map<EntryKey, EntryValue>) : Parcelable {

    public fun remove(key: EntryKey): ConversationMap {
        val map = LinkedHashMap(items)
        map.remove(key)
        return ConversationMap(map)
    }

    /**
     * An existing key keeps its place in the LinkedHashMap and gets the new value; a new key is
     * added at the end.
     */
    public fun put(key: EntryKey, value: EntryValue): ConversationMap {
        val map = LinkedHashMap(items)
        map.put(key, value)
        return ConversationMap(map)
    }

    override fun toString(): String {
        return items.entries.joinToString(separator = "\n")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is ConversationMap) {
            return false
        }

        // Equal sizes plus a matching value for every key prove equal content; a missing key
        // yields null, which never equals a non-null value.
        if (items.size != other.items.size) {
            return false
        }

        for ((left, right) in items) {
            if (right != other.items[left]) {
                return false
            }
        }

        return true
    }

    override fun hashCode(): Int {
        var result = 0
        for ((left, right) in items) {
            // Sums key hash XOR value hash per entry, as java.util.Map does, so entry order does
            // not change the result.
            result += left.hashCode() xor right.hashCode()
        }
        return result
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(items.size)
        for ((left, right) in items) {
            dest.writeParcelable(left, flags)
            right.writeToParcel(dest, flags)
        }
    }

    override fun describeContents() = 0

    class ConversationMapCreator : Parcelable.Creator<ConversationMap> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ConversationMap? {

            val mapSize = parcel.readInt()
            val items = LinkedHashMap<EntryKey?, EntryValue>(mapSize)
            for (i in 0..mapSize - 1) {
                val left = parcel.readParcelable<EntryKey>(ConversationMap::class.java.getClassLoader())
                val right = EntryValue.CREATOR.createFromParcel(parcel)
                items.put(left, right)
            }

            return ConversationMap(items as Map<EntryKey, EntryValue>)
        }

        override fun newArray(size: Int): Array<ConversationMap?> = arrayOfNulls(size)
    }

    constructor() : this(mapOf())

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConversationMap> = ConversationMapCreator()

        @JvmStatic
        fun create(): ConversationMap {
            return ConversationMap()
        }

        @JvmStatic
        public fun merger(): Combiner<ConversationMap, ConversationMap, ConversationMap> {
            // On a shared key, the value from second wins. For example, first {a=1, b=2} and
            // second {b=3, c=4} give {a=1, b=3, c=4} in that order.
            return Combiner { first, second ->
                val map = LinkedHashMap(first.items)
                for ((key, value) in second.items) {
                    map.put(key, value)
                }
                ConversationMap(map)
            }
        }
    }
}
