/*
 * Reads and builds InsertionMutation messages, each holding a View and a parentId. viewOrNull
 * turns the view's presence into a nullable value. insertionMutation and copy run a DSL lambda
 * against a fresh builder, or against one seeded from an existing message, and then build once.
 */
package com.solraren.proto.sessionreplay.v1

/**
 * getView returns a default View when unset, but this returns null, so callers can tell an absent
 * view from an empty one.
 */
public val SessionRecordingV1.InsertionMutationOrBuilder.viewOrNull: SessionRecordingV1.View?
  get() = if (hasView()) getView() else null
object InsertionMutationKt {
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: SessionRecordingV1.InsertionMutation.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: SessionRecordingV1.InsertionMutation.Builder): Dsl = Dsl(builder)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): SessionRecordingV1.InsertionMutation = _builder.build()
    /**
     * Assigning replaces any earlier View and makes hasView true. clearView makes it unset again,
     * so the getter yields the default View.
     */
    var view: SessionRecordingV1.View
      @JvmName("getView")
      get() = _builder.getView()
      @JvmName("setView")
      set(value) {
        _builder.setView(value)
      }
    fun clearView() {
      _builder.clearView()
    }
    /**
     * @return Whether the view field is set.
     */
    fun hasView(): kotlin.Boolean {
      return _builder.hasView()
    }

    var parentId: kotlin.Int
      @JvmName("getParentId")
      get() = _builder.getParentId()
      @JvmName("setParentId")
      set(value) {
        _builder.setParentId(value)
      }
    fun clearParentId() {
      _builder.clearParentId()
    }

  }
}
@kotlin.jvm.JvmName("_initializeinsertionMutation")
inline fun insertionMutation(block: com.solraren.proto.sessionreplay.v1.InsertionMutationKt.Dsl.() -> kotlin.Unit): SessionRecordingV1.InsertionMutation =
  com.solraren.proto.sessionreplay.v1.InsertionMutationKt.Dsl._create(SessionRecordingV1.InsertionMutation.newBuilder()).apply { block() }._build()
/**
 * The receiver stays unchanged. For example, copy { parentId = 5 } returns a new message that
 * keeps the old view.
 */
@kotlin.jvm.JvmSynthetic
inline fun SessionRecordingV1.InsertionMutation.copy(block: com.solraren.proto.sessionreplay.v1.InsertionMutationKt.Dsl.() -> kotlin.Unit): SessionRecordingV1.InsertionMutation =
  com.solraren.proto.sessionreplay.v1.InsertionMutationKt.Dsl._create(this.toBuilder()).apply { block() }._build()
