package com.solraren.proto.mobilestacktrace.v1

/**
 * Fields the block leaves unset keep this message's values; the receiver stays unchanged.
 */
public inline fun MobileStacktrace.Context.copy(block: ContextKt.Dsl.() -> Unit): MobileStacktrace.Context =
  ContextKt.Dsl._create(this.toBuilder()).apply { block() }._build()

@kotlin.jvm.JvmName("-initializecontext")
public inline fun Context(block: ContextKt.Dsl.() -> Unit): MobileStacktrace.Context =
  ContextKt.Dsl._create(MobileStacktrace.Context.newBuilder()).apply { block() }._build()
