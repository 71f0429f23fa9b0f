package it.prima.feature.contacts

/** One-shot actions of the contacts tab: the contacts dialogs and the FAQs. */
sealed class ViewEffect {
    data class RoadAssistanceOptions(
        val customerCarePhone: String,
        val customerCarePhoneRateNotice: Boolean,
        val roadAssistancePhone: String,
        val webLink: String,
    ) : ViewEffect()

    data class Complaints(val ivassEmail: String, val complaintEmail: String) : ViewEffect()

    data class AppDataInfo(val email: String) : ViewEffect()

    object HomeAssistanceRepairs : ViewEffect()

    object HomeAssistanceLegalAdvice : ViewEffect()

    object MotorClaimsFaqs : ViewEffect()
}
