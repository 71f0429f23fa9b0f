package o

import android.content.Context
import android.content.Intent
import common.BodyShopsRouter as IntentProvider
import it.prima.feature.bodyshops.list.BodyShopsActivity
import javax.inject.Inject as Injected

class BodyShopsIntentProvider @Injected constructor(
    private val context: Context,
    private val destinationBack: BodyShopsRepository
) : IntentProvider {
    /**
     * Null when loading gives no data or an empty list; otherwise the body shops screen intent.
     */
    override suspend fun createIntent(): Intent? =
        destinationBack.loadBodyShops()
            .takeIf { it.isNotEmpty() }
            ?.let { Intent(context, BodyShopsActivity::class.java) }
}
