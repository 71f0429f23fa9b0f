/*
 * Parcelable value that is either a string held in UriValue or the Empty singleton.
 */
package o

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class RenderUri : Parcelable {

    @Parcelize
    data class UriValue(val value: String) : RenderUri() {

        override fun toString() = "ICustomTabsCallback(extraCallbackWithResult=$value)"
    }

    @Parcelize
    object Empty : RenderUri()
}
