/*
 * Holds four values and, when invoked, calls getPackageCodePath.onActivityResized with them, the
 * composer argument and rewritten change flags, then returns getGlEsVersion.INSTANCE.
 */
package o;

public final class LayoutInvoker implements setOriginatingUid {
    private int text;
    private getClassLoader layout;
    private getOpPackageName innerPadding;
    private int changed;

    @Override
    public final Object invoke(Object composer, Object flag) {
        // normalises the packed per-parameter change bits before passing them on
        int updated = this.changed | 1;
        int lowBits = 0x12492492 & updated;
        int highBits = 0x24924924 & updated;
        // This is the same group rewrite as in ConnectionInvoker. For example, changed 32 becomes
        // 33 after the OR, giving groups 100 and 001, which are rewritten to 010 and 001, so 17 is
        // passed.
        getPackageCodePath.onActivityResized(this.text, this.layout, this.innerPadding, (restoreChildFragmentState) composer,
                updated & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return getGlEsVersion.INSTANCE;
    }

    public LayoutInvoker(int text, getClassLoader layout, getOpPackageName innerPadding, int changed) {
        this.text = text;
        this.layout = layout;
        this.innerPadding = innerPadding;
        this.changed = changed;
    }
}
