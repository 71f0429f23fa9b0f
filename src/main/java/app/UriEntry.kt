/*
 * Carries one URI entry (its id, type, optional title and message) across Parcel boundaries.
 * writeToParcel and CREATOR's createFromParcel must keep the same field order: int, parcelable
 * URI, type name, nullable title, message. Otherwise reading assigns values to the wrong fields.
 * Equality and hashing cover all five fields.
 */
package app

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

class UriEntry(
    val id: Int,
    val uri: Uri,
    val type: UriEntryType,
    val title: String?,
    val message: String
) : Parcelable {

    companion object {
        @JvmStatic
        fun withUri(module: UriEntry, uri: Uri) = with(module) { UriEntry(id, uri, type, title, message) }

        @JvmField
        val CREATOR = object : Parcelable.Creator<UriEntry> {
            override fun createFromParcel(parcel: Parcel) = UriEntry(
                parcel.readInt(),
                parcel.readParcelable(UriEntry::class.java.classLoader)!!,
                UriEntryType.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<UriEntry?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeParcelable(uri, flags)
        parcel.writeString(type.name)
        parcel.writeString(title)
        parcel.writeString(message)
    }

    override fun toString(): String {
        return "InternalClassesNotificationModule(extraCallbackWithResult=$id, onActivityLayout=$uri, ICustomTabsCallback=$type, extraCallback=$title, onActivityResized=$message)"
    }

    override fun hashCode(): Int {
        // Folds the fields in with the usual 31 multiplier; a null title contributes 0.
        var result = id
        result = 31 * result + uri.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + message.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UriEntry) return false

        if (id != other.id) return false
        if (uri != other.uri) return false
        if (type != other.type) return false
        if (title != other.title) return false
        if (message != other.message) return false

        return true
    }
}
