/*
 * Sends each mgm-section tap as an mgm event whose mgm property names the tap, and sends the page
 * view as its own event.
 */
package o

import javax.inject.Inject

class MgmPageTracker @Inject constructor(
  private val analytics: Analytics,
  private val referrerProvider: ReferralSource.ReferrerProvider
) : MgmTracker {
  override fun onBackTapped() {
    trackMgmSection("mgm_section | tap_back")
  }

  override fun onShareTapped() {
    trackMgmSection("mgm_section | tap_share")
  }

  override fun onQuoteTapped() {
    trackMgmSection("mgm_section | tap_quote")
  }

  override fun onPageViewed() {
    analytics.track(
      "view_earned_discount_mgm_page",
      *(referrerProvider.referrer()
        ?.let { arrayOf("source" to it) }
        ?: arrayOf())
    )
  }

  private fun trackMgmSection(section: String) {
    analytics.track(
      "mgm",
      "mgm" to section
    )
  }

  companion object
}
