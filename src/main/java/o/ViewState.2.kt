/*
 * Holds a screen's back and proceed flags and its current Step, and writes them to a Parcel so
 * they can be restored later. Each Step variant writes its own fields in a fixed order, and its
 * CREATOR must read them back in the same order. Steps are ordered by order(): Named uses its
 * private index, which starts at 0, Owners is 1, WithSecret is 2 and Details is 3. The companion's
 * create and copyWithProceed build new instances and never change an existing one.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import it.prima.feature.quotation.motor.vehicle.Vehicle
import it.prima.feature.welralin.domain.WelraLinConfiguration
import it.prima.feature.welralin.domain.Owner
import it.prima.feature.welralin.owner.OwnerData
import it.prima.secret.SecretString
import java.util.ArrayList

data class ViewState(
    val isBackButtonEnabled: Boolean,
    val isProceedEnabled: Boolean,
    val step: Step
) : Parcelable {

    /**
     * The two flags are written as ints, 1 for true and 0 for false, and then the step. CREATOR
     * reads these three values in this order, so changing the order here means changing it there
     * too.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isBackButtonEnabled) 1 else 0)
        parcel.writeInt(if (isProceedEnabled) 1 else 0)
        // writeParcelable stores the step's class as well as its fields, which lets readParcelable
        // choose the matching Step CREATOR when reading.
        parcel.writeParcelable(step, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    sealed class Step : Parcelable, Comparable<Step> {

        data class Named(
            val name: String?
        ) : Step() {
            private var index = 0
            /**
             * index starts at 0, so a new Named sorts before Owners at 1.
             */
            override fun order(): Int = index

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Only name is written. A null name comes back as null because readString returns
                // null for it.
                parcel.writeString(name)
            }

            override fun toString(): String = "onActivityResized(onActivityLayout=$name)"

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Named> {
                override fun createFromParcel(parcel: Parcel): Named {
                    return Named(parcel.readString())
                }

                override fun newArray(size: Int): Array<Named?> {
                    return arrayOfNulls(size)
                }
            }
        }

        data class WithSecret(
            val secret: SecretString,
            val granularity: Granularity
        ) : Step() {


            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // The secret is written first and the granularity after it, as its enum constant
                // name. On reading, valueOf fails if that name no longer matches a Granularity
                // constant.
                SecretStringParcel.writeSecretString(secret, parcel)
                parcel.writeString(granularity.name)
            }

            override fun toString(): String =
                "ICustomTabsCallback(onActivityLayout=$secret, ICustomTabsCallback=$granularity)"

            override fun describeContents(): Int = 0

            override fun order(): Int = 2

            companion object CREATOR : Parcelable.Creator<WithSecret> {
                override fun createFromParcel(parcel: Parcel): WithSecret = with(parcel) {
                    WithSecret(SecretStringParcel.readSecretString(this), Granularity.valueOf(readString()!!))
                }

                override fun newArray(size: Int) = arrayOfNulls<WithSecret>(size)
            }
        }

        data class Details(
            val secret: SecretString,
            val vehicleType: Vehicle.Type,
            val owner: OwnerData,
            val configuration: WelraLinConfiguration
        ) : Step() {


            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                SecretStringParcel.writeSecretString(secret, parcel)
                // The secret, vehicle type, owner and configuration are written in the same order
                // that createFromParcel reads them.
                VehicleTypeParcel.parceler.write(vehicleType, parcel, flags)
                OwnerDataParcel.parceler.write(owner, parcel, flags)
                WelraLinConfigurationParcel.parceler.write(configuration, parcel, flags)
            }

            override fun toString(): String =
                "extraCallbackWithResult(onActivityLayout=$secret, extraCallback=$vehicleType, " +
                    "extraCallbackWithResult=$owner, onActivityResized=$configuration)"

            override fun order(): Int = 3

            companion object CREATOR : Parcelable.Creator<Details> {
                override fun createFromParcel(parcel: Parcel): Details = with(parcel) {
                    Details(
                        secret = SecretStringParcel.readSecretString(this),
                        vehicleType = VehicleTypeParcel.parceler.read(this),
                        owner = OwnerDataParcel.parceler.read(this),
                        configuration = WelraLinConfigurationParcel.parceler.read(this)
                    )
                }

                override fun newArray(size: Int) = arrayOfNulls<Details>(size)
            }
        }

        data class Owners(
            val secret: SecretString,
            val owners: List<Owner>
        ) : Step() {

            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                SecretStringParcel.writeSecretString(secret, parcel)

                // The count comes before the owners so the reader knows how many to read. With two
                // owners the parcel holds 2 and then two owner records. An empty list writes only
                // 0.
                parcel.writeInt(owners.size)
                owners.forEach { OwnerParcel.parceler.write(it, parcel, flags) }
            }

            override fun toString(): String = "onActivityLayout(onActivityLayout=$secret, extraCallback=$owners)"

            override fun order(): Int = 1

            companion object CREATOR : Parcelable.Creator<Owners> {
                override fun createFromParcel(parcel: Parcel): Owners {
                    return with(parcel) {
                        Owners(
                            secret = SecretStringParcel.readSecretString(this),
                            owners = readInt().let { size ->
                                ArrayList<Owner>(size).also {
                                    // The loop reads exactly the stored count, into a list sized
                                    // in advance, so the parcel position ends right after the last
                                    // owner.
                                    repeat(size) { _ ->
                                        it.add(OwnerParcel.parceler.read(this))
                                    }
                                }
                            }
                        )
                    }
                }


                override fun newArray(size: Int) = arrayOfNulls<Owners>(size)
            }
        }


        abstract fun order(): Int

        /**
         * Two steps compare by their order() values only. Owners (1) against Details (3) gives a
         * negative result, so Owners comes first, and two steps of the same kind compare as equal.
         */
        override fun compareTo(other: Step): Int = order().compareTo(other.order())

        companion object
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ViewState> {
            override fun createFromParcel(parcel: Parcel) = ViewState(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readParcelable<Step>(ViewState::class.java.classLoader)!!
            )
            override fun newArray(size: Int) = arrayOfNulls<ViewState>(size)
        }

        @JvmStatic
        fun create(isBackButtonEnabled: Boolean, isProceedEnabled: Boolean, callback: Step) =
            ViewState(isBackButtonEnabled, isProceedEnabled, callback)

        @JvmStatic
        fun copyWithProceed(to: ViewState, isProceedEnabled: Boolean) = to.copy(isProceedEnabled = isProceedEnabled)
    }
}
