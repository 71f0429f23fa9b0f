/*
 * Creates and copies NetworkRequestMetric messages through a thin Kotlin wrapper around the
 * protobuf builder, always in the order _create, then the caller's block, then _build.
 */
package com.solraren.proto.sessionreplay.v1

/**
 * The wrapper offers no field setters, so the copy matches the receiver's contents, and
 * toBuilder() leaves the receiver itself untouched.
 */
@kotlin.jvm.JvmSynthetic
public inline fun SessionRecordingV1.NetworkRequestMetric.copy(block: NetworkRequestMetricKt.Dsl.() -> kotlin.Unit): SessionRecordingV1.NetworkRequestMetric =
  NetworkRequestMetricKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Starts from a fresh builder, so the result holds default field values, and the JvmName sets its
 * JVM method name.
 */
@kotlin.jvm.JvmName("_initializenetworkRequestMetric")
public inline fun networkRequestMetric(block: NetworkRequestMetricKt.Dsl.() -> kotlin.Unit): SessionRecordingV1.NetworkRequestMetric =
  NetworkRequestMetricKt.Dsl._create(SessionRecordingV1.NetworkRequestMetric.newBuilder()).apply { block() }._build()

/**
 * Kotlin DSL for building [SessionRecordingV1.NetworkRequestMetric] messages. No caller sets a field through it, so its
 * [Dsl] only wraps the builder.
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public object NetworkRequestMetricKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: SessionRecordingV1.NetworkRequestMetric.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: SessionRecordingV1.NetworkRequestMetric.Builder): Dsl = Dsl(builder)
    }

    /**
     * JvmSynthetic hides this from Java callers, and it only forwards to build().
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): SessionRecordingV1.NetworkRequestMetric = _builder.build()
  }
}
