package app

import android.os.Parcel
import it.prima.secret.SecretString
import kotlinx.parcelize.Parceler

/**
 * Writes a SecretString to a Parcel as its bare string.
 */
object SecretStringParceler : Parceler<SecretString> {
    override fun create(parcel: Parcel): SecretString = SecretString(parcel.readString().orEmpty())

    override fun SecretString.write(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
    }
}
