/*
 * Entry points for CrashKt.Dsl. A builder is wrapped by _create, block runs on it through apply,
 * and _build gives the resulting message.
 */
package com.solraren.proto.sessionreplay.v1

/**
 * toBuilder carries this message's fields into the builder, so the copy differs from it only where
 * block assigns or clears.
 */
@kotlin.jvm.JvmSynthetic
public inline fun com.solraren.proto.sessionreplay.v1.SessionRecordingV1.Crash.copy(block: com.solraren.proto.sessionreplay.v1.CrashKt.Dsl.() -> kotlin.Unit): com.solraren.proto.sessionreplay.v1.SessionRecordingV1.Crash =
  com.solraren.proto.sessionreplay.v1.CrashKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Builds a new [SessionRecordingV1.Crash] from the DSL block.
 */
@kotlin.jvm.JvmName("_initializecrash")
public inline fun crash(block: com.solraren.proto.sessionreplay.v1.CrashKt.Dsl.() -> kotlin.Unit): com.solraren.proto.sessionreplay.v1.SessionRecordingV1.Crash =
  com.solraren.proto.sessionreplay.v1.CrashKt.Dsl._create(com.solraren.proto.sessionreplay.v1.SessionRecordingV1.Crash.newBuilder()).apply { block() }._build()
