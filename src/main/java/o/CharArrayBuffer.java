/*
 * A growable char buffer over a caller-supplied array. The constructor uses that array directly,
 * takes its full length as the logical length, and then asks for a capacity of at least 10.
 */
package o;

import java.util.Arrays;

public final class CharArrayBuffer extends setIsContentSpatialized<char[]> {
    char[] chars;
    int length;

    public CharArrayBuffer(char[] chars) {
        getGroupOfPlatformPermission.extraCallback(chars, "");
        this.chars = chars;
        this.length = chars.length;
        extraCallback(10);
    }

    @Override // o.setIsContentSpatialized
    public final int onActivityLayout() {
        return this.length;
    }

    // Grows the backing array to at least the requested capacity, doubling where that is larger
    @Override // o.setIsContentSpatialized
    public final void extraCallback(int i) {
        char[] current = this.chars;
        if (current.length < i) {
            // The new size is the larger of double the current size and the request. For example,
            // a length-4 array asked for 6 grows to 8, and asked for 20 grows to 20.
            int length = current.length << 1;
            char[] copyOf = Arrays.copyOf(current, i < length ? length : i);
            getGroupOfPlatformPermission.onActivityResized(copyOf, "");
            this.chars = copyOf;
        }
    }

    @Override // o.setIsContentSpatialized
    public final Object ICustomTabsCallback() {
        // Returns a copy cut to the logical length, so later writes to chars don't reach the
        // caller.
        char[] copyOf = Arrays.copyOf(this.chars, this.length);
        getGroupOfPlatformPermission.onActivityResized(copyOf, "");
        return copyOf;
    }
}
