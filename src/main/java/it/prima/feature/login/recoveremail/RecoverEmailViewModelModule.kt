/*
 * Hilt module scoped to ViewModelComponent that supplies RecoverEmailViewModel with two named
 * values: the fixed support address as a plain String, and the user's email read from the
 * SavedStateHandle.
 */
package it.prima.feature.login.recoveremail

import androidx.lifecycle.SavedStateHandle
import common.SupportEmailSender
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import it.prima.feature.login.recoveremail.RecoverEmailActivity.Companion.readEmail
import it.prima.secret.SecretString
import javax.inject.Named
import o.RecoverEmailViewModel

@Module
@InstallIn(ViewModelComponent::class)
internal object RecoverEmailViewModelModule {

    @Provides
    @Named(RecoverEmailViewModel.SUPPORT_EMAIL)
    fun getSupportEmail(): String = SupportEmailSender.SUPPORT_EMAIL_ADDRESS

    @Provides
    @Named(RecoverEmailViewModel.EMAIL_ADDRESS)
    fun getEmailAddress(
        apiResponse: SavedStateHandle,
    ): SecretString {
        val secretEmail = apiResponse.readEmail()
        // If readEmail returns null, an empty SecretString is supplied so the non-null binding
        // still has a value.
        return secretEmail ?: SecretString("")
    }
}
