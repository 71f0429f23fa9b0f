/*
 * Expirable that can also report through isExpired whether it has expired.
 */
package o;

public interface ExpirableCallback<T> extends Expirable<T> {
    boolean isExpired();
}
