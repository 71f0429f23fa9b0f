package it.prima.feature.payment.database

import androidx.room.Database
import androidx.room.RoomDatabase
import common.CardDao
import common.PaymentMethodDao

/**
 * No migration is added in the builder, so raising the version without one makes Room fail on
 * open.
 */
@Database(
    entities = [
        PaymentMethodDataEntity::class,
        CardDataEntity::class,
    ],
    version = 2,
    exportSchema = false,
)
abstract class RoomPaymentMethodsDatabase : RoomDatabase() {
    abstract fun paymentMethodDao(): PaymentMethodDao

    abstract fun cardDao(): CardDao
}
