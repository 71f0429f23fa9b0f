/*
 * Stores feedback prompt state in a private SharedPreferences file. Its postpone method writes the
 * current time, taken from the injected provider, as the not-now date through DatePreferences.
 */
package o

import android.content.Context
import android.content.SharedPreferences
import java.time.ZonedDateTime
import javax.inject.Inject
import javax.inject.Provider

class FeedbackPreferences @Inject constructor(
    context: Context,
    @JvmField val currentTime: Provider<ZonedDateTime>
) {

    @JvmField
    val preferences: SharedPreferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE)

    /** "Not now": the dialog waits from now on (FeedbackPrompter reads the date). */
    fun postpone() {
        // Calling get() here takes a fresh time on every postpone.
        DatePreferences.writeZonedDateTime(preferences, "not_now_date", currentTime.get())
    }

    companion object {
        private const val NAME = "it.prima.feedback-preferences"
    }
}
