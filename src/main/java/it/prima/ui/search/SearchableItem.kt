/*
 * A parcelable search entry holding a key, a title, a position and a Bundle of extras. Equality
 * and hashing treat extras through their serialized byte form from toByteArray, so two items match
 * when their Bundles serialize alike. writeToParcel and CREATOR.createFromParcel must keep the
 * same field order: key, title, position, extras.
 */
package it.prima.ui.search

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import util.toByteArray

class SearchableItem(val key : String,
                     val title: String,
                     val position: Int,
                     val extras: Bundle) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SearchableItem

        if (key != other.key) return false
        if (title != other.title) return false
        if (position != other.position) return false
        // Bundles are compared by their serialized bytes
        if (!extras?.toByteArray().contentEquals(other.extras?.toByteArray())) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + key.hashCode()
        result = 31 * result + position
        // Hashing uses the same byte form of extras as equals, so equal items get equal hashes.
        // The fields are combined in a different order than equals checks them, which does not
        // affect the result.
        result = 31 * result + (extras?.toByteArray()?.contentHashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SearchableItem(dispatchDisplayHint=$key, getDrawableState=$title, startPreview=$position, GooglePayLifecycleObserver=$extras)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(title)
        parcel.writeInt(position)
        parcel.writeBundle(extras)
    }

    companion object CREATOR : Parcelable.Creator<SearchableItem> {
        /**
         * Reads back in exactly the order writeToParcel wrote. Each !! fails with a
         * NullPointerException if a null string or bundle comes back. The class loader lets
         * Parcelable values inside extras be rebuilt.
         */
        override fun createFromParcel(parcel: Parcel): SearchableItem {
            return SearchableItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readBundle(SearchableItem::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<SearchableItem?> {
            return arrayOfNulls(size)
        }
    }
}
