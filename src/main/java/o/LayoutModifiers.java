/*
 * Builds a layout modifier chain. The modifier is wrapped with the lookup, the key of units
 * resolved from the state is appended, and everything goes to Assembler.assemble with a width
 * measured from the state's current-environment value.
 */
package o;

public final class LayoutModifiers {
    public static final ModifierChain applyLayout(ModifierChain modifier, Tag tag, Lookup lookup, boolean measurable, boolean alignment, Options options, Insets insets, Dividers dividers, State state, int mask) {
        // When bit 64 of mask is set, the dividers passed in are replaced with null.
        if ((mask & 64) != 0) {
            dividers = null;
        }
        Layouts layouts = Layouts.INSTANCE;
        Resolved units = Layouts.resolve(state);
        ModifierChain wrapped = Builder.wrap(modifier, lookup).then(units.key());
        Layouts instance = Layouts.INSTANCE;
        ModifierChain assemble = Assembler.assemble(wrapped, tag, lookup, units, measurable, Layouts.measure((Width) state.lookup(Environment.current()), lookup, alignment), options, insets, dividers);
        return assemble;
    }
}
