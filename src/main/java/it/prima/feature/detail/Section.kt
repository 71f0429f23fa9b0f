/*
 * A Parcelable title with a list of items. writeToParcel writes the title, the item count, then
 * each item's label and detail, and the Creators read them back in that order, so both sides must
 * change together. Items come from create, which fills in a missing detail, or from a parcel; both
 * classes compare by value.
 */
package it.prima.feature.detail

import android.os.Parcel
import android.os.Parcelable


class Section(
    @JvmField val title: String,
    @JvmField val items: List<Item>
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        // The count comes first so createFromParcel knows how many items to read.
        dest.writeInt(items.size)
        // Items are written inline with no class marker, so the reader must rebuild them through
        // Item.CREATOR directly.
        items.forEach { it.writeToParcel(dest, flags) }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Section) return false

        if (title != other.title) return false
        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the same fields that equals checks, so equal sections share a hash.
        var result = title.hashCode()
        result = 31 * result + items.hashCode()
        return result
    }

    override fun toString(): String = "Section(dispatchDisplayHint=$title, cancel=$items)"


    /**
     * The private constructor makes outside code build Items through create or a Creator.
     */
    class Item private constructor(
        @JvmField val label: String,
        @JvmField val detail: String
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(label)
            dest.writeString(detail)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Item) return false

            if (label != other.label) return false
            if (detail != other.detail) return false

            return true
        }

        override fun hashCode(): Int {
            var result = label.hashCode()
            result = 31 * result + detail.hashCode()
            return result
        }

        override fun toString(): String = "Item(getDrawableState=$label, cancel=$detail)"

        class Creator : Parcelable.Creator<Item> {
            /**
             * checkNotNull throws IllegalStateException if the parcel holds a null string in
             * either position.
             */
            override fun createFromParcel(source: Parcel): Item =
                Item(
                    label = checkNotNull(source.readString()),
                    detail = checkNotNull(source.readString())
                )

            override fun newArray(size: Int): Array<Item?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Item> = Creator()

            fun create(label: String, detail: String?): Item {
                // A null or blank detail is shown as "-". For example,
                // create("Plate", null) yields detail "-".
                val safeValue = if (detail == null || detail.isBlank()) "-" else detail
                return Item(label, safeValue)
            }
        }
    }

    class Creator : Parcelable.Creator<Section> {
        /**
         * Reads the title, then the count, then that many items in sequence; a negative count
         * makes List throw.
         */
        override fun createFromParcel(source: Parcel): Section =
            Section(
                title = checkNotNull(source.readString()),
                items = List(source.readInt()) { Item.CREATOR.createFromParcel(source) }
            )

        override fun newArray(size: Int): Array<Section?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Section> = Creator()
    }
}
