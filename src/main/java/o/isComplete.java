/*
 * Growable boolean buffer whose logical size is onActivityLayout. The constructor adopts the given
 * array, takes its length as the size and ensures room for at least 10 elements.
 */
package o;

import java.util.Arrays;

public final class isComplete extends setIsContentSpatialized<boolean[]> {
    boolean[] extraCallback;
    int onActivityLayout;

    public isComplete(boolean[] array) {
        getGroupOfPlatformPermission.extraCallback(array, "");
        this.extraCallback = array;
        this.onActivityLayout = array.length;
        extraCallback(10);
    }

    @Override
    public final int onActivityLayout() {
        return this.onActivityLayout;
    }

    /**
     * Grows only when the buffer is too short, to the larger of double the length or i. A length
     * of 3 with i = 10 doubles to 6, which is too small, so the new length is 10.
     */
    @Override
    public final void extraCallback(int i) {
        boolean[] buffer = this.extraCallback;
        if (buffer.length < i) {
            int length = buffer.length << 1;
            boolean[] copyOf = Arrays.copyOf(buffer, i < length ? length : i);
            getGroupOfPlatformPermission.onActivityResized(copyOf, "");
            this.extraCallback = copyOf;
        }
    }

    /**
     * Returns a copy trimmed to the logical size.
     */
    @Override
    public final Object ICustomTabsCallback() {
        boolean[] copyOf = Arrays.copyOf(this.extraCallback, this.onActivityLayout);
        getGroupOfPlatformPermission.onActivityResized(copyOf, "");
        return copyOf;
    }
}
