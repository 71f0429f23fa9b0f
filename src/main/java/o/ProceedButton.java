/*
 * Node value carrying an id and a button text, built on getNotificationDelegate with a null
 * superclass argument. Its children list and blockable set come from two static fields rather than
 * from the constructor, and equality and hash code use only the id and the text.
 */
package o;

import java.util.List;
import java.util.Set;

public final class ProceedButton extends getNotificationDelegate {
    private final Set<isBlockable> blockables;
    private final List<getNotificationDelegate> children;
    public final isBlockable.onActivityLayout nodeId;
    public final String text;

    @Override
    public final isBlockable ICustomTabsCallback() {
        // Casts the id to isBlockable, so an id that does not implement it throws
        // ClassCastException.
        return (isBlockable) this.nodeId;
    }

    @Override
    public final Set<isBlockable> onActivityResized() {
        return this.blockables;
    }

    @Override
    public final List<getNotificationDelegate> extraCallback() {
        return this.children;
    }

    @Override
    public final String toString() {
        isBlockable.onActivityLayout nodeId = this.nodeId;
        String str = this.text;
        StringBuilder sb = new StringBuilder();
        sb.append("ProceedButton(nodeId=");
        sb.append(nodeId);
        sb.append(", text=");
        sb.append(str);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // With an id hash of 1 and the text "a" the result is 1 * 31 + 97 = 128.
        return (this.nodeId.hashCode() * 31) + this.text.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProceedButton)) {
            return false;
        }
        ProceedButton proceedButton = (ProceedButton) obj;
        // Each field pair is compared with getGroupOfPlatformPermission.onActivityResized, the id
        // first.
        if (!getGroupOfPlatformPermission.onActivityResized(this.nodeId, proceedButton.nodeId)) {
            return false;
        }
        if (!getGroupOfPlatformPermission.onActivityResized((Object) this.text, (Object) proceedButton.text)) {
            return false;
        }
        return true;
    }

    public ProceedButton(isBlockable.onActivityLayout nodeId, String text) {
        super(null);
        // Both arguments pass through getGroupOfPlatformPermission.extraCallback before they are
        // assigned.
        getGroupOfPlatformPermission.extraCallback(nodeId, "");
        getGroupOfPlatformPermission.extraCallback(text, "");
        this.nodeId = nodeId;
        this.text = text;
        this.children = (List) getPinItemRequest.ICustomTabsCallback;
        this.blockables = (Set) getAllPackageInstallerSessions.extraCallbackWithResult;
    }
}
