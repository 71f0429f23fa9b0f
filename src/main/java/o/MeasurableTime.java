/*
 * Interface with no members. Implementing it adds only the type.
 */
package o;

public interface MeasurableTime {
}
