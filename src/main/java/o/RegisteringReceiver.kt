/*
 * Base broadcast receiver that registers itself with a context, choosing the registration call by
 * SDK level. It records in registered that registration happened.
 */
package o

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import java.util.concurrent.atomic.AtomicBoolean

abstract class RegisteringReceiver : BroadcastReceiver() {
    val registered = AtomicBoolean(false)

    fun registerReceiver(context: Context, filter: IntentFilter): Intent? {
        val intent = if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(this, filter, Context.RECEIVER_NOT_EXPORTED)
        } else if (Build.VERSION.SDK_INT >= 26) {
            context.registerReceiver(this, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(this, filter)
        }
        // Set only after registerReceiver returns, so a registration that throws leaves the flag
        // false.
        registered.set(true)
        return intent
    }

    companion object
}
