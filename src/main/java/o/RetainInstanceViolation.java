/*
 * Violation for setting a fragment to retain its instance; the message includes the fragment's
 * toString.
 */
package o;

public final class RetainInstanceViolation extends FragmentRetainViolation {
    public RetainInstanceViolation(AppFragment fragment) {
        super(fragment, new StringBuilder("Attempting to set retain instance for fragment ").append(fragment).toString());
        NullChecks.checkParameter(fragment, "");
    }
}
