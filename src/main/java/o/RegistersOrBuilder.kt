/*
 * Parcelable holder for one nullable string, whose toString prints a fixed label around the value.
 */
package o

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RegistersOrBuilder(val value: String?) : Parcelable {

    override fun toString() = "getRegistersOrBuilder(extraCallbackWithResult=$value)"
}
