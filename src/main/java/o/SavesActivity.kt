package o

import android.content.Context
import android.content.Intent

class SavesActivity : BaseActivity() {

    // The saves result handed over through the launching intent
    private val cache = lazy(LazyThreadSafetyMode.NONE) {
        // Throws IllegalArgumentException when the intent carries no SavesResult under extraKey,
        // so this screen must be started through createIntent.
        requireNotNull(getParcelableExtraCompat(intent, BaseActivity.extraKey, SavesResult::class.java))
    }

    override val createdMillis: Long = 0L

    override fun title(): String = cache.value.title

    override fun subtitle(): String = cache.value.subtitle

    /**
     * Case-insensitive substring match on the cached saves; an empty plateNumber keeps every save.
     */
    override suspend fun findSaves(plateNumber: String): List<SaveItem> =
        cache.value.saves.filter { it.plateNumber.contains(plateNumber, ignoreCase = true) }

    companion object {
        fun createIntent(context: Context, save: SavesResult): Intent {
            return Intent(context, SavesActivity::class.java).apply {
                putExtra(BaseActivity.extraKey, save)
            }
        }
    }
}
