/*
 * Factory that wraps the companion's source in a new HiddenViewState and ignores the parameters.
 */
package o;

public class HiddenViewStateFactory implements ViewStateFactory {
    public final Object create(DropdownViewStateCompanion dropdownViewStateCompanion, DefinitionParameters parameters) {
        return new HiddenViewState(dropdownViewStateCompanion.source);
    }
}
