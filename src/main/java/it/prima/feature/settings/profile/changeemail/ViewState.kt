/*
 * Screen state, parcelable so the view model can keep it in a SavedStateHandle, with SecretString
 * fields written through SecretStringParceler.
 */
package it.prima.feature.settings.profile.changeemail

import android.os.Parcelable
import app.SecretStringParceler
import it.prima.secret.SecretString
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

@Parcelize
@TypeParceler<SecretString, SecretStringParceler>()
internal data class ViewState(
    val isEmailChanging: Boolean,
    val isSaveEnabled: Boolean,
    val newEmail: SecretString,
    val currentEmail: SecretString,
    val isLoading: Boolean
) : Parcelable
