package o

import android.content.Context
import android.content.Intent
import androidx.core.content.IntentCompat.getParcelableExtra as getParcelableExtraCompat
import common.SearchActivity
import common.SearchInput
import it.prima.ui.search.SearchableItem

class SavesActivity : SearchActivity() {

    // The search input handed over through the launching intent
    private val cache = lazy(LazyThreadSafetyMode.NONE) {
        // Throws IllegalArgumentException when the intent carries no SearchInput under extraKey,
        // so this screen must be started through createIntent.
        requireNotNull(getParcelableExtraCompat(intent, SearchActivity.extraKey, SearchInput::class.java))
    }

    override val createdMillis: Long = 0L

    override fun title(): String = cache.value.title

    override fun subtitle(): String = cache.value.subtitle

    /**
     * Case-insensitive substring match on the cached saves; an empty plateNumber keeps every save.
     */
    override suspend fun findSaves(plateNumber: String): List<SearchableItem> =
        cache.value.saves.filter { it.title.contains(plateNumber, ignoreCase = true) }

    companion object {
        fun createIntent(context: Context, save: SearchInput): Intent {
            return Intent(context, SavesActivity::class.java).apply {
                putExtra(SearchActivity.extraKey, save)
            }
        }
    }
}
