/*
 * Exposes three named boolean flags stored in one FlagStore under fixed keys. getFlags returns
 * that same store, so values set through these setters show up in the flags, and the reverse holds
 * too.
 */
package app;

public class StoredFlagsProvider implements FlagsProvider {
    private final FlagStore store;

    @Override
    public Flags getFlags() {
        return getStore();
    }

    public FlagStore getStore() {
        return this.store;
    }

    public StoredFlagsProvider(FlagStore flagStore) {
        this.store = flagStore;
    }

    /**
     * Each getter and setter pair shares one key string; changing a key on only one side would
     * split the flag in two.
     */
    public boolean isMarked() {
        return this.store.isEnabled("Marked");
    }

    public void setMarked(boolean z) {
        this.store.setEnabled("Marked", z);
    }

    public boolean isUserProperties() {
        return this.store.isEnabled("UserProperties");
    }

    public void setUserProperties(boolean z) {
        this.store.setEnabled("UserProperties", z);
    }

    public boolean isSuspects() {
        return this.store.isEnabled("Suspects");
    }

    public void setSuspects(boolean z) {
        this.store.setEnabled("Suspects", z);
    }

    public StoredFlagsProvider() {
        this.store = new FlagStore();
    }
}
