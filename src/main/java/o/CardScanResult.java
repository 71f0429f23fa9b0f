/*
 * Immutable value holding one card number string, which may not be null; equality and hash code
 * rest only on that string, so two results with the same number behave as one map key.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class CardScanResult {
    final String cardNumber;
    public CardScanResult(String cardNumber) {
        Intrinsics.checkNotNullParameter(cardNumber, "");
        this.cardNumber = cardNumber;
    }

    public final String toString() {
        String cardNumber = this.cardNumber;
        // The constructor rejects null, so the output is always a real number; for 4111 it reads
        // CardScanResult(cardNumber=4111).
        return "CardScanResult(cardNumber=".concat(String.valueOf(cardNumber)) + ")";
    }

    public final int hashCode() {
        return this.cardNumber.hashCode();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardScanResult)) {
            return false;
        }
        CardScanResult cardScanResult = (CardScanResult) obj;
        String cardNumber = this.cardNumber;
        if (!Intrinsics.areEqual(cardNumber, cardScanResult.cardNumber)) {
            return false;
        }
        return true;
    }
}
