/*
 * Stores a SecretString in an Android Parcel as one plain string and reads it back, turning a null
 * string read from the parcel into an empty SecretString.
 */
package o

import common.ParcelCodec

import android.os.Parcel
import it.prima.secret.SecretString

object SecretStringParcelizer : ParcelCodec<SecretString> {
    override fun readFromParcel(parcel: Parcel): SecretString {
        return parcel.readSecretString()
    }

    override fun writeToParcel(string: SecretString, parcel: Parcel, flags: Int) {
        writeSecretString(string, parcel)
    }

    @JvmStatic
    fun Parcel.readSecretString(): SecretString {
        return this.readString().orEmpty().let { SecretString(value = it) }
    }

    @JvmStatic
    fun writeSecretString(string: SecretString, parcel: Parcel) {
        // Exactly one string is written here and one is read back in readSecretString, so later
        // parcel fields stay aligned.
        parcel.writeString(string.value)
    }
}
