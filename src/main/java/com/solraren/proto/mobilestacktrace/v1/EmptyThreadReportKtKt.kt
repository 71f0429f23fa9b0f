/*
 * Builds EmptyThreadReport messages by running a caller's block on a Dsl that wraps a builder,
 * then returning what _build produces.
 */
package com.solraren.proto.mobilestacktrace.v1

/**
 * Starts from this message's toBuilder, so set fields carry over into the result and the receiver
 * stays unchanged.
 */
@kotlin.jvm.JvmSynthetic
public inline fun MobileStacktrace.EmptyThreadReport.copy(block: com.solraren.proto.mobilestacktrace.v1.EmptyThreadReportKt.Dsl.() -> kotlin.Unit):
    MobileStacktrace.EmptyThreadReport =
  com.solraren.proto.mobilestacktrace.v1.EmptyThreadReportKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Takes the same steps from newBuilder instead, so the result begins with default values.
 */
@kotlin.jvm.JvmSynthetic
@kotlin.PublishedApi
internal inline fun _initializeemptyThreadReport(block: com.solraren.proto.mobilestacktrace.v1.EmptyThreadReportKt.Dsl.() -> kotlin.Unit): MobileStacktrace.EmptyThreadReport =
  com.solraren.proto.mobilestacktrace.v1.EmptyThreadReportKt.Dsl._create(MobileStacktrace.EmptyThreadReport.newBuilder()).apply { block() }._build()
