/*
 * Holds two atomic integer counters, both starting at zero and updated independently of each
 * other.
 */
package common;

import java.util.concurrent.atomic.AtomicInteger;

public final class CounterPair {
   public final AtomicInteger first = new AtomicInteger();
   public final AtomicInteger second = new AtomicInteger();
}
