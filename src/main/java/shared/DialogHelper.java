/*
 * Shows a titled message dialog inside a host fragment by handing the title, the message and the
 * host's child fragment manager to the dialog launcher.
 */
package shared;

import androidx.fragment.app.FragmentManager;

public final class DialogHelper {
    public static final void show(final HostFragment hostFragment, String title, String message) {
        Preconditions.checkNotNull(hostFragment, "");
        Preconditions.checkNotNull(title, "");
        Preconditions.checkNotNull(message, "");
        final DialogLauncher.Companion companion = DialogLauncher.Companion;
        final FragmentManager childFragmentManager = hostFragment.getChildFragmentManager();
        // A null host, title or message, or a missing child fragment manager, fails here before
        // anything is launched.
        Preconditions.checkExpressionNotNull(childFragmentManager, "");
        DialogLauncher.Companion.launch(companion, title, message, childFragmentManager, false);
    }
}
