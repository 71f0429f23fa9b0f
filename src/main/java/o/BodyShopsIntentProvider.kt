package o

import android.content.Context
import android.content.Intent
import it.prima.feature.bodyshops.list.BodyShopsActivity

class BodyShopsIntentProvider @Injected constructor(
    private val context: Context,
    private val destinationBack: BodyShopsRepository
) : IntentProvider {
    /**
     * Null when loading gives no data or an empty list; otherwise the body shops screen intent.
     */
    override suspend fun createIntent(): Intent? =
        destinationBack.loadBodyShops()
            .dataOrNull()
            ?.takeIf { it.isNotEmpty() }
            ?.let { Intent(context, BodyShopsActivity::class.java) }
}
