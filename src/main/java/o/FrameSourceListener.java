/*
 * A process listener whose list and close callbacks both do nothing, ignoring every event.
 */
package o;

import java.util.List;

public final class FrameSourceListener implements ProcessListener {
    @Override // o.ProcessListener
    public final void onList(List<ParentProcessName> list) {
    }

    @Override // o.ProcessListener
    public final void close() {
    }
}
