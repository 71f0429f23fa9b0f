/*
 * Singleton content that serializes through WiredHeadsetOnSerializer and reports its content as
 * the text null.
 */
package o

import kotlinx.serialization.Serializable

@Serializable(with = WiredHeadsetOnSerializer::class)
object WiredHeadsetOn : ContentBase() {

  override fun getContent(): String = "null"
}
