/*
 * Wraps an EndOfScreenView protobuf builder so Kotlin callers can set its single field as a
 * property inside a DSL block. _create wraps a builder, property reads and writes pass straight to
 * that builder, and _build then produces the immutable message.
 */
@file:Suppress("UNUSED_PARAMETER")

package com.solraren.proto.sessionreplay.v1

@com.google.protobuf.kotlin.ProtoDslMarker
object EndOfScreenViewKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.solraren.proto.sessionreplay.v1.SessionRecordingV1.EndOfScreenView.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.solraren.proto.sessionreplay.v1.SessionRecordingV1.EndOfScreenView.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.solraren.proto.sessionreplay.v1.SessionRecordingV1.EndOfScreenView = _builder.build()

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
  }
}
