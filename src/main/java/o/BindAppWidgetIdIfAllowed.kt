package o

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import javax.inject.Inject
import javax.inject.Singleton

/**
 * This class keeps track of the events related to the app lifecycle
 */
@Singleton
public class AppLifecycleTracker @Inject constructor(
  private val tracker: Tracker,
  public val lifecycleOwner: LifecycleOwner,
) {
  public var started: Boolean = false

  public companion object

  /**
   * Reports app start, foreground and background events to the tracker
   */
  public inner class AppLifecycleObserver : LifecycleEventObserver {
    /**
     * ON_CREATE comes once per owner lifecycle, so app_started is sent once, while foreground and
     * background repeat on every start and stop. Other events are ignored.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
      when (event) {
        Lifecycle.Event.ON_CREATE -> tracker.trackEvent("app_started")
        Lifecycle.Event.ON_START -> tracker.trackEvent("app_foreground")
        Lifecycle.Event.ON_STOP -> tracker.trackEvent("app_background")
        else -> {}
      }
    }
  }
}
