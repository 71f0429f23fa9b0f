/*
 * Carries one picked document's id, URI, source, optional display name and MIME type across a
 * Parcel, writing and reading it field by field in matching order.
 */
package it.prima.feature.documents.picker

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class PickedFile(
    val id: Int,
    val uri: Uri,
    val source: DocumentSource,
    val displayName: String?,
    val mimeType: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeParcelable(uri, flags)
        // Stored by enum name; valueOf on read throws if no constant matches.
        dest.writeString(source.name)
        dest.writeString(displayName)
        dest.writeString(mimeType)
    }

    companion object CREATOR : Parcelable.Creator<PickedFile> {
        /**
         * Reads in writeToParcel's order; only displayName may be null.
         */
        override fun createFromParcel(parcel: Parcel) = PickedFile(
            parcel.readInt(),
            parcel.readParcelable(PickedFile::class.java.classLoader)!!,
            DocumentSource.valueOf(parcel.readString()!!),
            parcel.readString(),
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<PickedFile?>(size)
    }
}
