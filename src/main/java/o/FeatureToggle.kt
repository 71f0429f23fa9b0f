package o

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import javax.inject.Inject

/** Features that the remote config switches on. */
class FeatureToggle @Inject constructor(private val remoteConfig: FirebaseRemoteConfig) {
    /** Whether the FAQ screen shows the home and family categories. */
    fun isHomeCategoryEnabled(): Boolean = remoteConfig.getBoolean("faq_home_category_enabled")

    /** Whether the insurance substitution's info link opens the app. */
    fun isInsuranceSubstitutionLinkEnabled(): Boolean = remoteConfig.getBoolean("insurance_substitution_link_enabled")
}
