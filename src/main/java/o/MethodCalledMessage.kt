/*
 * Supplies the fixed log message text that MethodCallMetric passes to its reporter.
 */
package o

internal object MethodCalledMessage : () -> String {
  override fun invoke(): String = "[Mobile Metric] Method Called"
}
