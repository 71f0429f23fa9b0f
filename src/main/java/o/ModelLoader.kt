/*
 * Turns a model spec into a ModelRunner: loadBuffer fetches bytes from a local or remote source,
 * and subclasses supply runner options through createInfo. Any failure is logged and yields null.
 */
package o

import android.content.Context
import android.util.Log

import java.nio.ByteBuffer

import kotlinx.coroutines.sync.Mutex

internal abstract class ModelLoader<Input : Any, Output : Any, AnalyzerType : Analyzer<Input, Any, Output>>(
  internal val context: Context,
  private val spec: ModelSpec
) : AnalyzerFactory<Input, Any, Output, AnalyzerType> {
  /**
   * Lazy, so the buffer loader is built on the first load, not at construction.
   */
  private val provider by lazy { ModelBufferLoader(context) }
  private val mutex = Mutex()
  private var cachedBuffer: ByteBuffer? = null

  protected suspend fun loadModel(): ModelRunner? =
    loadModel(spec)

  protected abstract fun createInfo(): ModelRunner.Options

  /**
   * A missing buffer and any thrown error both end in null, logged with the spec's name and
   * version.
   */
  internal suspend fun loadModel(spec: ModelSpec): ModelRunner? {
    val result = try {
      loadBuffer(spec)?.run {
        ModelRunner(this, createInfo())
      }
    } catch (t: Throwable) {
      Log.e(Config.logTag, "Error occurred while loading model ${spec.name} version ${spec.versionString}", t)
      null
    }

    if (result == null) {
      Log.w(Config.logTag, "Unable to load model ${spec.name} version ${spec.versionString}")
    }

    return result
  }

  // Only one model buffer is loaded at a time.
  internal suspend fun loadBuffer(spec: ModelSpec): ByteBuffer? {
    mutex.lock(null)
    return try {
      val infoProvider = provider
      val data = when(spec) {
        is LocalModelSpec -> infoProvider.loadLocal(spec)
        is RemoteModelSpec -> infoProvider.loadRemote(spec)
      }

      data
    } finally {
      // Unlocking in finally stops a failed load from leaving later loads suspended forever.
      mutex.unlock(null)
    }
  }
}
