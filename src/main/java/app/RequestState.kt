/*
 * Models the stages of a request as a sealed set of immutable data classes. Each carries an
 * Insurance, a target Location and an optional provider phone number through the shared abstract
 * properties. Truck location is required while on the way or finished, optional when soft-errored,
 * and absent when not ready or hard-errored. Only the ETA state adds a Duration and an outdated
 * flag.
 */
package app

import it.prima.feature.insurance.motor.model.Insurance
import it.prima.feature.places.Location
import java.time.Duration

sealed class RequestState {

    data class NotReady(
        override val insurance: Insurance,
        override val targetLocation: Location,
        override val serviceProviderPhoneNumber: String?
    ) : RequestState()

    data class OnTheWay(
        override val insurance: Insurance,
        override val targetLocation: Location,
        override val serviceProviderPhoneNumber: String?,
        val truckLocation: Location
    ) : RequestState()

    /**
     * Keeps the last estimate next to a flag, so an old Duration can stay in the state while
     * marked stale.
     */
    data class OnTheWayWithEta(
        override val insurance: Insurance,
        override val targetLocation: Location,
        override val serviceProviderPhoneNumber: String?,
        val truckLocation: Location,
        val estimatedTimeToArrival: Duration,
        val isEtaOutdated: Boolean
    ) : RequestState() {

        companion object {

            // Same state, with the ETA flagged as outdated.
            @JvmStatic
            fun markEtaOutdated(state: OnTheWayWithEta) =
                OnTheWayWithEta(
                    state.insurance,
                    state.targetLocation,
                    state.serviceProviderPhoneNumber,
                    state.truckLocation,
                    state.estimatedTimeToArrival,
                    isEtaOutdated = true
                )
        }
    }

    data class Finished(
        override val insurance: Insurance,
        override val targetLocation: Location,
        override val serviceProviderPhoneNumber: String?,
        val truckLocation: Location
    ) : RequestState()

    /**
     * Unlike HardErrored, keeps a nullable truckLocation, so a known position can survive the
     * error.
     */
    data class SoftErrored(
        override val insurance: Insurance,
        override val targetLocation: Location,
        override val serviceProviderPhoneNumber: String?,
        val truckLocation: Location?
    ) : RequestState()

    data class HardErrored(
        override val insurance: Insurance,
        override val targetLocation: Location,
        override val serviceProviderPhoneNumber: String?
    ) : RequestState()

    /**
     * Declared on the base class so code holding any RequestState can read these three values
     * without matching the subclass.
     */
    abstract val insurance: Insurance
    abstract val targetLocation: Location
    abstract val serviceProviderPhoneNumber: String?
}
