/*
 * Holds the sign-up screen state: the password, validity, saving and error flags, and a pending
 * navigation target, parcelable so it can be saved and restored.
 */
package it.prima.feature.login.signupflow

import android.os.Parcelable
import app.SecretStringParceler
import it.prima.secret.SecretString
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

@Parcelize
@TypeParceler<SecretString, SecretStringParceler>()
internal data class ViewState(
    val password: SecretString,
    val passwordValid: Boolean,
    val saving: Boolean,
    val error: Boolean,
    val destination: Destination?,
) : Parcelable
