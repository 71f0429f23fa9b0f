/*
 * Lets an implementer hand out its androidx ActivityResultRegistry.
 */
package o;

public interface ResultRegistryOwner {
    androidx.activity.result.ActivityResultRegistry getActivityResultRegistry();
}
