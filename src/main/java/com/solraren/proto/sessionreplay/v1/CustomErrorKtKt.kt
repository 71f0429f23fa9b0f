/*
 * Builds CustomError messages through a Kotlin DSL. customError starts from an empty builder, and
 * copy starts from an existing message's builder. Both run the caller's block on the wrapping Dsl
 * and then build the result once.
 */
@file:Suppress("UNUSED_PARAMETER")
@file:kotlin.jvm.JvmName("CustomErrorKtKt")

package com.solraren.proto.sessionreplay.v1

@kotlin.jvm.JvmName("_initializecustomError")
inline fun customError(block: com.solraren.proto.sessionreplay.v1.CustomErrorKt.Dsl.() -> kotlin.Unit): com.solraren.proto.sessionreplay.v1.SessionRecordingV1.CustomError =
  com.solraren.proto.sessionreplay.v1.CustomErrorKt.Dsl._create(com.solraren.proto.sessionreplay.v1.SessionRecordingV1.CustomError.newBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
@kotlin.OptIn(kotlin.contracts.ExperimentalContracts::class)
inline fun com.solraren.proto.sessionreplay.v1.SessionRecordingV1.CustomError.copy(block: com.solraren.proto.sessionreplay.v1.CustomErrorKt.Dsl.() -> kotlin.Unit): com.solraren.proto.sessionreplay.v1.SessionRecordingV1.CustomError {
  kotlin.contracts.contract {
    callsInPlace(block, kotlin.contracts.InvocationKind.EXACTLY_ONCE)
  }
  // toBuilder begins with this message's field values, so the receiver stays unchanged and the
  // result differs only in the fields the block sets.
  return com.solraren.proto.sessionreplay.v1.CustomErrorKt.Dsl._create(this.toBuilder()).apply { block() }._build()
}
