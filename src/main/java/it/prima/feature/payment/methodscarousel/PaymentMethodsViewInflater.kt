package it.prima.feature.payment.methodscarousel

import o.ViewBindingInflater
import o.ViewPaymentMethodsBinding

// Inflates the payment methods carousel binding from a LayoutInflater and its parent ViewGroup.
internal val PaymentMethodsViewInflater =
    ViewBindingInflater<ViewPaymentMethodsBinding>(ViewPaymentMethodsBinding::inflate)
