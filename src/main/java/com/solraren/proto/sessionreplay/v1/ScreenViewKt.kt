package com.solraren.proto.sessionreplay.v1

public inline fun SessionRecordingV1.ScreenView.copy(block: ScreenViewKt.Dsl.() -> Unit):
    SessionRecordingV1.ScreenView = toBuilder().also { _builder ->
  val _dslBuilder: ScreenViewKt.Dsl = ScreenViewKt.Dsl._create(_builder)
  _dslBuilder.block()
  return _dslBuilder._build()
}

/**
 * The JVM method name is fixed here, so Java callers see _initializescreenView rather than
 * screenView.
 */
@kotlin.jvm.JvmName("_initializescreenView")
public inline fun screenView(block: ScreenViewKt.Dsl.() -> Unit): SessionRecordingV1.ScreenView {
  val builder: SessionRecordingV1.ScreenView.Builder =
      SessionRecordingV1.ScreenView.newBuilder()
  val dsl: ScreenViewKt.Dsl = ScreenViewKt.Dsl._create(builder)
  block.invoke(dsl)
  return dsl._build()
}
