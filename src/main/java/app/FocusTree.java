/*
 * Holds focus navigation state for a DropDownListView. It has three integer cells that all start
 * at zero, and next and previous focus values derived from sources that receive this tree.
 */
package app;

final class FocusTree {
    final DropDownListView owner;
    final DerivedValue nextFocus;
    final DerivedValue previousFocus;
    final IntCell startIterator;
    final IntCell endIterator;
    final IntCell currentIterator;

    public FocusTree(DropDownListView owner) {
        Checks.checkParameterNotNull(owner, "");
        this.owner = owner;
        startIterator = IntCells.of(0);
        endIterator = IntCells.of(0);
        currentIterator = IntCells.of(0);
        nextFocus = DerivedValues.of(new NextFocusSource(this));
        previousFocus = DerivedValues.of(new PreviousFocusSource(this));
    }
}
