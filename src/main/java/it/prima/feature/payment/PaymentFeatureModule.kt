/*
 * Declares bindings from the payment navigator, service and repository implementations to their
 * interface types. It also supplies a CoroutineScope built from a combined coroutine context.
 */
package it.prima.feature.payment

import common.PaymentNavigator
import common.PaymentNavigatorImpl
import common.PaymentRepository
import common.PaymentRepositoryImpl
import common.PaymentService
import common.PaymentServiceImpl
import kotlinx.coroutines.CoroutineScope
import o.getPlusSign
import o.handleGetDateFormat

interface PaymentFeatureModule {

    fun bindPaymentNavigator(implementation: PaymentNavigatorImpl): PaymentNavigator

    fun bindPaymentService(implementation: PaymentServiceImpl): PaymentService

    fun bindPaymentRepository(implementation: PaymentRepositoryImpl): PaymentRepository

    companion object {

        /**
         * Combines handleGetDateFormat(null) with element through plus and wraps the result with
         * the kotlinx CoroutineScope factory, which adds a Job when the context has none.
         */
        fun provideCoroutineScope(element: getPlusSign): CoroutineScope = handleGetDateFormat(null).plus(element).run {
            CoroutineScope(this)
        }
    }
}
