/*
 * When called, it wraps the stored callable and handler in a NumberTypeAdapter1 and submits it
 * through the excluder's onActivityLayout field. It returns whatever submit returns without
 * waiting for the task.
 */
package o;

import java.util.concurrent.Callable;

public final class ArrayTypeAdapter1 implements Callable {
    private Excluder excluder;
    private Callable callable;
    private ReflectiveTypeAdapterFactory.ICustomTabsCallback handler;

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return this.excluder.onActivityLayout.submit(new NumberTypeAdapter1(this.callable, this.handler));
    }

    public ArrayTypeAdapter1(Excluder excluder, Callable callable, ReflectiveTypeAdapterFactory.ICustomTabsCallback handler) {
        this.excluder = excluder;
        this.callable = callable;
        this.handler = handler;
    }
}
