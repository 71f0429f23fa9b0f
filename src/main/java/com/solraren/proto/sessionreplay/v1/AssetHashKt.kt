package com.solraren.proto.sessionreplay.v1

/**
 * Kotlin DSL for building [SessionRecordingV1.AssetHash] messages. No caller sets a field through it, so its
 * [Dsl] only wraps the builder.
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public object AssetHashKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: SessionRecordingV1.AssetHash.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: SessionRecordingV1.AssetHash.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): SessionRecordingV1.AssetHash = _builder.build()
  }
}
