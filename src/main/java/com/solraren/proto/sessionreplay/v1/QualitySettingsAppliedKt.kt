/*
 * Builds and edits QualitySettingsApplied messages and their nested QualityLevels and
 * NetworkValues messages through Kotlin receiver lambdas. Each entry point makes a protobuf
 * builder, wraps it in the matching Dsl through _create, runs the caller's block on that Dsl and
 * returns the message from _build. copy starts from toBuilder() of an existing message, so the
 * source is left as it was, while qualitySettingsApplied starts from newBuilder() with every field
 * at its default.
 */
package com.solraren.proto.sessionreplay.v1

/**
 * Checks hasQualityLevels() first because a protobuf getter for an unset message field returns the
 * default instance, which looks the same as an explicitly set empty one; here an unset field gives
 * null instead.
 */
public val SessionRecordingV1.QualitySettingsAppliedOrBuilder.qualityLevelsOrNull: SessionRecordingV1.QualitySettingsApplied.QualityLevels?
  get() = if (hasQualityLevels()) getQualityLevels() else null

/**
 * Same presence check for NetworkValues: null when the field was never set, the stored message
 * otherwise.
 */
public val SessionRecordingV1.QualitySettingsAppliedOrBuilder.networkValuesOrNull: SessionRecordingV1.QualitySettingsApplied.NetworkValues?
  get() = if (hasNetworkValues()) getNetworkValues() else null

/**
 * The block runs on a Dsl over a builder seeded with this message's fields, so any field it leaves
 * alone carries over unchanged into the new message.
 */
public inline fun SessionRecordingV1.QualitySettingsApplied.copy(block: QualitySettingsAppliedKt.Dsl.()
    -> Unit): SessionRecordingV1.QualitySettingsApplied =
  toBuilder().let { _builder ->
    val _dslBuilder: QualitySettingsAppliedKt.Dsl = QualitySettingsAppliedKt.Dsl._create(_builder)
    _dslBuilder.block()
    // This returns from copy itself, so the block of let never completes; a return here works only
    // because both copy and let are inline.
    return _dslBuilder._build()
  }

/**
 * The JVM method is named _initializequalitySettingsApplied, while Kotlin code calls it as
 * qualitySettingsApplied { }.
 */
@kotlin.jvm.JvmName("_initializequalitySettingsApplied")
public inline fun qualitySettingsApplied(block: QualitySettingsAppliedKt.Dsl.() -> Unit):
    SessionRecordingV1.QualitySettingsApplied {
  val builder: SessionRecordingV1.QualitySettingsApplied.Builder =
      SessionRecordingV1.QualitySettingsApplied.newBuilder()
  val dsl: QualitySettingsAppliedKt.Dsl = QualitySettingsAppliedKt.Dsl._create(builder)
  // The block gets the Dsl as its receiver, so an empty block yields a message with every field at
  // its default.
  block.invoke(dsl)
  return dsl._build()
}

/**
 * Same copy pattern for the nested QualityLevels message; the result is a new message and the
 * receiver is unchanged.
 */
public inline fun SessionRecordingV1.QualitySettingsApplied.QualityLevels.copy(block:
    QualitySettingsAppliedKt.QualityLevelsKt.Dsl.() -> Unit):
    SessionRecordingV1.QualitySettingsApplied.QualityLevels = toBuilder().let { _builder ->
  val _dslBuilder: QualitySettingsAppliedKt.QualityLevelsKt.Dsl =
      QualitySettingsAppliedKt.QualityLevelsKt.Dsl._create(_builder)
  _dslBuilder.block()
  return _dslBuilder._build()
}

public inline fun SessionRecordingV1.QualitySettingsApplied.NetworkValues.copy(block:
    QualitySettingsAppliedKt.NetworkValuesKt.Dsl.() -> Unit):
    SessionRecordingV1.QualitySettingsApplied.NetworkValues = toBuilder().let { _builder ->
  val _dslBuilder: QualitySettingsAppliedKt.NetworkValuesKt.Dsl =
      QualitySettingsAppliedKt.NetworkValuesKt.Dsl._create(_builder)
  _dslBuilder.block()
  return _dslBuilder._build()
}

/**
 * Kotlin DSL for building [SessionRecordingV1.QualitySettingsApplied] messages. No caller sets a field through it, so its
 * [Dsl] only wraps the builder.
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public object QualitySettingsAppliedKt {
  /**
   * The builder is private and the constructor is only reached through _create, so each Dsl wraps
   * exactly one builder; ProtoDslMarker keeps nested DSL lambdas from calling this receiver
   * implicitly.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: SessionRecordingV1.QualitySettingsApplied.Builder
  ) {
    public companion object {
      /**
       * PublishedApi lets the public inline functions above call this internal factory once
       * inlined into other modules, and JvmSynthetic hides it from Java.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: SessionRecordingV1.QualitySettingsApplied.Builder): Dsl = Dsl(builder)
    }

    /**
     * Produces the immutable message from whatever has been written into the wrapped builder.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): SessionRecordingV1.QualitySettingsApplied = _builder.build()
  }

  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  public object QualityLevelsKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: SessionRecordingV1.QualitySettingsApplied.QualityLevels.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: SessionRecordingV1.QualitySettingsApplied.QualityLevels.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): SessionRecordingV1.QualitySettingsApplied.QualityLevels = _builder.build()
    }
  }

  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  public object NetworkValuesKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: SessionRecordingV1.QualitySettingsApplied.NetworkValues.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: SessionRecordingV1.QualitySettingsApplied.NetworkValues.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): SessionRecordingV1.QualitySettingsApplied.NetworkValues = _builder.build()
    }
  }
}
