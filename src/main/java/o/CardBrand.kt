/*
 * Models a fixed set of payment card brands as singleton objects that can be passed through an
 * Android Parcel. Each brand writes one int, and its creator reads that int back and returns the
 * same singleton. No other field is stored, so brandName always comes from the object itself.
 * Reading consumes exactly what writing produced, which keeps the parcel position aligned for
 * whatever is read next.
 */
package o

import android.os.Parcel
import android.os.Parcelable

/**
 * Sealed, so a when over CardBrand can cover the eight objects below exhaustively. JvmField
 * exposes brandName to Java as a plain field rather than a getter, and it is never written to the
 * parcel.
 */
public sealed class CardBrand(@JvmField public val brandName: String) : Parcelable {
    public object Visa : CardBrand("Visa") {
        /**
         * Android finds a creator through a public static field named CREATOR. JvmField inside an
         * object emits this as a static field on the Visa class, where that lookup can see it.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<Visa> = object : Parcelable.Creator<Visa> {
            override fun createFromParcel(parcel: Parcel): Visa {
                // The int is read and discarded so the next read starts after it. The result is
                // always the Visa instance, so identity checks still hold after unparceling.
                parcel.readInt() // placeholder value
                return Visa
            }

            // Parcelable.Creator requires this for typed arrays. Every slot starts null, and a
            // size of 0 yields an empty array.
            override fun newArray(size: Int): Array<Visa?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Zero means no file descriptors are carried.
         */
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Every brand writes the same int 1, so these bytes alone do not tell brands apart.
            // The brand is chosen by which CREATOR the reader calls, for example the one named by
            // the class that writeParcelable records.
            parcel.writeInt(1) // placeholder value
        }
    }

    public object MasterCard : CardBrand("MasterCard") {
        @JvmField
        public val CREATOR: Parcelable.Creator<MasterCard> = object : Parcelable.Creator<MasterCard> {
            override fun createFromParcel(parcel: Parcel): MasterCard {
                parcel.readInt() // placeholder value
                return MasterCard
            }

            override fun newArray(size: Int): Array<MasterCard?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1) // placeholder value
        }
    }

    /**
     * The display name contains a space, so brandName "American Express" differs from the object
     * name AmericanExpress.
     */
    public object AmericanExpress : CardBrand("American Express") {
        @JvmField
        public val CREATOR: Parcelable.Creator<AmericanExpress> = object : Parcelable.Creator<AmericanExpress> {
            override fun createFromParcel(parcel: Parcel): AmericanExpress {
                parcel.readInt() // placeholder value
                return AmericanExpress
            }

            override fun newArray(size: Int): Array<AmericanExpress?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1) // placeholder value
        }
    }

    public object Discover : CardBrand("Discover") {
        @JvmField
        public val CREATOR: Parcelable.Creator<Discover> = object : Parcelable.Creator<Discover> {
            override fun createFromParcel(parcel: Parcel): Discover {
                parcel.readInt() // placeholder value
                return Discover
            }

            override fun newArray(size: Int): Array<Discover?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1) // placeholder value
        }
    }

    public object JCB : CardBrand("JCB") {
        @JvmField
        public val CREATOR: Parcelable.Creator<JCB> = object : Parcelable.Creator<JCB> {
            override fun createFromParcel(parcel: Parcel): JCB {
                parcel.readInt() // placeholder value
                return JCB
            }

            override fun newArray(size: Int): Array<JCB?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1) // placeholder value
        }
    }

    public object DinersClub : CardBrand("Diners Club") {
        @JvmField
        public val CREATOR: Parcelable.Creator<DinersClub> = object : Parcelable.Creator<DinersClub> {
            override fun createFromParcel(parcel: Parcel): DinersClub {
                parcel.readInt() // placeholder value
                return DinersClub
            }

            override fun newArray(size: Int): Array<DinersClub?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1) // placeholder value
        }
    }

    public object UnionPay : CardBrand("UnionPay") {
        @JvmField
        public val CREATOR: Parcelable.Creator<UnionPay> = object : Parcelable.Creator<UnionPay> {
            override fun createFromParcel(parcel: Parcel): UnionPay {
                parcel.readInt() // placeholder value
                return UnionPay
            }

            override fun newArray(size: Int): Array<UnionPay?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1) // placeholder value
        }
    }

    /**
     * Unknown is a brand like the others and round-trips to its own singleton in the same way.
     */
    public object Unknown : CardBrand("Unknown") {
        @JvmField
        public val CREATOR: Parcelable.Creator<Unknown> = object : Parcelable.Creator<Unknown> {
            override fun createFromParcel(parcel: Parcel): Unknown {
                parcel.readInt() // placeholder value
                return Unknown
            }

            override fun newArray(size: Int): Array<Unknown?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes four bytes, and the matching createFromParcel reads exactly those four bytes
            // back.
            parcel.writeInt(1) // placeholder value
        }
    }
}
