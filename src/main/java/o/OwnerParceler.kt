/*
 * Stores an Owner in a Parcel as a length-prefixed byte array produced by a serializer format, and
 * reads it back the same way. The outer object forwards both directions to a nested
 * BinaryParceler, which also accepts null by writing a length of -1 and no bytes. Reads must
 * mirror writes: an int length first, then exactly that many bytes.
 */
package o

import android.os.Parcel
import it.prima.feature.welralin.domain.Owner
import o.getHardwareClockDiscontinuityCount
import o.hasEphemeris
import o.hasReferenceCodeTypeForIsb

object OwnerParceler : getHardwareClockDiscontinuityCount<Owner> {

    private val delegate = BinaryParceler()

    override fun aTc_(parcel: Parcel): Owner {
        return delegate.aTc_(parcel)
    }

    override fun aTd_(value: Owner, parcel: Parcel, flags: Int) {
        delegate.aTd_(value, parcel, flags)
    }

    class BinaryParceler : getHardwareClockDiscontinuityCount<Owner?> {

        /**
         * Sentinel length; a real byte count is never negative.
         */
        private val nullLength = -1

        override fun aTc_(parcel: Parcel): Owner {
            val result = parcel.readInt()

            // A stored null cannot be turned back into a non-null Owner.
            if (result == nullLength) return null as Owner

            val bytes = ByteArray(result)

            parcel.readByteArray(bytes)

            val format = hasEphemeris.onActivityResized as hasReferenceCodeTypeForIsb

            format.ICustomTabsCallback()

            return format.onActivityResized(Owner.serializer(), bytes)
        }

        override fun aTd_(value: Owner?, dest: Parcel, flags: Int) {
            if (value == null) {
                dest.writeInt(nullLength)
                return
            }

            val format = hasEphemeris.onActivityResized as hasReferenceCodeTypeForIsb

            format.ICustomTabsCallback()

            val bytes = format.extraCallback(Owner.serializer(), value)

            // The length goes first so the reader can size its buffer before reading the bytes.
            dest.writeInt(bytes.size)
            dest.writeByteArray(bytes)
        }
    }
}
