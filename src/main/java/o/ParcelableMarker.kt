/*
 * A closed set of four singleton markers, each made Parcelable by @Parcelize so it can be written
 * to a Parcel.
 */
package o

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface ParcelableMarker: Parcelable {
    @Parcelize
    object Primary: ParcelableMarker

    @Parcelize
    object Secondary: ParcelableMarker

    @Parcelize
    object Tertiary: ParcelableMarker

    @Parcelize
    object Quaternary: ParcelableMarker
}
