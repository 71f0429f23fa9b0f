/*
 * Entry points for the ViewText DSL. copy starts from toBuilder, so fields the block leaves alone
 * keep the receiver's values and the receiver stays unchanged. viewText starts from newBuilder, so
 * unset fields keep the builder's defaults.
 */
@file:kotlin.jvm.JvmName("ViewTextKtKt")

package com.solraren.proto.sessionreplay.v1

@kotlin.jvm.JvmSynthetic
public inline fun SessionRecordingV1.ViewText.copy(block: com.solraren.proto.sessionreplay.v1.ViewTextKt.Dsl.() -> kotlin.Unit): SessionRecordingV1.ViewText =
  com.solraren.proto.sessionreplay.v1.ViewTextKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Builds a [SessionRecordingV1.ViewText] by applying [block] to a fresh builder.
 */
@kotlin.jvm.JvmName("-initializeviewText")
public inline fun viewText(block: com.solraren.proto.sessionreplay.v1.ViewTextKt.Dsl.() -> kotlin.Unit): SessionRecordingV1.ViewText =
  com.solraren.proto.sessionreplay.v1.ViewTextKt.Dsl._create(SessionRecordingV1.ViewText.newBuilder()).apply { block() }._build()
