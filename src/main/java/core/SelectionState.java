/*
 * Holds a drop-down list view, two integer states that start at 0, and two derived states, each
 * computed by a derivation object that receives this instance.
 */
package core;

final class SelectionState {
    final DropDownListView listView;
    final IntState primaryValue;
    final IntState secondaryValue;
    final DerivedState primaryDerived;
    final DerivedState secondaryDerived;

    public SelectionState(DropDownListView dropDownListView) {
        Checks.checkParameterNotNull(dropDownListView, "");
        this.listView = dropDownListView;
        this.primaryValue = IntStates.create(0);
        this.secondaryValue = IntStates.create(0);
        this.primaryDerived = DerivedStates.derive(new InputStateDerivation(this));
        this.secondaryDerived = DerivedStates.derive(new OutputStateDerivation(this));
    }
}
