/*
 * Holds text-field state: annotated text, a selection packed into a Long, and an optional
 * composition range, both clamped to the text length on construction. Equality and hashing use all
 * three parts. The companion's saver lambdas store only text and selection, so composition is lost
 * across a save and restore.
 */
package o

public class TextFieldValue(
  text: AnnotatedText,
  selection: Long = TextRange.Companion.zero(),
  composition: TextRange? = null,
) {
  public val text: AnnotatedText = text

  // Selection and composition are clamped to the length of the text
  public val selection: Long = TextRanges.constrain(selection, text.text.length)

  /**
   * A null composition stays null; otherwise it is constrained the same way as selection, then
   * rewrapped as a TextRange.
   */
  public val composition: TextRange? =
      if (composition != null) TextRange.of(TextRanges.constrain(composition.packedValue, text.text.length)) else null

  public constructor(
    text: String = "",
    selection: Long = TextRange.Companion.zero(),
    composition: TextRange? = null,
  ) : this(AnnotatedText(text), selection, composition)

  /**
   * copy re-runs the primary constructor, so a kept selection or composition is clamped again
   * against the new text.
   */
  public fun copy(
    text: AnnotatedText = this.text,
    selection: Long = this.selection,
    composition: TextRange? = this.composition,
  ): TextFieldValue = TextFieldValue(text, selection, composition)

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    } else if (other !is TextFieldValue) {
      return false
    } else if (!TextRange.areEqual(this.selection, other.selection)) {
      return false
    } else if (this.composition != other.composition) {
      return false
    } else if (this.text != other.text) {
      return false
    } else {
      return true
    }
  }

  override fun hashCode(): Int {
    var result: Int = this.text.hashCode()
    result = 31 * result + TextRange.hash(this.selection)
    // A null composition adds 0 to the hash, consistent with equals treating two null compositions
    // as equal.
    result = 31 * result + this.composition.let{ if (it != null) TextRange.hash(it.packedValue) else 0 }
    return result
  }

  override fun toString(): String = "TextFieldValue(text='${this.text}', selection=${TextRange.format(this.selection)}, composition=${this.composition})"

  public companion object {
    init {
      SaverFactory.create(
          { scope: SaveScope, value: TextFieldValue ->
            val text: Any? = Savers.save(value.text, Savers.annotatedTextSaver(), scope)
            // The packed selection is wrapped as a TextRange so that the range saver can store it.
            val selection: TextRange = TextRange.of(value.selection)
            Lists.of(text, Savers.save(selection, Savers.textRangeSaver(), scope))
          },
          { saved: Any ->
            val input: List<Any?> = saved as List<Any?>
            val savedText: Any? = input[0]
            val textSaver: StateSaver<AnnotatedText, Any> = Savers.annotatedTextSaver()
            // A saved false from a saver that is not a NonNullValueSaver, or a saved null,
            // restores as null, and the !! below then throws.
            val restoredText: AnnotatedText? =
                if (savedText == false && textSaver !is NonNullValueSaver || savedText == null) null else textSaver.restore(savedText)
            val savedSelection: Any? = input[1]
            val selectionSaver: StateSaver<TextRange, Any> = Savers.textRangeSaver()
            val restoredSelection: TextRange? =
                if (savedSelection == false && selectionSaver !is NonNullValueSaver || savedSelection == null) null else selectionSaver.restore(savedSelection)
            // Composition is not restored, so the rebuilt value always has none.
            TextFieldValue(restoredText!!, restoredSelection!!.packedValue)
          })
    }

    /**
     * Keeps the old selection and composition, which the constructor then clamps to the new text's
     * length.
     */
    public fun withText(headers: TextFieldValue, text: String): TextFieldValue =
        TextFieldValue(text, headers.selection, headers.composition)
  }
}
