/*
 * Starts Android activities for viewing URIs, dialing, sending email, app settings and opening
 * files, always asking IntentQueries first whether any activity resolves the intent. When nothing
 * resolves, dialing and email fall back to copying the number or address through ClipboardCopier,
 * while URI and file launches just return false. The intents built here carry
 * FLAG_ACTIVITY_NEW_TASK because they are started from the injected Context. Opening a file gets a
 * URI from FileUriProvider and grants read access to each resolving package before starting.
 */
package o

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.Html
import android.text.SpannableString
import androidx.core.os.bundleOf
import app.IntentQueries
import it.prima.R
import java.io.File
import javax.inject.Inject

public class ExternalIntentLauncher @Inject constructor(
    public val context: Context,
    public val packageManager: PackageManager,
    private val fileUriProvider: FileUriProvider,
    private val clipboardCopier: ClipboardCopier
) : UriLauncher {
    public companion object {
        /**
         * Pairs become a Bundle under the browser headers extra, e.g. "Accept-Language" to "it";
         * with no pairs the extra is left off.
         */
        private fun buildViewIntent(uri: Uri, vararg pairs: Pair<String, String>): Intent {
            // Intent.FLAG_ACTIVITY_NEW_TASK is needed because the context may not be an Activity.
            return Intent("android.intent.action.VIEW", uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .apply {
                    if (pairs.isNotEmpty()) putExtra("com.android.browser.headers", bundleOf(*pairs))
                }
        }

        public fun withNewTaskFlag(intent: Intent): Intent {
            return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }

    /**
     * With no dialer the number goes to the clipboard instead, and the caller cannot tell which
     * path ran.
     */
    public fun dialPhone(phoneNumber: String) {
        Intent("android.intent.action.DIAL", Uri.parse("tel:$phoneNumber")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).run {
            if (IntentQueries.queryActivities(this, packageManager).isNotEmpty()) context.startActivity(this) else clipboardCopier.copyToClipboard(phoneNumber, R.string.message_phone_number_copied_to_clipboard)
        }
    }

    /**
     * True only when an activity resolved and was started; false means nothing was launched.
     */
    public override fun launchUri(uri: Uri, vararg maps: Pair<String, String>): Boolean {
        val intent = buildViewIntent(uri, *maps)
        val shouldOpen = IntentQueries.queryActivities(intent, packageManager).isNotEmpty()
        if (shouldOpen) context.startActivity(intent)
        return shouldOpen
    }

    /**
     * Map entries are turned into pairs so they reach buildViewIntent as headers; an empty map
     * adds no header extra.
     */
    public override fun launchUriWithHeaders(uri: Uri, headers: Map<String, String>): Boolean = launchUri(uri, *headers.entries.map { it.key to it.value }.toTypedArray(),)

    /**
     * Checks the same intent appSettingsIntent builds, so the answer matches what would be
     * launched.
     */
    public fun canOpenAppSettings(): Boolean = IntentQueries.queryActivities(appSettingsIntent(), packageManager).isNotEmpty()

    public fun appSettingsIntent(): Intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + context.packageName)).addFlags(
        Intent.FLAG_ACTIVITY_NEW_TASK)

    public suspend fun openFile(file: File): Boolean {
        val intent = buildPdfViewIntent(file) ?: return false
        context.startActivity(intent)
        return true
    }

    /**
     * With toast false the fallback returns false without copying; otherwise it copies the address
     * and returns true, so true does not prove a mail app opened.
     */
    public fun sendEmail(email: String, subject: String? = null, text: String? = null, toast: Boolean = true): Boolean {
        val intent = Intent("android.intent.action.SENDTO").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.data = Uri.parse("mailto:")
        // Null subject or text become empty strings, and the HTML extra is the text run through
        // Html.toHtml.
        val emailIntent = intent.putExtra("android.intent.extra.EMAIL", arrayOf(email)).putExtra("android.intent.extra.SUBJECT", subject ?: "").putExtra("android.intent.extra.TEXT", text ?: "").putExtra("android.intent.extra.HTML_TEXT", text?.let { SpannableString.valueOf(it) }?.let { Html.toHtml(it, 0) } ?: "")
        return if (IntentQueries.queryActivities(emailIntent, packageManager).isNotEmpty()) {
            context.startActivity(emailIntent)
            true
        } else {
            if (!toast) return false
            clipboardCopier.copyToClipboard(email, R.string.message_email_copied_to_clipboard)
            true
        }
    }

    private suspend fun buildPdfViewIntent(file: File): Intent? {
        val uri = fileUriProvider.getUriForFile(file)
        val intent = Intent("android.intent.action.VIEW", uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Only a last extension exactly equal to "pdf" sets the MIME type: "a.b.pdf" yields "pdf",
        // but "a.PDF" or a name without a dot keeps a data-only intent.
        file.name.substringAfterLast('.', "").run { this == "pdf" }.takeIf { it }?.let { intent.setDataAndType(uri, "application/pdf") }
        val resolveInfos = IntentQueries.queryActivities(intent, packageManager)
        return if (resolveInfos.isNotEmpty()) intent.also {
            // Lets every app that can handle the intent read the file
            resolveInfos.forEach { context.grantUriPermission(it.activityInfo.packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION) }
        }
        else null
    }
}
