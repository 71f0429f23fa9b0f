package o;

public final class ContentChangeHelper {
    public static final <T> ValueSource<T> rememberValue(T value, restoreChildFragmentState composer) {
        Object current = composer.ICustomTabsService();
        // When the composer hands back the ICustomTabsCallback() sentinel, a new slot is built and
        // stored in the composer.
        if (current == restoreChildFragmentState.ICustomTabsCallback.ICustomTabsCallback()) {
            ComputeFunction function = ComputeFunction.INSTANCE;
            Checks.checkNotNull(function, "");
            current = (Slot) registerForContextMenu.onActivityLayout(value, (ComputeListener) function);
            composer.onActivityLayout(current);
        }

        Slot slot = (Slot) current;
        // The value is written on every call, so a reused slot always holds the latest argument.
        slot.setValue(value);
        return (ValueSource) slot;
    }
}
