/*
 * Single-method callback that receives a SearchAddressActivity.
 */
package o;

import it.prima.feature.roadassistance.searchaddress.SearchAddressActivity;

public interface SearchAddressListener {
    void onSearchAddress(SearchAddressActivity searchAddressActivity);
}
