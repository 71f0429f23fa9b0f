/*
 * Assembles the returned object in layers around one local clock: a first object built from it, a
 * second built from the cache and the clock, and the caller's settings all go into getWebsiteLink.
 * That result is wrapped once more together with the same local clock.
 */
package o

object UiDashboardCallToActionHomeSaveCTAPayserializer {
  @JvmStatic
  @Suppress("LongParameterList")
  fun create(
    localClock: UiDashboardCallToActionHomeSaveCTAPay,
    cache: UiDashboardCallToActionMotorEmptyStateCompanion,
    stateserializer: UiDashboardCallToActionMotorEmptyStateserializer?,
    list: List<String>,
    elapsedTime: Long,
    firstDuration: Long,
    secondDuration: Long,
    currentTime: Long,
  ): UiDashboardCallToActionHomeSaveCTAPayCompanion {
    // Rejects a local clock that is already the type this method returns, so a built result cannot
    // be fed back in as its own base clock; breaking this throws IllegalArgumentException.
    require(localClock !is UiDashboardCallToActionHomeSaveCTAPayCompanion) {
      "Local clock should implement Clock instead of KronosClock"
    }

    // The same localClock instance reaches three places: the first object, getWebsiteLink and this
    // outer wrapper.
    return UiDashboardCallToActionMotorEnablePushNotificationsCompanion(
      getWebsiteLink(
        UiDashboardCallToActionMotorInsuranceCTAActiveInsuranceOnBoardingCompanion(
          localClock,
          UiDashboardCallToActionMotorInsuranceCTAFixPaymentMethodMonthlyserializer(),
          UiDashboardCallToActionMotorInsuranceCTAActiveInsuranceOnBoardingserializer()
        ),
        localClock,
        UiDashboardCallToActionMotorInsuranceCTAPurchaseRenewal(
          cache,
          localClock
        ),
        stateserializer,
        list,
        elapsedTime,
        firstDuration,
        secondDuration,
        currentTime
      ),
      localClock
    )
  }
}
