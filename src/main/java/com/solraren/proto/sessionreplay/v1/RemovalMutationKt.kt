package com.solraren.proto.sessionreplay.v1

public inline fun SessionRecordingV1.RemovalMutation.copy(block: RemovalMutationKt.Dsl.() -> Unit):
    SessionRecordingV1.RemovalMutation = toBuilder().let { _builder ->
  val _dslBuilder: RemovalMutationKt.Dsl = RemovalMutationKt.Dsl._create(_builder)
  _dslBuilder.block()
  // This returns from copy itself, so the block of let never completes; this works only because
  // copy and let are inline.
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

/**
 * Kotlin DSL for building [SessionRecordingV1.RemovalMutation] messages. No caller sets a field through it, so its
 * [Dsl] only wraps the builder.
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public object RemovalMutationKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: SessionRecordingV1.RemovalMutation.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: SessionRecordingV1.RemovalMutation.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): SessionRecordingV1.RemovalMutation = _builder.build()
  }
}
