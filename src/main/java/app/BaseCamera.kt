/*
 * Defines the base for a camera source that hands each output frame to a private channel and ties
 * the channel's end to the lifecycle. Subclasses supply refresh, enabling, support and
 * availability queries, naming, indexing and focus, and pass frames to sendImage. Lifecycle
 * callbacks do nothing except onDestroy, which closes the channel.
 */
package app

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.PointF
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.runBlocking
import o.isAppNotTopVisibleRequired

abstract class BaseCamera<CameraOutput> : DefaultLifecycleObserver {
  // Rendezvous channel that hands camera output to its consumer.
  private val channel = Channel<CameraOutput>(0, BufferOverflow.SUSPEND, null)

  var status: Int = 0

  abstract fun refresh()
  abstract fun isEnabled(): Boolean
  abstract fun querySupport(callback: (Boolean) -> Unit)

  abstract fun getCameraIndex(): Int
  abstract fun setEnabled(value: Boolean)
  abstract fun getCameraName(): String?
  abstract fun queryAvailability(callback: (Boolean) -> Unit)
  abstract fun setFocusPoint(point: PointF?)

  /**
   * Never suspends: trySend returns at once, and on a capacity-0 channel it delivers only to a
   * receiver already waiting, otherwise the frame is dropped. The result is trySend's
   * ChannelResult, or the Log call's Int when an exception is caught.
   */
  protected fun sendImage(image: CameraOutput): Any = try {
    channel.trySend(image)
  } catch (exception: ClosedSendChannelException) {
    Log.w(logTag, "Attempted to send image to closed channel")
  } catch (exception: Throwable) {
    Log.e(logTag, "Unable to send image to channel", exception)
  }

  override fun onStart(owner: LifecycleOwner) {
  }

  override fun onResume(owner: LifecycleOwner) {
  }

  override fun onPause(owner: LifecycleOwner) {
  }

  override fun onStop(owner: LifecycleOwner) {
  }

  override fun onCreate(owner: LifecycleOwner) {
  }

  override fun onDestroy(owner: LifecycleOwner) {
    // Once closed, later sendImage calls get a closed result instead of delivering.
    runBlocking(isAppNotTopVisibleRequired.extraCallbackWithResult) {
      channel.close()
    }
  }

  companion object {
    /**
     * Plain multiplication with no wrapping, so 3 gives 270 and 5 gives 450.
     */
    fun Int.quarterTurnsToDegrees(): Int = this * 90

    fun hasCamera(context: Context): Boolean {
      val hasCamera = context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
      if (!hasCamera) {
        Log.e(logTag, "System feature 'FEATURE_CAMERA_ANY' is unavailable")
      }
      return hasCamera
    }
  }
}
