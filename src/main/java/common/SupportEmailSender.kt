package common

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import dagger.hilt.android.qualifiers.ApplicationContext
import it.prima.R
import it.prima.secret.SecretString
import javax.inject.Inject

/**
 * Opens the mail app on a message to customer care about a forgotten account email.
 */
class SupportEmailSender @Inject constructor(@ApplicationContext private val context: Context) {

    /** [emailAddress] is the address the user last typed, if any; the message names it. */
    fun send(emailAddress: SecretString) {
        val body = if (emailAddress.value.isBlank()) "" else context.getString(R.string.login_recover_email_support_body, emailAddress.value)
        try {
            context.startActivity(
                Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$SUPPORT_EMAIL_ADDRESS"))
                    .putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.login_recover_email_support_subject))
                    .putExtra(Intent.EXTRA_TEXT, body)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } catch (e: ActivityNotFoundException) {
            // No mail app is available to handle the message.
        }
    }

    companion object {
        const val SUPPORT_EMAIL_ADDRESS = "support@company.example"
    }
}
