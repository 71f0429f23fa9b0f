package o;

public final class SetTargetFragmentViolation extends FragmentViolation {
    private final AppFragment targetFragment;
    private final int requestCode;

    /**
     * Records an attempt to set a target fragment, keeping the target and request code along with
     * the message.
     */
    public SetTargetFragmentViolation(AppFragment fragment, AppFragment targetFragment, int requestCode) {
        super(fragment, new StringBuilder("Attempting to set target fragment ").append(targetFragment).append(" with request code ").append(requestCode).append(" for fragment ").append(fragment).toString());
        NullChecks.checkParameter(fragment, "");
        NullChecks.checkParameter(targetFragment, "");
        this.targetFragment = targetFragment;
        this.requestCode = requestCode;
    }
}
