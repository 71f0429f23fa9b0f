/*
 * Keeps presentation entries in an insertion-ordered set and answers membership checks while
 * holding the instance's monitor.
 */
package o;

import java.util.LinkedHashSet;
import java.util.Set;

public final class PresentationRegistry {
    final Set<PresentationEntry> presentations = new LinkedHashSet<>();

    /**
     * The parameter check and the lookup both run inside the lock; a match depends on
     * PresentationEntry's equals and hashCode.
     */
    public final boolean contains(PresentationEntry presentation) {
        boolean contains;
        synchronized (this) {
            NullChecks.checkParameter(presentation, "");
            contains = this.presentations.contains(presentation);
        }
        return contains;
    }
}
