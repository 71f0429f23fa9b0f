package com.solraren.proto.sessionreplay.v1

/**
 * Edits a builder seeded from this message and returns a new message; the receiver is left
 * unchanged.
 */
@kotlin.jvm.JvmSynthetic
public inline fun SessionRecordingV1.MoveMutation.copy(block: MoveMutationKt.Dsl.() -> kotlin.Unit): SessionRecordingV1.MoveMutation =
  MoveMutationKt.Dsl._create(this.toBuilder()).apply { block() }._build()

@kotlin.jvm.JvmName("_initializemoveMutation")
public inline fun moveMutation(block: MoveMutationKt.Dsl.() -> kotlin.Unit): SessionRecordingV1.MoveMutation =
  MoveMutationKt.Dsl._create(SessionRecordingV1.MoveMutation.newBuilder()).apply { block() }._build()
