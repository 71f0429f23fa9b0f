/*
 * Header row for a list, carrying an icon resource, a message and a set of highlight strings.
 * Equality, hashing and the text form depend only on these three fields. The delegate list and
 * blockable set are always the shared empty instances, and getBlockable returns a field that this
 * class never assigns.
 */
package app;

import java.util.List;
import java.util.Set;

public final class HeaderItem extends ListItem {
    public final int iconRes;
    public final String message;
    public final Set<String> highlights;

    private final List<ItemDelegate> delegates;
    private Blockable blockable;
    private final Set<Blockable> blockables;

    public HeaderItem(int iconRes, String message, Set<String> highlights) {
        super(null);
        // Rejects a null message or highlights set at construction, which hashCode relies on
        // because it calls their hashCode directly.
        NullChecks.checkNotNull(message, "");
        NullChecks.checkNotNull(highlights, "");
        this.iconRes = iconRes;
        this.message = message;
        this.highlights = highlights;
        // Raw casts let the shared empty singletons stand in for typed collections, so no per-item
        // collection is allocated.
        delegates = (List) EmptyItemList.INSTANCE;
        blockables = (Set) EmptyItemSet.INSTANCE;
    }

    @Override
    public final List<ItemDelegate> getDelegates() {
        return delegates;
    }

    @Override
    public final Blockable getBlockable() {
        return blockable;
    }

    @Override
    public final Set<Blockable> getBlockables() {
        return blockables;
    }

    @Override
    public final String toString() {
        int i = iconRes;
        String str = message;
        Set<String> set = highlights;
        StringBuilder sb = new StringBuilder("Header(iconRes=");
        sb.append(i);
        sb.append(", message=");
        sb.append(str);
        sb.append(", highlights=");
        sb.append(set);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // For iconRes 2 this gives (62 + message hash) * 31 + highlights hash, combining the same
        // three fields that equals compares.
        return (((iconRes * 31) + message.hashCode())) * 31 + highlights.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeaderItem)) {
            return false;
        }
        HeaderItem headerItem = (HeaderItem) obj;
        if (iconRes != headerItem.iconRes) {
            return false;
        }
        if (!NullChecks.areEqual((Object) message, (Object) headerItem.message)) {
            return false;
        }
        if (!NullChecks.areEqual((Object) highlights, (Object) headerItem.highlights)) {
            return false;
        }
        return true;
    }
}
