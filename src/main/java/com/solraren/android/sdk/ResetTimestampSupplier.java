/*
 * Supplies an entry keyed rst whose value is the mutable timestamp as decimal text, 0 until a
 * caller sets it.
 */
package com.solraren.android.sdk;

import runtime.ValuePair;

public final class ResetTimestampSupplier implements EntrySupplier {
    public long timestamp;

    @Override
    public final ValuePair<String, String> toEntry() {
        return new ValuePair<>("rst", String.valueOf(this.timestamp));
    }
}
