/*
 * Lists the entries of a node chain, reporting itself as active. When the static flag
 * getMonetaryDecimalSeparatorString.extraCallbackWithResult is set, toString prints the list
 * through describe. describe starts at onPostMessage() and follows onNavigationEvent() until the
 * walk comes back to this list, printing only setMinimumFractionDigits nodes.
 */
package o;

public final class ActiveNodeList extends setBearingAccuracy implements getMaximumIntegerDigits {
    @Override
    public final ActiveNodeList aj_() {
        return this;
    }

    @Override
    public final boolean ag_() {
        return true;
    }

    @Override
    public final String toString() {
        if (getMonetaryDecimalSeparatorString.extraCallbackWithResult) {
            return describe("Active");
        }
        return super.toString();
    }

    public final String describe(String state) {
        StringBuilder sb = new StringBuilder("List{");
        sb.append(state);
        sb.append("}[");
        // i marks the first printed entry, so the separator goes only between entries; nodes A and
        // B print as "List{Active}[A, B]".
        int i = 1;
        getBearingAccuracy node = (getBearingAccuracy) onPostMessage();
        getGroupOfPlatformPermission.extraCallbackWithResult(node, "");
        while (!getGroupOfPlatformPermission.onActivityResized(node, this)) {
            if (node instanceof setMinimumFractionDigits) {
                if (i != 0) {
                    i = 0;
                } else {
                    sb.append(", ");
                }
                sb.append(node);
            }
            node = node.onNavigationEvent();
        }
        sb.append("]");
        String result = sb.toString();
        getGroupOfPlatformPermission.onActivityResized(result, "");
        return result;
    }
}
