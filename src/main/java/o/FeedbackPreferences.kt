package o

import android.content.Context
import android.content.SharedPreferences
import java.time.ZonedDateTime
import o.createLocalApprovalIntent
import o.notifyPermissionResponse

class FeedbackPreferences @createLocalApprovalIntent constructor(
    context: Context,
    @JvmField val currentTime: notifyPermissionResponse<ZonedDateTime>
) {

    /**
     * The file name is a constant, so every instance reads and writes the same private preferences
     * file.
     */
    @JvmField
    val preferences: SharedPreferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE)

    companion object {
        private const val NAME = "it.prima.feedback-preferences"
    }
}
