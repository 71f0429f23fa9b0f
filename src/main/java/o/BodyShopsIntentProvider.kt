/*
 * Gives the route into the body shops list: it suspends while the repository loads body shops,
 * then returns an Intent for BodyShopsActivity only if that list has entries, and null otherwise.
 */
package o

import android.content.Context
import android.content.Intent
import common.BodyShopsRouter
import it.prima.feature.bodyshops.list.BodyShopsActivity
import javax.inject.Inject

class BodyShopsIntentProvider @Inject constructor(
    private val context: Context,
    private val bodyShopsRepository: BodyShopsRepository
) : BodyShopsRouter {
    override suspend fun createIntent(): Intent? =
        bodyShopsRepository.loadBodyShops()
            .takeIf { it.isNotEmpty() }
            ?.let { Intent(context, BodyShopsActivity::class.java) }
}
