/*
 * Abstract preSkew base that fixes two hooks. extraCallback yields no markTableSyncable.
 * ICustomTabsCallback builds a preSkew.onActivityLayout from the effect and the two lists, with a
 * null second argument, a false flag and the shared getPinItemRequest list. Its onActivityLayout
 * hook only passes its arguments to getGroupOfPlatformPermission.extraCallback, so subclasses
 * supply the real handling.
 */
package o;

import java.util.Collection;
import java.util.List;

public abstract class duration extends preSkew {
    public duration(getMinDisplayRatioForHdrTransition transition) {
        super(transition);
        getGroupOfPlatformPermission.extraCallback(transition, "");
    }

    @Override // o.preSkew
    protected void onActivityLayout(isPivotExplicitlySet name, Collection<getMaximumSize> collection) {
        getGroupOfPlatformPermission.extraCallback(name, "");
        getGroupOfPlatformPermission.extraCallback(collection, "");
    }

    @Override // o.preSkew
    protected final markTableSyncable extraCallback() {
        // Always null, and final, so no subclass can supply a markTableSyncable.
        return null;
    }

    @Override // o.preSkew
    protected final preSkew.onActivityLayout ICustomTabsCallback(isFakeBoldText text, List<? extends execSQL> list, setColorEffect effect, List<? extends disableWriteAheadLogging> list2) {
        getGroupOfPlatformPermission.extraCallback(text, "");
        getGroupOfPlatformPermission.extraCallback(list, "");
        getGroupOfPlatformPermission.extraCallback(effect, "");
        getGroupOfPlatformPermission.extraCallback(list2, "");
        // The second list, list2, precedes list in the constructor call; the final argument is the
        // shared getPinItemRequest.ICustomTabsCallback value cast to List.
        return new preSkew.onActivityLayout(effect, null, list2, list, false, (List) getPinItemRequest.ICustomTabsCallback);
    }
}
