package o

/** The notification channel that a push message names in its android_channel field. */
enum class NotificationCategory(val channelId: String) {
    OTHER("other"),
    INSURANCE_EVENTS("insurance_events"),
}
