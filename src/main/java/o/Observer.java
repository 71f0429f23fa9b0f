/*
 * Interface that extends ObserverBase without adding any methods.
 */
package o;

public interface Observer extends ObserverBase {
}
