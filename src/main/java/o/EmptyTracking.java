/*
 * Subclass of AlignmentLine whose constructor passes null for both superclass arguments.
 */
package o;

import o.AlignmentLine;

public final class EmptyTracking extends AlignmentLine {
    protected EmptyTracking() {
        super(null, null);
    }
}
