/*
 * Declares a suspending call that waits for and returns an Intent.
 */
package o

import android.content.Intent

interface Navigation {
    suspend fun awaitIntent(): Intent
}
