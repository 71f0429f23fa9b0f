/*
 * Tracks one-time initialization of a component. The host is told when the component is created
 * and again when it is initialized. Subclasses call checkInitialized to guard methods that need
 * initialize to have run.
 */
package o;

abstract class InitializableBase extends ComponentBase {
    private boolean initialized;

    InitializableBase(ComponentHost componentHost) {
        super(componentHost);
        host.onComponentCreated();
    }

    protected final void checkInitialized() {
        if (!isInitialized()) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        } else {
            onInitialize();
            host.onComponentInitialized();
            // The flag is set only after both the hook and the host callback return, so an
            // exception from either leaves the component uninitialized. The hook's boolean result
            // is ignored.
            this.initialized = true;
        }
    }

    final boolean isInitialized() {
        if (this.initialized) {
            return true;
        }
        return false;
    }

    protected abstract boolean onInitialize();
}
