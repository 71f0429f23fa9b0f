package o

/** An insurance status as the detail's header shows it: its label, in its tone. */
data class StatusModel(val label: String, val tone: StatusTone, val showDot: Boolean)
