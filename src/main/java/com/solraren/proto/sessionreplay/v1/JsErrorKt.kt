/*
 * Builds and copies JsError messages through a Kotlin DSL whose properties write straight through
 * to a wrapped JsError.Builder. jsError starts from an empty builder and copy starts from the
 * receiver's toBuilder; each runs the lambda and then builds once at the end. Only pageUrl,
 * filename and errorSource expose has-checks. For the other fields, a cleared value and an
 * explicit 0 or empty string look the same.
 */
package com.solraren.proto.sessionreplay.v1

object JsErrorKt {
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: SessionRecordingV1.JsError.Builder
  ) {
    /**
     * The private constructor, together with the PublishedApi _create and _build, lets the inline
     * jsError and copy reach the builder while callers see only the properties.
     */
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: SessionRecordingV1.JsError.Builder): Dsl = Dsl(builder)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): SessionRecordingV1.JsError = _builder.build()
    /**
     * unixTimestampMs is a Long, so millisecond epoch values, which exceed Int range, fit without
     * overflow.
     */
    var unixTimestampMs: kotlin.Long
      @JvmName("getUnixTimestampMs")
      get() = _builder.getUnixTimestampMs()
      @JvmName("setUnixTimestampMs")
      set(value) {
        _builder.setUnixTimestampMs(value)
      }
    fun clearUnixTimestampMs() {
      _builder.clearUnixTimestampMs()
    }

    var relativeTime: kotlin.Long
      @JvmName("getRelativeTime")
      get() = _builder.getRelativeTime()
      @JvmName("setRelativeTime")
      set(value) {
        _builder.setRelativeTime(value)
      }
    fun clearRelativeTime() {
      _builder.clearRelativeTime()
    }

    var pageUrl: kotlin.String
      @JvmName("getPageUrl")
      get() = _builder.getPageUrl()
      @JvmName("setPageUrl")
      set(value) {
        _builder.setPageUrl(value)
      }
    /**
     * Clearing makes hasPageUrl false and the getter return an empty string, while setting pageUrl
     * to an empty string makes hasPageUrl true.
     */
    fun clearPageUrl() {
      _builder.clearPageUrl()
    }
    /**
     * @return Whether the pageUrl field is set.
     */
    fun hasPageUrl(): kotlin.Boolean {
      return _builder.hasPageUrl()
    }

    /**
     * message has no has-check, so an empty string from the getter may mean it was cleared or set
     * empty.
     */
    var message: kotlin.String
      @JvmName("getMessage")
      get() = _builder.getMessage()
      @JvmName("setMessage")
      set(value) {
        _builder.setMessage(value)
      }
    fun clearMessage() {
      _builder.clearMessage()
    }

    var lineNumber: kotlin.Int
      @JvmName("getLineNumber")
      get() = _builder.getLineNumber()
      @JvmName("setLineNumber")
      set(value) {
        _builder.setLineNumber(value)
      }
    fun clearLineNumber() {
      _builder.clearLineNumber()
    }

    var filename: kotlin.String
      @JvmName("getFilename")
      get() = _builder.getFilename()
      @JvmName("setFilename")
      set(value) {
        _builder.setFilename(value)
      }
    fun clearFilename() {
      _builder.clearFilename()
    }
    /**
     * @return Whether the filename field is set.
     */
    fun hasFilename(): kotlin.Boolean {
      return _builder.hasFilename()
    }

    var errorSource: kotlin.String
      @JvmName("getErrorSource")
      get() = _builder.getErrorSource()
      @JvmName("setErrorSource")
      set(value) {
        _builder.setErrorSource(value)
      }
    fun clearErrorSource() {
      _builder.clearErrorSource()
    }
    /**
     * @return Whether the errorSource field is set.
     */
    fun hasErrorSource(): kotlin.Boolean {
      return _builder.hasErrorSource()
    }

    /**
     * lineNumber and colNumber are Int and read 0 when unset, so a 0 cannot be told apart from a
     * missing position.
     */
    var colNumber: kotlin.Int
      @JvmName("getColNumber")
      get() = _builder.getColNumber()
      @JvmName("setColNumber")
      set(value) {
        _builder.setColNumber(value)
      }
    fun clearColNumber() {
      _builder.clearColNumber()
    }
  }
}
@kotlin.jvm.JvmName("_initializejsError")
inline fun jsError(block: com.solraren.proto.sessionreplay.v1.JsErrorKt.Dsl.() -> kotlin.Unit): SessionRecordingV1.JsError =
  com.solraren.proto.sessionreplay.v1.JsErrorKt.Dsl._create(SessionRecordingV1.JsError.newBuilder()).apply { block() }._build()
/**
 * copy builds a new JsError and leaves the receiver as it was. For example, copy { clearFilename()
 * } yields the same error with hasFilename false.
 */
@kotlin.jvm.JvmSynthetic
inline fun SessionRecordingV1.JsError.copy(block: com.solraren.proto.sessionreplay.v1.JsErrorKt.Dsl.() -> kotlin.Unit): SessionRecordingV1.JsError =
  com.solraren.proto.sessionreplay.v1.JsErrorKt.Dsl._create(this.toBuilder()).apply { block() }._build()
