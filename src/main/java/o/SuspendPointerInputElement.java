/*
 * Keeps a reference-counted hold on an item that carries a value and may have a parent of the same
 * kind. Each extraCallback adds a hold; the first one adds the item to the registry's collection
 * and holds the parent, keeping the handle that parent returns. Each onActivityResized drops a
 * hold; the last one removes the item from the registry and releases that handle. updateActivity
 * changes the parent and, while holds exist, moves the held handle from the old parent to the new
 * one.
 */
package o;

final class SuspendPointerInputElement implements DeveloperActivationActivity, DeveloperActivationActivity.extraCallbackWithResult, OnSizeChangedModifier.extraCallbackWithResult {
    private final Object value;
    private final OnSizeChangedModifier registry;
    /**
     * Starts at -1 and is read through ICustomTabsCallback; setCounter is its only writer here.
     */
    private final createInternalPathIterator counter;
    /**
     * Number of holds still outstanding; it starts at 0 and the code never lets it go below 0.
     */
    private final createInternalPathIterator secondaryCounter;
    /**
     * Handle from the parent's extraCallback, kept while this item is held; it is null otherwise
     * or when there is no parent.
     */
    private final internalPathIteratorSize listenerSlot;
    /**
     * Current parent, or null when there is none.
     */
    private final internalPathIteratorSize activitySlot;

    public SuspendPointerInputElement(Object obj, OnSizeChangedModifier onSizeChangedModifier) {
        this.value = obj;
        this.registry = onSizeChangedModifier;
        this.counter = registerForContextMenu.extraCallbackWithResult(-1);
        this.secondaryCounter = registerForContextMenu.extraCallbackWithResult(0);
        // Both slots are built from the same policy instance and start with a null value.
        findInterceptingOnItemTouchListener policy = findInterceptingOnItemTouchListener.INSTANCE;
        getGroupOfPlatformPermission.extraCallbackWithResult(policy, "");
        this.listenerSlot = (internalPathIteratorSize) registerForContextMenu.onActivityLayout(null, (consumeFlingInStretch) policy);
        findInterceptingOnItemTouchListener policy2 = findInterceptingOnItemTouchListener.INSTANCE;
        getGroupOfPlatformPermission.extraCallbackWithResult(policy2, "");
        this.activitySlot = (internalPathIteratorSize) registerForContextMenu.onActivityLayout(null, (consumeFlingInStretch) policy2);
    }

    @Override 
    public final Object onActivityLayout() {
        return this.value;
    }

    @Override 
    public final int ICustomTabsCallback() {
        return ((startIntentSenderFromFragment) this.counter).onActivityResized();
    }

    public final void setCounter(int i) {
        this.counter.ICustomTabsCallback(i);
    }

    private final void setSecondaryCounter(int i) {
        this.secondaryCounter.ICustomTabsCallback(i);
    }

    final int getSecondaryCounter() {
        return ((startIntentSenderFromFragment) this.secondaryCounter).onActivityResized();
    }

    private final void setListener(DeveloperActivationActivity.extraCallbackWithResult listener) {
        this.listenerSlot.extraCallbackWithResult(listener);
    }

    private final DeveloperActivationActivity.extraCallbackWithResult getListener() {
        return (DeveloperActivationActivity.extraCallbackWithResult) ((findNextViewToFocus) this.listenerSlot).ICustomTabsCallback();
    }

    private final void setActivity(DeveloperActivationActivity activity) {
        this.activitySlot.extraCallbackWithResult(activity);
    }

    private final DeveloperActivationActivity getActivity() {
        return (DeveloperActivationActivity) ((findNextViewToFocus) this.activitySlot).ICustomTabsCallback();
    }

    public final void updateActivity(DeveloperActivationActivity activity) {
        getChildViewHolder.extraCallback companion = getChildViewHolder.extraCallback;
        // The current snapshot and its read observer are captured so the finally block can restore
        // them.
        getChildViewHolder currentSnapshot = getChildViewHolder.extraCallback.extraCallbackWithResult();
        getStagedSessionErrorCode<Object, getGlEsVersion> readObserver = null;
        if (currentSnapshot != null) {
            readObserver = currentSnapshot.onRelationshipValidationResult();
        }
        // Reads below are done without notifying the current observer
        getChildViewHolder previousSnapshot = getChildViewHolder.extraCallback.extraCallbackWithResult(currentSnapshot);
        try {
            // Setting the same parent by reference does nothing, so no hold is moved.
            if (activity != getActivity()) {
                setActivity(activity);
                // While held, move the hold over to the new parent
                if (getSecondaryCounter() > 0) {
                    // The old parent's handle is released before the new parent is held, so for a
                    // moment neither parent is held by this item.
                    DeveloperActivationActivity.extraCallbackWithResult listener = getListener();
                    if (listener != null) {
                        listener.onActivityResized();
                    }
                    setListener(activity != null ? activity.extraCallback() : null);
                }
            }
            getGlEsVersion unit = getGlEsVersion.INSTANCE;
        } finally {
            // Restores the previous snapshot whether or not the body threw.
            getChildViewHolder.extraCallback.onActivityResized(currentSnapshot, previousSnapshot, readObserver);
        }
    }

    @Override 
    public final DeveloperActivationActivity.extraCallbackWithResult extraCallback() {
        // The first hold registers this item and holds its parent too
        if (getSecondaryCounter() == 0) {
            // The add happens only on the 0-to-1 change and the remove only on the 1-to-0 change,
            // so each hold cycle registers the item once.
            this.registry.extraCallbackWithResult.add(this);
            DeveloperActivationActivity activity = getActivity();
            setListener(activity != null ? activity.extraCallback() : null);
        }
        // For example, three calls leave the count at 3, and the item stays registered until three
        // releases.
        setSecondaryCounter(getSecondaryCounter() + 1);
        return this;
    }

    @Override 
    public final void onActivityResized() {
        // A release with no outstanding hold skips this block and reaches the
        // IllegalStateException.
        if (getSecondaryCounter() > 0) {
            setSecondaryCounter(getSecondaryCounter() - 1);
            // The last release unregisters this item and releases its parent
            if (getSecondaryCounter() == 0) {
                this.registry.extraCallbackWithResult.remove(this);
                DeveloperActivationActivity.extraCallbackWithResult listener = getListener();
                if (listener != null) {
                    listener.onActivityResized();
                }
                // Clearing the handle lets a later first hold fetch a fresh one from whichever
                // parent is current then.
                setListener(null);
                return;
            }
            return;
        }
        throw new IllegalStateException("Release should only be called once".toString());
    }
}
