package com.solraren.proto.sessionreplay.v1

/**
 * Builds a new message from a builder filled with this one's fields; the receiver is not changed,
 * and fields the block leaves alone keep their values.
 */
public inline fun SessionRecordingV1.RecordingStart.copy(block: RecordingStartKt.Dsl.() -> Unit):
    SessionRecordingV1.RecordingStart = toBuilder().also { _builder ->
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
  block.invoke(dsl)
  return dsl._build()
}
