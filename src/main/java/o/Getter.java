/*
 * Supplies one value on demand through a single no-argument get.
 */
package o;

public interface Getter {
    Object get();
}
