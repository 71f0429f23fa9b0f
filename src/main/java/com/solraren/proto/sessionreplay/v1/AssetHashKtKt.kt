/*
 * Entry points for AssetHashKt.Dsl. Each wraps a builder through _create, runs block on it with
 * apply and returns the message from _build.
 */
package com.solraren.proto.sessionreplay.v1

/**
 * Unlike assetHash, which starts from newBuilder, this seeds the builder with toBuilder, so fields
 * the block leaves alone keep this message's values.
 */
@kotlin.jvm.JvmSynthetic
public inline fun com.solraren.proto.sessionreplay.v1.SessionRecordingV1.AssetHash.copy(block: com.solraren.proto.sessionreplay.v1.AssetHashKt.Dsl.() -> kotlin.Unit): com.solraren.proto.sessionreplay.v1.SessionRecordingV1.AssetHash =
  com.solraren.proto.sessionreplay.v1.AssetHashKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Builds a new [SessionRecordingV1.AssetHash] from the DSL block.
 */
@kotlin.jvm.JvmName("_initializeassetHash")
public inline fun assetHash(block: com.solraren.proto.sessionreplay.v1.AssetHashKt.Dsl.() -> kotlin.Unit): com.solraren.proto.sessionreplay.v1.SessionRecordingV1.AssetHash =
  com.solraren.proto.sessionreplay.v1.AssetHashKt.Dsl._create(com.solraren.proto.sessionreplay.v1.SessionRecordingV1.AssetHash.newBuilder()).apply { block() }._build()
