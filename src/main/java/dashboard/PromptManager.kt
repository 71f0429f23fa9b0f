package dashboard

import javax.inject.Inject

/** Remembers that the user refused the notifications permission prompt. */
class PromptManager @Inject constructor(private val preferences: DashboardPreferences) {
    fun onPromptDismissed() {
        preferences.savePromptDismissed()
    }
}
