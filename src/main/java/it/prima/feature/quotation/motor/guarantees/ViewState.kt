/*
 * Gathers the guarantees view's pieces into one immutable, serializable state value.
 */
package it.prima.feature.quotation.motor.guarantees

import it.prima.domain.motor.quotation.model.Message
import kotlinx.serialization.Serializable

/**
 * Every property type, including Message and the nested view states, must itself be serializable
 * for this annotation to compile.
 */
@Serializable
internal data class ViewState(
    val installmentConfigurationViewState: InstallmentConfigurationViewState,
    val guarantees: List<GuaranteeItem>,
    val bottomBarViewState: BottomBarViewState,
    val messages: List<Message>,
    val isLoading: Boolean,
    val issuingCompanyInfo: IssuingCompanyItem,
)
