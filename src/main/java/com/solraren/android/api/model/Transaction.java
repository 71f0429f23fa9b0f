package com.solraren.android.api.model;

/**
 * A purchase sent to the SDK: its value and its currency as an ISO 4217 numeric code (978 is the
 * euro).
 */
public final class Transaction {
    private final float value;
    private final int currency;

    private Transaction(Builder builder) {
        this.value = builder.value;
        this.currency = builder.currency;
    }

    public static Builder builder(float value, int currency) {
        return new Builder(value, currency);
    }

    public float getValue() {
        return value;
    }

    public int getCurrency() {
        return currency;
    }

    public static final class Builder {
        private final float value;
        private final int currency;

        private Builder(float value, int currency) {
            this.value = value;
            this.currency = currency;
        }

        public Transaction build() {
            return new Transaction(this);
        }
    }
}
