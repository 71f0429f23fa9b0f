/*
 * Closed set of guarantee actions; only the home click carries a slug.
 */
package o

sealed class GuaranteeAction {
  data class OnHomeGuaranteeClick(val guaranteeSlug: String) : GuaranteeAction()

  object Other : GuaranteeAction()
  object Ignored : GuaranteeAction()
}
