package it.prima.feature.payment

import android.content.Context
import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import common.PaymentRouter
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.components.SingletonComponent
import it.prima.feature.payment.PaymentActivity.Companion.toPaymentData
import it.prima.feature.payment.model.PaymentData
import it.prima.feature.quotation.motor.save.model.Save
import it.prima.feature.quotation.motor.thankyou.DocumentsRequiredThankYouActivity
import o.DocumentsRequiredThankYouRouter

/** The payment screen's router, in place of the class-name binding that stood for it. */
@Module
@InstallIn(SingletonComponent::class)
interface PaymentModule {
    @Binds
    fun bindPaymentRouter(implementation: PaymentRouterImpl): PaymentRouter
}

/** The payment that the payment screen's view model opens with, from the activity's extras. */
@Module
@InstallIn(ViewModelComponent::class)
object PaymentViewModelModule {
    @Provides
    fun providePaymentData(handle: SavedStateHandle): PaymentData = handle.toPaymentData()
}

/** The documents-required thank-you screen, opened after a pre-authorized payment. */
@Module
@InstallIn(SingletonComponent::class)
object PaymentRoutersModule {
    @Provides
    fun provideDocumentsRequiredThankYouRouter(): DocumentsRequiredThankYouRouter = object : DocumentsRequiredThankYouRouter {
        override fun createIntent(context: Context, save: Save, origin: DocumentsRequiredThankYouRouter.Origin): Intent =
            DocumentsRequiredThankYouActivity.createIntent(context, save, origin)
    }
}
