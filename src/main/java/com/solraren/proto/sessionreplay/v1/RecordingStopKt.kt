/*
 * Produces RecordingStop messages from a receiver lambda: recordingStop starts from an empty
 * builder, copy from toBuilder() of an existing message, and both hand the builder to a Dsl, run
 * the block and return _build().
 */
package com.solraren.proto.sessionreplay.v1

/**
 * copy never alters this message; a new one is built from a builder that starts as a copy of it.
 */
public inline fun SessionRecordingV1.RecordingStop.copy(block: RecordingStopKt.Dsl.() -> Unit):
    SessionRecordingV1.RecordingStop = toBuilder().let { _builder ->
  val _dslBuilder: RecordingStopKt.Dsl = RecordingStopKt.Dsl._create(_builder)
  _dslBuilder.block()
  return _dslBuilder._build()
}

/**
 * Java callers see this function under the name _initializerecordingStop.
 */
@kotlin.jvm.JvmName("_initializerecordingStop")
public inline fun recordingStop(block: RecordingStopKt.Dsl.() -> Unit):
    SessionRecordingV1.RecordingStop {
  val builder: SessionRecordingV1.RecordingStop.Builder =
      SessionRecordingV1.RecordingStop.newBuilder()
  val dsl: RecordingStopKt.Dsl = RecordingStopKt.Dsl._create(builder)
  block.invoke(dsl)
  return dsl._build()
}

/**
 * Kotlin DSL for building [SessionRecordingV1.RecordingStop] messages. No caller sets a field through it, so its
 * [Dsl] only wraps the builder.
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public object RecordingStopKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: SessionRecordingV1.RecordingStop.Builder
  ) {
    public companion object {
      /**
       * The private constructor makes this factory the only way to create a Dsl, and PublishedApi
       * lets the inline functions above call it.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: SessionRecordingV1.RecordingStop.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): SessionRecordingV1.RecordingStop = _builder.build()
  }
}
