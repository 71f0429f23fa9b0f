package dashboard

import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * The notifications permission prompt is shown where the system asks for the permission (API 33
 * and above), while notifications are off, until the user refuses it once.
 */
class PromptEligibility @Inject constructor(
    @ApplicationContext private val context: Context,
    private val preferences: DashboardPreferences,
) {
    fun shouldShowPrompt(): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            !NotificationManagerCompat.from(context).areNotificationsEnabled() &&
            !preferences.isPromptDismissed()
}
