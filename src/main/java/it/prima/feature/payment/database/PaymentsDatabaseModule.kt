package it.prima.feature.payment.database

import android.content.Context
import androidx.room.Room
import common.CardDao
import common.CardRepository
import common.CardRepositoryImpl
import common.PaymentMethodDao
import common.PaymentMethodsRepository
import common.PaymentMethodsRepositoryImpl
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
     * One database per process. "payment_methods" is the file name, so renaming it leaves saved
     * data in the old file.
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
     * Unscoped: each injection gets a new DAO or repository object, but all of them use the
     * singleton database.
     */
    @Provides
    fun providePaymentMethodDao(database: RoomPaymentMethodsDatabase): PaymentMethodDao {
        return database.paymentMethodDao()
    }

    @Provides
    fun provideCardDao(db: RoomPaymentMethodsDatabase): CardDao {
        return db.cardDao()
    }

    @Provides
    fun providePaymentMethodsRepository(
        dao: PaymentMethodDao,
    ): PaymentMethodsRepository = PaymentMethodsRepositoryImpl(dao)

    @Provides
    fun provideCardRepository(dao: CardDao): CardRepository = CardRepositoryImpl(cardDao = dao)
}
