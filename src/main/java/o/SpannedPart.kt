/*
 * Describes a piece of text to mark, either bold or one of three link kinds, two of which carry an
 * extra code or id.
 */
package o

import it.prima.secret.SecretString

internal sealed class SpannedPart {

    /**
     * Text this part marks.
     */
    abstract val spannedText: String

    data class Bold(override val spannedText: String) : SpannedPart()

    sealed class Link : SpannedPart() {

        data class Interruption(
            override val spannedText: String,
            val insuranceCode: SecretString
        ) : Link()

        data class InsuranceLink(
            override val spannedText: String,
            val insuranceId: String
        ) : Link()

        data class Email(override val spannedText: String) : Link()
    }
}
