/*
 * Holds a FlagStore, either the one passed in or a newly created one, and returns that same store
 * as its flags.
 */
package app;

public abstract class BaseFlagsProvider<T extends FlagsProvider> implements FlagsProvider {
    private final FlagStore store;

    @Override
    public Flags getFlags() {
        return this.store;
    }

    public BaseFlagsProvider(FlagStore flagStore) {
        this.store = flagStore;
    }

    public BaseFlagsProvider() {
        this.store = new FlagStore();
    }
}
