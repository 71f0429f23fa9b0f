/*
 * Kotlin entry points for building SessionRecordingV1.WebviewEvent messages through
 * WebviewEventKt.Dsl. Each one runs _create, then the caller's block, then _build, in that order.
 */
@file:kotlin.jvm.JvmName("WebviewEventKtKt")

package com.solraren.proto.sessionreplay.v1

/**
 * Starts from toBuilder, so a block that sets nothing yields a message equal to the receiver, and
 * the receiver itself stays unchanged.
 */
@kotlin.jvm.JvmSynthetic
public inline fun SessionRecordingV1.WebviewEvent.copy(block: com.solraren.proto.sessionreplay.v1.WebviewEventKt.Dsl.() -> kotlin.Unit): SessionRecordingV1.WebviewEvent =
  com.solraren.proto.sessionreplay.v1.WebviewEventKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Builds a [SessionRecordingV1.WebviewEvent] by applying [block] to a fresh builder.
 */
@kotlin.jvm.JvmName("-initializewebviewEvent")
public inline fun webviewEvent(block: com.solraren.proto.sessionreplay.v1.WebviewEventKt.Dsl.() -> kotlin.Unit): SessionRecordingV1.WebviewEvent =
  com.solraren.proto.sessionreplay.v1.WebviewEventKt.Dsl._create(SessionRecordingV1.WebviewEvent.newBuilder()).apply { block() }._build()
