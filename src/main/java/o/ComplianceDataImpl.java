/*
 * Immutable value holder for a privacy context and a product id origin, filled in by the nested
 * Builder and compared by field value. Builder setters store values, null allowed, and build
 * copies both into a new instance. equals and hashCode treat a null field as matching only another
 * null.
 */
package o;

final class ComplianceDataImpl extends ComplianceData {
    private final PrivacyContext privacyContext;
    private final ComplianceData.ProductIdOrigin productIdOrigin;

    private ComplianceDataImpl(PrivacyContext privacyContext, ComplianceData.ProductIdOrigin productIdOrigin) {
        this.privacyContext = privacyContext;
        this.productIdOrigin = productIdOrigin;
    }

    @Override
    public final PrivacyContext getPrivacyContext() {
        return this.privacyContext;
    }

    @Override
    public final ComplianceData.ProductIdOrigin getProductIdOrigin() {
        return this.productIdOrigin;
    }

    @Override
    public final String toString() {
        return "ComplianceData{privacyContext=" + this.privacyContext + ", productIdOrigin=" + this.productIdOrigin + "}";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any ComplianceData, not just this class, and reads the other side through its
        // getters, so another implementation with equal fields compares equal.
        if (!(obj instanceof ComplianceData)) {
            return false;
        }
        ComplianceData complianceData = (ComplianceData) obj;
        PrivacyContext privacyContext = this.privacyContext;
        // A field matches when both sides are null or equals holds; any mismatch falls through to
        // false.
        if (privacyContext == null ? complianceData.getPrivacyContext() == null : privacyContext.equals(complianceData.getPrivacyContext())) {
            ComplianceData.ProductIdOrigin productIdOrigin = this.productIdOrigin;
            if (productIdOrigin == null) {
                if (complianceData.getProductIdOrigin() == null) {
                    return true;
                }
            } else if (productIdOrigin.equals(complianceData.getProductIdOrigin())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        PrivacyContext privacyContext = this.privacyContext;
        // Each field's hash, 0 for null, is mixed with the constant 1000003, so two null fields
        // give (0 ^ 1000003) * 1000003 ^ 0.
        int hashCode = ((privacyContext == null ? 0 : privacyContext.hashCode()) ^ 1000003) * 1000003;
        ComplianceData.ProductIdOrigin productIdOrigin = this.productIdOrigin;
        return (productIdOrigin != null ? productIdOrigin.hashCode() : 0) ^ hashCode;
    }

    /**
     * build can be called again, and each call makes a new instance from the current values
     * without checking that either field was set.
     */
    public static final class Builder extends ComplianceData.Builder {
        private ComplianceData.ProductIdOrigin productIdOrigin;
        private PrivacyContext privacyContext;

        @Override
        public final ComplianceData.Builder privacyContext(PrivacyContext privacyContext) {
            this.privacyContext = privacyContext;
            return this;
        }

        @Override
        public final ComplianceData.Builder productIdOrigin(ComplianceData.ProductIdOrigin productIdOrigin) {
            this.productIdOrigin = productIdOrigin;
            return this;
        }

        @Override
        public final ComplianceData build() {
            return new ComplianceDataImpl(this.privacyContext, this.productIdOrigin);
        }
    }
}
