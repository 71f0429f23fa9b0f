package o

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject

/**
 * Opens the mail app on a message to customer care, for users who don't find their insurances.
 */
class Presenter @Inject constructor(@ActivityContext private val context: Context) {
    fun load() {
        try {
            context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$CUSTOMER_CARE_ADDRESS")))
        } catch (e: ActivityNotFoundException) {
            // No mail app is available to handle the message.
        }
    }

    companion object {
        const val CUSTOMER_CARE_ADDRESS = "customer.care@support.example"
    }
}
