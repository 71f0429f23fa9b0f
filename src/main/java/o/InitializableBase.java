/*
 * Keeps a one-time initialization flag for a getResourcesOrBuilder subclass. initialize() sets it
 * unless deferInitialization() returns true. initializeWithCallback() always runs onInitialize()
 * first and then sets it. Both call readTypedObject.receiveFile() just before setting the flag,
 * and both throw IllegalStateException if the flag is already set. Subclasses call
 * checkInitialized() to require the flag.
 */
package o;

abstract class InitializableBase extends getResourcesOrBuilder {
    // When this returns true, initialize() leaves the instance unmarked.
    protected abstract boolean deferInitialization();

    private boolean initialized;

    protected void onInitialize() {
    }

    final boolean isInitialized() {
        return this.initialized;
    }

    InitializableBase(NestmsetAppVersionBytes bytes) {
        super(bytes);
        readTypedObject.extraCallbackWithResult();
    }

    public final void initialize() {
        if (!this.initialized) {
            if (!deferInitialization()) {
                readTypedObject.receiveFile();
                this.initialized = true;
                return;
            }
            // Deferred: the flag stays false, so initialize() or initializeWithCallback() can
            // still be called later without throwing.
            return;
        }
        throw new IllegalStateException("Can't initialize twice");
    }

    public final void initializeWithCallback() {
        if (!this.initialized) {
            onInitialize();
            readTypedObject.receiveFile();
            this.initialized = true;
            return;
        }
        throw new IllegalStateException("Can't initialize twice");
    }

    protected final void checkInitialized() {
        if (!isInitialized()) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
