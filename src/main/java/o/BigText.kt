/*
 * Parcelable wrapper for a list of ListEntry, with custom toString.
 */
package o

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
public data class EntryList(
  public val entries: List<ListEntry>,
) : Parcelable {
  override fun toString(): String = "bigText(onActivityResized=$entries)"
}
