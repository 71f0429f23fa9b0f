/*
 * Closed set of three guarantee states, none carrying data.
 */
package o

sealed class GuaranteeState {
  object Active : GuaranteeState()
  object Idle : GuaranteeState()
  object Closed : GuaranteeState()
}
