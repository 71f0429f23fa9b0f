/*
 * Defines a closed set of parcelable values: four singleton objects and one data class holding a
 * secret string. Each singleton writes the int 1, and its creator reads one int and returns the
 * same instance, so unparcelling never makes a new object. The wrapper passes both directions to
 * SecretStringParceler, and its creator builds a fresh instance from what that reads.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import it.prima.secret.SecretString

sealed interface ParcelableMarker : Parcelable {
    data object First : ParcelableMarker {
        @JvmField
        val CREATOR = object : Parcelable.Creator<First> {
            // apply returns First itself after consuming the int written by writeToParcel. This
            // keeps reads and writes in step for whatever follows in the parcel.
            override fun createFromParcel(parcel: Parcel) = First.apply {
                parcel.readInt()
            }

            // Returns a null-filled array of the requested size, as Parcelable.Creator requires.
            override fun newArray(size: Int): Array<First?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        /**
         * Writes a single int so the creator has one value to read back; the value itself is
         * ignored on read.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun toString(): String = "onActivityLayout"
    }

    data object Second : ParcelableMarker {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Second> {
            // Same pattern as First: one int is consumed and the singleton is returned.
            override fun createFromParcel(parcel: Parcel) = Second.apply {
                parcel.readInt()
            }

            override fun newArray(size: Int): Array<Second?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun toString(): String = "extraCallback"
    }

    data object Third : ParcelableMarker {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Third> {
            override fun createFromParcel(parcel: Parcel) = Third.apply {
                parcel.readInt()
            }

            override fun newArray(size: Int): Array<Third?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun toString(): String = "extraCallbackWithResult"
    }

    data class Wrapper(val secret: SecretString) : ParcelableMarker {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Wrapper> {
                // Reads the secret with the same parceler used in writeToParcel, so the two must
                // stay symmetric.
                override fun createFromParcel(parcel: Parcel) = Wrapper(
                    SecretStringParceler.read(parcel),
                )

                override fun newArray(size: Int): Array<Wrapper?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(
            parcel: Parcel,
            flags: Int,
        ) {
            SecretStringParceler.write(secret, parcel)
        }

        override fun toString(): String = buildString {
            append("onActivityResized")
            append("(")
            append("onActivityResized")
            append("=")
            append(secret)
            append(")")
        }
    }

    data object Fourth : ParcelableMarker {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Fourth> {
            // Matches writeToParcel below, which writes the single int read here.
            override fun createFromParcel(parcel: Parcel) = Fourth.apply {
                parcel.readInt()
            }

            override fun newArray(size: Int): Array<Fourth?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun toString(): String = "ICustomTabsCallback"
    }
}
