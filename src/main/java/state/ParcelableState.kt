/*
 * Defines three singleton states that pass through a Parcel as one int. Each object writes 1, and
 * its Creator reads and discards that int, then returns the same singleton. So unparcelling never
 * builds a new instance, and identity checks still hold after a round trip.
 */
package state

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

sealed interface ParcelableState : Parcelable {
    @SuppressLint("ParcelCreator")
    object Secondary : ParcelableState {
        private class Creator : Parcelable.Creator<Secondary> {
            override fun createFromParcel(parcel: Parcel): Secondary {
                // The value is read only to move past the int written by writeToParcel and is
                // never checked. Which object comes back depends only on which CREATOR reads it.
                parcel.readInt()
                return Secondary
            }

            override fun newArray(size: Int): Array<Secondary?> {
                return arrayOfNulls<Secondary>(size)
            }
        }

        /**
         * JvmField exposes CREATOR as a static field on the object's class, where the Parcelable
         * machinery looks it up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Secondary> = Creator()

        /**
         * 0 means the written content holds no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    @SuppressLint("ParcelCreator")
    object Primary : ParcelableState {
        private class Creator : Parcelable.Creator<Primary> {
            override fun createFromParcel(parcel: Parcel): Primary {
                parcel.readInt()
                return Primary
            }

            override fun newArray(size: Int): Array<Primary?> {
                return arrayOfNulls<Primary>(size)
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Primary> = Creator()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Every state writes this same 1, so the payload does not tell the states apart.
            dest.writeInt(1)
        }
    }

    @SuppressLint("ParcelCreator")
    object Tertiary : ParcelableState {
        private class Creator : Parcelable.Creator<Tertiary> {
            override fun createFromParcel(parcel: Parcel): Tertiary {
                parcel.readInt()
                // Like the other two Creators, this returns the existing singleton.
                return Tertiary
            }

            override fun newArray(size: Int): Array<Tertiary?> {
                return arrayOfNulls<Tertiary>(size)
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Tertiary> = Creator()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }
}
