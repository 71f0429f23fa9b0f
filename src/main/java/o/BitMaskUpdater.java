/*
 * Function object that captures a long, a list and an int flag word. On each call it passes them,
 * with the context argument, to ComposableScreens.listContent and returns the unit value.
 */
package o;

import java.util.List;

public final class BitMaskUpdater implements TwoArgFunction {
    private long mask;
    private List items;
    private int flags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long j = this.mask;
        List list = this.items;
        int i = this.flags;
        ComposeContext composeContext = (ComposeContext) obj;
        // The casts fail with ClassCastException if the arguments are not a ComposeContext and an
        // Integer.
        Integer num = (Integer) obj2;
        // Marks the call as forced and remaps the changed-flag bits before delegating
        int i2 = i | 1;
        int i3 = 0x12492492 & i2;
        int i4 = 0x24924924 & i2;
        ComposableScreens.listContent(j, list, composeContext, (i2 & 0xc9249249) | ((i4 >> 1) | i3) | ((i3 << 1) & i4));
        return UnitValue.INSTANCE;
    }

    public BitMaskUpdater(long j, List list, int i) {
        this.mask = j;
        this.items = list;
        this.flags = i;
    }
}
