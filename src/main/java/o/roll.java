/*
 * Declares a hook that builds an S from a setStagingProgress and one that accepts an S.
 */
package o;

public interface roll<S> extends setStagingProgress.extraCallbackWithResult {
    void onActivityLayout(S state);
    
    S onActivityResized(final setStagingProgress context);
}
