/*
 * Declares one lookup from an int index to a HasNonEmbeddedTabs value.
 */
package o;

public interface GroupDividerEnabled {
    HasNonEmbeddedTabs tabAt(int index);
}
