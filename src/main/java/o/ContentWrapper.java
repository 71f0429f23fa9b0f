/*
 * Holds seven arguments captured at construction and, when invoked with a state object and a boxed
 * integer, replays them into Renderer.render together with a recomputed flag word, returning the
 * shared getGlEsVersion.INSTANCE.
 */
package o;

public final class ContentWrapper implements setOriginatingUid {

    private String name;
    private DateTimeFormatterBuilderPrefixTreeCIIA modifier;
    private ContentBlock content;
    private ContentBlock block;
    private ScopeValue scope;
    private int changed;
    private int flags;

    @Override
    public Object invoke(Object first, Object second) {
        String name = this.name;
        DateTimeFormatterBuilderPrefixTreeCIIA modifier = this.modifier;
        ContentBlock content = this.content;
        ContentBlock block = this.block;
        ScopeValue scope = this.scope;
        int changed = this.changed;
        int flags = this.flags;
        // The first argument must be a restoreChildFragmentState, or the cast throws
        // ClassCastException.
        restoreChildFragmentState state = (restoreChildFragmentState) first;
        Integer changedArg = (Integer) second;
        // Setting bit 0 before the rearrangement means a stored changed of 0 still reaches render
        // as 1: 1 & 0xc9249249 keeps bit 0, and the three other terms are 0 for that input.
        int updated = changed | 1;
        // Rearranges the paired flag bits before passing them on
        Renderer.render(name, modifier, content, block, scope, state,
                (updated & 0xc9249249) | ((updated & 0x24924924) >> 1) | (updated & 0x12492492)
                        | ((updated & 0x12492492) << 1 & updated & 0x24924924),
                flags);
        return getGlEsVersion.INSTANCE;
    }

    public ContentWrapper(String name, DateTimeFormatterBuilderPrefixTreeCIIA modifier, ContentBlock content, ContentBlock block, ScopeValue scope, int changed, int flags) {
        this.name = name;
        this.modifier = modifier;
        this.content = content;
        this.block = block;
        this.scope = scope;
        this.changed = changed;
        this.flags = flags;
    }
}
