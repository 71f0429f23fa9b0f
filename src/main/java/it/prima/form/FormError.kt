/*
 * Parcelable holder for one form field's error message, which may be null.
 */
package it.prima.form

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FormError(
    val message: String?,
) : Parcelable
