package com.solraren.proto.sessionreplay.v1

@kotlin.jvm.JvmSynthetic
public inline fun SessionRecordingV1.NetworkRequestMetric.copy(block: NetworkRequestMetricKt.Dsl.() -> kotlin.Unit): SessionRecordingV1.NetworkRequestMetric =
  NetworkRequestMetricKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Starts from an empty builder, so any field the block never sets keeps its protobuf default
 * value.
 */
@kotlin.jvm.JvmName("_initializenetworkRequestMetric")
public inline fun networkRequestMetric(block: NetworkRequestMetricKt.Dsl.() -> kotlin.Unit): SessionRecordingV1.NetworkRequestMetric =
  NetworkRequestMetricKt.Dsl._create(SessionRecordingV1.NetworkRequestMetric.newBuilder()).apply { block() }._build()
