package app

import android.os.Parcel
import it.prima.secret.SecretString

/** A secret string in a parcel, in the form [SecretStringParceler] gives it. */
object ParcelHelper {
    fun readSecretString(parcel: Parcel): SecretString = SecretStringParceler.create(parcel)

    fun writeSecretString(secret: SecretString, parcel: Parcel) {
        with(SecretStringParceler) { secret.write(parcel, 0) }
    }
}
