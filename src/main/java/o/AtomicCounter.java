/*
 * Holds a shared atomic count that starts at one.
 */
package o;

import java.util.concurrent.atomic.AtomicInteger;

public final class AtomicCounter {
    public final AtomicInteger count = new AtomicInteger(1);
}
