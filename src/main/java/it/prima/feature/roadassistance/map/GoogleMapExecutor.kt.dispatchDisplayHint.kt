package it.prima.feature.roadassistance.map

import o.`RadioGroup$OnCheckedChangeListener`
import o.isLowPowerStandbyEnabled
import o.resolveSystem

/**
 * Calls every queued listener with the same map instance.
 */
internal class InvokeListenerWithMap(
    private val map: isLowPowerStandbyEnabled
) : suspend (`RadioGroup$OnCheckedChangeListener`<isLowPowerStandbyEnabled, resolveSystem>) -> resolveSystem {

    override suspend fun invoke(listener: `RadioGroup$OnCheckedChangeListener`<isLowPowerStandbyEnabled, resolveSystem>): resolveSystem {
        listener.invoke(map)
        return resolveSystem.INSTANCE
    }
}
