package o

import android.net.Uri

/**
 * Opens a URI in the app that handles it, optionally with HTTP headers for a browser. Each call
 * returns false when no app handles the URI.
 */
interface UriLauncher {
    fun launchUri(uri: Uri, vararg maps: Pair<String, String>): Boolean

    fun launchUriWithHeaders(uri: Uri, headers: Map<String, String>): Boolean
}
