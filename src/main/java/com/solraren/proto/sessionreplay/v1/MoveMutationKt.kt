/*
 * Builds and copies MoveMutation messages: each entry point wraps a protobuf builder with
 * Dsl._create, runs the caller's block on that wrapper, then calls _build.
 */
package com.solraren.proto.sessionreplay.v1

/**
 * Begins from toBuilder(), so the receiver stays unchanged and its field values carry over into
 * the result.
 */
@kotlin.jvm.JvmSynthetic
public inline fun SessionRecordingV1.MoveMutation.copy(block: MoveMutationKt.Dsl.() -> kotlin.Unit): SessionRecordingV1.MoveMutation =
  MoveMutationKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Begins from newBuilder(), so every field of the result keeps its default value.
 */
@kotlin.jvm.JvmName("_initializemoveMutation")
public inline fun moveMutation(block: MoveMutationKt.Dsl.() -> kotlin.Unit): SessionRecordingV1.MoveMutation =
  MoveMutationKt.Dsl._create(SessionRecordingV1.MoveMutation.newBuilder()).apply { block() }._build()

/**
 * Kotlin DSL for building [SessionRecordingV1.MoveMutation] messages. No caller sets a field through it, so its
 * [Dsl] only wraps the builder.
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public object MoveMutationKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: SessionRecordingV1.MoveMutation.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: SessionRecordingV1.MoveMutation.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): SessionRecordingV1.MoveMutation = _builder.build()
  }
}
