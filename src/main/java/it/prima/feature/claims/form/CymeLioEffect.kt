/*
 * Lists the places the claims form hands over to once it ends. Apart from Exit, each effect
 * matches a FormExit value by name.
 */
package it.prima.feature.claims.form

import it.prima.feature.claims.email.MotorClaimsEmailData

/** Where the claims form hands over once it ends. */
sealed class CymeLioEffect {
    object Close : CymeLioEffect()
    object Exit : CymeLioEffect()
    object AllowedPeriodExpired : CymeLioEffect()
    object NaturalEventsAllowedPeriodExpired : CymeLioEffect()
    object NaturalEventsCoverageNotAvailable : CymeLioEffect()
    object NotOurCustomer : CymeLioEffect()
    object SessionExpired : CymeLioEffect()
    object SendEmailForHomeClaim : CymeLioEffect()
    /**
     * The only effect with a payload: it carries the motor claim's e-mail data. Every other effect
     * is a stateless singleton.
     */
    data class SendEmailForMotorClaim(val emailData: MotorClaimsEmailData) : CymeLioEffect()
    object ContactCounterpart : CymeLioEffect()
    object DossierNotSubmitted : CymeLioEffect()
    object DossierSubmitted : CymeLioEffect()
}
