/*
 * Immutable value holder with an optional bank transfer request, itself wrapping a status, giving
 * both classes field-based toString, equals and hashCode.
 */
package o;

public final class SaveStatusPurchasableGraphQL {
    /**
     * May be null; hashCode and equals below handle that case.
     */
    public final BankTransferRequest bankTransferRequest;

    public static final class BankTransferRequest {
        public final BankTransferStatus status;

        public BankTransferRequest(BankTransferStatus status) {
            // hashCode below calls status.hashCode() with no null check, relying on this
            // constructor check.
            NullSafety.checkNotNull(status, "");
            this.status = status;
        }

        @Override
        public final String toString() {
            BankTransferStatus status = this.status;
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("BankTransferRequest(status=");
            // Produces text such as BankTransferRequest(status=S), where S is the status's own
            // toString.
            stringBuilder.append(status);
            stringBuilder.append(")");
            return stringBuilder.toString();
        }

        @Override
        public final int hashCode() {
            return this.status.hashCode();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BankTransferRequest)) {
                return false;
            }
            // Status is compared with != on the references, not with equals.
            if (this.status != ((BankTransferRequest) obj).status) {
                return false;
            }
            return true;
        }
    }

    public SaveStatusPurchasableGraphQL(BankTransferRequest bankTransferRequest) {
        this.bankTransferRequest = bankTransferRequest;
    }

    @Override
    public final String toString() {
        BankTransferRequest bankTransferRequest = this.bankTransferRequest;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("SaveStatusPurchasableGraphQL(bankTransferRequest=");
        // A null request is appended as the text null, giving
        // SaveStatusPurchasableGraphQL(bankTransferRequest=null).
        stringBuilder.append(bankTransferRequest);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    @Override
    public final int hashCode() {
        BankTransferRequest bankTransferRequest = this.bankTransferRequest;
        // A null request hashes to 0; otherwise the request's hash, which is its status's hash.
        return bankTransferRequest == null ? 0 : bankTransferRequest.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SaveStatusPurchasableGraphQL)) {
            return false;
        }
        // NullSafety.areEqual is used because either side's request may be null.
        if (!NullSafety.areEqual(this.bankTransferRequest, ((SaveStatusPurchasableGraphQL) obj).bankTransferRequest)) {
            return false;
        }
        return true;
    }
}
