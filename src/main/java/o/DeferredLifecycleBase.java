/*
 * Defers lifecycle calls until a delegate, obtained through the subclass's createDelegate, is set.
 * Calls that start work (create, inflate, create view, start, resume) run at once on the delegate
 * if it exists; otherwise they are queued as PendingAction objects, any given bundle is merged
 * into saved state, and createDelegate is asked again. Teardown calls go to the delegate if
 * present; otherwise they prune queued actions from the tail down to a state threshold. The static
 * accessors let the listener and actions set the delegate, clear saved state and reach the queue.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.util.LinkedList;

public abstract class DeferredLifecycleBase<T extends LifecycleTarget> {
    /**
     * Null until setDelegate is called; each lifecycle method checks it to choose between
     * forwarding and queueing.
     */
    private LifecycleTarget delegate;
    /**
     * Collects bundles passed while no delegate exists; for a repeated key the later bundle wins
     * through putAll.
     */
    private Bundle savedState;
    private final DelegateCreatedListener<T> delegateCreatedListener = new DelegateCreatedHandler(this);
    /**
     * Created lazily on the first queued action, so it stays null if every call found a delegate.
     */
    private LinkedList<PendingAction> pendingActions;

    /**
     * Invoked on every queued action, so it may be called several times before a delegate is set.
     */
    protected abstract void createDelegate(DelegateCreatedListener<T> listener);

    private void queueOrDispatch(Bundle bundle, PendingAction pendingAction) {
        LifecycleTarget target = this.delegate;
        // With a delegate present the action runs immediately and nothing is queued or merged.
        if (target != null) {
            pendingAction.apply(target);
            return;
        }
        if (this.pendingActions == null) {
            this.pendingActions = new LinkedList<>();
        }
        this.pendingActions.add(pendingAction);
        // The first bundle is cloned, so later changes by the caller to that Bundle object don't
        // reach savedState; later bundles are merged into the copy.
        if (bundle != null) {
            Bundle bundle2 = this.savedState;
            if (bundle2 == null) {
                this.savedState = (Bundle) bundle.clone();
            } else {
                bundle2.putAll(bundle);
            }
        }
        createDelegate(this.delegateCreatedListener);
    }

    public void onCreate(Bundle bundle) {
        queueOrDispatch(bundle, new CreateAction(this, bundle));
    }

    public void onStart() {
        queueOrDispatch(null, new StartAction(this));
    }

    /**
     * Only forwarded; with no delegate there is no queued work to prune.
     */
    public void onLowMemory() {
        LifecycleTarget target = this.delegate;
        if (target != null) {
            target.onLowMemory();
        }
    }

    /**
     * Teardown without a delegate drops queued actions from the tail with thresholds 1 for
     * destroy, 2 for destroy view, 4 for stop and 5 for pause.
     */
    public void onStop() {
        LifecycleTarget target = this.delegate;
        if (target != null) {
            target.onStop();
        } else {
            dropActionsFrom(4);
        }
    }

    public void onDestroy() {
        LifecycleTarget target = this.delegate;
        if (target != null) {
            target.onDestroy();
        } else {
            dropActionsFrom(1);
        }
    }

    public void onDestroyView() {
        LifecycleTarget target = this.delegate;
        if (target != null) {
            target.onDestroyView();
        } else {
            dropActionsFrom(2);
        }
    }

    public void onPause() {
        LifecycleTarget target = this.delegate;
        if (target != null) {
            target.onPause();
        } else {
            dropActionsFrom(5);
        }
    }

    public void onSaveInstanceState(Bundle bundle) {
        LifecycleTarget target = this.delegate;
        if (target != null) {
            target.onSaveInstanceState(bundle);
            return;
        }
        // Without a delegate, hands back the buffered bundle data so state given before creation
        // survives a save.
        Bundle bundle2 = this.savedState;
        if (bundle2 != null) {
            bundle.putAll(bundle2);
        }
    }

    public void onResume() {
        queueOrDispatch(null, new ResumeAction(this));
    }

    @ResultIgnorabilityUnspecified
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The container is returned right away and passed to CreateViewAction, so the caller gets
        // a view even before a delegate exists.
        FrameLayout frameLayout = new FrameLayout(layoutInflater.getContext());
        queueOrDispatch(bundle, new CreateViewAction(this, frameLayout, layoutInflater, viewGroup, bundle));
        // Checked after queueOrDispatch, since createDelegate may have set the delegate during
        // that call.
        if (this.delegate == null) {
            addFallbackView(frameLayout);
        }
        return frameLayout;
    }

    public T getDelegate() {
        return (T) this.delegate;
    }

    public void onInflate(Activity activity, Bundle bundle, Bundle bundle2) {
        queueOrDispatch(bundle2, new InflateAction(this, activity, bundle, bundle2));
    }

    protected void addFallbackView(FrameLayout frameLayout) {
        addErrorView(frameLayout);
    }

    /**
     * Builds a message and, only when a resolution intent exists for the current availability
     * status code, a button that fires it.
     */
    public static void addErrorView(FrameLayout frameLayout) {
        ApiAvailability availability = ApiAvailability.getInstance();
        Context context = frameLayout.getContext();
        int statusCode = availability.getStatusCode(context);
        String errorMessage = ErrorTexts.getErrorMessage(context, statusCode);
        String buttonText = ErrorTexts.getErrorButtonText(context, statusCode);
        LinearLayout linearLayout = new LinearLayout(frameLayout.getContext());
        // Orientation 1 is LinearLayout.VERTICAL; -2 in the layout params is WRAP_CONTENT.
        linearLayout.setOrientation(1);
        linearLayout.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
        frameLayout.addView(linearLayout);
        TextView textView = new TextView(frameLayout.getContext());
        textView.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
        textView.setText(errorMessage);
        linearLayout.addView(textView);
        Intent resolutionIntent = availability.getResolutionIntent(context, statusCode, null);
        if (resolutionIntent != null) {
            Button button = new Button(context);
            button.setId(android.R.id.button1);
            button.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
            button.setText(buttonText);
            linearLayout.addView(button);
            button.setOnClickListener(new ResolutionClickListener(context, resolutionIntent));
        }
    }

    // Drops queued actions whose state is at or above the given one.
    private void dropActionsFrom(int state) {
        // Works from the tail and stops at the first action below the threshold; e.g. with queued
        // states 1, 2, 5 and threshold 4, only the 5 is removed.
        while (!this.pendingActions.isEmpty() && this.pendingActions.getLast().getState() >= state) {
            this.pendingActions.removeLast();
        }
    }

    static void setDelegate(DeferredLifecycleBase base, LifecycleTarget target) {
        base.delegate = target;
    }

    static void clearSavedState(DeferredLifecycleBase base, Bundle bundle) {
        // After this, onSaveInstanceState without a delegate adds nothing to the outgoing bundle.
        base.savedState = null;
    }

    static LinkedList getPendingActions(DeferredLifecycleBase base) {
        return base.pendingActions;
    }

    static LifecycleTarget delegateOf(DeferredLifecycleBase base) {
        return base.delegate;
    }
}
