/*
 * Writes an InsuranceStatus.Locked value into a Parcel as a length-prefixed byte array and reads
 * it back the same way, with -1 as the length for null. The serializer comes from
 * hasEphemeris.onActivityResized, and its ICustomTabsCallback is called before each encode or
 * decode.
 */
package o

import android.os.Parcel

import it.prima.feature.insurance.motor.model.InsuranceStatus

class LockedParceler : getHardwareClockDiscontinuityCount
{
	private val nullLength = -1

	override fun aTd_(value: Any?, parcel: Parcel, flags: Int)
	{
		if (value == null)
		{
			parcel.writeInt(nullLength)
		}
		else
		{
			val serializer = hasEphemeris.onActivityResized as hasReferenceCodeTypeForIsb
			serializer.ICustomTabsCallback()
			val bytes = serializer.extraCallback(InsuranceStatus.Locked.serializer() as getCn0DbHz, value)

			parcel.writeInt(bytes.size)
			parcel.writeByteArray(bytes)
		}
	}

	override fun aTc_(parcel: Parcel): Any?
	{
		// The length is read first to size the buffer that readByteArray then fills.
		val length = parcel.readInt()

		if (length == nullLength)
		{
			return null
		}

		val bytes = ByteArray(length)
		parcel.readByteArray(bytes)

		val serializer = hasEphemeris.onActivityResized as hasReferenceCodeTypeForIsb
		serializer.ICustomTabsCallback()

		return serializer.onActivityResized(InsuranceStatus.Locked.serializer() as getReferenceCarrierFrequencyHzForIsb, bytes)
	}
}
