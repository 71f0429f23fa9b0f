/*
 * Error for a fragment tag that adds a fragment to a container. It keeps that container and builds
 * a readable message.
 */
package o;

import android.view.ViewGroup;

public final class FragmentTagContainerException extends FragmentTagException {
    private final ViewGroup container;

    public FragmentTagContainerException(onResponse fragment, ViewGroup viewGroup) {
        // super must run first, so the message comes from a static helper and not from the fields.
        super(fragment, buildMessage(fragment, viewGroup));
        this.container = viewGroup;
    }

    private static String buildMessage(onResponse fragment, ViewGroup viewGroup) {
        NullChecks.checkNotNullParameter(fragment, "");
        StringBuilder stringBuilder = new StringBuilder("Attempting to use <fragment> tag to add fragment ");
        stringBuilder.append(fragment);
        stringBuilder.append(" to container ");
        // A null container is appended as the text "null", giving "Attempting to use <fragment>
        // tag to add fragment F to container null".
        stringBuilder.append(viewGroup);
        return stringBuilder.toString();
    }
}
