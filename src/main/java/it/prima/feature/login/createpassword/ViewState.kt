package it.prima.feature.login.createpassword

import android.os.Parcelable
import app.SecretStringParceler
import common.PasswordRule
import it.prima.secret.SecretString
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

/**
 * [errors] are the password rules that the typed password breaks; [errorId] is the backend's
 * refusal.
 */
@Parcelize
@TypeParceler<SecretString, SecretStringParceler>()
internal data class ViewState(
    val password: SecretString,
    val confirmPassword: SecretString,
    val canSubmit: Boolean,
    val errors: List<PasswordRule>,
    val errorId: CreatePasswordError?,
    val destination: Destination?,
    val isLoading: Boolean,
) : Parcelable
