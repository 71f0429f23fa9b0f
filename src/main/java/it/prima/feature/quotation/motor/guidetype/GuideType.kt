package it.prima.feature.quotation.motor.guidetype

/** Who may drive the insured vehicle. */
enum class GuideType {
    FREE, EXPERT, EXCLUSIVE
}
