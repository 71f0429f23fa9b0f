/*
 * Provides the entry points for building EndOfScreenView messages. endOfScreenView runs a DSL
 * block against a fresh builder, while copy runs one against a builder seeded from an existing
 * message; each returns a newly built message.
 */
@file:Suppress("UNUSED_PARAMETER")
@file:kotlin.jvm.JvmName("EndOfScreenViewKtKt")

package com.solraren.proto.sessionreplay.v1

@kotlin.jvm.JvmName("_initializeendOfScreenView")
inline fun endOfScreenView(block: com.solraren.proto.sessionreplay.v1.EndOfScreenViewKt.Dsl.() -> kotlin.Unit): com.solraren.proto.sessionreplay.v1.SessionRecordingV1.EndOfScreenView =
  com.solraren.proto.sessionreplay.v1.EndOfScreenViewKt.Dsl._create(com.solraren.proto.sessionreplay.v1.SessionRecordingV1.EndOfScreenView.newBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
@kotlin.OptIn(kotlin.contracts.ExperimentalContracts::class)
inline fun com.solraren.proto.sessionreplay.v1.SessionRecordingV1.EndOfScreenView.copy(block: com.solraren.proto.sessionreplay.v1.EndOfScreenViewKt.Dsl.() -> kotlin.Unit): com.solraren.proto.sessionreplay.v1.SessionRecordingV1.EndOfScreenView {
  // The contract tells the compiler the block runs exactly once, so callers may assign vals or
  // definitely initialize variables inside it.
  kotlin.contracts.contract {
    callsInPlace(block, kotlin.contracts.InvocationKind.EXACTLY_ONCE)
  }
  return com.solraren.proto.sessionreplay.v1.EndOfScreenViewKt.Dsl._create(this.toBuilder()).apply { block() }._build()
}
