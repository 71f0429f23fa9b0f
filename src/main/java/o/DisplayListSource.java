/*
 * Bundles a lookup and a five-argument action as a FocusTargetNodeFocusTargetElement.Source. The
 * constructor narrows their wildcard types to fixed ones by casting, and getDefault() returns the
 * shared FocusRequesterElement$5.DEFAULT.
 */
package o;

public final class DisplayListSource implements FocusTargetNodeFocusTargetElement.Source {
    private final Lookup<Integer, Object> lookup;
    private final Action<Scope, Integer, restoreChildFragmentState, Integer, getGlEsVersion> action;

    public DisplayListSource(Lookup<? super Integer, ? extends Object> lookup, Action<? super Scope, ? super Integer, ? super restoreChildFragmentState, ? super Integer, getGlEsVersion> action) {
        // These generic casts are unchecked and do nothing at run time; the fields hold the exact
        // objects passed in.
        this.lookup = (Lookup<Integer, Object>) lookup;
        this.action = (Action<Scope, Integer, restoreChildFragmentState, Integer, getGlEsVersion>) action;
    }

    @Override
    public final Lookup<Integer, Object> getLookup() {
        return this.lookup;
    }

    public final Action<Scope, Integer, restoreChildFragmentState, Integer, getGlEsVersion> getAction() {
        return this.action;
    }

    @Override
    public final Lookup getDefault() {

        return (Lookup) FocusRequesterElement$5.DEFAULT;
    }
}
