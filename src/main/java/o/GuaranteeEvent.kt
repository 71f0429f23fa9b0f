/*
 * The closed set of inputs the guarantees view model handles in one exhaustive when, one case per
 * user or lifecycle signal.
 */
package o

sealed class GuaranteeEvent {
  object Load : GuaranteeEvent()
  object Close : GuaranteeEvent()
  object Stop : GuaranteeEvent()
  object DismissError : GuaranteeEvent()
  object ActionHandled : GuaranteeEvent()
  data class GuaranteeClick(val slug: String) : GuaranteeEvent() {
    override fun toString(): String = "OnGuaranteeClick(guaranteeSlug=$slug)"
  }
}
