/*
 * Immutable, Parcelable snapshot of the password-check screen; the view model copies it on each
 * change, and intent stays null until verification succeeds.
 */
package it.prima.feature.accountdeletion.passwordcheck

import android.content.Intent
import android.os.Parcelable
import it.prima.secret.SecretString
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith
import app.SecretStringParceler

@Parcelize
internal data class ViewState(
    val loading: Boolean,
    val password: @WriteWith<SecretStringParceler> SecretString,
    val wrongCredentials: Boolean,
    val genericError: Boolean,
    val passwordNotBlank: Boolean,
    val intent: Intent?,
) : Parcelable
