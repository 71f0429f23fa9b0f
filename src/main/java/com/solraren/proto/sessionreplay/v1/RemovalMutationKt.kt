package com.solraren.proto.sessionreplay.v1

public inline fun SessionRecordingV1.RemovalMutation.copy(block: RemovalMutationKt.Dsl.() -> Unit):
    SessionRecordingV1.RemovalMutation = toBuilder().also { _builder ->
  val _dslBuilder: RemovalMutationKt.Dsl = RemovalMutationKt.Dsl._create(_builder)
  _dslBuilder.block()
  // This returns from copy itself, so the result of also is never used; this works only because
  // copy and also are inline.
  return _dslBuilder._build()
}

@kotlin.jvm.JvmName("_initializeremovalMutation")
public inline fun removalMutation(block: RemovalMutationKt.Dsl.() -> Unit):
    SessionRecordingV1.RemovalMutation {
  val builder: SessionRecordingV1.RemovalMutation.Builder =
      SessionRecordingV1.RemovalMutation.newBuilder()
  val dsl: RemovalMutationKt.Dsl = RemovalMutationKt.Dsl._create(builder)
  block.invoke(dsl)
  return dsl._build()
}
