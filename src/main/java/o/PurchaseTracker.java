package o;

import java.math.BigDecimal;

/**
 * Tracks a purchase's amount (implemented by RevenueTracker, which sends it to the session-replay
 * SDK as a transaction).
 */
public interface PurchaseTracker {
    void trackPurchase(BigDecimal amount);
}
