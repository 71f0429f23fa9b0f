package dashboard

import android.content.Context
import common.InsuranceType
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * What the home tab remembers between launches: the product type last shown and whether the user
 * has refused the notifications permission prompt.
 */
@Singleton
class DashboardPreferences @Inject constructor(@ApplicationContext context: Context) {
    private val preferences = context.getSharedPreferences("it.prima.dashboard", Context.MODE_PRIVATE)

    /** Null when nothing is remembered or the stored name is not a type any more. */
    fun selectedTab(): InsuranceType? =
        preferences.getString(KEY_SELECTED_TAB, null)?.let { name -> InsuranceType.entries.firstOrNull { it.name == name } }

    /** Null forgets the remembered type. */
    fun saveSelectedTab(tab: InsuranceType?) {
        preferences.edit().putString(KEY_SELECTED_TAB, tab?.name).apply()
    }

    fun isPromptDismissed(): Boolean = preferences.getBoolean(KEY_PROMPT_DISMISSED, false)

    fun savePromptDismissed() {
        preferences.edit().putBoolean(KEY_PROMPT_DISMISSED, true).apply()
    }

    private companion object {
        const val KEY_SELECTED_TAB = "selected_tab"
        const val KEY_PROMPT_DISMISSED = "notifications_prompt_dismissed"
    }
}
