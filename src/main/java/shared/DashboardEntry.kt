package shared

/**
 * How the main screen was reached; passed as the "source" extra/argument from the intent down to
 * the dashboard.
 */
object DashboardEntry {
    enum class Source {
        PAYMENT_THANK_YOU
    }
}
