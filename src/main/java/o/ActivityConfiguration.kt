package o

/**
 * How an activity lays out its window. The default draws behind the system bars, as the app's
 * pass-through loading screens do (InsuranceAndCoverageLoadingActivity sets the same).
 */
class ActivityConfiguration private constructor(val drawsBehindSystemBars: Boolean) {
    companion object {
        fun create(): ActivityConfiguration = ActivityConfiguration(drawsBehindSystemBars = true)
    }
}
