/*
 * Reads typed values from a ValueReader by fixed keys, and each cast throws if the stored value
 * has another type.
 */
package o

object ValueAccessors {

    fun source(
        reader: ValueReader
    ): SourceValue =
        reader.read(ValueKeys.sourceKey()) as SourceValue

    fun keyInput(
        reader: ValueReader
    ): KeyInputValue =
        reader.read(ValueKeys.keyInputKey()) as KeyInputValue

    fun context(reader: ValueReader): ContextValue =
        reader.read(ValueKeys.contextKey()) as ContextValue
}
