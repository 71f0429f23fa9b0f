/*
 * Reads a CodedEnum from its raw token and writes it back out as its rawValue.
 */
package o

object CodedEnumAdapter : o7<CodedEnum> {
    override fun extraCallback(
        reader: raa,
        context: p6c
    ): CodedEnum {
        // The !! throws if the reader yields null.
        val token = reader.onUnminimized()!!
        return CodedEnum.fromRawValue(token)
    }

    override fun ICustomTabsCallback(
        writer: dismiss,
        context: p6c,
        value: CodedEnum
    ) {
        writer.onActivityLayout(value.rawValue)
    }
}
