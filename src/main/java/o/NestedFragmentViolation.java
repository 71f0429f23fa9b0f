package o;

public final class NestedFragmentViolation extends FragmentNestingViolation {
    private final AppFragment parentFragment;
    private final int containerId;

    /**
     * Reports a fragment nested in a parent's view container without the parent's
     * childFragmentManager. It keeps the parent and the container ID.
     */
    public NestedFragmentViolation(AppFragment fragment, AppFragment parentFragment, int containerId) {
        super(fragment, new StringBuilder("Attempting to nest fragment ").append(fragment).append(" within the view of parent fragment ").append(parentFragment).append(" via container with ID ").append(containerId).append(" without using parent's childFragmentManager").toString());
        NullChecks.checkParameter(fragment, "");
        NullChecks.checkParameter(parentFragment, "");
        this.parentFragment = parentFragment;
        this.containerId = containerId;
    }
}
