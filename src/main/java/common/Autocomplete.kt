package common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContract
import androidx.annotation.DrawableRes
import androidx.core.content.IntentCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import o.ActivitySearchBinding

/** One entry that an autocomplete screen offers: what it shows, and what the caller reads back from [extras]. */
@Parcelize
data class Autocompletion(
    val id: String,
    val label: String,
    @DrawableRes val icon: Int,
    val extras: Bundle,
) : Parcelable

/** A screen's title or hint: the screen's own text, or one that the caller gives. */
sealed class DisplayText : Parcelable {
    @Parcelize
    data object Default : DisplayText()

    @Parcelize
    data class Custom(val text: String) : DisplayText()
}

@JvmInline
value class Milliseconds(val value: Long)

/** Whether a city search also offers "a foreign country" when no city matches. */
enum class UseType { CityAndForeignCountry, JustCity }

/**
 * A screen where what is typed is completed by a lookup: [autocomplete] runs [debounceMillis] after the
 * last keystroke, and the entry chosen is the screen's result ([autocompleteContract] reads it).
 */
abstract class AutocompleteActivity : BaseActivity() {
    abstract val navigationTitle: String
    abstract val hint: String
    abstract val debounceMillis: Long

    /** The entries for [query]; null when the lookup failed. */
    abstract suspend fun autocomplete(query: String): List<Autocompletion>?

    companion object {
        const val INPUT_KEY = "autocomplete_input"
        const val RESULT_KEY = "autocomplete_result"
    }
}

/** The app's autocomplete screen: a toolbar, the search field and the entries, or an error line when the lookup failed. */
abstract class PrimaAutocompleteActivity : AutocompleteActivity() {
    private val binding by viewBinding(ActivitySearchBinding::inflate)
    private val adapter = SearchEntriesAdapter<Autocompletion>({ row, item ->
        row.text.text = item.label
        row.text.setCompoundDrawablesRelativeWithIntrinsicBounds(item.icon, 0, 0, 0)
    }, ::choose)
    private var lookup: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = navigationTitle
        binding.searchView.hint = hint
        binding.resultsRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.resultsRecyclerView.adapter = adapter
        binding.searchView.onTextChanged { query ->
            lookup?.cancel()
            lookup = lifecycleScope.launch {
                delay(debounceMillis)
                adapter.items = autocomplete(query) ?: listOf(errorEntry())
            }
        }
    }

    private fun errorEntry() = Autocompletion("error", getString(it.prima.R.string.error_generic), 0, Bundle.EMPTY)

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }

    private fun choose(item: Autocompletion) {
        if (item.id == "error") return
        setResult(Activity.RESULT_OK, Intent().putExtra(RESULT_KEY, item))
        finish()
    }
}

/** Starts the screen that [intentOf] makes from its input and gives back the entry chosen, or null when it was closed. */
fun <I> autocompleteContract(intentOf: (Context, I) -> Intent): ActivityResultContract<I, Autocompletion?> =
    object : ActivityResultContract<I, Autocompletion?>() {
        override fun createIntent(context: Context, input: I): Intent = intentOf(context, input)

        override fun parseResult(resultCode: Int, intent: Intent?): Autocompletion? =
            intent?.takeIf { resultCode == Activity.RESULT_OK }
                ?.let { IntentCompat.getParcelableExtra(it, AutocompleteActivity.RESULT_KEY, Autocompletion::class.java) }
    }
