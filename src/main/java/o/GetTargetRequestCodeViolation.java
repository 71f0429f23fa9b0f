/*
 * Violation for reading a fragment's target request code; the message includes the fragment's
 * toString.
 */
package o;

public final class GetTargetRequestCodeViolation extends FragmentViolation {
    public GetTargetRequestCodeViolation(AppFragment fragment) {
        super(fragment, new StringBuilder("Attempting to get target request code from fragment ").append(fragment).toString());
        NullChecks.checkParameter(fragment, "");
    }
}
