/*
 * Supplies the fixed message logged when encryption turns non-empty data into an empty result.
 */
package o

internal object NonEmptyEncryptionError : () -> String {
    override fun invoke(): String =
        "Encryption of non-empty data produced empty result, aborting write operation."
}
