/*
 * Declares the payments database type that supplies the payment-method type DAO and the category
 * DAO read by PaymentsDatabaseModule.
 */
package it.prima.database.motor.payments

import o.setOnViewTapListener
import shared.PaymentMethodsCategoryDao
import shared.PaymentMethodsTypeDao

abstract class RoomPaymentMethodsDatabase : setOnViewTapListener() {
    abstract fun paymentMethodsTypeDao(): PaymentMethodsTypeDao
    abstract fun getPredefinedCategories(): PaymentMethodsCategoryDao
}
