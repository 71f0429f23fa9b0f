package o

import it.prima.feature.claims.email.MotorClaimsEmailData

/** Writes the e-mail that reports a motor claim, filled with what the form knows of it. */
interface MotorClaimsEmailSender {
    fun sendMotorClaimsEmail(emailRecipient: String, emailData: MotorClaimsEmailData?)
}
