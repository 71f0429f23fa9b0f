/*
 * Maps each PaymentData.Segment ordinal to a switch case number: MGM to 1, CUSTOMERS to 2, and any
 * other constant to 0.
 */
package o;

import it.prima.feature.payment.model.PaymentData;

public final class PaymentSwitchMaps {
    public static final class SegmentMappings {
        // lookup table from PaymentData.Segment ordinals to switch cases
        public static final int[] $SwitchMap$it$prima$feature$payment$model$PaymentData$Segment;

        static {
            int[] mapping = new int[PaymentData.Segment.values().length];
            // Each assignment swallows NoSuchFieldError, so a constant missing from the enum at
            // runtime leaves its slot 0 instead of failing class initialization.
            try {
                mapping[PaymentData.Segment.MGM.ordinal()] = 1;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapping[PaymentData.Segment.CUSTOMERS.ordinal()] = 2;
            } catch (NoSuchFieldError e) {
            }
            $SwitchMap$it$prima$feature$payment$model$PaymentData$Segment = mapping;
        }
    }
}
