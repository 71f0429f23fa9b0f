/*
 * Lets a SessionRecordingV1.ViewText message be filled in with Kotlin property syntax. Each
 * property reads and writes the one builder held by Dsl, so a value set earlier in a block is seen
 * by later reads in that block. A Dsl is made only through _create and ends with _build, which the
 * inline viewText and copy functions call in that order.
 */
package com.solraren.proto.sessionreplay.v1

public object ViewTextKt {
  /**
   * The private constructor leaves _create as the only way to make a Dsl. PublishedApi lets public
   * inline builders reach _create and _build, and the DSL marker stops a nested block from calling
   * this scope's members without naming them.
   */
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: SessionRecordingV1.ViewText.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: SessionRecordingV1.ViewText.Builder): Dsl = Dsl(builder)
    }

    /**
     * Returns the builder's current values as an immutable message, so setters run after this call
     * do not change a message already built.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): SessionRecordingV1.ViewText = _builder.build()

    public var text: kotlin.String
      @JvmName("getText")
      get() = _builder.getText()
      @JvmName("setText")
      set(value) {
        _builder.setText(value)
      }
    public fun clearText() {
      _builder.clearText()
    }
    public var size: kotlin.Float
      @JvmName("getSize")
      get() = _builder.getSize()
      @JvmName("setSize")
      set(value) {
        _builder.setSize(value)
      }
    public fun clearSize() {
      _builder.clearSize()
    }
    public var numberOfLines: kotlin.Int
      @JvmName("getNumberOfLines")
      get() = _builder.getNumberOfLines()
      @JvmName("setNumberOfLines")
      set(value) {
        _builder.setNumberOfLines(value)
      }
    public fun clearNumberOfLines() {
      _builder.clearNumberOfLines()
    }
    public var fontFamily: kotlin.String
      @JvmName("getFontFamily")
      get() = _builder.getFontFamily()
      @JvmName("setFontFamily")
      set(value) {
        _builder.setFontFamily(value)
      }
    public fun clearFontFamily() {
      _builder.clearFontFamily()
    }
    public var font: kotlin.String
      @JvmName("getFont")
      get() = _builder.getFont()
      @JvmName("setFont")
      set(value) {
        _builder.setFont(value)
      }
    public fun clearFont() {
      _builder.clearFont()
    }
    public var colorHex: kotlin.String
      @JvmName("getColorHex")
      get() = _builder.getColorHex()
      @JvmName("setColorHex")
      set(value) {
        _builder.setColorHex(value)
      }
    public fun clearColorHex() {
      _builder.clearColorHex()
    }
    /**
     * alignmentValue and alignment share one stored field. The Int form keeps numbers that match
     * no Alignment constant, and the enum getter reports those as UNRECOGNIZED. clearAlignment
     * resets the field for both views.
     */
    public var alignmentValue: kotlin.Int
      @JvmName("getAlignmentValue")
      get() = _builder.getAlignmentValue()
      @JvmName("setAlignmentValue")
      set(value) {
        _builder.setAlignmentValue(value)
      }
    public var alignment: com.solraren.proto.sessionreplay.v1.SessionRecordingV1.ViewText.Alignment
      @JvmName("getAlignment")
      get() = _builder.getAlignment()
      @JvmName("setAlignment")
      set(value) {
        _builder.setAlignment(value)
      }
    public fun clearAlignment() {
      _builder.clearAlignment()
    }
  }
}
