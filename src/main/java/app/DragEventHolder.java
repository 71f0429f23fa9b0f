/*
 * Holds the DragEvent passed to its constructor and returns that same reference from getEvent.
 */
package app;

import android.view.DragEvent;

public final class DragEventHolder {
    private final DragEvent event;

    public DragEventHolder(DragEvent dragEvent) {
        this.event = dragEvent;
    }

    public final DragEvent getEvent() {
        return this.event;
    }
}
