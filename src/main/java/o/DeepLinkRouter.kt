package o

import android.content.Context
import android.content.Intent
import android.net.Uri
import dagger.hilt.android.qualifiers.ApplicationContext
import it.prima.feature.deeplink.DeepLinkActivity
import javax.inject.Inject

/** Builds the intent of the screen that opens a deep link. */
class DeepLinkRouter @Inject constructor(@ApplicationContext private val context: Context) {
    fun route(uri: Uri): Intent = DeepLinkActivity.newIntent(context, uri)
}
