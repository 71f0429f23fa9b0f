package common

import android.content.Intent

/** Entry to the affiliated body shops; the address is looked up first, null when that fails. */
interface BodyShopsRouter {
    suspend fun createIntent(): Intent?
}
