package app

import android.os.Parcel
import it.prima.feature.welralin.domain.WelraLinConfiguration

internal object WelraLinConfigurationParceler : ParcelAdapter<WelraLinConfiguration> {

    /**
     * The nullable adapter is cast to the non-null type. Only non-null values are written here,
     * so its create never meets the null marker.
     */
    internal val delegate: ParcelAdapter<WelraLinConfiguration> =
        ByteArrayParceler() as ParcelAdapter<WelraLinConfiguration>

    override fun write(value: WelraLinConfiguration, parcel: Parcel, flags: Int) {
        delegate.write(value, parcel, flags)
    }

    override fun create(parcel: Parcel): WelraLinConfiguration {
        return delegate.create(parcel)
    }

    // Writes the configuration as length-prefixed bytes; a length of -1 stands for null.
    class ByteArrayParceler : ParcelAdapter<WelraLinConfiguration?> {
        private val nullMarker: Int = -1

        override fun create(parcel: Parcel): WelraLinConfiguration? {
            val size = parcel.readInt()
            if (size == nullMarker) {
                return null
            }
            // writeByteArray adds its own length, so the size appears twice in the stream. create
            // must read the int before the array.
            val bytes = ByteArray(size)
            parcel.readByteArray(bytes)
            val format = ByteFormats.Default as ByteFormat
            // Both directions call module() before encoding or decoding. The read and write paths
            // must stay symmetric.
            format.module()
            return format.decode(WelraLinConfiguration.serializer(), bytes)
        }

        override fun write(value: WelraLinConfiguration?, parcel: Parcel, flags: Int) {
            if (value == null) {
                parcel.writeInt(nullMarker)
                return
            }
            val format = ByteFormats.Default as ByteFormat
            format.module()
            val bytes = format.encode(WelraLinConfiguration.serializer(), value)
            parcel.writeInt(bytes.size)
            parcel.writeByteArray(bytes)
        }
    }
}
