/*
 * Builds the next-payment call to action for an insurance card, but only when the card has a
 * payment-method action whose next charge is coming soon. createNextPaymentCta takes the first
 * ChangePaymentMethod action and counts the days to its charge using the injected clock. When the
 * charge is one to six days away, it builds a short Cta and a MoreInfo sheet of three paragraphs.
 * The middle paragraph is assembled line by line from the earliest unpaid coverage and the payment
 * method. Each value inserted there is also recorded as a TextSymbol, in the order it appears. A
 * missing value is shown as a dash and is left out of the symbol list.
 */
package o

import android.content.Context
import it.prima.R
import it.prima.domain.motor.payments.model.CreditCard
import it.prima.domain.motor.payments.model.PayPal
import it.prima.feature.insurance.motor.model.Coverage
import it.prima.feature.insurance.motor.model.Insurance
import it.prima.feature.insurance.motor.model.InsuranceAction
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import o.InsuranceCta.Content.Cta
import o.InsuranceCta.Content.MoreInfo

/**
 * Context supplies the strings, networkNames turns a card network into a display name or null, and
 * clock supplies the current time used to count the days to the charge.
 */
class NextPaymentInfo @InjectConstructor constructor(
    private val context: Context,
    private val networkNames: CardNetworkNames,
    private val clock: DateProvider<ZonedDateTime>
) : InsuranceCtaProvider {
    override suspend fun createNextPaymentCta(insurance: Insurance): InsuranceCta? {
        // Only the first ChangePaymentMethod action is used. If there is none, the method returns
        // null before the clock is read.
        val nextPaymentAction = insurance.actions.filterIsInstance<InsuranceAction.ChangePaymentMethod>().firstOrNull() ?: return null
        // Days are counted between the local date of the clock's current time and the charge date,
        // so the time of day plays no part.
        val daysUntilNextCharge =
            ChronoUnit.DAYS.between(clock.now().toLocalDate(), nextPaymentAction.nextChargeDate)
        // Example: a charge three days after today gives 3 and builds the CTA. A charge today (0),
        // one in the past (negative) or one a week or more away (7 or more) takes the null branch.
        if (daysUntilNextCharge in 1..6) {
            val nextChargeDate = nextPaymentAction.nextChargeDate
            val ctaModel = Cta(
                title = context.getString(R.string.insurance_cta_next_payment_title),
                description = context.getString(
                    R.string.insurance_cta_next_payment_description,
                    nextChargeDate.formatDate()
                ),
                icon = R.drawable.illustration_shw_prossimo_addebito,
                buttonText = context.getString(R.string.insurance_cta_next_payment_button)
            )
            val paymentMethod = nextPaymentAction.paymentMethod
            // Coverages are ordered by start date and the first unpaid one is taken. If every
            // coverage is paid or the list is empty, this is null and the range and amount lines
            // show a dash.
            val nextPaymentCoverage = insurance.coverages.sortedWith(compareBy(Coverage::dateFrom)).firstOrNull { !it.paid }
            // Values shown in the second paragraph, in the order they appear in its text
            val textSymbols = mutableListOf<TextSymbol>()
            // Named arguments are evaluated in written order, so textSymbols is copied into the
            // immutable symbols list only after the second paragraph's text has filled it.
            val moreInfoModel = MoreInfo(
                title = context.getString(R.string.insurance_cta_next_payment_more_info_title),
                item = persistentListOf(
                    MoreInfoLiteral(
                        text = context.getString(R.string.insurance_cta_next_payment_more_info_description_1)
                    ),
                    MoreInfoLiteral(
                        text = context.run {
                            // The paragraph has one line each for the coverage range, the amount
                            // and the payment type, followed by extra lines that depend on the
                            // method type. appendLine is called before each later line, so the
                            // text has no trailing newline.
                            buildString {
                                append(
                                    getString(
                                        R.string.insurance_cta_next_payment_more_info_description_2_coverage_range,
                                        nextPaymentCoverage
                                            ?.run { "${dateFrom.formatCoverageDate()} - ${dateTo.formatCoverageDate()}" }
                                            ?.also { textSymbols.add(TextSymbol.Value(it)) }
                                            ?: "-"
                                    )
                                )
                                appendLine()
                                append(
                                    getString(
                                        R.string.insurance_cta_next_payment_more_info_description_2_amount,
                                        nextPaymentCoverage?.price?.formatAmount()
                                            ?.also { textSymbols.add(TextSymbol.Value(it)) }
                                            ?: "-"
                                    )
                                )
                                appendLine()
                                append(
                                    getString(
                                        R.string.insurance_cta_next_payment_more_info_description_2_payment_method,
                                        paymentMethod?.run {
                                            // The method type is mapped to its localized label and
                                            // then passed through formatPaymentType. A null method
                                            // skips both steps and prints a dash.
                                            when (this) {
                                                is CreditCard -> getString(R.string.insurance_cta_next_payment_payment_type_card)
                                                is PayPal -> getString(R.string.insurance_cta_next_payment_payment_type_paypal)
                                            }
                                        }?.formatPaymentType()
                                            ?.also { textSymbols.add(TextSymbol.Value(it)) }
                                            ?: "-"
                                    )
                                )
                                when (paymentMethod) {
                                    is CreditCard -> {
                                        paymentMethod.apply {
                                            // networkNames returns null for a network without a
                                            // name, which leaves the suffix empty so the card line
                                            // holds only the number. Otherwise the line reads as
                                            // the number, a spaced dash and the name.
                                            val cardNetwork = networkNames(network).let {
                                                if (it == null) {
                                                    ""
                                                } else {
                                                    " - $it"
                                                }
                                            }
                                            appendLine()
                                            val cardNumber = "$number$cardNetwork"
                                            // The value is recorded before its line is appended,
                                            // keeping the symbols in text order: card number
                                            // first, then expiration.
                                            textSymbols.add(TextSymbol.Value(cardNumber))
                                            append(
                                                getString(
                                                    R.string.insurance_cta_next_payment_more_info_description_2_card_number,
                                                    cardNumber
                                                )
                                            )
                                            appendLine()
                                            val expiration = expirationDate.formatExpiration()
                                            textSymbols.add(TextSymbol.Value(expiration))
                                            append(
                                                getString(
                                                    R.string.insurance_cta_next_payment_more_info_description_2_card_expiration,
                                                    expiration
                                                )
                                            )
                                        }
                                    }
                                    is PayPal -> {
                                        appendLine()
                                        val email = paymentMethod.email.value
                                        textSymbols.add(TextSymbol.Value(email))
                                        append(
                                            getString(
                                                R.string.insurance_cta_next_payment_more_info_description_2_paypal,
                                                email
                                            )
                                        )
                                    }
                                    // Without a payment method no card or account lines are added,
                                    // so the paragraph ends with the dash on the payment type
                                    // line.
                                    null -> Unit
                                }
                            }
                        },
                        symbols = textSymbols.toImmutableList()
                    ),
                    MoreInfoLiteral(
                        text = context.getString(R.string.insurance_cta_next_payment_more_info_description_3)
                    )
                ),
                button = context.getString(R.string.insurance_cta_next_payment_more_info_button)
            )
            return CtaWithMoreInfo(ctaModel, moreInfoModel)
        } else {
            return null
        }
    }

    companion object
}
