package o

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import arrow.core.Either
import common.DisplayText
import common.UseType
import it.prima.feature.places.City
import it.prima.feature.places.search.city.CitySearchActivity
import it.prima.feature.places.search.city.CitySearchActivity.Companion.isForeignCountry
import it.prima.feature.places.search.city.CitySearchActivity.Companion.toCity
import it.prima.feature.places.search.city.ForeignCountry
import java.time.LocalDate
import javax.inject.Inject

/** What a city search is opened with: the day the city must exist on, the screen's title and the field's hint. */
data class CitySearchInput(val date: LocalDate?, val title: TextSource, val hint: TextSource)

/**
 * The city search that also offers "a foreign country": the result is the city chosen (Right), the
 * foreign country (Left), or null when the search was closed.
 */
class CitySearchContractProvider @Inject constructor() {

    fun createContract(): ActivityResultContract<CitySearchInput, Either<ForeignCountry, City>?> =
        object : ActivityResultContract<CitySearchInput, Either<ForeignCountry, City>?>() {
            override fun createIntent(context: Context, input: CitySearchInput): Intent =
                CitySearchActivity.contract.createIntent(
                    context,
                    CitySearchActivity.Input(
                        input.date,
                        DisplayText.Custom(input.title.text),
                        DisplayText.Custom(input.hint.text),
                        UseType.CityAndForeignCountry,
                    ),
                )

            override fun parseResult(resultCode: Int, intent: Intent?): Either<ForeignCountry, City>? =
                CitySearchActivity.contract.parseResult(resultCode, intent)?.let { chosen ->
                    if (chosen.isForeignCountry()) Either.Left(ForeignCountry) else Either.Right(chosen.toCity())
                }
        }
}
