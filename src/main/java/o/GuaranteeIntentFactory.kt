/*
 * Contract for building Android Intents that open guarantee screens for four kinds of guarantee:
 * insurance and saved-quote motor guarantees, home guarantees and home guarantee packages. Both
 * motor variants also take a vehicle type, and the home package variant takes a HomePackageSource.
 */
package o

import android.content.Intent
import it.prima.feature.guarantee.GuaranteeType
import it.prima.feature.guarantee.home.HomePackageSource
import it.prima.feature.quotation.home.save.HomeGuarantee
import it.prima.feature.quotation.home.save.HomeGuaranteePackage
import it.prima.feature.quotation.motor.save.model.guarantee.SaveGuarantee
import it.prima.feature.quotation.motor.vehicle.Vehicle
import it.prima.feature.insurance.motor.model.InsuranceGuarantee

interface GuaranteeIntentFactory {
    fun insuranceGuaranteeIntent(guarantee: InsuranceGuarantee, vehicleType: Vehicle.Type, offerExpireDate: GuaranteeType): Intent
    fun homeGuaranteeIntent(guarantee: HomeGuarantee, offerExpireDate: GuaranteeType): Intent
    /**
     * Same parameter shape as insuranceGuaranteeIntent, but for a guarantee taken from a saved
     * quote.
     */
    fun saveGuaranteeIntent(guarantee: SaveGuarantee, vehicleType: Vehicle.Type, offsetDateTime: GuaranteeType): Intent
    fun homeGuaranteePackageIntent(guarantee: HomeGuaranteePackage, zones: HomePackageSource): Intent
}
