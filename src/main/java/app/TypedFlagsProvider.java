/*
 * Returns the FlagStore passed at construction as its flags, and keeps the provider class given
 * alongside it.
 */
package app;

public class TypedFlagsProvider implements FlagsProvider {
    private Class<? extends FlagsProvider> activityClass;
    private final FlagStore pay;

    @Override
    public Flags getFlags() {
        return this.pay;
    }

    public TypedFlagsProvider(FlagStore flagStore, Class<? extends FlagsProvider> cls) {
        this.pay = flagStore;
        this.activityClass = cls;
    }
}
