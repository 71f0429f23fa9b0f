/*
 * Builds the thank-you screen's UI model from an UnlockResult, passing label, amount and insurance
 * status from UnlockResultMapper in constructor order.
 */
package it.prima.feature.unlockinsurance.thankyou

import shared.UnlockResult
import shared.UnlockResultMapper
import shared.UnlockThankYouUi

object UnlockThankYouViewModelModule {
    fun createUiModel(ApiResponse: UnlockResult) = UnlockThankYouUi.Model(
        UnlockResultMapper.label(ApiResponse),
        UnlockResultMapper.amount(ApiResponse),
        UnlockResultMapper.insuranceStatus(ApiResponse),
    )
}
