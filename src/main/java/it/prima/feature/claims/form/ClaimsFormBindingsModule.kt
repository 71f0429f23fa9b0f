package it.prima.feature.claims.form

import common.ClaimsRouter
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import o.AddCardViewModelModule
import o.MainIntentFactory
import o.MotorClaimsEmailSender

/** The claims form's ways out: back to the claims tab or home, and the motor claim's e-mail. */
@Module
@InstallIn(SingletonComponent::class)
internal interface ClaimsFormBindingsModule {
    @Binds
    fun bindClaimsRouter(factory: MainIntentFactory): ClaimsRouter

    @Binds
    fun bindMotorClaimsEmailSender(sender: AddCardViewModelModule): MotorClaimsEmailSender
}
