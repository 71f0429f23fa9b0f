package it.prima.feature.guarantee

/** What a guarantee shown by [GuaranteeActivity] belongs to: it picks the tracked screen name and the footnote. */
enum class GuaranteeType { INSURANCE, SAVE, HOME_INSURANCE, HOME_SAVE }
