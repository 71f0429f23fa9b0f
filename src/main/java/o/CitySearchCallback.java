/*
 * Receives a ready CitySearchActivity; BaseCitySearchActivity calls it when its context becomes
 * available.
 */
package o;

import it.prima.feature.places.search.city.CitySearchActivity;

public interface CitySearchCallback {
    void onCitySearchReady(CitySearchActivity citySearchActivity);
}
