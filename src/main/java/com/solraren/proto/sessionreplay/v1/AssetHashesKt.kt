package com.solraren.proto.sessionreplay.v1

/**
 * Kotlin DSL for building [SessionRecordingV1.AssetHashes] messages. No caller sets a field through it, so its
 * [Dsl] only wraps the builder.
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public object AssetHashesKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: SessionRecordingV1.AssetHashes.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: SessionRecordingV1.AssetHashes.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): SessionRecordingV1.AssetHashes = _builder.build()
  }
}
