package o

/** The save whose effective date changes, and the new date and time (ISO 8601, with its offset). */
data class ChangeSaveEffectiveDateInput(val saveId: String, val effectiveDate: String)
