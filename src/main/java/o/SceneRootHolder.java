package o;

import android.view.ViewGroup;

/**
 * Holds the scene root of a scene.
 */
public class SceneRootHolder {

    /**
     * The scene root with which this scene is associated.
     */
    ViewGroup sceneRoot;
}
