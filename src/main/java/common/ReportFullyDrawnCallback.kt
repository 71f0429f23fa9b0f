/*
 * Invoking it or calling report tells the wrapped activity it is fully drawn.
 */
package common

import androidx.activity.ComponentActivity

internal class ReportFullyDrawnCallback(private val activity: ComponentActivity) : () -> Unit {

    override fun invoke() {
        report()
    }

    fun report() {
        activity.reportFullyDrawn()
    }
}
