package it.prima.feature.payment.usermethods

import core.PaymentMethodsRepository
import core.PaymentMethodsState
import core.Result
import it.prima.domain.motor.payments.model.PaymentMethod

class UserPaymentMethodsViewModel {
    suspend fun validatePaymentMethod(relation: PaymentMethod) {
        setLoading(true)
        val response = repository().validateRelationship(currentUserId(), relation.token)
        when (response) {
            is Result.Success -> {
                showData(response.value.data)
                showMessage(response.value.message)
            }
            is Result.Failure -> {
                // WithReason replaces the layout and sets the error state, while WithMessage only
                // shows text and leaves the current data displayed.
                when (val payment = response.value) {
                    is PaymentMethodsRepository.ValidationError.WithReason -> {
                        showLayout(payment.reason)
                        showError(PaymentMethodsState.Error)
                    }
                    is PaymentMethodsRepository.ValidationError.WithMessage -> showMessage(payment.message)
                }
            }
        }
        // Runs after every Result branch, so loading clears on success and both failure kinds.
        setLoading(false)
    }
}
