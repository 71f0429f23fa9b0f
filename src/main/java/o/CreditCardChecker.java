/*
 * Checks a validation error for a nested creditCard, then number, field error whose code equals
 * 81724. A missing level at either step yields false.
 */
package o;

class CreditCardChecker {

    static boolean hasCreditCardNumber(FieldValidationException paymentMethod) {
        FieldError creditCard = paymentMethod.errorFor("creditCard");
        if (creditCard != null) {
            FieldError field = creditCard.errorFor("number");
            return field != null && field.code == 81724;
        }
        return false;
    }
}
