package it.prima.feature.contacts

/** The road assistance numbers of one insurance; the numbers show when the row is expanded. */
data class RoadAssistanceContact(
    val insuranceId: String,
    val title: String,
    val phoneNumbers: List<String>,
    val expanded: Boolean,
)
