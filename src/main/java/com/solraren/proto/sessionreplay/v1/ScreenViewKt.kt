/*
 * Builds ScreenView messages through a Dsl that wraps a protobuf builder: screenView begins from
 * newBuilder(), copy from toBuilder() of an existing view, and each runs the caller's block before
 * _build() returns the message.
 */
package com.solraren.proto.sessionreplay.v1

public inline fun SessionRecordingV1.ScreenView.copy(block: ScreenViewKt.Dsl.() -> Unit):
    SessionRecordingV1.ScreenView = toBuilder().let { _builder ->
  val _dslBuilder: ScreenViewKt.Dsl = ScreenViewKt.Dsl._create(_builder)
  // Runs on a builder already holding this view's fields, so an empty block returns an equal
  // message.
  _dslBuilder.block()
  return _dslBuilder._build()
}

@kotlin.jvm.JvmName("_initializescreenView")
public inline fun screenView(block: ScreenViewKt.Dsl.() -> Unit): SessionRecordingV1.ScreenView {
  val builder: SessionRecordingV1.ScreenView.Builder =
      SessionRecordingV1.ScreenView.newBuilder()
  val dsl: ScreenViewKt.Dsl = ScreenViewKt.Dsl._create(builder)
  block.invoke(dsl)
  return dsl._build()
}

/**
 * Kotlin DSL for building [SessionRecordingV1.ScreenView] messages. No caller sets a field through it, so its
 * [Dsl] only wraps the builder.
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public object ScreenViewKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: SessionRecordingV1.ScreenView.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: SessionRecordingV1.ScreenView.Builder): Dsl = Dsl(builder)
    }

    /**
     * Turns the wrapped builder's current contents into the returned ScreenView.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): SessionRecordingV1.ScreenView = _builder.build()
  }
}
