/*
 * Provides a city picker screen. Callers launch it through the companion contract, which builds
 * the intent with createIntent and stores an Input under SearchExtras.inputKey(). Each query is
 * sent to the injected autocompleter together with the Input's date, and the returned cities
 * become SearchableItem rows. Title, hint and the debounce value reach GenericSearchActivity
 * through overrides.
 */
package it.prima.feature.substitution.city

import android.content.Context
import android.content.Intent
import android.os.Parcelable

import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.IntentCompat
import androidx.core.os.bundleOf

import common.CityAutocompleter
import common.Debounce
import common.GenericSearchActivity
import common.SearchContracts
import common.SearchExtras

import it.prima.R
import it.prima.feature.substitution.model.City
import it.prima.ui.search.SearchableItem

import java.time.LocalDate

import kotlinx.parcelize.Parcelize

import o.setCardElevation
import o.yield_

/**
 * Screen for searching for a City.
 */
class CitySearchActivity : GenericSearchActivity() {

    /**
     * Must be assigned before the first search; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @setCardElevation
    lateinit var autocompleteCities: CityAutocompleter

    override val title: String
        get() = getString(R.string.city_search_activity_title)

    override val hint: String
        get() = getString(R.string.city_search_hint)

    override val debounceMillis: Long = Debounce(500L).millis

    /**
     * Read once on first use without locking; requireNotNull throws if the intent lacks the extra,
     * as when the activity is not started via createIntent.
     */
    private val input by lazy(LazyThreadSafetyMode.NONE) {
        requireNotNull(IntentCompat.getParcelableExtra(intent, SearchExtras.inputKey(), Input::class.java))
    }

    /**
     * Blank input such as "  " returns an empty list without a lookup, while a failed lookup
     * returns null through getOrNull.
     */
    override suspend fun search(query: String): List<SearchableItem>? = if (query.isBlank()) {
        emptyList()
    } else {
        autocompleteCities(query, input.date).getOrNull()?.map {
            it.toSearchableItem()
        }
    }

    @Parcelize
    data class Input(val date: LocalDate?) : Parcelable {
        override fun toString(): String = "Input(GooglePayLifecycleObserver=$date)"
    }

    companion object {

        val contract: ActivityResultContract<Input, SearchableItem> = SearchContracts.PickItem(ContextInputIntentFactory)

        /**
         * The label joins the name and the province code, so "Roma" and "RM" give "Roma (RM)"; the
         * whole City is serialized into the extras under "data".
         */
        fun City.toSearchableItem() = SearchableItem(
            id.value,
            "${displayValue.value} (${provinceShort.value})",
            R.drawable.ic_search_brandalt_16dp,
            bundleOf("data" to yield_.GooglePayLifecycleObserver.startPreview(City.serializer(), this))
        )

        fun createIntent(context: Context, input: Input): Intent =
            Intent(context, CitySearchActivity::class.java).putExtra(SearchExtras.inputKey(), input)
    }
}
