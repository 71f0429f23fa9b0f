/*
 * Builds two lookup tables indexed by character code: one holds the character that each backslash
 * escape letter stands for, and one gives a type byte to JSON whitespace and structural
 * characters.
 */
package o

object CharTables {
    @JvmField
    val escapeChars = CharArray(117)

    @JvmField
    val tokenTypes = ByteArray(126)

    init {
        escapeChars['b'.code] = '\b'
        escapeChars['t'.code] = '\t'
        escapeChars['n'.code] = '\n'
        escapeChars['f'.code] = '\u000C'
        escapeChars['r'.code] = '\r'
        escapeChars['/'.code] = '/'
        escapeChars['"'.code] = '"'
        escapeChars['\\'.code] = '\\'

        // Codes 0 to 32 all get 0x7F first, and the four whitespace codes among them are
        // overwritten afterwards, so this loop must run before those lines.
        for (i in 0..32) {
            tokenTypes[i] = 0x7F
        }

        tokenTypes['\t'.code] = 0x03
        tokenTypes['\n'.code] = 0x03
        tokenTypes['\r'.code] = 0x03
        tokenTypes[' '.code] = 0x03
        tokenTypes[','.code] = 0x04
        tokenTypes[':'.code] = 0x05
        tokenTypes['{'.code] = 0x06
        tokenTypes['}'.code] = 0x07
        tokenTypes['['.code] = 0x08
        tokenTypes[']'.code] = 0x09
        tokenTypes['"'.code] = 0x01
        tokenTypes['\\'.code] = 0x02
    }

}
