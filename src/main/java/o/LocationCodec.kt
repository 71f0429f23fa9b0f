package o

import kotlinx.parcelize.Parceler

import android.os.Parcel
import it.prima.feature.places.Location

/** A [Parceler] that stores a [Location] as latitude, longitude and accuracy. */
internal object LocationCodec : Parceler<Location> {

    /** Reads a [Location] from a [Parcel]. */
    fun readLocation(parcel: Parcel): Location = with(parcel) {
        // Reads latitude, longitude, then accuracy, which must match the write order in
        // writeLocation.
        Location(
            readDouble(),
            readDouble(),
            readFloat()
        )
    }

    /** Writes a [Location] to a [Parcel]. */
    fun writeLocation(location: Location, parcel: Parcel) {
        with(location) {
            // Field order is the parcel format; it must stay in step with readLocation.
            parcel.writeDouble(latitude)
            parcel.writeDouble(longitude)
            parcel.writeFloat(accuracy)
        }
    }

    /** Override for [Parceler] for custom containing [Location] type */
    override fun create(parcel: Parcel): Location = readLocation(parcel)

    /** Override for [Parceler] for custom containing [Location] type */
    override fun Location.write(dest: Parcel, flags: Int) = writeLocation(this, dest)
}
