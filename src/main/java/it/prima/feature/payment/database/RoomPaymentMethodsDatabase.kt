package it.prima.feature.payment.database

import androidx.room.RoomDatabase
import common.PaymentMethodDao

/**
 * Room's implementation (RoomPaymentMethodsDatabase_Impl) creates the PaymentMethodEntity table and
 * supplies the DAO. No migration is added in the builder, so raising the version without one makes
 * Room fail on open.
 */
abstract class RoomPaymentMethodsDatabase : RoomDatabase() {
    abstract fun paymentMethodDao(): PaymentMethodDao
}
