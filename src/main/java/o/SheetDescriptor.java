/*
 * create opens a composer group with a fixed key and builds an instantiate from size repeated six
 * times and 0. It ends with composer.onPostMessage(); changed is not read.
 */
package o;

public final class SheetDescriptor {
    public static instantiate create(prepareCallInternal base, float size, restoreChildFragmentState composer, int changed) {
        getGroupOfPlatformPermission.extraCallback(base, "");
        composer.ICustomTabsCallback(818474318);
        int defaultValue = prepareCallInternal.ICustomTabsCallback;
        instantiate result = prepareCallInternal.ICustomTabsCallback(size, size, size, size, size, size, 0);
        composer.onPostMessage();
        return result;
    }
}
