/*
 * A parcelable group of search entries with an id and a label. The item list is written inline as
 * a count followed by each SearchableItem's own fields. createFromParcel reads the count back and
 * rebuilds that many items in order, so both sides must stay in step.
 */
package it.prima.ui.search

import android.os.Parcel
import android.os.Parcelable

class SimpleSearchInputData(val id : String,
                            val label : String,
                            val items: List<SearchableItem>) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SimpleSearchInputData) return false

        if (id != other.id) return false
        if (label != other.label) return false
        // List equality compares element by element in order using SearchableItem.equals, so the
        // same items in a different order are unequal.
        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + items.hashCode()
        return result
    }

    override fun toString(): String {
        return "SimpleSearchInputData(GooglePayLifecycleObserver=$id, cancel=$label, getDrawableState=$items)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(label)
        // The count goes first so the reader knows how many items follow; an empty list writes
        // just 0 and reads back as an empty list.
        parcel.writeInt(items.size)
        items.forEach {
            // Items are written field by field with no type marker, which matches the direct
            // CREATOR.createFromParcel call used when reading.
            it.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<SimpleSearchInputData> {
        override fun createFromParcel(parcel: Parcel): SimpleSearchInputData {
            return SimpleSearchInputData(parcel.readString()!!,
                parcel.readString()!!,
                mutableListOf<SearchableItem>().apply {
                    val size = parcel.readInt()
                    repeat(size) {
                        this.add(SearchableItem.CREATOR.createFromParcel(parcel))
                    }
                }.toList())
        }

        override fun newArray(size: Int): Array<SimpleSearchInputData?> {
            return arrayOfNulls(size)
        }
    }
}
