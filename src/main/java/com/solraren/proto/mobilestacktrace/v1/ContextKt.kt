/*
 * Builds MobileStacktrace.Context messages from a Kotlin receiver block. Context starts from an
 * empty builder and copy from toBuilder of an existing message. Both wrap that builder in
 * ContextKt.Dsl, run the block and then call build once.
 */
package com.solraren.proto.mobilestacktrace.v1

/**
 * copy leaves the receiver unchanged, since it edits a builder from toBuilder and returns a newly
 * built message.
 */
public inline fun MobileStacktrace.Context.copy(block: ContextKt.Dsl.() -> Unit): MobileStacktrace.Context =
  ContextKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * The JvmName starts with a hyphen, which is not a valid Java identifier, so Java source cannot
 * call this factory by name.
 */
@kotlin.jvm.JvmName("-initializecontext")
public inline fun Context(block: ContextKt.Dsl.() -> Unit): MobileStacktrace.Context =
  ContextKt.Dsl._create(MobileStacktrace.Context.newBuilder()).apply { block() }._build()

/**
 * Kotlin DSL for building [MobileStacktrace.Context] messages. No caller sets a field through it, so its
 * [Dsl] only wraps the builder.
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public object ContextKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: MobileStacktrace.Context.Builder
  ) {
    public companion object {
      /**
       * This member is PublishedApi so that the public inline functions above can call it, and
       * JvmSynthetic hides it from Java.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: MobileStacktrace.Context.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): MobileStacktrace.Context = _builder.build()
  }
}
