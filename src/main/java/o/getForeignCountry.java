/*
 * Single-method interface that supplies a long value through onActivityResized().
 */
package o;

public interface getForeignCountry {
    long onActivityResized();
}
