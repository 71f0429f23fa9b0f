/*
 * Runnable that stores a ComponentConnection and a ComponentName. When run, it passes the
 * connection's client and that name to ComponentClient.access$700.
 */
package o;

import android.content.ComponentName;

final class ComponentRemover implements Runnable {
    private final ComponentName componentName;
    private final ComponentConnection manager;

    ComponentRemover(ComponentConnection componentConnection, ComponentName componentName) {
        this.componentName = componentName;
        this.manager = componentConnection;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The client is read from the connection when run executes, not when the runnable is
        // built.
        ComponentClient.access$700(this.manager.client, this.componentName);
    }
}
