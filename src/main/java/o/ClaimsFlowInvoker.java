/*
 * Captures a route name, a ClaimsRoute, a ratio, a transform and an index at construction. On each
 * two-argument call it passes them, with the first argument cast to restoreChildFragmentState, to
 * ClaimsFlowRouter.handle and returns what that call returns.
 */
package o;

public final class ClaimsFlowInvoker implements setOriginatingUid {
    private String routeName;
    private ClaimsRoute route;
    private float ratio;
    private getStagedSessionErrorCode transform;
    private int index;

    public ClaimsFlowInvoker(String str, ClaimsRoute claimsRoute, float f, getStagedSessionErrorCode transform, int i) {
        this.routeName = str;
        this.route = claimsRoute;
        this.ratio = f;
        this.transform = transform;
        this.index = i;
    }

    @Override // o.setOriginatingUid
    public final Object invoke(Object obj, Object obj2) {
        String str = this.routeName;
        ClaimsRoute claimsRoute = this.route;
        float f = this.ratio;
        getStagedSessionErrorCode transform = this.transform;
        int i = this.index;
        // The second argument is not used; a first argument of another type fails the cast.
        return ClaimsFlowRouter.handle(str, claimsRoute, f, transform, i, (restoreChildFragmentState) obj);
    }
}
