/*
 * Mutable holder for one object reference that code in package o can read and replace.
 */
package o;

public final class ValueHolder {
    Object value;

    public ValueHolder(Object obj) {
        this.value = obj;
    }
}
