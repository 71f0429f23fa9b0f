package it.prima.feature.contacts

import it.prima.domain.motor.insurance.model.Insurance

/**
 * Orders insurances by date, latest first; insurances without a date go last.
 */
internal val insurancesByDateDescending: Comparator<Insurance> = Comparator { first, second ->
    compareValues(second.date, first.date)
}
