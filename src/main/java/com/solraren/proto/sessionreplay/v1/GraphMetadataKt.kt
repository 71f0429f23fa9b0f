/*
 * Builds and copies GraphMetadata messages through a Kotlin DSL. graphMetadata starts the Dsl on a
 * fresh builder, and copy starts it on the receiver's toBuilder. The lambda sets or clears
 * recordedViewNodesCount on the wrapped builder, and _build then returns the finished message.
 */
package com.solraren.proto.sessionreplay.v1

object GraphMetadataKt {
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: SessionRecordingV1.GraphMetadata.Builder
  ) {
    /**
     * The private constructor leaves _create as the only way to make a Dsl. It and _build are
     * PublishedApi so the public inline functions below can call them from caller code.
     */
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: SessionRecordingV1.GraphMetadata.Builder): Dsl = Dsl(builder)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): SessionRecordingV1.GraphMetadata = _builder.build()
    var recordedViewNodesCount: kotlin.Int
      @JvmName("getRecordedViewNodesCount")
      get() = _builder.getRecordedViewNodesCount()
      @JvmName("setRecordedViewNodesCount")
      set(value) {
        _builder.setRecordedViewNodesCount(value)
      }
    /**
     * After clearing, the getter returns 0, the same as an explicit 0, because this field offers
     * no presence check.
     */
    fun clearRecordedViewNodesCount() {
      _builder.clearRecordedViewNodesCount()
    }
  }
}
@kotlin.jvm.JvmName("_initializegraphMetadata")
inline fun graphMetadata(block: com.solraren.proto.sessionreplay.v1.GraphMetadataKt.Dsl.() -> kotlin.Unit): SessionRecordingV1.GraphMetadata =
  com.solraren.proto.sessionreplay.v1.GraphMetadataKt.Dsl._create(SessionRecordingV1.GraphMetadata.newBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
inline fun SessionRecordingV1.GraphMetadata.copy(block: com.solraren.proto.sessionreplay.v1.GraphMetadataKt.Dsl.() -> kotlin.Unit): SessionRecordingV1.GraphMetadata =
  com.solraren.proto.sessionreplay.v1.GraphMetadataKt.Dsl._create(this.toBuilder()).apply { block() }._build()
