package o;

import android.view.ViewGroup;

/**
 * Reported when a fragment is added to a ViewGroup that is not a FragmentContainerView. It keeps
 * that container.
 */
public final class FragmentViolation extends FragmentStrictViolation {
    private final ViewGroup container;

    public FragmentViolation(AppFragment fragment, ViewGroup viewGroup) {
        super(fragment, buildMessage(fragment, viewGroup));
        this.container = viewGroup;
    }

    // Validates the arguments before the superclass constructor runs.
    private static String buildMessage(AppFragment fragment, ViewGroup viewGroup) {
        Checks.notNull(fragment, "");
        Checks.notNull(viewGroup, "");
        // Gives, for example, "Attempting to add fragment F to container C which is not a
        // FragmentContainerView".
        StringBuilder sb = new StringBuilder("Attempting to add fragment ");
        sb.append(fragment);
        sb.append(" to container ");
        sb.append(viewGroup);
        sb.append(" which is not a FragmentContainerView");
        return sb.toString();
    }
}
