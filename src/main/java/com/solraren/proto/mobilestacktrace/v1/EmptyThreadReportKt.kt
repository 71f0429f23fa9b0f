/*
 * Wraps an EmptyThreadReport builder in a receiver for DSL blocks. Callers get one from _create
 * and finish with _build, which returns whatever the builder builds.
 */
package com.solraren.proto.mobilestacktrace.v1

public object EmptyThreadReportKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: MobileStacktrace.EmptyThreadReport.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: MobileStacktrace.EmptyThreadReport.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): MobileStacktrace.EmptyThreadReport = _builder.build()

  }
}
