package common

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/** Hands a phone number to the dialer, or an address to the mail app, from outside an activity. */
class PhoneDialer @Inject constructor(@ApplicationContext private val context: Context) {
    fun dial(phoneNumber: String) {
        start(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
    }

    fun sendEmail(email: String) {
        start(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email")))
    }

    private fun start(intent: Intent) {
        try {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            // No app on the device handles it; nothing else can be offered from here.
        }
    }
}
