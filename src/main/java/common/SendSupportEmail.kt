package common

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import dagger.hilt.android.qualifiers.ApplicationContext
import it.prima.R
import javax.inject.Inject

/** Opens the mail app on a message to the app's technical support. */
class SendSupportEmail @Inject constructor(@ApplicationContext private val context: Context) {
    operator fun invoke() {
        try {
            context.startActivity(
                Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:${SupportEmailSender.SUPPORT_EMAIL_ADDRESS}"))
                    .putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.contacts_tech_support_email_subject))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } catch (e: ActivityNotFoundException) {
            // No mail app is available to handle the message.
        }
    }
}
