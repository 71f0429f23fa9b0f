/*
 * Builds an ActivityBannerDelegate from a name and time, with no stored-data migrations.
 */
package o

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

fun createBanner(name: String, time: PreciseTime): ActivityBanner {
    val produceMigrations: (Context) -> List<Migration<StoredData>> = { emptyList() }
    // SupervisorJob keeps one failed child coroutine from cancelling the rest of this scope.
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    return ActivityBannerDelegate(name, time, produceMigrations, scope)
}
