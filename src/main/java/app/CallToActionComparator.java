/*
 * Common type for comparators that order insurance calls to action.
 */
package app;

import java.util.Comparator;

public interface CallToActionComparator extends Comparator<InsuranceUICallToAction> {
}
