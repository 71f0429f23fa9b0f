package it.prima.feature.payment.usermethods

import androidx.lifecycle.SavedStateHandle
import common.UserPaymentMethodsRouter
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.components.SingletonComponent
import it.prima.feature.payment.addcard.AddCardActivity
import it.prima.feature.payment.addcard.AddCardActivity.Companion.creditCardRequest
import it.prima.feature.payment.usermethods.UserPaymentMethodsActivity.Companion.getInputData
import java.time.ZonedDateTime
import o.BraintreeFactory
import o.BraintreeStandIn
import o.CardScannerStandIn
import o.Clock
import shared.BraintreeProxyFactory
import shared.CardScanRouter
import shared.CreditCardRequest
import shared.UserPaymentMethodsArgs

/**
 * The user's payment methods and add-card screens: their router, the payment processor and card
 * scanner (stand-ins, README), and the clock that dates a card's expiry.
 */
@Module
@InstallIn(SingletonComponent::class)
interface UserPaymentMethodsModule {
    @Binds
    fun bindUserPaymentMethodsRouter(router: UserPaymentMethodsRouterImpl): UserPaymentMethodsRouter

    companion object {
        @Provides
        fun provideBraintreeFactory(): BraintreeFactory = BraintreeStandIn

        @Provides
        fun provideBraintreeProxyFactory(): BraintreeProxyFactory = BraintreeStandIn

        @Provides
        fun provideCardScanRouter(): CardScanRouter = CardScannerStandIn

        @Provides
        fun provideClock(): Clock<ZonedDateTime> = Clock { ZonedDateTime.now() }
    }
}

/** What the two screens' view models open with, from their activities' extras. */
@Module
@InstallIn(ViewModelComponent::class)
object UserPaymentMethodsArgumentsModule {
    @Provides
    fun provideUserPaymentMethodsArgs(handle: SavedStateHandle): UserPaymentMethodsArgs = handle.getInputData()

    @Provides
    fun provideCreditCardRequest(handle: SavedStateHandle): CreditCardRequest = handle.creditCardRequest()
}
