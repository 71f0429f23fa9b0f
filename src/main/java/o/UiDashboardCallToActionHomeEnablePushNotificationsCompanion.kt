/*
 * Builds the composite clock by handing the serializer's create the current elapsed and wall
 * times, a new local clock, and a cache kept in a private SharedPreferences file. The caller's
 * stateserializer, list and two durations are passed through unchanged.
 */
package o

import android.content.Context

object UiDashboardCallToActionHomeEnablePushNotificationsCompanion {
  @JvmStatic
  fun create(
    context: Context,
    stateserializer: UiDashboardCallToActionMotorEmptyStateserializer?,
    list: List<String>,
    firstDuration: Long,
    secondDuration: Long,
  ): UiDashboardCallToActionHomeSaveCTAPayCompanion {
    // The two times are read once, here, so they are taken from the same moment as the other
    // arguments.
    return UiDashboardCallToActionHomeSaveCTAPayserializer.create(
      elapsedTime = UiDashboardCallToActionMotorCompanion.elapsedTime(),
      currentTime = UiDashboardCallToActionMotorCompanion.currentTime(),
      localClock = UiDashboardCallToActionMotorEnablePushNotifications(),
      cache = UiDashboardCallToActionMotorEnablePushNotificationsserializer(
        context.getSharedPreferences("com.lyft.kronos.shared_preferences", Context.MODE_PRIVATE)
      ),
      stateserializer = stateserializer,
      list = list,
      firstDuration = firstDuration,
      secondDuration = secondDuration
    )
  }
}
