/*
 * ValueHolder subtype whose getValue returns a String.
 */
package o;

public interface StringValueHolder extends ValueHolder {
    String getValue();
}
