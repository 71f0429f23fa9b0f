/*
 * Holds the state of a multi-step screen: whether back and proceed are enabled, and which step is
 * shown. It can be written to a Parcel and rebuilt from one. Each Step subtype carries the data
 * for one stage, plus an order number used to compare steps. Every writeToParcel has a matching
 * createFromParcel that must read the fields in exactly the order they were written.
 */
package it.prima.feature.welralin

import android.os.Parcel
import android.os.Parcelable
import it.prima.domain.motor.welralin.Owner as FastOwner
import it.prima.domain.motor.welralin.model.WelraLinConfiguration
import it.prima.domain.motor.insurance.model.Vehicle
import it.prima.feature.welralin.owner.OwnerData
import it.prima.secret.SecretString
import o.AppBarLayout
import o.`Solraren$$ExternalSyntheticLambda5`
import o.OvalShape
import o.getAvailableExtraData
import o.getStrikeThruPosition
import o.setPreviewFormat

data class ViewState(
    val isBackButtonEnabled: Boolean = false,
    val isProceedEnabled: Boolean = false,
    val step: Step,
) : Parcelable {
    /**
     * Steps compare by order alone, giving PlateNumber 0 < SelectOwner 1 < BirthDate 2 < Owner 3.
     * Two steps of the same subtype with different data compare as 0 even though equals is false.
     */
    sealed class Step : Comparable<Step>, Parcelable {
        abstract val order: Int

        override fun compareTo(other: Step) = order.compareTo(other.order)

        companion object

        data class PlateNumber(
            val plate: String?,
        ) : Step() {
            override val order = 0

            override fun describeContents() = 0

            /**
             * writeString accepts null, so a missing plate survives the round trip and readString
             * gives it back as null.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
                writeString(plate)
            }

            companion object CREATOR : Parcelable.Creator<PlateNumber> {
                override fun createFromParcel(parcel: Parcel) = PlateNumber(parcel.readString())

                override fun newArray(size: Int) = arrayOfNulls<PlateNumber>(size)
            }
        }

        data class SelectOwner(
            val name: SecretString,
            val owners: List<FastOwner>,
        ) : Step() {
            override val order = 1

            override fun describeContents() = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
                OvalShape.GooglePayLifecycleObserver(name, this)
                // The owner count is written before the owners so the reader knows how many to
                // read. For two owners it writes 2, then each owner in list order.
                writeInt(owners.size)
                owners.forEach { AppBarLayout.getDrawableState.GooglePayLifecycleObserver(it, this, flags) }
            }

            companion object CREATOR : Parcelable.Creator<SelectOwner> {
                /**
                 * Reads the name, then the count, then that many owners, mirroring writeToParcel.
                 * MutableList calls the reader once per index, so a count of 0 yields an empty
                 * list.
                 */
                override fun createFromParcel(parcel: Parcel) = parcel.run {
                    SelectOwner(
                        OvalShape.getDrawableState(this),
                        MutableList(readInt()) { AppBarLayout.getDrawableState.cancel(this) }
                    )
                }

                override fun newArray(size: Int) = arrayOfNulls<SelectOwner>(size)
            }
        }

        data class BirthDate(
            val date: SecretString,
            val kind: getAvailableExtraData,
        ) : Step() {
            override val order = 2

            override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
                OvalShape.GooglePayLifecycleObserver(date, this)
                // Kind is stored by its enum constant name and restored with valueOf. Renaming a
                // constant therefore stops parcels written under the old name from being read
                // back.
                writeString(kind.name)
            }

            override fun describeContents() = 0

            companion object CREATOR : Parcelable.Creator<BirthDate> {
                override fun createFromParcel(parcel: Parcel) = parcel.run {
                    BirthDate(OvalShape.getDrawableState(this), getAvailableExtraData.valueOf(readString()!!))
                }

                override fun newArray(size: Int): Array<BirthDate?> = arrayOfNulls(size)
            }
        }

        data class Owner(
            val name: SecretString,
            val vehicleType: Vehicle.Type,
            val ownerData: OwnerData,
            val configuration: WelraLinConfiguration
        ) : Step() {
            override val order = 3

            /**
             * Fields are written in the order name, vehicleType, ownerData, configuration.
             * createFromParcel reads them in that same order, so reordering either side misreads
             * every field after the change.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
                OvalShape.GooglePayLifecycleObserver(name, this)
                `Solraren$$ExternalSyntheticLambda5`.getDrawableState.GooglePayLifecycleObserver(vehicleType, this, flags)
                getStrikeThruPosition.dispatchDisplayHint.GooglePayLifecycleObserver(ownerData, parcel, flags)
                setPreviewFormat.dispatchDisplayHint.GooglePayLifecycleObserver(configuration, parcel, flags)
            }

            override fun describeContents() = 0

            companion object CREATOR : Parcelable.Creator<Owner> {
                override fun createFromParcel(parcel: Parcel) = Owner(
                    name = OvalShape.getDrawableState(parcel),
                    vehicleType = `Solraren$$ExternalSyntheticLambda5`.getDrawableState.cancel(parcel),
                    ownerData = getStrikeThruPosition.dispatchDisplayHint.cancel(parcel),
                    configuration = setPreviewFormat.dispatchDisplayHint.cancel(parcel),
                )

                override fun newArray(size: Int) = arrayOfNulls<Owner?>(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        // Booleans are stored as 1 or 0 ints, and createFromParcel turns them back with != 0.
        writeInt(if (isBackButtonEnabled) 1 else 0)
        writeInt(if (isProceedEnabled) 1 else 0)
        // writeParcelable records the concrete Step class along with its data. This lets
        // readParcelable find the right subtype's CREATOR when the state is restored.
        writeParcelable(step, flags)
    }

    companion object CREATOR : Parcelable.Creator<ViewState> {
        /**
         * Keeps the back flag and the step and replaces only the proceed flag, giving the same
         * result as copy(isProceedEnabled = ...).
         */
        fun setProceedEnabled(
            viewState: ViewState,
            isProceedEnabled: Boolean
        ) = ViewState(viewState.isBackButtonEnabled, isProceedEnabled, viewState.step)

        /**
         * The proceed flag defaults to the back flag, so create(true, step = s) enables both,
         * while create(true, false, s) enables only back.
         */
        fun create(enabled: Boolean, isProceedEnabled: Boolean = enabled, step: Step) = ViewState(
            isBackButtonEnabled = enabled,
            isProceedEnabled = isProceedEnabled,
            step = step,
        )

        /**
         * The two ints are read in the order they were written, back flag first. The step is read
         * with this class's loader so its Step subtype can be resolved. The !! throws if no step
         * was stored.
         */
        override fun createFromParcel(parcel: Parcel) = ViewState(
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readParcelable(ViewState::class.java.classLoader)!!,
        )

        override fun newArray(size: Int): Array<ViewState?> = arrayOfNulls(size)
    }
}
