/*
 * Holds a modifier, two functions, an updater and an int flag value given at construction. Each
 * invoke forwards them, together with the composer cast to ComposerState, to
 * ActionChangeCompanion.apply and returns UnitValue.INSTANCE. The second invoke argument is
 * ignored, and the stored fields are never changed after construction.
 */
package o;

public final class StateTransition implements BinaryFunction
{

    public StateTransition(SaveRequiredDocumentCompanion.Screen.Modifier scope, Function content, Function fallback, Updater updater, int flags)
    {
        this.scope = scope;
        this.content = content;
        this.fallback = fallback;
        this.updater = updater;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changedArgument)
    {
        SaveRequiredDocumentCompanion.Screen.Modifier modifier = scope;
        Function content = this.content;
        Function fallback = this.fallback;
        Updater updater = this.updater;
        int i = flags;
        // Rearranges the changed-flags bit groups before passing them on.
        int changed = i | 1;
        int low = 0x12492492 & changed;
        int high = 0x24924924 & changed;
        ActionChangeCompanion.apply (modifier, content, fallback, updater, ((ComposerState) composer),
                changed & 0xc9249249 | (high >> 1 | low) | low << 1 & high);
        return UnitValue.INSTANCE;
    }

    private SaveRequiredDocumentCompanion.Screen.Modifier scope;
    private Function content;
    private Function fallback;
    private Updater updater;
    private int flags;
}
