/*
 * Interface extending findNextViewToFocus of Integer and adding an int getIndex.
 */
package o;

public interface IndexProvider extends findNextViewToFocus<Integer> {
    int getIndex();
}
