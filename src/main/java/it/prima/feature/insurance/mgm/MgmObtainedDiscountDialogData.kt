/*
 * Holds the data for an obtained-discount dialog in two variants, each parcelled by hand so it can
 * be passed between Android components. Each variant writes its secret through OvalShape first and
 * then its Int fields. Its CREATOR reads them back in that same order. So any change to the field
 * order in writeToParcel has to be made in createFromParcel too.
 */
package it.prima.feature.insurance.mgm

import android.os.Parcel
import android.os.Parcelable
import it.prima.secret.SecretString
import o.OvalShape

/**
 * Sealed, so code receiving this type can match on Total or Partial, and each subclass declares
 * its own CREATOR because Parcelable needs one for each concrete class.
 */
sealed class MgmObtainedDiscountDialogData : Parcelable {

    data class Total(
        val secret: SecretString,
        val amount: Int,
        val count: Int
    ) : MgmObtainedDiscountDialogData() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            OvalShape.write(secret, parcel)
            parcel.writeInt(amount)
            parcel.writeInt(count)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Total> {
            override fun createFromParcel(parcel: Parcel): Total {
                // Arguments follow the write order: secret, amount, count. Swapping the two
                // readInt calls would compile and silently exchange amount and count, since both
                // are Int.
                return Total(
                    OvalShape.read(parcel),
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Total?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Partial(
        val secret: SecretString,
        val amount: Int,
        val percent: Int,
        val duration: Int
    ) : MgmObtainedDiscountDialogData() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            OvalShape.write(secret, parcel)
            parcel.writeInt(amount)
            parcel.writeInt(percent)
            parcel.writeInt(duration)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Partial> {
            override fun createFromParcel(parcel: Parcel): Partial {
                // The three readInt calls map in order to amount, percent and duration, matching
                // writeToParcel.
                return Partial(
                    OvalShape.read(parcel),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Partial?> {
                return arrayOfNulls(size)
            }
        }
    }
}
