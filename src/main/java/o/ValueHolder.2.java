/*
 * Mutable holder for one object reference, readable and writable within package o.
 */
package o;

public final class ValueHolder {
    Object value;

    public ValueHolder(Object obj) {
        this.value = obj;
    }
}
