/*
 * Parcelable that pairs a name with a Bundle. writeToParcel writes the name and then the bundle,
 * and Creator reads them back in that same order. Equality compares bundles through
 * BundleUtils.areEqual, while the hash combines the name with the array hash of the bytes that
 * ParcelableUtils.toByteArray produces for the bundle.
 */
package app

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

class NamedBundle(
    val name: String,
    val bundle: Bundle
) : Parcelable {

    class Creator : Parcelable.Creator<NamedBundle> {
        /**
         * The reading order must match writeToParcel. A null name or bundle in the parcel throws
         * NullPointerException at the !! assertions.
         */
        override fun createFromParcel(parcel: Parcel): NamedBundle {
            val str = parcel.readString();
            return NamedBundle(
                name = str!!,
                bundle = parcel.readBundle(NamedBundle::class.java.classLoader)!!
            );
        }

        /**
         * Returns an array of the requested size filled with nulls, as Parcelable.Creator
         * requires.
         */
        override fun newArray(size: Int): Array<NamedBundle?> =
            arrayOfNulls<NamedBundle?>(size)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true;
        if (javaClass != other?.javaClass) return false

        other as NamedBundle

        if (name != other.name) return false
        if (!BundleUtils.areEqual(bundle, other.bundle))
            return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + java.util.Arrays.hashCode(
            ParcelableUtils.toByteArray(
                bundle
            )
        )
        return result;
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeBundle(bundle)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String {
        return "canUseFullScreenIntent(onActivityResized=$name, extraCallback=$bundle)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NamedBundle> = Creator()
    }
}
