/*
 * Adapts the city search screen's own result contract into two picker contracts: one yields only a
 * City, the other yields either a ForeignCountry marker or a City. Both build their intent through
 * buildIntent, which packs the request and a CitySearchMode into CitySearchActivity.Args. Both
 * parse by delegating to the stored contract and converting its CitySearchResult through
 * CitySearchActivity.Companion. A null parsed result is passed through as null.
 */
package o;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import it.prima.feature.places.City;
import it.prima.feature.places.search.city.CitySearchActivity;
import it.prima.feature.places.search.city.ForeignCountry;

public final class CitySearchContract implements CityPicker {
    /**
     * The screen's own contract from CitySearchActivity.Companion, set once in the constructor.
     * Both picker contracts delegate intent building and result parsing to it.
     */
    private final ActivityResultContract<CitySearchActivity.Args, CitySearchResult> contract;

    /**
     * Contract whose parse returns a City, or null when the delegate parses no result.
     */
    @Override
    public final ActivityResultContract<CitySearchRequest, City> cityContract() {
        final CitySearchContract citySearchContract = this;
        return (ActivityResultContract) new ActivityResultContract() {
            @Override
            public final Intent createIntent(Context context, Object obj) {
                CitySearchRequest request = (CitySearchRequest) obj;
                Utility.checkNotNullParameter(context, "");
                Utility.checkNotNullParameter(request, "");
                // JustCity mode is the only thing that separates this contract's intent from the
                // one built by cityOrForeignCountryContract.
                return CitySearchContract.buildIntent(citySearchContract, context, request, CitySearchMode.JustCity);
            }

            @Override
            public final Object parseResult(int i, Intent intent) {
                CitySearchResult searchResult = (CitySearchResult) CitySearchContract.getContract(citySearchContract).parseResult(i, intent);
                if (searchResult != null) {
                    CitySearchActivity.Companion companion = CitySearchActivity.Companion;
                    return CitySearchActivity.Companion.toCity(searchResult);
                }
                return null;
            }
        };
    }

    /**
     * Contract whose result is a Result: First holding ForeignCountry.INSTANCE when the search
     * result is a foreign country, Second holding the City otherwise, and null when nothing was
     * parsed.
     */
    @Override
    public final ActivityResultContract<CitySearchRequest, Result<ForeignCountry, City>> cityOrForeignCountryContract() {
        final CitySearchContract citySearchContract = this;
        return (ActivityResultContract) new ActivityResultContract() {
            @Override
            public final Intent createIntent(Context context, Object obj) {
                CitySearchRequest request = (CitySearchRequest) obj;
                Utility.checkNotNullParameter(context, "");
                Utility.checkNotNullParameter(request, "");
                return CitySearchContract.buildIntent(citySearchContract, context, request, CitySearchMode.CityAndForeignCountry);
            }

            @Override
            public final Object parseResult(int i, Intent intent) {
                CitySearchResult searchResult = (CitySearchResult) CitySearchContract.getContract(citySearchContract).parseResult(i, intent);
                if (searchResult == null) {
                    return null;
                }
                CitySearchActivity.Companion companion = CitySearchActivity.Companion;
                // The foreign-country check runs before toCity, so a foreign-country result is
                // never converted to a City.
                if (CitySearchActivity.Companion.isForeignCountry(searchResult)) {
                    return (Result) new Result.First<>(ForeignCountry.INSTANCE);
                }
                CitySearchActivity.Companion otherCompanion = CitySearchActivity.Companion;
                return (Result) new Result.Second<>(CitySearchActivity.Companion.toCity(searchResult));
            }
        };
    }

    /**
     * Injectable no-argument constructor. The delegate contract is taken from
     * CitySearchActivity.Companion here rather than injected.
     */
    @InjectConstructor
    public CitySearchContract() {
        CitySearchActivity.Companion companion = CitySearchActivity.Companion;
        this.contract = CitySearchActivity.Companion.contract();
    }

    /**
     * Static helper used by both anonymous contracts. It copies the request's date, firstOption
     * and secondOption into CitySearchActivity.Args with the given mode, and lets the stored
     * contract build the Intent.
     */
    public static final Intent buildIntent(CitySearchContract citySearchContract, Context context, CitySearchRequest request, CitySearchMode mode) {
        return citySearchContract.contract.createIntent(context, new CitySearchActivity.Args(request.date, request.firstOption, request.secondOption, mode));
    }

    /**
     * Static accessor through which the anonymous contracts reach the private delegate.
     */
    public static final ActivityResultContract getContract(CitySearchContract citySearchContract) {
        return citySearchContract.contract;
    }
}
