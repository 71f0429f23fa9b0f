/*
 * Adds Kotlin helpers for MobileStacktrace.Crash. The nullable getters return the thread report or
 * the context only when that field is set. Crash and copy run a receiver block on a CrashKt.Dsl
 * that wraps a new or copied builder, then build the message.
 */
package com.solraren.proto.mobilestacktrace.v1

/**
 * hasThreadReport is checked first because the plain protobuf getter returns the default instance,
 * not null, for an unset message field.
 */
public val MobileStacktrace.CrashOrBuilder.threadReportOrNull: MobileStacktrace.ThreadReport?
  get() = if (hasThreadReport()) getThreadReport() else null

/**
 * This works on both a Crash and its builder, because the extension is declared on CrashOrBuilder.
 * An unset context gives null.
 */
public val MobileStacktrace.CrashOrBuilder.contextOrNull: MobileStacktrace.Context?
  get() = if (hasContext()) getContext() else null

public inline fun MobileStacktrace.Crash.copy(block: CrashKt.Dsl.() -> Unit): MobileStacktrace.Crash =
  CrashKt.Dsl._create(this.toBuilder()).apply { block() }._build()

@kotlin.jvm.JvmName("-initializecrash")
public inline fun Crash(block: CrashKt.Dsl.() -> Unit): MobileStacktrace.Crash =
  CrashKt.Dsl._create(MobileStacktrace.Crash.newBuilder()).apply { block() }._build()

/**
 * Kotlin DSL for building [MobileStacktrace.Crash] messages. No caller sets a field through it, so its
 * [Dsl] only wraps the builder.
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public object CrashKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: MobileStacktrace.Crash.Builder
  ) {
    public companion object {
      /**
       * The Dsl constructor is private, so a Dsl is made only here, from the inline Crash and copy
       * functions.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: MobileStacktrace.Crash.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): MobileStacktrace.Crash = _builder.build()
  }
}
