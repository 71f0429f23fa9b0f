/*
 * Deferred call that, given a Composer as its first argument, passes the captured navigator, title
 * state, transform and content state to ContentTemplate.render and returns UnitValue.INSTANCE. The
 * second argument is ignored.
 */
package o;

public final class ContentBlock implements TwoArgFunction {
    private int changed;
    private StateHolder contentState;
    private Navigator navigator;
    private OneArgFunction transform;
    private StateHolder titleState;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Force the call and remap the changed-parameter bits
        int flags = this.changed | 1;
        // Bit 0 always ends up set. In each group of three bits above it, a set top bit also sets
        // the middle bit, and the top bit stays set only if the middle was set too. So changed 0
        // gives 1, 2 or 4 give 3, and 6 gives 7.
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        ContentTemplate.render(this.navigator, this.titleState, this.transform, this.contentState, (Composer) obj, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return UnitValue.INSTANCE;
    }

    public ContentBlock(Navigator navigator, StateHolder titleModel, OneArgFunction contentTransform, StateHolder contentState, int changed) {
        this.navigator = navigator;
        this.titleState = titleModel;
        this.transform = contentTransform;
        this.contentState = contentState;
        this.changed = changed;
    }
}
