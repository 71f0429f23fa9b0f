/*
 * Supplies a MaxInlineActionWidth value through a single accessor.
 */
package o;

public interface WidthSource {
    MaxInlineActionWidth actionWidth();
}
