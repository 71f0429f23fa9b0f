/*
 * Wraps a ReplayProperties builder so its six scalar fields can be read, assigned and cleared with
 * property syntax inside a builder block. The top-level replayProperties and copy functions make a
 * Dsl around a fresh or copied builder through _create, run the caller's block on it, then call
 * _build to produce the message. Each getter and setter forwards straight to that one builder, so
 * a read inside the block sees any assignment made earlier in the same block.
 */
package com.solraren.proto.replayproperties.v1

/**
 * Kotlin DSL for building [ReplayPropertiesV1.ReplayProperties] messages.
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public object ReplayPropertiesKt {
  /**
   * Holds one builder for its whole life, and the private constructor makes _create the only way
   * to get an instance.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.solraren.proto.replayproperties.v1.ReplayPropertiesV1.ReplayProperties.Builder
  ) {
    public companion object {
      /**
       * PublishedApi lets the public inline functions in the companion file call this internal
       * factory, and JvmSynthetic keeps it out of sight from Java callers.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.solraren.proto.replayproperties.v1.ReplayPropertiesV1.ReplayProperties.Builder): Dsl = Dsl(builder)
    }

    /**
     * Runs after the caller's block, so each field in the result holds the last value assigned or
     * cleared there.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.solraren.proto.replayproperties.v1.ReplayPropertiesV1.ReplayProperties = _builder.build()

    public var visitorId: kotlin.String
      @JvmName("getVisitorId")
      get() = _builder.getVisitorId()
      @JvmName("setVisitorId")
      set(value) {
        _builder.setVisitorId(value)
      }

    public var sessionNumber: kotlin.Int
      @JvmName("getSessionNumber")
      get() = _builder.getSessionNumber()
      @JvmName("setSessionNumber")
      set(value) {
        _builder.setSessionNumber(value)
      }

    public var schemaVersion: kotlin.String
      @JvmName("getSchemaVersion")
      get() = _builder.getSchemaVersion()
      @JvmName("setSchemaVersion")
      set(value) {
        _builder.setSchemaVersion(value)
      }

    public var relativeTimeMs: kotlin.Long
      @JvmName("getRelativeTimeMs")
      get() = _builder.getRelativeTimeMs()
      @JvmName("setRelativeTimeMs")
      set(value) {
        _builder.setRelativeTimeMs(value)
      }

    public var projectId: kotlin.Int
      @JvmName("getProjectId")
      get() = _builder.getProjectId()
      @JvmName("setProjectId")
      set(value) {
        _builder.setProjectId(value)
      }

    public var pageviewNumber: kotlin.Int
      @JvmName("getPageviewNumber")
      get() = _builder.getPageviewNumber()
      @JvmName("setPageviewNumber")
      set(value) {
        _builder.setPageviewNumber(value)
      }

    /**
     * Resets the field to its default. Because the Kotlin type is non-null, null can never be
     * assigned instead.
     */
    public fun clearVisitorId() {
      _builder.clearVisitorId()
    }

    public fun clearSessionNumber() {
      _builder.clearSessionNumber()
    }

    public fun clearSchemaVersion() {
      _builder.clearSchemaVersion()
    }

    public fun clearRelativeTimeMs() {
      _builder.clearRelativeTimeMs()
    }

    public fun clearProjectId() {
      _builder.clearProjectId()
    }

    public fun clearPageviewNumber() {
      _builder.clearPageviewNumber()
    }
  }
}
