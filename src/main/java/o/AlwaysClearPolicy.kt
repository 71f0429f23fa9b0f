/*
 * Always clears the target on reset, and no two values count as the same.
 */
package o

internal object AlwaysClearPolicy : ResetPolicy {
 override fun reset(target: ResetPolicy.Target?) {
  target!!.clear()
 }

 override fun isSame(first: Any?, second: Any?): Boolean {
  return false
 }
}
