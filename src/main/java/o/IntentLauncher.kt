/*
 * Declares a contract for creating an Intent, cancelling, and launching with a response.
 */
package o

import android.content.Intent

public interface IntentLauncher {
    public fun createIntent(scheduleImpl: Boolean, min: Boolean): Intent
    public fun cancel()
    public fun launch(response: onResponse, resumed: Boolean, needLeavingBehindDialog: Boolean)
}
