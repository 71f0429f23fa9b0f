/*
 * Builds one LifecycleOwner when the class initialises; getOwner returns that same instance each
 * time.
 */
package o;

public final class HasOptionsMenu {
    private static final LifecycleOwner owner;

    static {
        owner = (LifecycleOwner) OwnerFactories.Provider.create();
    }

    public static final LifecycleOwner getOwner() {
        return owner;
    }
}
