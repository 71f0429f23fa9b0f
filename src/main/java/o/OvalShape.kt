package o

import android.os.Parcel
import it.prima.secret.SecretString

/** Writes a SecretString into a Parcel and reads it back, as its bare string. */
object OvalShape {
    @JvmStatic
    fun write(secret: SecretString, parcel: Parcel) {
        parcel.writeString(secret.value)
    }

    @JvmStatic
    fun read(parcel: Parcel): SecretString = SecretString(parcel.readString()!!)
}
