package common

/**
 * Usable as a plain () -> Unit; invoking it forwards to report().
 */
internal class ReportFullyDrawnCallback(private val activity: HostActivity) : () -> Unit {

    override fun invoke() {
        report()
    }

    fun report() {
        activity.reportFullyDrawn()
    }
}
