/*
 * Two entry points to the AppStateChange DSL. copy seeds the receiver from an existing message and
 * appStateChange seeds it from an empty builder, and both return what _build gives.
 */
package com.solraren.proto.sessionreplay.v1

/**
 * toBuilder seeds the builder with this message's fields, so only the fields that block assigns or
 * clears differ, and the original message stays unchanged.
 */
@kotlin.jvm.JvmSynthetic
public inline fun com.solraren.proto.sessionreplay.v1.SessionRecordingV1.AppStateChange.copy(block: com.solraren.proto.sessionreplay.v1.AppStateChangeKt.Dsl.() -> kotlin.Unit): com.solraren.proto.sessionreplay.v1.SessionRecordingV1.AppStateChange =
  com.solraren.proto.sessionreplay.v1.AppStateChangeKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Builds a new [SessionRecordingV1.AppStateChange] from the DSL block.
 */
@kotlin.jvm.JvmName("_initializeappStateChange")
public inline fun appStateChange(block: com.solraren.proto.sessionreplay.v1.AppStateChangeKt.Dsl.() -> kotlin.Unit): com.solraren.proto.sessionreplay.v1.SessionRecordingV1.AppStateChange =
  com.solraren.proto.sessionreplay.v1.AppStateChangeKt.Dsl._create(com.solraren.proto.sessionreplay.v1.SessionRecordingV1.AppStateChange.newBuilder()).apply { block() }._build()
