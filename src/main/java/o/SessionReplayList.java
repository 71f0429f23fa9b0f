/*
 * Exposes a public, mutable list, and onActivityResized returns a live iterator over it.
 */
package o;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SessionReplayList
implements getMajorVersion<setIsApiErrorEnabledIfNeeded> {
    public final List<setIsApiErrorEnabledIfNeeded> items = new ArrayList<setIsApiErrorEnabledIfNeeded>();

    @Override
    public final Iterator<setIsApiErrorEnabledIfNeeded> onActivityResized() {
        // The iterator is not a copy; changing items while iterating usually throws
        // ConcurrentModificationException.
        return this.items.iterator();
    }
}
