package it.prima.domain.motor.insurance.model

import org.junit.Assert.assertEquals
import org.junit.Test

/** A vehicle's activity as a value: the same activity and code is one entry in a set or map. */
class VehicleActivityTest {
    @Test
    fun activitiesWithTheSameCodeAreOneEntry() {
        val activities = listOf<(String) -> VehicleActivity>(
            VehicleActivity::WholesaleAndRetail,
            VehicleActivity::ManufacturingIndustries,
            VehicleActivity::Handcraft,
        )
        activities.forEach { activity ->
            assertEquals(1, setOf(activity("A1"), activity("A1")).size)
        }
    }
}
