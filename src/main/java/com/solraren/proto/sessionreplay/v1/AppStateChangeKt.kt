/*
 * Exposes an AppStateChange builder as a DSL receiver whose properties forward to it. The
 * appStateChange and copy functions create it through _create and finish with _build. The
 * transition field can be reached in two ways, as a raw Int number or as the Transition enum, and
 * both read and write the same builder field.
 */
package com.solraren.proto.sessionreplay.v1

/**
 * Kotlin DSL for building [SessionRecordingV1.AppStateChange] messages.
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public object AppStateChangeKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.solraren.proto.sessionreplay.v1.SessionRecordingV1.AppStateChange.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.solraren.proto.sessionreplay.v1.SessionRecordingV1.AppStateChange.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.solraren.proto.sessionreplay.v1.SessionRecordingV1.AppStateChange = _builder.build()

    public var unixTimestampMs: kotlin.Long
      @JvmName("getUnixTimestampMs")
      get() = _builder.getUnixTimestampMs()
      @JvmName("setUnixTimestampMs")
      set(value) {
        _builder.setUnixTimestampMs(value)
      }

    /**
     * Carries the number used on the wire, so it can hold numbers that the Transition enum has no
     * constant for. Assigning it also changes what stateTransition returns.
     */
    public var stateTransitionValue: kotlin.Int
      @JvmName("getStateTransitionValue")
      get() = _builder.getStateTransitionValue()
      @JvmName("setStateTransitionValue")
      set(value) {
        _builder.setStateTransitionValue(value)
      }

     public var stateTransition: com.solraren.proto.sessionreplay.v1.SessionRecordingV1.AppStateChange.Transition
      @JvmName("getStateTransition")
      get() = _builder.getStateTransition()
      @JvmName("setStateTransition")
      set(value) {
        _builder.setStateTransition(value)
      }

    public fun clearUnixTimestampMs() {
      _builder.clearUnixTimestampMs()
    }

    /**
     * Resets the field that stateTransition and stateTransitionValue share, so the Int form needs
     * no clear of its own.
     */
    public fun clearStateTransition() {
      _builder.clearStateTransition()
    }
  }
}
