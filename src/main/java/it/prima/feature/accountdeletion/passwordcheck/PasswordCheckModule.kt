/*
 * Binds the password check's interfaces to their implementations in the ViewModel component, so a
 * view model can inject them by interface type.
 */
package it.prima.feature.accountdeletion.passwordcheck

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import o.DeleteAccountPasswordVerifier
import o.DestinationRecoverPassword
import o.ThankYouIntentProvider

@Module
@InstallIn(ViewModelComponent::class)
internal interface PasswordCheckModule {
    @Binds
    fun bindPasswordVerifier(verifier: DeleteAccountPasswordVerifier): PasswordVerifier

    /**
     * After verification, the session is ended through SessionEndingNavigator.
     */
    @Binds
    fun bindNavigator(navigator: SessionEndingNavigator): PasswordCheckNavigator

    @Binds
    fun bindIntentFactory(factory: ThankYouIntentProvider): DestinationRecoverPassword
}
