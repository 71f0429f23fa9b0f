/*
 * Holds eight values captured at construction. When invoked with a composer state, it forwards
 * them to ComponentUpdater.update together with that state and a derived flag word, then returns
 * the unit value. The second argument is only cast to Integer, so anything else there throws.
 */
package o;

public final class ComponentRenderLambda implements TwoArgFunction {
    private ComponentLayout layout;
    private int flags;
    private String name;
    private ComposerScope scope;
    private boolean enabled;
    private SyncState syncState;
    private TwoArgFunction callback;
    private int mask;

    @Override
    public final Object invoke(Object state, Object changed) {
        ComponentLayout componentLayout = this.layout;
        int flags = this.flags;
        String name = this.name;
        ComposerScope composerScope = this.scope;
        boolean enabled = this.enabled;
        SyncState syncState = this.syncState;
        TwoArgFunction callback = this.callback;
        int mask = this.mask;
        ComposerState composerState = (ComposerState) state;
        Integer changedFlags = (Integer) changed;
        // Bit 0 is forced on whatever the captured mask holds, so a mask of 4 becomes 5.
        int forced = mask | 1;
        // Picks bits 1, 4, 7 and so on, while the next mask picks bits 2, 5, 8. Tracing forced 5
        // gives lowBits 0 and highBits 4, so the word passed on is 1 | 2 | 0 = 3.
        int lowBits = forced & 0x12492492;
        int highBits = forced & 0x24924924;
        // Sets bit 0 and rearranges the packed two-bit flag groups before passing them on.
        ComponentUpdater.update(componentLayout, flags, name, composerScope, enabled, syncState, callback, composerState, forced & 0xC9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return UnitValue.INSTANCE;
    }

    public ComponentRenderLambda(ComponentLayout componentLayout, int flags, String name, ComposerScope composerScope, boolean enabled, SyncState syncState, TwoArgFunction callback, int mask) {
        this.layout = componentLayout;
        this.flags = flags;
        this.name = name;
        this.scope = composerScope;
        this.enabled = enabled;
        this.syncState = syncState;
        this.callback = callback;
        this.mask = mask;
    }
}
