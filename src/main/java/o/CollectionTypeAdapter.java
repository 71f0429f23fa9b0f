/*
 * Supplies a list of setColorEffect values built from an ontransact record held with a
 * getlayerinsetstart context, and serves one getPages value created per instance. The constructor
 * stores both inputs and feeds fields of them into the superclass. asInterface later reads
 * ontransact's two lists and the context's lookup table and converter. onActivityResized rejects
 * every call by throwing.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public final class CollectionTypeAdapter extends clearBindings {
    final getLayerInsetStart extraCallback;
    private final getPages cachedValue;
    final nextContour.onTransact extraCallbackWithResult;

    /**
     * Returns the getPages built in the constructor, cast to setLookasideConfig, so every call
     * returns the same object.
     */
    @Override // o.clearBindings
    public final setLookasideConfig extraCallback() {
        return (setLookasideConfig) this.cachedValue;
    }

    /**
     * Always throws IllegalStateException, with this object's toString in the message, so no value
     * is ever accepted here.
     */
    @Override // o.clearBindings
    public final void onActivityResized(setColorEffect setcoloreffect) {
        Utility.extraCallback(setcoloreffect, "");
        String str = "There should be no cycles for deserialized type parameters, but found for: ".concat(String.valueOf(this));
        throw new IllegalStateException(str);
    }

    /**
     * Every superclass argument comes from the two parameters or from fixed static values, and i
     * passes through unchanged.
     */
    public CollectionTypeAdapter(getLayerInsetStart getlayerinsetstart, nextContour.onTransact ontransact, int i) {
        super(getlayerinsetstart.extraCallbackWithResult.getInterfaceDescriptor, getlayerinsetstart.extraCallback, setLookasideConfig.ICustomTabsCallback.extraCallbackWithResult(), isPivotExplicitlySet.extraCallback(getlayerinsetstart.ICustomTabsCallback.extraCallback(ontransact.onActivityLayout)), isCrossFadeEnabled.onActivityLayout(ontransact.onMinimized), ontransact.ICustomTabsCallback, i, replaceOrThrow.ICustomTabsCallback, (rawQueryWithFactory) rawQueryWithFactory.ICustomTabsCallback.extraCallbackWithResult);
        Utility.extraCallback(getlayerinsetstart, "");
        Utility.extraCallback(ontransact, "");
        // Both fields are assigned before cachedValue is built, so the autoFocus that receives
        // this can already read them.
        this.extraCallback = getlayerinsetstart;
        this.extraCallbackWithResult = ontransact;
        this.cachedValue = new getPages(getlayerinsetstart.extraCallbackWithResult.getInterfaceDescriptor, new autoFocus(this));
    }

    @Override // o.clearBindings
    public final java.util.List<setColorEffect> asInterface() {
        int i;
        nextContour.onTransact ontransact = this.extraCallbackWithResult;
        setProjectionReceiver setprojectionreceiver = this.extraCallback.onPostMessage;
        Utility.extraCallback(ontransact, "");
        Utility.extraCallback(setprojectionreceiver, "");
        // Direct entries take priority. An empty list is turned into null so that the index-based
        // fallback below runs.
        java.util.List<nextContour.ICustomTabsCallbackStubProxy> list = ontransact.onMessageChannelReady;
        if (!(!list.isEmpty())) {
            list = null;
        }
        if (list == null) {
            // Fallback: each integer is an index into the context's table, so [2, 0] yields
            // [table.get(2), table.get(0)] in that order.
            java.util.List<Integer> list2 = ontransact.onRelationshipValidationResult;
            Utility.onActivityResized(list2, "");
            Iterable iterable = list2;
            Utility.extraCallback(iterable, "");
            if (iterable instanceof Collection) {
                i = ((Collection) iterable).size();
            } else {
                // 10 is only a capacity hint, used for iterables whose size is unknown.
                i = 10;
            }
            ArrayList arrayList = new ArrayList(i);
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                Number number = (Number) it.next();
                Utility.onActivityLayout(number);
                arrayList.add((nextContour.ICustomTabsCallbackStubProxy) setprojectionreceiver.extraCallback.get(number.intValue()));
            }
            list = arrayList;
        }
        // If both sources gave nothing, one default element from computeConstantSize stands in, so
        // the returned list is never empty.
        if (!(true ^ list.isEmpty())) {
            java.util.List<setColorEffect> singletonList = Collections.singletonList(computeConstantSize.extraCallbackWithResult((putBlob) this).onNavigationEvent());
            Utility.onActivityResized(singletonList, "");
            return singletonList;
        }
        Iterable iterable2 = list;
        // Otherwise the context's getTtcIndex converts each entry one by one, keeping input order
        // and length.
        getTtcIndex gtcindex = this.extraCallback.onMinimized;
        Utility.extraCallback(iterable2, "");
        Collection arrayList2 = new ArrayList((iterable2 instanceof Collection) ? ((Collection) iterable2).size() : 10);
        Iterator it2 = iterable2.iterator();
        while (it2.hasNext()) {
            arrayList2.add(gtcindex.onActivityResized((nextContour.ICustomTabsCallbackStubProxy) it2.next()));
        }
        return (java.util.List) arrayList2;
    }
}
