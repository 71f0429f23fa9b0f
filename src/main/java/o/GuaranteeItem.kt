package o

import android.os.Parcel
import android.os.Parcelable

/** One guarantee of an insurance's list: its slug and the name shown. GuaranteeSet parcels it in place. */
data class GuaranteeItem(
  val slug: String,
  val name: String
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(slug)
    parcel.writeString(name)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<GuaranteeItem> = object : Parcelable.Creator<GuaranteeItem> {
      override fun createFromParcel(parcel: Parcel): GuaranteeItem = GuaranteeItem(parcel.readString()!!, parcel.readString()!!)

      override fun newArray(size: Int): Array<GuaranteeItem?> = arrayOfNulls(size)
    }
  }
}
