/*
 * Loads bundled resources into byte buffers and logs each attempt, both as a Stats task and
 * through recordResourceLoad with a success flag. Failures return null instead of throwing.
 */
package app

import android.content.Context
import android.util.Log
import java.nio.ByteBuffer

class ResourceLoader(private val context: Context) {
  suspend fun loadResource(resource: BundledResource): ByteBuffer? {
    val tracker = Stats.trackTask("resource_loader:${resource.name}")
    // A resource without a path counts as a failure, and the tracked result carries its name, e.g.
    // "failure:model".
    if (resource.path == null) {
      recordResourceLoad(resource.name, resource.version, resource.variant, false)
      tracker.trackResult("failure:${resource.name}")
      return null
    }

    return try {
      val buffer = readResourceBytes(context, resource.path)
      tracker.trackResult("success")
      recordResourceLoad(resource.name, resource.version, resource.variant, true)
      buffer
    } catch (exception: Throwable) {
      Log.e(logTag, "Failed to load resource", exception)
      recordResourceLoad(resource.name, resource.version, resource.variant, false)
      null
    }
  }

  suspend fun loadWebResource(resource: DownloadedResource): ByteBuffer? {
    val tracker = Stats.trackTask("web_loader:${resource.name}")
    val file = resource.file
    recordResourceLoad(resource.name, resource.version, resource.variant, false)
    tracker.trackResult("failure:${resource.name}")
    return null
  }
}
