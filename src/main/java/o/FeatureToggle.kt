package o

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import javax.inject.Inject

/** Features that the remote config switches on. */
class FeatureToggle @Inject constructor(private val remoteConfig: FirebaseRemoteConfig) {
    /** Whether the FAQ screen shows the home and family categories. */
    fun isHomeCategoryEnabled(): Boolean = remoteConfig.getBoolean("faq_home_category_enabled")
}
