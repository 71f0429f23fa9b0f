package it.prima.feature.payment.usermethods

import android.os.Parcel
import o.getHardwareClockDiscontinuityCount
import o.hasEphemeris
import o.hasReferenceCodeTypeForIsb

/**
 * Parceler that writes a [UserPaymentMethodsViewModel.PaymentMethodsMap] to a [Parcel]
 * as serialized bytes, preceded by their length.
 */
class PaymentMethodsMapParceler : getHardwareClockDiscontinuityCount<UserPaymentMethodsViewModel.PaymentMethodsMap?> {
    // Length written in place of the bytes when there is no map.
    private val nullMarker: Int = -1

    /**
     * Layout is an Int length followed by that many bytes; a null map writes only -1.
     */
    override fun aTd_(
            value: UserPaymentMethodsViewModel.PaymentMethodsMap?,
            parcel: Parcel,
            flags: Int
    ) = when (value) {
        null -> parcel.writeInt(nullMarker)
        else -> {
            val format: hasReferenceCodeTypeForIsb = hasEphemeris.onActivityResized
            format.ICustomTabsCallback()
            val data = format.extraCallback(
                    UserPaymentMethodsViewModel.PaymentMethodsMap.serializer(),
                    value
            )

            // Length goes first so the reader can size the byte array before reading it.
            parcel.writeInt(data.size)
            parcel.writeByteArray(data)
        }
    }

    override fun aTc_(parcel: Parcel): UserPaymentMethodsViewModel.PaymentMethodsMap? {
        val readInt = parcel.readInt()
        // A map serialized to 5 bytes is read as length 5, then a 5-byte array.
        val data = when (readInt) {
            // A null written by aTd_ is read back as null from the -1 marker.
            nullMarker -> return null
            else -> ByteArray(readInt).also(parcel::readByteArray)
        }

        val format: hasReferenceCodeTypeForIsb = hasEphemeris.onActivityResized
        format.ICustomTabsCallback()
        // Must use the same serializer as aTd_ so the bytes decode to an equal map.
        return format.onActivityResized(
                UserPaymentMethodsViewModel.PaymentMethodsMap.serializer(),
                data
        )
    }
}
