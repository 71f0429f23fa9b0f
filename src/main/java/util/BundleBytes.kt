package util

import android.os.Bundle
import android.os.Parcel

/** The bundle's contents as parcelled bytes, so that two bundles can be compared by content. */
fun Bundle.toByteArray(): ByteArray {
    val parcel = Parcel.obtain()
    try {
        parcel.writeBundle(this)
        return parcel.marshall()
    } finally {
        parcel.recycle()
    }
}
