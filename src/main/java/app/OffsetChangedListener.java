/*
 * Single-method contract that turns a map of named values into a String.
 */
package app;

public interface OffsetChangedListener {
    String render(java.util.Map<String, Object> map);
}
