package com.solraren.proto.sessionreplay.v1

public object OnlineAssetsKt {
  /**
   * The DSL marker stops nested blocks from implicitly calling members of an outer builder.
   */
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: SessionRecordingV1.OnlineAssets.Builder
  ) {
    public companion object {
      /**
       * Internal but published so the public inline copy and onlineAssets functions can call it
       * from callers' code.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: SessionRecordingV1.OnlineAssets.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): SessionRecordingV1.OnlineAssets = _builder.build()

    /**
     * Marker type for the repeated urls field.
     */
    public class UrlsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()

    /**
     * <code>repeated string urls</code>
     */
     public val urls: com.google.protobuf.kotlin.DslList<kotlin.String, UrlsProxy>
      /**
       * Each read wraps the builder's current list, so it reflects adds and clears made earlier in
       * the block.
       */
      @kotlin.jvm.JvmSynthetic
      @JvmName("getUrls")
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getUrlsList()
      )
    /**
     * <code>repeated string urls</code>
     * @param value The urls to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addUrls")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, UrlsProxy>.add(value: kotlin.String) {
      _builder.addUrls(value)
    }
    /**
     * <code>repeated string urls</code>
     * @param value The urls to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignUrls")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, UrlsProxy>.plusAssign(value: kotlin.String) {
      add(value)
    }
    /**
     * <code>repeated string urls</code>
     * @param values The urls to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllUrls")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, UrlsProxy>.addAll(values: kotlin.collections.Iterable<kotlin.String>) {
      // Appends in the iterable's order after any existing urls; an empty iterable leaves the list
      // unchanged.
      _builder.addAllUrls(values)
    }
    /**
     * <code>repeated string urls</code>
     * @param values The urls to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllUrls")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, UrlsProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.String>) {
      addAll(values)
    }
    /**
     * <code>repeated string urls</code>
     * @param index The index to set the value at.
     * @param value The urls to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setUrls")
    public operator fun com.google.protobuf.kotlin.DslList<kotlin.String, UrlsProxy>.set(index: kotlin.Int, value: kotlin.String) {
      // The index must already exist in the list; this replaces an entry and never grows the list.
      _builder.setUrls(index, value)
    }
    /**
     * <code>repeated string urls</code>
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearUrls")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, UrlsProxy>.clear() {
      // Removes every url, leaving an empty list; other fields of the builder are untouched.
      _builder.clearUrls()
    }
  }
}
@kotlin.jvm.JvmSynthetic
public inline fun SessionRecordingV1.OnlineAssets.copy(block: OnlineAssetsKt.Dsl.() -> kotlin.Unit): SessionRecordingV1.OnlineAssets =
  OnlineAssetsKt.Dsl._create(this.toBuilder()).apply { block() }._build()

@kotlin.jvm.JvmName("_initializeonlineAssets")
public inline fun onlineAssets(block: OnlineAssetsKt.Dsl.() -> kotlin.Unit): SessionRecordingV1.OnlineAssets =
  OnlineAssetsKt.Dsl._create(SessionRecordingV1.OnlineAssets.newBuilder()).apply { block() }._build()
