package common

/** The slugs of the insurance guarantees that cover each kind of claim. */
object ClaimTypeAvailability {
    const val naturalEvents = "eventi_naturali"
    const val glass = "cristalli"
    const val theft = "theft_fire"
    const val driverInjuries = "infortuni_conducente"

    fun vandalism(): String = "atti_vandalici"
}
