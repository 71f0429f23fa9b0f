/*
 * One mutable flag, starting true, lives on the companion and is shared by every caller.
 */
package app

interface Toggleable {
  companion object Holder {
    var isEnabled = true
  }
}
