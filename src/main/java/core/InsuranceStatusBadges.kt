package core

import common.BadgeModel
import it.prima.feature.insurance.motor.model.Insurance

/** The badge that shows a motor insurance's status, or null where none applies. */
interface InsuranceStatusBadges {
    fun badgeFor(insurance: Insurance): BadgeModel?
}
