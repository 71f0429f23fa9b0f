/*
 * Bridges the platform AccessibilityNodeProvider to overridable hooks that work with
 * AccessibilityNodeInfoCompat. The no-arg constructor builds an inner platform provider that keeps
 * a back-reference to this object. Each platform callback on that provider calls the matching hook
 * here and unwraps the compat result. By default the hooks return null or false, or do nothing, so
 * a subclass overrides only the ones it needs. getProvider returns the inner provider, or the
 * object given to the one-arg constructor.
 */
package o;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import android.os.Build;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.ArrayList;
import java.util.List;

public class AccessibilityNodeProviderCompat {
    /**
     * Either the inner provider built by the no-arg constructor or whatever object the one-arg
     * constructor received; it is set once and never reassigned.
     */
    private final Object provider;

    /**
     * Adds the extra-data callback, which the platform provider declares from API 26. The callback
     * forwards to addExtraData with the platform node wrapped as compat.
     */
    static class Api26NodeProvider extends LegacyNodeProvider {
        Api26NodeProvider(AccessibilityNodeProviderCompat compat) {
            super(compat);
        }

        @Override // android.view.accessibility.AccessibilityNodeProvider
        public void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo info, String extraDataKey, Bundle arguments) {
            this.compat.addExtraData(virtualViewId, AccessibilityNodeInfoCompat.wrap(info), extraDataKey, arguments);
        }
    }

    /**
     * Unwraps each AccessibilityNodeInfoCompat result to the platform node type. A null result from a hook is
     * passed back as null.
     */
    static class LegacyNodeProvider extends AccessibilityNodeProvider {
        /**
         * The outer object whose hooks every callback here delegates to; it is fixed at
         * construction.
         */
        final AccessibilityNodeProviderCompat compat;

        LegacyNodeProvider(AccessibilityNodeProviderCompat compat) {
            this.compat = compat;
        }

        @Override // android.view.accessibility.AccessibilityNodeProvider
        public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
            AccessibilityNodeInfoCompat compat = this.compat.createNode(virtualViewId);
            if (compat == null) {
                return null;
            }
            return compat.unwrap();
        }

        @Override // android.view.accessibility.AccessibilityNodeProvider
        public List<AccessibilityNodeInfo> findAccessibilityNodeInfosByText(String text, int virtualViewId) {
            List<AccessibilityNodeInfoCompat> compatInfos = this.compat.findNodesByText(text, virtualViewId);
            if (compatInfos == null) {
                return null;
            }
            // Elements are unwrapped in order into a new list, so a null element inside the hook's
            // list would make unwrap throw.
            List<AccessibilityNodeInfo> nodeInfos = new ArrayList<>();
            int infoCount = compatInfos.size();
            for (int i = 0; i < infoCount; i++) {
                nodeInfos.add(compatInfos.get(i).unwrap());
            }
            return nodeInfos;
        }

        @Override // android.view.accessibility.AccessibilityNodeProvider
        public boolean performAction(int virtualViewId, int action, Bundle arguments) {
            // Returns the hook's boolean unchanged; the default hook gives false.
            return this.compat.performAction2(virtualViewId, action, arguments);
        }

        @Override // android.view.accessibility.AccessibilityNodeProvider
        public AccessibilityNodeInfo findFocus(int focus) {
            AccessibilityNodeInfoCompat compat = this.compat.findFocus(focus);
            if (compat == null) {
                return null;
            }
            return compat.unwrap();
        }
    }

    public AccessibilityNodeProviderCompat() {
        // Chooses the subclass by SDK level, so that on API 26 and above extra-data requests also
        // reach addExtraData.
        if (Build.VERSION.SDK_INT >= 26) {
            this.provider = new Api26NodeProvider(this);
        } else {
            this.provider = new LegacyNodeProvider(this);
        }
    }

    /**
     * Hook that builds the node for a virtual view id; the default null makes
     * createAccessibilityNodeInfo return null.
     */
    public AccessibilityNodeInfoCompat createNode(int virtualViewId) {
        return null;
    }

    public void addExtraData(int virtualViewId, AccessibilityNodeInfoCompat info, String extraDataKey, Bundle arguments) {
    }

    public boolean performAction2(int virtualViewId, int action, Bundle arguments) {
        return false;
    }

    public List<AccessibilityNodeInfoCompat> findNodesByText(String text, int virtualViewId) {
        return null;
    }

    public AccessibilityNodeInfoCompat findFocus(int focus) {
        return null;
    }

    /**
     * Stores the given object as-is; no inner provider is created on this path.
     */
    public AccessibilityNodeProviderCompat(Object provider) {
        this.provider = provider;
    }

    /**
     * Typed as Object because the one-arg constructor accepts any object.
     */
    public Object getProvider() {
        return this.provider;
    }
}
