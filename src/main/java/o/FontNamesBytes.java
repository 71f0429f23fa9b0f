/*
 * Declares two boolean queries, mirror and values, with no shared state.
 */
package o;

public interface FontNamesBytes {
    boolean mirror();

    boolean values();
}
