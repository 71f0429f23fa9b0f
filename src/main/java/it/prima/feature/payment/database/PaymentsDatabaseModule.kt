/*
 * Hilt module that builds one Room database in the file "payment_methods" for the whole app and
 * hands out its payment method DAO to injectors.
 */
package it.prima.feature.payment.database

import android.content.Context
import androidx.room.Room
import common.PaymentMethodDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object PaymentsDatabaseModule {
    /**
     * This is scoped as a singleton so that every DAO comes from one RoomDatabase instance rather
     * than several instances opening the same file. build() does not open the file; Room opens it
     * on first use.
     */
    @Provides
    @Singleton
    fun providePaymentMethodsDatabase(
        @ApplicationContext context: Context,
    ): RoomPaymentMethodsDatabase =
        Room.databaseBuilder(
            context,
            RoomPaymentMethodsDatabase::class.java,
            "payment_methods",
        ).build()

    /**
     * Unscoped: each injection gets the DAO of the singleton database.
     */
    @Provides
    fun providePaymentMethodDao(database: RoomPaymentMethodsDatabase): PaymentMethodDao {
        return database.paymentMethodDao()
    }
}
