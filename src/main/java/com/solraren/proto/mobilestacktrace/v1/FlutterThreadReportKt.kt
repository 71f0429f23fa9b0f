/*
 * Wraps the report's builder and those of its nested Thread, Frame, FlutterException and
 * FlutterAppInfo messages, with one object and one Dsl class for each, five in all. Each Dsl can
 * be made only through its companion's _create, since its constructor is private, and it holds one
 * builder. _build calls build() on that builder and returns the message. No Dsl adds fields or
 * checks, so what _build returns is exactly what was set on the builder before it was wrapped.
 */
package com.solraren.proto.mobilestacktrace.v1

/**
 * Kotlin DSL for building [MobileStacktrace.FlutterThreadReport] messages. No caller sets a field through it, so its
 * [Dsl] only wraps the builder.
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public object FlutterThreadReportKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: MobileStacktrace.FlutterThreadReport.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: MobileStacktrace.FlutterThreadReport.Builder): Dsl = Dsl(builder)
    }

    /**
     * Fields never set on the builder come out with their protobuf default values.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): MobileStacktrace.FlutterThreadReport = _builder.build()
  }

  /**
   * The nested Thread message's wrapper, used in the same order: _create with its builder, then
   * _build.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  public object ThreadKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: MobileStacktrace.FlutterThreadReport.Thread.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: MobileStacktrace.FlutterThreadReport.Thread.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): MobileStacktrace.FlutterThreadReport.Thread = _builder.build()
    }
  }

  /**
   * Same pattern for the Frame message.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  public object FrameKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: MobileStacktrace.FlutterThreadReport.Frame.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: MobileStacktrace.FlutterThreadReport.Frame.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): MobileStacktrace.FlutterThreadReport.Frame = _builder.build()
    }
  }

  /**
   * Same pattern for the FlutterException message.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  public object FlutterExceptionKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: MobileStacktrace.FlutterThreadReport.FlutterException.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: MobileStacktrace.FlutterThreadReport.FlutterException.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): MobileStacktrace.FlutterThreadReport.FlutterException = _builder.build()
    }
  }

  /**
   * Same pattern for the FlutterAppInfo message.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  public object FlutterAppInfoKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: MobileStacktrace.FlutterThreadReport.FlutterAppInfo.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: MobileStacktrace.FlutterThreadReport.FlutterAppInfo.Builder): Dsl = Dsl(builder)
      }

      /**
       * Each call builds a new message from the builder's state at that moment.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): MobileStacktrace.FlutterThreadReport.FlutterAppInfo = _builder.build()
    }
  }
}
