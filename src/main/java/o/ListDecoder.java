/*
 * Reads an array element by element on top of setVerticalAccuracyMeters. Opening the array merges
 * any pending tags with the caller's, pending first, and hands them to the parser. Each
 * onActivityLayout call then returns the next element index or -1.
 */
package o;

import kotlinx.serialization.descriptors.SerialDescriptor;

class ListDecoder extends setVerticalAccuracyMeters {
    /**
     * Starts at 0 and only increases; nothing shown resets it.
     */
    private int elementIndex;

    public ListDecoder(hasEphemeris format, hasVerticalAccuracy parser) {
        super(format, parser);
        getGroupOfPlatformPermission.extraCallback(format, "");
        getGroupOfPlatformPermission.extraCallback(parser, "");
    }

    // Merges the pending tags with the given ones before reading the start of the array.
    @Override
    protected void ICustomTabsCallback(long[] tags) {
        hasVerticalAccuracy parser = ICustomTabsCallbackStub();
        long[] pendingTags = onTransact();
        if (pendingTags != null) {
            // With no caller tags, the pending array is used alone; with no pending tags, the
            // caller's array is passed through unchanged.
            if (tags == null) {
                tags = pendingTags;
            } else {
                // Each array goes into the builder's slot at onActivityLayout, which then
                // advances. Pending tags occupy the first slot, so they precede the caller's tags.
                getTargetSdkVersion tagBuilder = new getTargetSdkVersion();
                getGroupOfPlatformPermission.extraCallback(pendingTags, "");
                tagBuilder.ICustomTabsCallback[tagBuilder.onActivityLayout] = pendingTags;
                tagBuilder.onActivityLayout += 1;
                getGroupOfPlatformPermission.extraCallback(tags, "");
                tagBuilder.ICustomTabsCallback[tagBuilder.onActivityLayout] = tags;
                tagBuilder.onActivityLayout += 1;
                tags = tagBuilder.onActivityLayout();
            }
        }
        extraCallbackWithResult(parser.ICustomTabsCallback(tags, 159, 128, "array"));
    }

    // Returns -1 once the collection has no more elements.
    @Override
    public final int onActivityLayout(SerialDescriptor descriptor) {
        getGroupOfPlatformPermission.extraCallback(descriptor, "");
        // Two end tests: in one mode the parser's extraCallbackWithResult must equal 255, in the
        // other the index must reach asBinder(). With asBinder() at 2, calls return 0, 1, then -1.
        if ((!ICustomTabsCallbackDefault() && ICustomTabsCallbackStub().extraCallbackWithResult == 255) || (ICustomTabsCallbackDefault() && this.elementIndex >= asBinder())) {
            return -1;
        }
        int i = this.elementIndex;
        this.elementIndex++;
        // The index is advanced before this call, so a failure here still leaves that element
        // consumed.
        extraCallbackWithResult(hasSpeed.extraCallback(descriptor, i));
        return i;
    }
}
