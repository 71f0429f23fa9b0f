package o

import android.os.Parcel
import android.os.Parcelable
import it.prima.feature.quotation.motor.vehicle.Vehicle
import it.prima.feature.welralin.domain.Owner
import it.prima.feature.welralin.domain.WelraLinConfiguration
import it.prima.feature.welralin.owner.OwnerData
import it.prima.secret.SecretString
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/** What the fast quote shows: the current step, and whether it may go on. */
@Parcelize
internal data class WelraLinViewState(
    val isLoading: Boolean,
    val isProceedEnabled: Boolean,
    val currentStep: Step,
) : Parcelable {

    /** Back goes to an earlier step; on the first one only the close button leaves. */
    val isBackEnabled: Boolean get() = currentStep.index > 0

    /** The steps in their order; each is parcelled as its JSON. */
    @Serializable
    sealed class Step : Parcelable {
        abstract val index: Int

        /** How many steps come before this one. */
        fun stepCount(): Int = index

        @Serializable
        data class PlateNumberStep(val mgmDiscountCode: String?) : Step() {
            override val index get() = 0
        }

        @Serializable
        data class OwnerStep(val plateNumber: SecretString, val owners: List<Owner>) : Step() {
            override val index get() = 1
        }

        @Serializable
        data class BirthDateStep(val plateNumber: SecretString, val origin: BirthDateStepOrigin) : Step() {
            override val index get() = 2
        }

        @Serializable
        data class DataStep(
            val plateNumber: SecretString,
            val vehicleType: Vehicle.Type,
            val ownerData: OwnerData,
            val configuration: WelraLinConfiguration,
        ) : Step() {
            override val index get() = 3
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(Json.encodeToString(serializer(), this))
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Step> {
                override fun createFromParcel(source: Parcel): Step = Json.decodeFromString(serializer(), source.readString()!!)

                override fun newArray(size: Int): Array<Step?> = arrayOfNulls(size)
            }
        }
    }
}
