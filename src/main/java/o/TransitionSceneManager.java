package o;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Starts, tracks and ends transitions on scene roots.
 */
public class TransitionSceneManager {
    /**
     * Used whenever beginTransitionWith receives a null transition.
     */
    private static onLayoutChange sDefaultTransition = new E3();

    /**
     * Each thread keeps its own map, held weakly; once the map is collected, getRunningTransitions
     * builds a new empty one.
     */
    private static ThreadLocal<WeakReference<onCreatePanelMenu<ViewGroup, ArrayList<onLayoutChange>>>>
            sRunningTransitions = new ThreadLocal<>();

    /**
     * Roots between a begin call and their first pre-draw; a second begin on a listed root is
     * ignored.
     */
    static ArrayList<ViewGroup> sSceneRoots = new ArrayList<ViewGroup>();

    /**
     * Transitions keyed by scene.
     */
    private onCreatePanelMenu<SceneRootHolder, onLayoutChange> sceneTransitions =
            new onCreatePanelMenu<SceneRootHolder, onLayoutChange>();

    private onCreatePanelMenu<SceneRootHolder, onCreatePanelMenu<SceneRootHolder, onLayoutChange>>
            nestedSceneTransitions = new onCreatePanelMenu<>();

    /**
     * Returns this thread's root-to-transitions map, creating and storing a fresh one when none
     * exists or the previous one was collected.
     */
    static onCreatePanelMenu<ViewGroup, ArrayList<onLayoutChange>> getRunningTransitions() {
        WeakReference<onCreatePanelMenu<ViewGroup, ArrayList<onLayoutChange>>> runningTransitions =
                sRunningTransitions.get();
        if (runningTransitions != null) {
            onCreatePanelMenu<ViewGroup, ArrayList<onLayoutChange>> transitions = runningTransitions.get();
            if (transitions != null) {
                return transitions;
            }
        }
        onCreatePanelMenu<ViewGroup, ArrayList<onLayoutChange>> transitions =
                new onCreatePanelMenu<ViewGroup, ArrayList<onLayoutChange>>();
        runningTransitions = new WeakReference<>(transitions);
        sRunningTransitions.set(runningTransitions);
        return transitions;
    }

    /**
     * Stops the transitions already running on the scene root before the given transition,
     * if any, is handed to it.
     */
    private static void ensureSceneTransitionsEnded(ViewGroup sceneRoot, onLayoutChange previousTransition) {
        // Running transitions on this root get onActivityResized before the incoming transition
        // gets UB_(sceneRoot, true).
        ArrayList<onLayoutChange> runningTransitions = getRunningTransitions().get(sceneRoot);
        if (runningTransitions != null && runningTransitions.size() > 0) {
            for (onLayoutChange runningTransition : runningTransitions) {
                runningTransition.onActivityResized(sceneRoot);
            }
        }
        if (previousTransition != null) {
            previousTransition.UB_(sceneRoot, true);
        }
        SceneRootHolder scene = (SceneRootHolder) sceneRoot.getTag(it.prima.R.id.transition_current_scene);
        if (scene != null) {
            // The previous scene is exited here; a holder carries no exit action, so nothing
            // runs before the caller clears the tag.
        }
    }

    /**
     * Begins a transition on the given scene root using the default transition.
     *
     * @param sceneRoot The scene root to transition.
     */
    public static void beginTransition(ViewGroup sceneRoot) {
        beginTransitionWith(sceneRoot, null);
    }

    /**
     * Begins a transition on the given scene root using the given transition.
     *
     * <p>Passing in <code>null</code> for the transition parameter will
     * cause the TransitionSceneManager's default transition to be used instead.</p>
     *
     * @param sceneRoot The scene root to transition.
     * @param transition The transition to use. A
     * value of null causes the TransitionSceneManager's default transition to be used.
     */
    public static void beginTransitionWith(ViewGroup sceneRoot, onLayoutChange transition) {
        // Skip roots that are already pending or not laid out yet
        if (sSceneRoots.contains(sceneRoot) || !sceneRoot.isLaidOut()) {
            return;
        }
        // Marked pending first; onPreDraw starts the transition only if it can still remove the
        // root from this list.
        sSceneRoots.add(sceneRoot);

        if (transition == null) {
            transition = sDefaultTransition;
        }
        // The transition that runs is whatever onActivityLayout() returns, not the argument
        // itself.
        transition = transition.onActivityLayout();

        // Stop any transitions already running on this scene root
        ensureSceneTransitionsEnded(sceneRoot, transition);

        // Clear the current scene
        sceneRoot.setTag(it.prima.R.id.transition_current_scene, null);

        if (transition != null && sceneRoot != null) {
            // One listener per begin; it starts the transition on the next pre-draw, or drops the
            // pending mark if the root detaches first.
            TransitionPreDrawListener listener = new TransitionPreDrawListener(transition, sceneRoot);
            sceneRoot.addOnAttachStateChangeListener(listener);
            sceneRoot.getViewTreeObserver().addOnPreDrawListener(listener);
        }
    }

