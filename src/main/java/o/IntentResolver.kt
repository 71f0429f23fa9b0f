/*
 * Suspending contract that turns a resolve URL into an Intent.
 */
package o

import android.content.Intent

interface IntentResolver {
    suspend fun resolve(resolveUrl: String): Intent
}
