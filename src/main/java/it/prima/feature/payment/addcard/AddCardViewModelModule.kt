/*
 * Exposes a provider that hands the given input to AddCardActivity.create.
 */
package it.prima.feature.payment.addcard

import core.ViewModelInput

object AddCardViewModelModule {
    fun provide(apiResponse: ViewModelInput) = AddCardActivity.create(apiResponse)
}
