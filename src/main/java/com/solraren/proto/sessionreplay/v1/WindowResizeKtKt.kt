/*
 * Two ways to get a WindowResize. windowResize applies the block to a new builder, while copy
 * applies it to toBuilder of an existing message. For example, copy { width = 800 } keeps the
 * receiver's height and timestamp and changes only width.
 */
@file:kotlin.jvm.JvmName("WindowResizeKtKt")

package com.solraren.proto.sessionreplay.v1

@kotlin.jvm.JvmSynthetic
public inline fun SessionRecordingV1.WindowResize.copy(block: com.solraren.proto.sessionreplay.v1.WindowResizeKt.Dsl.() -> kotlin.Unit): SessionRecordingV1.WindowResize =
  com.solraren.proto.sessionreplay.v1.WindowResizeKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Builds a [SessionRecordingV1.WindowResize] by applying [block] to a fresh builder.
 */
@kotlin.jvm.JvmName("-initializewindowResize")
public inline fun windowResize(block: com.solraren.proto.sessionreplay.v1.WindowResizeKt.Dsl.() -> kotlin.Unit): SessionRecordingV1.WindowResize =
  com.solraren.proto.sessionreplay.v1.WindowResizeKt.Dsl._create(SessionRecordingV1.WindowResize.newBuilder()).apply { block() }._build()
