/*
 * Invalidates the first non-null tag along the link chain found for a holder, and only when the
 * holder's state is valid.
 */
package o;

public final class SwitchStateHelper {
    public static final void invalidateFirstTag(Holder holder) {
        Tag tag;
        if (holder.getState().isValid()) {
            // The holder must also be a BaseLayer, or this cast throws. The walk stops at the
            // first tag found or at a null next link.
            Link find = LinkFinder.find((BaseLayer) holder, 1);
            tag = find.tag;
            if (tag != null) {
                tag.invalidate();
                return;
            }
            find = find.next;
            if (find != null) {
                do {
                    Tag nextTag = find.tag;
                    if (nextTag != null) {
                        nextTag.invalidate();
                        return;
                    }
                    find = find.next;
                } while (find != null);
            }
        }
    }
}
