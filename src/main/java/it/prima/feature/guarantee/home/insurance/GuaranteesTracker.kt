package it.prima.feature.guarantee.home.insurance

import javax.inject.Inject
import o.Tracker

/** Reports the guarantee that the user opens from an insurance's guarantees. */
class GuaranteesTracker @Inject constructor(private val tracker: Tracker) {
    fun trackGuaranteeClicked(slug: String) = tracker.trackEvent("insurance_guarantee_click", "slug" to slug)
}
