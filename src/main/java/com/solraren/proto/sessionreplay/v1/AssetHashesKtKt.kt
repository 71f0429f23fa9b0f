/*
 * Entry points for AssetHashesKt.Dsl. Each wraps a builder with _create, runs block on it and
 * returns the message that _build produces.
 */
package com.solraren.proto.sessionreplay.v1

/**
 * Seeded by toBuilder instead of newBuilder, so any field the block does not touch keeps its value
 * from this message, which itself stays unmodified.
 */
@kotlin.jvm.JvmSynthetic
public inline fun com.solraren.proto.sessionreplay.v1.SessionRecordingV1.AssetHashes.copy(block: com.solraren.proto.sessionreplay.v1.AssetHashesKt.Dsl.() -> kotlin.Unit): com.solraren.proto.sessionreplay.v1.SessionRecordingV1.AssetHashes =
  com.solraren.proto.sessionreplay.v1.AssetHashesKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Builds a new [SessionRecordingV1.AssetHashes] from the DSL block.
 */
@kotlin.jvm.JvmName("_initializeassetHashes")
public inline fun assetHashes(block: com.solraren.proto.sessionreplay.v1.AssetHashesKt.Dsl.() -> kotlin.Unit): com.solraren.proto.sessionreplay.v1.SessionRecordingV1.AssetHashes =
  com.solraren.proto.sessionreplay.v1.AssetHashesKt.Dsl._create(com.solraren.proto.sessionreplay.v1.SessionRecordingV1.AssetHashes.newBuilder()).apply { block() }._build()
