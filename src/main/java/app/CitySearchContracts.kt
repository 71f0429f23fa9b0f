/*
 * Supplies activity-result contracts that take a CitySearchInput and return either a City or a
 * Result typed over ForeignCountry and City.
 */
package app

import androidx.activity.result.contract.ActivityResultContract
import common.Result
import it.prima.feature.places.City
import it.prima.feature.places.search.city.ForeignCountry

interface CitySearchContracts {
    public fun city(): ActivityResultContract<CitySearchInput, City>
    public fun foreignCountryCity(): ActivityResultContract<CitySearchInput, Result<ForeignCountry, City>>
}
