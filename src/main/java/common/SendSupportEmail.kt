package common

import android.content.Context
import android.content.Intent
import android.net.Uri
import dagger.hilt.android.qualifiers.ApplicationContext
import it.prima.R
import javax.inject.Inject

/** Opens the mail app on a message to the app's technical support. */
class SendSupportEmail @Inject constructor(@ApplicationContext private val context: Context) {
    operator fun invoke() {
        context.startActivity(
            Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:${SupportEmailSender.SUPPORT_EMAIL_ADDRESS}"))
                .putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.contacts_tech_support_email_subject))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
