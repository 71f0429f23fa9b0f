/*
 * Carries two names, a birth year and an extras Bundle through a Parcel and rebuilds them with
 * CREATOR. Equality compares extras through BundleComparison, and hashCode folds in the content
 * hash of extras.toByteArray().
 */
package o

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

class Payload(
    val firstName: String,
    val lastName: String,
    val yearOfBirth: Int,
    val extras: Bundle
) : Parcelable {
    /**
     * Write order is first name, last name, year, extras; createFromParcel must read in this same
     * order or fields shift into the wrong slots.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeInt(yearOfBirth)
        parcel.writeBundle(extras)
    }

    override fun describeContents(): Int {
        // Zero means the parcel holds no file descriptors.
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Payload

        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (yearOfBirth != other.yearOfBirth) return false
        // Bundle does not override equals, so extras are compared through BundleComparison.
        if (!BundleComparison.equal(this.extras, other.extras)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = lastName.hashCode()
        // Multiplying by 31 before adding each field makes the result depend on field order as
        // well as on the field values.
        result = 31 * result + firstName.hashCode()
        result = 31 * result + yearOfBirth
        val extrasBytes = extras.toByteArray()
        result = 31 * result + extrasBytes.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "getWallpaperDesiredMinimumHeight(extraCallback=$firstName, ICustomTabsCallback=$lastName, onActivityLayout=$yearOfBirth, onActivityResized=$extras)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Payload> = object : Parcelable.Creator<Payload> {
            override fun createFromParcel(parcel: Parcel): Payload {
                return Payload(
                    firstName = parcel.readString()!!,
                    lastName = parcel.readString()!!,
                    yearOfBirth = parcel.readInt(),
                    extras = parcel.readBundle(Payload::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int): Array<Payload?> {
                return arrayOfNulls(size)
            }
        }
    }
}
