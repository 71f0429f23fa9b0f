package app

import android.net.Uri

/** Opens what a deep link points to; false leaves the link to the other handlers. */
interface DeepLinkHandler {
    suspend fun handleDeepLink(uri: Uri): Boolean
}
