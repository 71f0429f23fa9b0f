package common

import app.InsuranceAdapter
import it.prima.feature.insurance.motor.model.Insurance
import javax.inject.Inject

/** Makes the list of the user's vehicles, one row per motor insurance; a tap hands on its insurance. */
class VehiclesAdapterFactory @Inject constructor() {
    fun create(onItemClick: (Insurance) -> Unit): InsuranceAdapter = InsuranceAdapter(onItemClick)
}
