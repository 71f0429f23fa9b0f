/*
 * Maps a PaymentMethodDto to a domain PaymentMethod, which is PayPal, CreditCard or null. PayPal
 * wins when both are present, and only a VALID status produces a result. The PayPal account is
 * wrapped in a SecretString; for a card, the expiry is parsed and the circuit is collapsed into
 * CardCircuit.
 */
package o;

import it.prima.domain.motor.payments.model.CreditCard;
import it.prima.domain.motor.payments.model.PayPal;
import it.prima.domain.motor.payments.model.PaymentMethod;
import it.prima.secret.SecretString;
import j$.time.YearMonth;
import j$.time.format.DateTimeFormatter;

public final class PaymentMethodParser {
    /**
     * Expects a two-digit month, a slash and a four-digit year; any other layout makes
     * YearMonth.parse throw DateTimeParseException.
     */
    private static final DateTimeFormatter MONTH_YEAR_FORMATTER = DateTimeFormatter.ofPattern("MM/yyyy");

    public static final PaymentMethod toPaymentMethod(PaymentMethodDto paymentMethodDto) {
        PaymentMethod paymentMethod = null;
        NullChecks.checkParameter(paymentMethodDto, "");
        // If payPal is set but not VALID, the credit card is never consulted and null is returned.
        if (paymentMethodDto.payPal != null) {
            PayPalDto payPalDto = paymentMethodDto.payPal;
            NullChecks.checkParameter(payPalDto, "");
            if (payPalDto.status == PaymentMethodStatus.VALID) {
                String account = payPalDto.account;
                NullChecks.checkParameter(account, "");
                SecretString secretString = new SecretString(account);
                paymentMethod = new PayPal(secretString, payPalDto.id, payPalDto.isDefault, payPalDto.isPreferred);
            }
        } else if (paymentMethodDto.creditCard != null) {
            CreditCardDto creditCardDto = paymentMethodDto.creditCard;
            NullChecks.checkParameter(creditCardDto, "");
            if (creditCardDto.status == PaymentMethodStatus.VALID) {
                YearMonth expiry = YearMonth.parse(creditCardDto.expiry, MONTH_YEAR_FORMATTER);
                NullChecks.checkValue(expiry, "");
                // Masked number, holder name and the default and preferred flags are copied as
                // they are; only the expiry and the circuit are converted.
                String maskedNumber = creditCardDto.maskedNumber;
                CardCircuit circuit;
                // Both Mastercard variants become MASTERCARD, and UNRECOGNIZED joins OTHER; a null
                // circuit throws NullPointerException from the switch.
                switch (creditCardDto.circuit) {
                    case VISA:
                        circuit = CardCircuit.VISA;
                        break;
                    case AMEX:
                        circuit = CardCircuit.AMEX;
                        break;
                    case MASTERCARD:
                    case MASTERCARD_DEBIT:
                        circuit = CardCircuit.MASTERCARD;
                        break;
                    case MAESTRO:
                        circuit = CardCircuit.MAESTRO;
                        break;
                    case DINERS:
                        circuit = CardCircuit.DINERS;
                        break;
                    case DISCOVER:
                        circuit = CardCircuit.DISCOVER;
                        break;
                    case JCB:
                        circuit = CardCircuit.JCB;
                        break;
                    case UNRECOGNIZED:
                    case OTHER:
                        circuit = CardCircuit.OTHER;
                        break;
                    default:
                        throw new NoMatchingBranchException();
                }
                paymentMethod = new CreditCard(expiry, maskedNumber, circuit, creditCardDto.holderName, creditCardDto.isDefault, creditCardDto.isPreferred);
            }
        }
        // Null when neither method is set or when the chosen one is not VALID.
        return paymentMethod;
    }
}
