/*
 * Combines two AlignmentLineOffsetDpElement parts into one. Each of its four int queries returns
 * the sum of both parts' answers for the same arguments. equals, hashCode and toString all follow
 * the pair in order, so (a + b) and (b + a) normally count as different.
 */
package o;

final class setContentInsetsRelative implements AlignmentLineOffsetDpElement {
    private final AlignmentLineOffsetDpElement first;
    private final AlignmentLineOffsetDpElement second;

    public setContentInsetsRelative(AlignmentLineOffsetDpElement first, AlignmentLineOffsetDpElement second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final int onActivityResized(setMasked masked, setWidth width) {
        // int addition wraps around silently if the two parts' results together exceed the int
        // range.
        return this.first.onActivityResized(masked, width) + this.second.onActivityResized(masked, width);
    }

    @Override
    public final int onActivityLayout(setMasked masked) {
        return this.first.onActivityLayout(masked) + this.second.onActivityLayout(masked);
    }

    @Override
    public final int ICustomTabsCallback(setMasked masked, setWidth width) {
        return this.first.ICustomTabsCallback(masked, width) + this.second.ICustomTabsCallback(masked, width);
    }

    @Override
    public final int extraCallbackWithResult(setMasked masked) {
        return this.first.extraCallbackWithResult(masked) + this.second.extraCallbackWithResult(masked);
    }

    @Override
    public final int hashCode() {
        // Weights the second part by 31 so that swapping the parts changes the hash. Part hashes 1
        // and 2 give 63 in this order and 33 when swapped.
        return this.first.hashCode() + (this.second.hashCode() * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof setContentInsetsRelative)) {
            return false;
        }
        setContentInsetsRelative other = (setContentInsetsRelative) obj;
        // Compares the parts position by position through
        // getGroupOfPlatformPermission.onActivityResized, passing the other object's part first.
        if (!(getGroupOfPlatformPermission.onActivityResized(other.first, this.first) && getGroupOfPlatformPermission.onActivityResized(other.second, this.second))) {
            result = false;
        }
        return result;
    }

    @Override
    public final String toString() {
        // Renders as (first + second), using each part's toString.
        StringBuilder stringBuilder = new StringBuilder("(");
        stringBuilder.append(this.first);
        stringBuilder.append(" + ");
        stringBuilder.append(this.second);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
