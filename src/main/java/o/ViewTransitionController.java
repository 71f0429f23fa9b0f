/*
 * Keeps the ViewTransition list for one MotionLayout and applies transitions by ID to the views
 * they match. applyTransition filters the given views for each transition with that ID and passes
 * them to applyViewTransition. That method resolves the scene for the layout's current state value
 * before delegating to ViewTransition.apply.
 */
package o;

import android.util.Log;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.HashSet;

public class ViewTransitionController {

    public HashSet<View> viewSet;
    public ArrayList<ViewTransition> transitions = new ArrayList<>();
    private String TAG = "ViewTransitionController";

    public ArrayList<ViewTransition.Listener> listeners;
    public ArrayList<ViewTransition.Listener> pendingListeners = new ArrayList<>();
    public final MotionLayout motionLayout;

    public ViewTransitionController(MotionLayout layout) {
        this.motionLayout = layout;
    }

    private void applyViewTransition(ViewTransition viewTransition, View... views) {
        int i = this.motionLayout.ICustomTabsCallback_5;
        // Unless the mode is 2, a state value of -1 aborts with a warning, and a state with no
        // scene in the SceneSet does nothing.
        if (viewTransition.viewTransitionMode != 2) {
            if (i == -1) {
                Log.w(TAG, "No support for ViewTransition within transition yet. Currently: " + this.motionLayout.toString());
                return;
            }
            SceneSet sceneSet = this.motionLayout.getInterfaceDescriptor;
            Scene scene = sceneSet == null ? null : sceneSet.findScene(i);
            if (scene == null) {
                return;
            }
            viewTransition.apply(this, this.motionLayout, i, scene, views);
            return;
        }
        // Mode 2 skips the scene lookup and passes a null scene, so it runs even when the state
        // value is -1.
        viewTransition.apply(this, this.motionLayout, i, null, views);
    }

    final void applyTransition(int transitionID, View... view) {
        // One buffer is reused per transition and cleared after each apply, so views matched by
        // one transition are not reapplied by the next with the same ID.
        ArrayList matchingViews = new ArrayList();
        ViewTransition found = null;
        for (ViewTransition find : this.transitions) {
            if (find.id == transitionID) {
                View[] views = view;
                int length = views.length;
                for (int i = 0; i < length; i++) {
                    View current = views[i];
                    if (find.matchesView(current)) {
                        matchingViews.add(current);
                    }
                }
                if (!matchingViews.isEmpty()) {
                    applyViewTransition(find, (View[]) matchingViews.toArray(new View[0]));
                    matchingViews.clear();
                }
                // A match on ID alone counts as found, so no error is logged when the views all
                // fail to match. Every transition sharing the ID is applied, not just the first.
                found = find;
            }
        }
        if (found == null) {
            Log.e(TAG, " Could not find ViewTransition");
        }
    }

    final void processSharedValues(ViewTransition viewTransition, boolean enabled) {
        int sharedValueId = viewTransition.sharedValueId;
        int sharedValueTarget = viewTransition.sharedValueTarget;
        ConstraintLayout.getSharedValues().onActivityResized(viewTransition.sharedValueId, new InstanceCreator.SharedValuesListener() {
        });
    }
}
