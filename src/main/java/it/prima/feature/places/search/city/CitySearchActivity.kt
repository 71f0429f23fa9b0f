/*
 * Autocomplete screen for picking a city. The activity reads an Input from the launching intent.
 * That Input sets the title and hint, which fall back to string resources when Default, along with
 * the search date and whether a foreign-country choice is allowed. Each query goes to
 * AutocompleteCities, and every matching City becomes an Autocompletion that carries the city as
 * CBOR bytes. The companion builds the launch intent and contract, and it reads a chosen
 * Autocompletion back as a foreign-country flag or a City.
 */
package it.prima.feature.places.search.city

import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.IntentCompat
import androidx.core.os.bundleOf
import common.AutocompleteActivity
import common.AutocompleteCities
import common.Autocompletion
import common.DisplayText
import common.Milliseconds
import common.PrimaAutocompleteActivity
import common.UseType
import common.autocompleteContract
import dagger.hilt.android.AndroidEntryPoint
import it.prima.R
import it.prima.feature.places.City
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.serialization.cbor.Cbor

@AndroidEntryPoint(PrimaAutocompleteActivity::class)
internal class CitySearchActivity :
    Hilt_CitySearchActivity() {

    override val navigationTitle: String
        get() = when (val title = input.title) {
            is DisplayText.Default -> getString(R.string.city_search_activity_title)
            is DisplayText.Custom -> title.text
        }
    override val hint: String
        get() = when (val text = input.hint) {
            is DisplayText.Default -> getString(R.string.city_search_hint)
            is DisplayText.Custom -> text.text
        }
    override val debounceMillis = Milliseconds(500L).value
    /**
     * Read once from the intent. requireNotNull throws if the activity was started without an
     * Input under INPUT_KEY, so launch it through createIntent or contract.
     */
    private val input by lazy(LazyThreadSafetyMode.NONE) {
        requireNotNull(IntentCompat.getParcelableExtra(intent, AutocompleteActivity.INPUT_KEY, Input::class.java))
    }

    // Fallback entry offered when no city matches and foreign countries are allowed
    private val foreignCountry by lazy {
        // The "foreign_country" extra set to true is what isForeignCountry() checks. The entry has
        // no "data" bytes.
        Autocompletion(
            id = "foreign_country",
            label = getString(R.string.foreign_country),
            icon = R.drawable.ic_search_brandalt_16dp,
            extras = bundleOf("foreign_country" to true)
        )
    }

    @Inject
    internal lateinit var autocompleteCities: AutocompleteCities

    /**
     * Blank queries return an empty list without searching. When the search result holds no value,
     * getOrNull yields null and so does this method, which keeps it distinct from an empty result.
     */
    override suspend fun autocomplete(query: String): List<Autocompletion>? {
        if (query.isBlank()) return emptyList()
        // The id is the istat value. The label joins display name and short province, e.g.
        // "Milano" and "MI" give "Milano (MI)". The city is CBOR-encoded under "data" so toCity
        // can decode it.
        return autocompleteCities.search(query, input.date).getOrNull()?.map { city ->
            Autocompletion(
                id = city.istat.value,
                label = "${city.displayValue.value} (${city.provinceShort.value})",
                icon = R.drawable.ic_search_brandalt_16dp,
                extras = bundleOf("data" to Cbor.encodeToByteArray(City.serializer(), city))
            )
        }?.let { cities ->
            if (cities.isEmpty()) {
                // Only a search that returns no cities reaches here. CityAndForeignCountry offers
                // the single fallback entry, and JustCity stays empty.
                when (input.useType) {
                    UseType.CityAndForeignCountry -> listOf(foreignCountry)
                    UseType.JustCity -> emptyList()
                }
            } else {
                cities
            }
        }
    }

    companion object {
        val contract: ActivityResultContract<Input, Autocompletion?> =
            autocompleteContract<Input> { context, input -> createIntent(context, input) }

        /**
         * A missing key reads as false, so ordinary city entries report false.
         */
        fun Autocompletion.isForeignCountry(): Boolean = extras.getBoolean("foreign_country", false)

        // Decodes the city stored under "data" by autocomplete()
        fun Autocompletion.toCity(): City {
            // Throws for the foreign-country entry, which has no "data". Check isForeignCountry
            // first.
            val bytes = requireNotNull(extras.getByteArray("data"))
            return Cbor.decodeFromByteArray(City.serializer(), bytes)
        }

        fun createIntent(context: Context, input: Input): Intent =
            Intent(context, CitySearchActivity::class.java).putExtra(AutocompleteActivity.INPUT_KEY, input)
    }

    internal data class Input(
        val date: LocalDate?,
        val title: DisplayText,
        val hint: DisplayText,
        val useType: UseType
    ) : Parcelable {

        /**
         * The write order of date, title, hint and useType name must match the read order in
         * createFromParcel.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
            // Written as Serializable so a null date survives the round trip.
            writeSerializable(date)
            writeParcelable(title, flags)
            writeParcelable(hint, flags)
            // The enum is stored by name. UseType.valueOf throws on read if the name no longer
            // matches a constant.
            writeString(useType.name)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Input> {
                override fun createFromParcel(parcel: Parcel) = parcel.run {
                    Input(
                        readSerializable() as LocalDate?,
                        readParcelable<DisplayText>(Input::class.java.classLoader)!!,
                        readParcelable<DisplayText>(Input::class.java.classLoader)!!,
                        UseType.valueOf(readString()!!)
                    )
                }

                override fun newArray(size: Int) = arrayOfNulls<Input>(size)
            }
        }
    }
}
