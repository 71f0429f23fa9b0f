/*
 * Wraps a string built from a caller prefix, a dash and a random UUID, so two ids from create
 * differ even when they share a prefix. Equality, hashing, printing and parceling all use that
 * string alone.
 */
package it.prima.form

import android.os.Parcel
import android.os.Parcelable

import java.util.UUID

class UniqueId private constructor(private val id: String) : Parcelable {

    companion object{
        fun create(prefix: String): UniqueId {
            return UniqueId("${prefix}-${UUID.randomUUID()}")
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<UniqueId> {
            override fun createFromParcel(parcel: Parcel): UniqueId {
                // Reads back the single string that writeToParcel wrote; the !! requires it to be
                // non-null.
                return UniqueId(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<UniqueId?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Needs an exact class match and then string equality, so calling create("a") twice gives
        // two unequal ids.
        if (javaClass != other?.javaClass) return false
        other as UniqueId
        if (id != other.id) return false
        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        return this.id
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
    }


}
