/*
 * Holds four flags, a RenderUri, a RemoteInfoOverride, a Location and a weight, and carries them
 * through a Parcel. writeToParcel and createFromParcel must keep the same field order, since the
 * parcel stores no field names.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import it.prima.feature.places.Location

data class NavigationState(
    val firstFlag: Boolean,
    val secondFlag: Boolean,
    val thirdFlag: Boolean,
    val fourthFlag: Boolean,
    val uri: RenderUri,
    val override: RemoteInfoOverride,
    val location: Location,
    val weight: Float
) : Parcelable {

    class NavigationStateCreator : Parcelable.Creator<NavigationState> {
        override fun createFromParcel(parcel: Parcel): NavigationState {
            // Reads fields in the exact order writeToParcel writes them; any nonzero int becomes
            // true, so a written 1 reads back true and 0 false.
            return NavigationState(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readParcelable<Parcelable>(NavigationState::class.java.classLoader) as RenderUri,
                RemoteInfoOverride.valueOf(parcel.readString()!!),
                LocationParcels.readLocation(parcel),
                parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<NavigationState?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NavigationState> = NavigationStateCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (firstFlag) 1 else 0)
        parcel.writeInt(if (secondFlag) 1 else 0)
        parcel.writeInt(if (thirdFlag) 1 else 0)
        parcel.writeInt(if (fourthFlag) 1 else 0)
        // The cast throws if uri is not Parcelable.
        parcel.writeParcelable(uri as Parcelable, flags)
        // Written by name so valueOf can restore it; valueOf throws on a name with no matching
        // constant.
        parcel.writeString(override.name)
        LocationParcels.writeLocation(location, parcel)
        parcel.writeFloat(weight.toFloat())
    }

    override fun toString(): String {
        return "setEnd(extraCallbackWithResult=" + firstFlag +
            ", ICustomTabsCallback=" + secondFlag +
            ", onActivityLayout=" + thirdFlag +
            ", onActivityResized=" + fourthFlag +
            ", extraCallback=" + uri +
            ", onPostMessage=" + override +
            ", onMinimized=" + location +
            ", onNavigationEvent=" + weight +
            ")"
    }
}
