/*
 * Gives FlutterThreadReport and its nested Thread, Frame, FlutterException and FlutterAppInfo
 * messages a copy function, plus an initializer and nullable getters for optional sub-messages.
 * Each copy turns the message into a builder and wraps it in the matching Dsl through _create. It
 * then runs the caller's block against that Dsl and returns the new message from _build, leaving
 * the receiver as it was. The initializer takes the same steps from an empty builder.
 */
package com.solraren.proto.mobilestacktrace.v1

@kotlin.jvm.JvmSynthetic
public inline fun MobileStacktrace.FlutterThreadReport.copy(block: com.solraren.proto.mobilestacktrace.v1.FlutterThreadReportKt.Dsl.() -> kotlin.Unit):
    MobileStacktrace.FlutterThreadReport =
  com.solraren.proto.mobilestacktrace.v1.FlutterThreadReportKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Uses ThreadKt.Dsl, a receiver type separate from the report's Dsl, so the block works on the
 * Thread builder alone.
 */
@kotlin.jvm.JvmSynthetic
public inline fun MobileStacktrace.FlutterThreadReport.Thread.copy(block: com.solraren.proto.mobilestacktrace.v1.FlutterThreadReportKt.ThreadKt.Dsl.() -> kotlin.Unit):
    MobileStacktrace.FlutterThreadReport.Thread =
  com.solraren.proto.mobilestacktrace.v1.FlutterThreadReportKt.ThreadKt.Dsl._create(this.toBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
public inline fun MobileStacktrace.FlutterThreadReport.Frame.copy(block: com.solraren.proto.mobilestacktrace.v1.FlutterThreadReportKt.FrameKt.Dsl.() -> kotlin.Unit):
    MobileStacktrace.FlutterThreadReport.Frame =
  com.solraren.proto.mobilestacktrace.v1.FlutterThreadReportKt.FrameKt.Dsl._create(this.toBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
public inline fun MobileStacktrace.FlutterThreadReport.FlutterException.copy(block: com.solraren.proto.mobilestacktrace.v1.FlutterThreadReportKt.FlutterExceptionKt.Dsl.() -> kotlin.Unit):
    MobileStacktrace.FlutterThreadReport.FlutterException =
  com.solraren.proto.mobilestacktrace.v1.FlutterThreadReportKt.FlutterExceptionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
public inline fun MobileStacktrace.FlutterThreadReport.FlutterAppInfo.copy(block: com.solraren.proto.mobilestacktrace.v1.FlutterThreadReportKt.FlutterAppInfoKt.Dsl.() -> kotlin.Unit):
    MobileStacktrace.FlutterThreadReport.FlutterAppInfo =
  com.solraren.proto.mobilestacktrace.v1.FlutterThreadReportKt.FlutterAppInfoKt.Dsl._create(this.toBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
@kotlin.PublishedApi
internal inline fun _initializeflutterThreadReport(block: com.solraren.proto.mobilestacktrace.v1.FlutterThreadReportKt.Dsl.() -> kotlin.Unit): MobileStacktrace.FlutterThreadReport =
  com.solraren.proto.mobilestacktrace.v1.FlutterThreadReportKt.Dsl._create(MobileStacktrace.FlutterThreadReport.newBuilder()).apply { block() }._build()
/**
 * The exception if it is set, else null.
 */
public val MobileStacktrace.FlutterThreadReportOrBuilder.exceptionOrNull: MobileStacktrace.FlutterThreadReport.FlutterException?
  get() = if (hasException()) getException() else null
/**
 * The app info if it is set, else null.
 */
public val MobileStacktrace.FlutterThreadReportOrBuilder.appInfoOrNull: MobileStacktrace.FlutterThreadReport.FlutterAppInfo?
  get() = if (hasAppInfo()) getAppInfo() else null
