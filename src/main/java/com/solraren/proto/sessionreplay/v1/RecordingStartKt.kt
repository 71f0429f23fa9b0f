/*
 * Creates RecordingStart messages from a receiver lambda, either fresh from newBuilder() or as an
 * edited copy through toBuilder(), by wrapping the builder in a Dsl, running the block on it and
 * calling _build.
 */
package com.solraren.proto.sessionreplay.v1

/**
 * The receiver message is left unchanged; the result carries its fields plus whatever the block
 * changed.
 */
public inline fun SessionRecordingV1.RecordingStart.copy(block: RecordingStartKt.Dsl.() -> Unit):
    SessionRecordingV1.RecordingStart = toBuilder().let { _builder ->
  val _dslBuilder: RecordingStartKt.Dsl = RecordingStartKt.Dsl._create(_builder)
  _dslBuilder.block()
  return _dslBuilder._build()
}

@kotlin.jvm.JvmName("_initializerecordingStart")
public inline fun recordingStart(block: RecordingStartKt.Dsl.() -> Unit):
    SessionRecordingV1.RecordingStart {
  val builder: SessionRecordingV1.RecordingStart.Builder =
      SessionRecordingV1.RecordingStart.newBuilder()
  val dsl: RecordingStartKt.Dsl = RecordingStartKt.Dsl._create(builder)
  // An empty block gives a message with every field at its default.
  block.invoke(dsl)
  return dsl._build()
}

/**
 * Kotlin DSL for building [SessionRecordingV1.RecordingStart] messages. No caller sets a field through it, so its
 * [Dsl] only wraps the builder.
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public object RecordingStartKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: SessionRecordingV1.RecordingStart.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: SessionRecordingV1.RecordingStart.Builder): Dsl = Dsl(builder)
    }

    /**
     * Only the inline entry points reach this, through PublishedApi; Java can't see it.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): SessionRecordingV1.RecordingStart = _builder.build()
  }
}
