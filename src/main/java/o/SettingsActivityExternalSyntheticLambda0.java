/*
 * Resolves the Android View behind a modifier node. The node must be attached and must have a
 * coordinator, and each failure throws its own IllegalStateException. The coordinator's view goes
 * through CsJavascriptBridgeInjector.createView and ViewChecks.check before it is cast to View.
 */
package o;

import android.view.View;

public final class SettingsActivityExternalSyntheticLambda0 {
    public static final View getView(ModifierNode modifierNode) {
        if (modifierNode.node().isAttached()) {
            NodeCoordinator coordinator = modifierNode.node().coordinator();
            if (coordinator != null) {
                ViewProvider viewProvider = CsJavascriptBridgeInjector.createView(coordinator.getView());
                ViewChecks.check(viewProvider, "");
                return (View) viewProvider;
            }
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        throw new IllegalStateException("Cannot get View because the Modifier node is not currently attached.");
    }
}
