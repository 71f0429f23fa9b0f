/*
 * Entry points for the ReplayProperties DSL. Both wrap a builder with _create, apply the block to
 * it and return the message from _build.
 */
package com.solraren.proto.replayproperties.v1

/**
 * Starts from toBuilder, so fields the block leaves alone keep this message's values and the
 * message itself is not modified. Because block is inlined, a return inside it leaves the caller
 * without building.
 */
@kotlin.jvm.JvmSynthetic
public inline fun com.solraren.proto.replayproperties.v1.ReplayPropertiesV1.ReplayProperties.copy(block: com.solraren.proto.replayproperties.v1.ReplayPropertiesKt.Dsl.() -> kotlin.Unit): com.solraren.proto.replayproperties.v1.ReplayPropertiesV1.ReplayProperties =
  com.solraren.proto.replayproperties.v1.ReplayPropertiesKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Builds a new [ReplayPropertiesV1.ReplayProperties] from the DSL block.
 */
@kotlin.jvm.JvmName("_initializereplayProperties")
public inline fun replayProperties(block: com.solraren.proto.replayproperties.v1.ReplayPropertiesKt.Dsl.() -> kotlin.Unit): com.solraren.proto.replayproperties.v1.ReplayPropertiesV1.ReplayProperties =
  com.solraren.proto.replayproperties.v1.ReplayPropertiesKt.Dsl._create(com.solraren.proto.replayproperties.v1.ReplayPropertiesV1.ReplayProperties.newBuilder()).apply { block() }._build()
