package com.solraren.proto.mobilestacktrace.v1

/**
 * The getter returns a default instance when unset, so only hasThreadReport() tells a missing
 * report apart.
 */
public val MobileStacktrace.CrashOrBuilder.threadReportOrNull: MobileStacktrace.ThreadReport?
  get() = if (hasThreadReport()) getThreadReport() else null

public val MobileStacktrace.CrashOrBuilder.contextOrNull: MobileStacktrace.Context?
  get() = if (hasContext()) getContext() else null

public inline fun MobileStacktrace.Crash.copy(block: CrashKt.Dsl.() -> Unit): MobileStacktrace.Crash =
  CrashKt.Dsl._create(this.toBuilder()).apply { block() }._build()

@kotlin.jvm.JvmName("-initializecrash")
public inline fun Crash(block: CrashKt.Dsl.() -> Unit): MobileStacktrace.Crash =
  CrashKt.Dsl._create(MobileStacktrace.Crash.newBuilder()).apply { block() }._build()
