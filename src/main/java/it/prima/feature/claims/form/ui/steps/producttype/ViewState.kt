/*
 * Serializable snapshot of the product type step: motor and home card states, plus whether error
 * text shows.
 */
package it.prima.feature.claims.form.ui.steps.producttype

import it.prima.feature.claims.form.ui.ErrorAwareCardView
import kotlinx.serialization.Serializable

@Serializable
data class ViewState(
  val motorCardState: ErrorAwareCardView.Content.CardState,
  val homeCardState: ErrorAwareCardView.Content.CardState,
  val isErrorTextVisible: Boolean
)