    /**
     * Begins a seekable transition on the given scene root and returns a controller for it.
     * Returns null if the root is already pending, not laid out, or the platform is older than API 34.
     *
     * @param sceneRoot The scene root to transition.
     * @param transition The transition to use for this scene change.
     *               The transition must support seeking.
     */
    public static AnimationController beginSeekableTransition(ViewGroup sceneRoot, onLayoutChange transition) {
        // Returns null without marking the root pending or touching any running transition.
        if (sSceneRoots.contains(sceneRoot) || !sceneRoot.isLaidOut() || Build.VERSION.SDK_INT < 34) {
            return null;
        }

        // Rejected before the root is marked pending, so the exception leaves no pending state
        // behind.
        if (!transition.extraCallbackWithResult()) {
            throw new IllegalArgumentException("The Transition must support seeking.");
        }

        sSceneRoots.add(sceneRoot);
        transition = transition.onActivityLayout();

        // Stop any transitions already running on this scene root
        G1 seekableTransition = new G1();
        // The G1 instance, not the bare transition, goes to ensureSceneTransitionsEnded and the
        // pre-draw listener.
        seekableTransition.onActivityResized(transition);
        ensureSceneTransitionsEnded(sceneRoot, seekableTransition);

        // Clear the current scene
        sceneRoot.setTag(it.prima.R.id.transition_current_scene, null);

        if (sceneRoot != null) {
            TransitionPreDrawListener listener = new TransitionPreDrawListener(seekableTransition, sceneRoot);
            sceneRoot.addOnAttachStateChangeListener(listener);
            sceneRoot.getViewTreeObserver().addOnPreDrawListener(listener);
        }

        // Requests a redraw so the pre-draw listener gets a chance to run.
        sceneRoot.invalidate();

        // The field is set and registered on the same object, so the caller receives that
        // registered controller.
        seekableTransition.extraCallbackWithResult(
                seekableTransition.onRelationshipValidationResult = seekableTransition.new ICustomTabsCallback());
        return seekableTransition.onRelationshipValidationResult;
    }

    /**
     * Removing the pending mark stops a queued pre-draw from starting; running transitions get UP_
     * newest first, over a copy so the list may change during the calls.
     */
    public static void endTransition(ViewGroup sceneRoot) {
        sSceneRoots.remove(sceneRoot);
        onCreatePanelMenu<ViewGroup, ArrayList<onLayoutChange>> runningTransitions = getRunningTransitions();
        ArrayList<onLayoutChange> transitionList = runningTransitions.get(sceneRoot);
        if (transitionList != null && !transitionList.isEmpty()) {
            ArrayList<onLayoutChange> cloned = new ArrayList<>(transitionList);
            for (int i = cloned.size() - 1; i >= 0; i--) {
                onLayoutChange t = cloned.get(i);
                t.UP_(sceneRoot);
            }
        }
    }

    static class TransitionPreDrawListener
            implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener{
        ViewGroup sceneRoot;
        private onLayoutChange transition;

        TransitionPreDrawListener(onLayoutChange transition, ViewGroup sceneRoot) {
            this.transition = transition;
            this.sceneRoot = sceneRoot;
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
            sceneRoot.removeOnAttachStateChangeListener(this);
            sSceneRoots.remove(sceneRoot);
            ArrayList<onLayoutChange> runningTransitions = getRunningTransitions().get(sceneRoot);
            if (runningTransitions != null && runningTransitions.size() > 0) {
                for (onLayoutChange runningTransition : runningTransitions) {
                    runningTransition.extraCallbackWithResult(sceneRoot);
                }
            }
            transition.extraCallbackWithResult(true);
        }

        @Override
        public void onViewAttachedToWindow(View v) {
        }

        @Override
        public boolean onPreDraw() {
            // Unregistered first so each begin call is handled by at most one pre-draw.
            sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
            sceneRoot.removeOnAttachStateChangeListener(this);
            // Don't start the transition if the scene root is no longer pending.
            if (!sSceneRoots.remove(sceneRoot)) {
                return true;
            }
            // Add to running list, handle end to remove it
            final onCreatePanelMenu<ViewGroup, ArrayList<onLayoutChange>> runningTransitions = getRunningTransitions();
            ArrayList<onLayoutChange> currentTransitions = runningTransitions.get(sceneRoot);
            ArrayList<onLayoutChange> previousRunningTransitions = null;
            if (currentTransitions == null) {
                currentTransitions = new ArrayList<>();
                runningTransitions.put(sceneRoot, currentTransitions);
            } else if (currentTransitions.size() > 0) {
                // Snapshot taken before the new transition is added, so the later loop only
                // reaches transitions that were already running.
                previousRunningTransitions = new ArrayList<>(currentTransitions);
            }
            currentTransitions.add(transition);
            // When a transition reports through extraCallbackWithResult, it is taken off this
            // root's running list.
            transition.extraCallbackWithResult(new TransitionListenerAdapter() {
                @Override
                public final void extraCallbackWithResult(onLayoutChange aTransition) {
                    ArrayList<onLayoutChange> currentTransitions = runningTransitions.get(sceneRoot);
                    currentTransitions.remove(aTransition);
                    aTransition.onActivityLayout(this);
                }
            });
            // Order: UB_(sceneRoot, false) on the new transition, then earlier transitions are
            // notified, then UG_ starts it.
            transition.UB_(sceneRoot, false);
            if (previousRunningTransitions != null) {
                for (onLayoutChange runningTransition : previousRunningTransitions) {
                    runningTransition.extraCallbackWithResult(sceneRoot);
                }
            }
            transition.UG_(sceneRoot);
            // Returning true lets the current frame draw.
            return true;
        }

    }
}
