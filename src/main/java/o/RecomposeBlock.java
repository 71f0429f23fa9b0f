/*
 * Captures a scope, a content lambda and a changed word, and when invoked with a state object
 * forwards them to ScopeUpdater.updateScope with the flag word rearranged, returning
 * getGlEsVersion.INSTANCE.
 */
package o;

public final class RecomposeBlock implements setOriginatingUid {

    private setLayoutInflater scope;
    private ContentLambdas.ContentLambda content;
    private int changed;

    @Override
    public Object invoke(Object first, Object second) {
        setLayoutInflater scope = this.scope;
        ContentLambdas.ContentLambda content = this.content;
        int changed = this.changed;
        restoreChildFragmentState state = (restoreChildFragmentState) first;
        Integer changedArg = (Integer) second;
        // Forcing bit 0 on means a stored changed of 0 is passed as 1, because only the 0xc9249249
        // term keeps bit 0.
        int updated = changed | 1;
        // Rearranges the paired flag bits before passing them on
        ScopeUpdater.updateScope(scope, content, state,
                (updated & 0xc9249249) | ((updated & 0x24924924) >> 1) | (updated & 0x12492492)
                        | ((updated & 0x12492492) << 1 & updated & 0x24924924));
        return getGlEsVersion.INSTANCE;
    }

    public RecomposeBlock(setLayoutInflater scope, ContentLambdas.ContentLambda content, int changed) {
        this.scope = scope;
        this.content = content;
        this.changed = changed;
    }
}
