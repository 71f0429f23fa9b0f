/*
 * Adapts a two-argument call into ContentRenderer.render. The first argument is cast to
 * RenderContext and the second is ignored. The stored flags, blocks and re-packed mask are
 * forwarded.
 */
package o;

public final class BitmaskFunction implements TwoArgFunction {
    private boolean hasFlagA;
    private boolean hasFlagB;
    private ContentBlock first;
    private ContentBlock second;
    private int mask;

    public BitmaskFunction(boolean z, boolean z2, ContentBlock first, ContentBlock second, int n) {
        hasFlagA = z;
        hasFlagB = z2;
        this.first = first;
        this.second = second;
        mask = n;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean a = hasFlagA;
        boolean b = hasFlagB;
        ContentBlock f = first;
        ContentBlock s = second;
        int m = mask;
        RenderContext scope = (RenderContext) obj;
        // Re-pack the state bits before forwarding them
        int changed = m | 1;
        // The masks pick bits 1,4,7… and 2,5,8… of each three-bit group, so bit 1 becomes
        // bit1|bit2 and bit 2 becomes bit1&bit2. For example, m=4 gives changed=5, low=0, high=4
        // and a forwarded value of 3.
        int low = 0x12492492 & changed;
        int high = 0x24924924 & changed;
        ContentRenderer.render(a, b, f, s, scope,
                changed & 0xc9249249 | (high >> 1 | low) | low << 1 & high);
        return VoidResult.INSTANCE;
    }
}
