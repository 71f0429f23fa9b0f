package it.prima.feature.claims.form

import common.ClaimsRouter
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import o.MotorClaimsEmailSenderImpl
import o.MainIntentFactory
import o.MotorClaimsEmailSender
import o.ClaimsReportRouterImpl
import o.UiPaymentMethodPayPal

/** The claims screens' ways out: back to the claims tab or home, the motor claim's e-mail and the claims report. */
@Module
@InstallIn(SingletonComponent::class)
internal interface ClaimsFormBindingsModule {
    @Binds
    fun bindClaimsRouter(factory: MainIntentFactory): ClaimsRouter

    @Binds
    fun bindMotorClaimsEmailSender(sender: MotorClaimsEmailSenderImpl): MotorClaimsEmailSender

    /** The contacts tab's claims report: its vehicles, or the claims mail when none can report. */
    @Binds
    fun bindClaimsReportRouter(router: ClaimsReportRouterImpl): UiPaymentMethodPayPal
}
