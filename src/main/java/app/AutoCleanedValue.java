/*
 * Holds a lazily created value scoped to a fragment's view lifecycle and serves it as a property
 * delegate. The constructor registers a watcher on the fragment lifecycle. That watcher follows
 * each view lifecycle owner the fragment publishes and attaches a callback that clears the stored
 * value when that view lifecycle is destroyed. getValue returns the stored value, or builds one
 * from the initializer while a live owner exists. setValue replaces the value directly.
 */
package app;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class AutoCleanedValue<T> implements PropertyDelegate {
    /**
     * Null means not yet created, or cleared by the destroy callback below.
     */
    T value;
    /**
     * May be null; then getValue can only return a value that was stored through setValue.
     */
    private final Producer<T> initializer;

    public AutoCleanedValue(FragmentBase fragment, Producer<? extends T> initializer1) {
        Utility.checkNotNullParameter(fragment, "");
        initializer = (Producer<T>) initializer1;
        // Dialog fragments are rejected in the constructor rather than tracked.
        if (fragment instanceof DialogFragmentBase) {
            throw new IllegalArgumentException("You don't need to use autoCleaned with a DialogFragment! You can use the DialogFragment itself as a LifecycleOwner if you need it.".toString());
        }
        AutoCleanedValue<T> self = this;
        // Clears the held value when the view lifecycle is destroyed
        LifecycleCallbacks observer = new LifecycleCallbacks() {
            @Override
            public final void onDestroy(LifecycleOwner owner) {
                Utility.checkNotNullParameter(owner, "");
                self.value = null;
            }

            @Override
            public final void onCreate(LifecycleOwner owner) {
                Utility.checkNotNullParameter(owner, "");
            }

            @Override
            public final void onPause(LifecycleOwner owner) {
                Utility.checkNotNullParameter(owner, "");
            }

            @Override
            public final void onResume(LifecycleOwner owner) {
                Utility.checkNotNullParameter(owner, "");
            }

            @Override
            public final void onStart(LifecycleOwner owner) {
                Utility.checkNotNullParameter(owner, "");
            }

            @Override
            public final void onStop(LifecycleOwner owner) {
                Utility.checkNotNullParameter(owner, "");
            }
        };
        // Chain of wrappers: destroy callback, then owner observer, then watcher. Only the watcher
        // is added to the fragment lifecycle, and it subscribes the owner observer when the
        // fragment is created.
        LifecycleOwnerObserver ownerObserver = new LifecycleOwnerObserver(observer);
        AutoCleanedValue$ViewLifecycleWatcher callback = new AutoCleanedValue$ViewLifecycleWatcher(fragment, ownerObserver);
        fragment.getLifecycle().addObserver((LifecycleListener) callback);
    }

    @Override
    public final Object getValue(Object thisRef, PropertyRef property) {
        FragmentBase fragment = (FragmentBase) thisRef;
        Utility.checkNotNullParameter(fragment, "");
        Utility.checkNotNullParameter(property, "");
        T existing = value;
        if (existing != null) {
            return existing;
        }
        // The current owner is read directly. NOT_SET means no view owner has been published yet
        // and is treated like having no owner.
        Object data = fragment.getViewLifecycleOwnerLiveData().data;
        Object notSet = ObservableData.NOT_SET;
        Object created = null;
        LifecycleOwner owner = (data == notSet ? null : (LifecycleOwner) data);
        if (owner != null) {
            Lifecycle lifecycle = owner.getLifecycle();
            if (lifecycle != null) {
                Lifecycle.State state = lifecycle.getCurrentState();
                if (state != null) {
                    Lifecycle.State initialState = Lifecycle.State.INITIALIZED;
                    Utility.checkNotNullParameter(initialState, "");
                    // INITIALIZED is the lowest state above DESTROYED, so this passes for every
                    // state except DESTROYED. For example, CREATED or RESUMED passes and DESTROYED
                    // does not.
                    if (state.compareTo(initialState) >= 0) {
                        Producer<T> init = initializer;
                        if (init != null) {
                            created = init.invoke();
                        }
                        // The result is stored before the null check, so a null result leaves the
                        // cache empty and each later call tries the initializer again.
                        value = (T) created;
                        if (created == null) {
                            throw new IllegalStateException("The value has not yet been set or no default initializer provided");
                        }
                        return created;
                    }
                }
            }
        }
        // Reached when there is no owner, its lifecycle or state is null, or the view lifecycle is
        // DESTROYED.
        throw new IllegalStateException("Fragment might have been destroyed or not initialized yet");
    }

    @Override
    public final void setValue(Object thisRef, PropertyRef property, Object newValue) {
        Utility.checkNotNullParameter((FragmentBase) thisRef, "");
        Utility.checkNotNullParameter(property, "");
        Utility.checkNotNullParameter(newValue, "");
        value = (T) newValue;
    }
}
