/*
 * Reports a purchase amount by sending a Transaction built from it and a fixed currency code.
 */
package o;

import com.solraren.android.Solraren;
import com.solraren.android.api.model.Transaction;
import java.math.BigDecimal;
import kotlin.jvm.internal.Intrinsics;

public final class RevenueTracker implements PurchaseTracker {
    @createLocalApprovalIntent
    public RevenueTracker() {
    }

    @Override
    public final void trackPurchase(BigDecimal bigDecimal) {
        // A null amount makes checkNotNullParameter throw before anything is sent.
        Intrinsics.checkNotNullParameter(bigDecimal, "");
        // 978 is the ISO 4217 numeric code of the euro
        Solraren.send(Transaction.builder(bigDecimal.floatValue(), 978).build());
    }
}
