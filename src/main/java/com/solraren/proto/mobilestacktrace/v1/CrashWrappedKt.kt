/*
 * Builds MobileStacktrace.CrashWrapped messages with a Kotlin DSL. Its properties read and write
 * timestamp, csLogRequest and crash directly on the wrapped builder. CrashWrapped starts from an
 * empty builder and copy starts from toBuilder of an existing message. Each runs the block and
 * then calls build once, so every assignment in the block lands in that one message.
 */
package com.solraren.proto.mobilestacktrace.v1

public object CrashWrappedKt {
  /** Builder DSL for [MobileStacktrace.CrashWrapped]. */
  public class Dsl private constructor(
    private val _builder: MobileStacktrace.CrashWrapped.Builder
  ) {
    public companion object {
      @kotlin.PublishedApi
      internal fun _create(builder: MobileStacktrace.CrashWrapped.Builder): Dsl = Dsl(builder)
    }

    @kotlin.PublishedApi
    internal fun _build(): MobileStacktrace.CrashWrapped = _builder.build()

    /**
     * Reading timestamp inside the block returns the builder's current value, including any
     * assignment made earlier in the same block.
     */
    public var timestamp: Long
      @JvmName("getTimestamp")
      get() = _builder.getTimestamp()
      @JvmName("setTimestamp")
      set(value) {
        _builder.setTimestamp(value)
      }

    /**
     * Clearing resets the field to its default, not to the value the copied message had.
     */
    public fun clearTimestamp() {
      _builder.clearTimestamp()
    }

    public var csLogRequest: Boolean
      @JvmName("getCsLogRequest")
      get() = _builder.getCsLogRequest()
      @JvmName("setCsLogRequest")
      set(value) {
        _builder.setCsLogRequest(value)
      }

    public fun clearCsLogRequest() {
      _builder.clearCsLogRequest()
    }

    /**
     * Assigning crash replaces the whole nested message. Reading it while it is unset returns the
     * default Crash instance, never null.
     */
    public var crash: MobileStacktrace.Crash
      @JvmName("getCrash")
      get() = _builder.getCrash()
      @JvmName("setCrash")
      set(value) {
        _builder.setCrash(value)
      }

    /**
     * After clearCrash, the built message reports the crash field as unset.
     */
    public fun clearCrash() {
      _builder.clearCrash()
    }
  }
}

@kotlin.jvm.JvmName("-initializecrashWrapped")
public inline fun CrashWrapped(block: CrashWrappedKt.Dsl.() -> Unit): MobileStacktrace.CrashWrapped =
  CrashWrappedKt.Dsl._create(MobileStacktrace.CrashWrapped.newBuilder()).apply { block() }._build()

public inline fun MobileStacktrace.CrashWrapped.copy(block: CrashWrappedKt.Dsl.() -> Unit): MobileStacktrace.CrashWrapped =
  CrashWrappedKt.Dsl._create(this.toBuilder()).apply { block() }._build()
